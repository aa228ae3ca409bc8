/*
 * Pairs a list position with the StoreList item at that position, so a receiver can find the entry
 * to drop.
 */
package com.dalsatix.feidao.entity;

/**
 * 移除收藏店铺的
 */

public class RemoveStore {
    private int position;
    
    private StoreList storeList;
    
    /**
     * position is stored without any bounds check against any list.
     */
    public RemoveStore(int position, StoreList storeList) {
        this.position = position;
        this.storeList = storeList;
    }
    
    public RemoveStore() {
    }
    
    public int getPosition() {
        return position;
    }
    
    public void setPosition(int position) {
        this.position = position;
    }
    
    public StoreList getStoreList() {
        return storeList;
    }
    
    public void setStoreList(StoreList storeList) {
        this.storeList = storeList;
    }
}
