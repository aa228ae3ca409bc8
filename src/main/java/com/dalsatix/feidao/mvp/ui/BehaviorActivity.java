/*
 * Fades between an expanded and a collapsed toolbar as a collapsing AppBarLayout scrolls. onCreate
 * finds the views and registers this activity for offset changes. Each callback then shows one
 * toolbar, sets that toolbar's background alpha, and darkens the content background in proportion
 * to how far the bar has collapsed.
 */
package com.dalsatix.feidao.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.dalsatix.feidao.R;
import com.dalsatix.feidao.entity.MessageBean;

import java.util.ArrayList;
import java.util.List;

public class BehaviorActivity extends AppCompatActivity implements AppBarLayout.OnOffsetChangedListener {
    private AppBarLayout appBar;
    private View bgContent;
    private View toolbarOpen;
    private View bgToolbarOpen;
    private View toolbarClose;
    private View bgToolbarClose;
    RecyclerView rvPersonalMessage;
    private List<MessageBean> datas = new ArrayList<>();
    private String TAG = getClass().getSimpleName();

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, BehaviorActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_behavior);
        appBar = findViewById(R.id.app_bar);
        bgContent = findViewById(R.id.bg_content);
        toolbarOpen = findViewById(R.id.include_toolbar_open);
        bgToolbarOpen = findViewById(R.id.bg_toolbar_open);
        toolbarClose = findViewById(R.id.include_toolbar_close);
        bgToolbarClose = findViewById(R.id.bg_toolbar_close);
        rvPersonalMessage = findViewById(R.id.rl_recyclerView);
        // The listener is registered only after every view it touches has been found, since
        // callbacks read those fields.
        appBar.addOnOffsetChangedListener(this);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        //verticalOffset  偏移的位置
        int offset = Math.abs(verticalOffset);
        //appBarLayout.getTotalScrollRange() AppBarLayout放下最大高度
        int scrollRange = appBarLayout.getTotalScrollRange();
        Log.d(TAG, "onOffsetChanged verticalOffset: " + verticalOffset);
        Log.d(TAG, "onOffsetChanged offset: " + offset);
        Log.d(TAG, "onOffsetChanged scrollRange: " + scrollRange);
        // Example with scrollRange 400: offset 100 shows the open toolbar with alpha 100/200*255 =
        // 127, while offset 300 shows the closed one with alpha (400-300)/200*255 = 127, so each
        // fades as it nears the midpoint.
        if (offset <= scrollRange / 2) {
            toolbarOpen.setVisibility(View.VISIBLE);
            toolbarClose.setVisibility(View.GONE);
            // scrollRange / 2 is integer division, so 401 halves to 200; offset never exceeds that
            // half in this branch, so alpha stays within 0 to 255.
            bgToolbarOpen.setBackgroundColor(Color.argb((int) (offset / (float) (scrollRange / 2) * 255), 120, 130, 133));
        } else {
            toolbarClose.setVisibility(View.VISIBLE);
            toolbarOpen.setVisibility(View.GONE);
            bgToolbarClose.setBackgroundColor(Color.argb((int) ((scrollRange - offset) / (float) (scrollRange / 2) * 255), 125, 130, 133));
        }
        // Content alpha rises linearly from 0 when expanded to 255 when fully collapsed; with
        // scrollRange 0 the float division gives NaN, and casting it to int yields 0.
        int bgContentAlpha = (int) (offset / (float) (scrollRange) * 255);
        bgContent.setBackgroundColor(Color.argb(bgContentAlpha, 125, 130, 133));
    }

}
