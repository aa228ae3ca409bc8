/*
 * Holds a store's name and a noLove flag, and extends BaseData for its shared fields.
 */
package com.dalsatix.feidao.entity;

/**
 * 收藏店铺
 */
public class StoreList extends BaseData {
    
    private String name;
    /**
     * Read through getNoLove rather than an is-prefixed getter.
     */
    private boolean noLove;
    
    public StoreList(String name, boolean noLove) {
        this.name = name;
        this.noLove = noLove;
    }
    
    public String getName() {
        return name;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public void setNoLove(boolean noLove) {
        this.noLove = noLove;
    }
    
    public boolean getNoLove() {
        return noLove;
    }
}
