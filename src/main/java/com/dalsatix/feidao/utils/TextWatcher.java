/*
 * Shares its simple name with the platform interface, so the implements clause uses the full name,
 * and a file importing both must qualify one of them.
 */
package com.dalsatix.feidao.utils;

import android.text.Editable;

/**
 * android.text.TextWatcher 的空实现，使用时只需重写关心的方法
 */
public class TextWatcher implements android.text.TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
