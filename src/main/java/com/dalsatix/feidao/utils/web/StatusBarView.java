/*
 * A plain View subclass that only forwards its two constructors and adds no behaviour.
 */
package com.dalsatix.feidao.utils.web;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class StatusBarView extends View{
    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusBarView(Context context) {
        super(context);
    }
}
