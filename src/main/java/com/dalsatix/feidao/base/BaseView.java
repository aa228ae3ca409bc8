/*
 * Declares the loading-popup calls a view offers; BaseFragment has matching public methods.
 */
package com.dalsatix.feidao.base;

/**
 * 〈描述Activity中可能用到的一些通用方法〉
 */
public interface BaseView {

    void hideLoadingPopup();

    void displayLoadingPopup(String tag);

    void displayLoadingPopup(String tag, boolean isTimer);
}
