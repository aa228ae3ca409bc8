/*
 * Holds a heading title together with a list of Rules entries, for display as one block of
 * eligibility rules.
 */
package com.dalsatix.feidao.entity;

import java.util.List;

/**
 * 代金券及电信卡申请资格
 */
public class QualificationsRules extends BaseData {
    private String title;
    private List<Rules> datas;
    
    public QualificationsRules() {
    }
    
    public String getTitle() {
        return title;
    }
    
    public void setTitle(String title) {
        this.title = title;
    }
    
    public List<Rules> getDatas() {
        return datas;
    }
    
    public void setDatas(List<Rules> datas) {
        this.datas = datas;
    }
    
    /**
     * The list reference is stored as given, so later changes to the caller's list show through
     * getDatas.
     */
    public QualificationsRules(String title, List<Rules> datas) {
        this.title = title;
        this.datas = datas;
    }
}
