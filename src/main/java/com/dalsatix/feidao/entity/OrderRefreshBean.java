/*
 * Event that carries one number, which receivers compare to their own status code to decide
 * whether to refresh.
 */
package com.dalsatix.feidao.entity;

public class OrderRefreshBean {
    public int listIndex;
    
    {
        // This initializer runs before either constructor, so the no-arg constructor leaves -1.
        listIndex = -1;
    }
    
    public OrderRefreshBean() {
    }
    
    public OrderRefreshBean(int listIndex) {
        this.listIndex = listIndex;
    }
    
    public int getListIndex() {
        return listIndex;
    }
    
    public void setListIndex(int listIndex) {
        this.listIndex = listIndex;
    }
}
