/*
 * Full-screen image pager. onCreate copies a list of image URLs, or failing that drawable resource
 * ids, from the launching Intent into pictures, and the inner PhotoAdapter pages through it with
 * one Glide-loaded ImageView per page. A page listener and one direct call keep the optional
 * position label in step with the pager, and tapping any image finishes the activity.
 */
package com.dalsatix.feidao.widget.checkphoto;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalsatix.feidao.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 全屏查看图片：左右滑动切换，点击图片关闭。
 * Intent 参数：urllist（图片地址列表）或 drawablelist（图片资源id列表），current（先显示第几张），
 * isTag（是否显示“第几张/共几张”）。
 */
public class PhotoviewActivity extends AppCompatActivity {

    /**
     * Holds either Strings or Integers, never both, and each element goes to Glide's load as an
     * Object.
     */
    private final List<Object> pictures = new ArrayList<>();
    private TextView tvIndex;
    private boolean isTag;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widgets_activity_photoview);
        ArrayList<String> urlList = getIntent().getStringArrayListExtra("urllist");
        ArrayList<Integer> drawableList = getIntent().getIntegerArrayListExtra("drawablelist");
        // When both extras are present the URL list wins; when neither is, pictures stays empty
        // and the pager shows nothing.
        if (urlList != null) {
            pictures.addAll(urlList);
        } else if (drawableList != null) {
            pictures.addAll(drawableList);
        }
        int current = getIntent().getIntExtra("current", 0);
        isTag = getIntent().getBooleanExtra("isTag", false);

        ViewPager viewPager = findViewById(R.id.vpWidgetPhoto);
        tvIndex = findViewById(R.id.tvWidgetPhotoIndex);
        viewPager.setAdapter(new PhotoAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // An out-of-range start position is ignored and the pager stays on page 0; false skips the
        // scroll animation.
        if (current >= 0 && current < pictures.size()) {
            viewPager.setCurrentItem(current, false);
        }
        // Sets the label even when no page change is dispatched, such as when starting on page 0.
        showIndex(viewPager.getCurrentItem());
    }

    private void showIndex(int position) {
        if (isTag && !pictures.isEmpty()) {
            tvIndex.setVisibility(View.VISIBLE);
            // Shows a 1-based count: position 2 of 5 pictures reads 3/5.
            tvIndex.setText((position + 1) + "/" + pictures.size());
        } else {
            tvIndex.setVisibility(View.GONE);
        }
    }

    private class PhotoAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pictures.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the ImageView itself as the page key, so an identity check
            // is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Glide.with(PhotoviewActivity.this).load(pictures.get(position)).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // Pages are added here and removed in destroyItem, so only the pages the pager keeps
            // alive stay in the container.
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
