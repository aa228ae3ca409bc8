/*
 * Builds its star ImageViews once in the constructor from XML attributes and keeps the score as a
 * plain int. showStars repaints each star from rating, and setRating, whether called from code or
 * by a star's click, clamps the value first and then repaints. starCount does not change after
 * construction, so the loops rely on the first starCount children being the stars.
 */
package com.dalsatix.feidao.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalsatix.feidao.R;

/**
 * 星级评分条：横排 starCount 颗星，前 rating 颗点亮；starClickable 为 true 时点击第 n 颗星评 n 分
 */
public class RatingNewBar extends LinearLayout {

    /**
     * Fixed at construction; showStars casts the first starCount children to ImageView.
     */
    private int starCount;
    private int rating;

    public RatingNewBar(Context context) {
        this(context, null);
    }

    public RatingNewBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatingNewBar);
        starCount = a.getInt(R.styleable.RatingNewBar_starCount, 5);
        // Not clamped here; a value above starCount simply lights every star.
        rating = a.getInt(R.styleable.RatingNewBar_starRating, 0);
        // Default sizes are 20dp stars with 4dp gaps: at density 2.0 that is 40px stars 8px apart.
        int starSize = a.getDimensionPixelSize(R.styleable.RatingNewBar_starImageSize, (int) (20 * density));
        int starPadding = a.getDimensionPixelSize(R.styleable.RatingNewBar_starPadding, (int) (4 * density));
        boolean clickable = a.getBoolean(R.styleable.RatingNewBar_starClickable, true);
        a.recycle();
        for (int i = 0; i < starCount; i++) {
            ImageView star = new ImageView(context);
            LayoutParams params = new LayoutParams(starSize, starSize);
            // Gaps go only between stars, so width is n times size plus (n - 1) times padding: 5
            // stars give 5 × 40 + 4 × 8 = 232px.
            if (i > 0) {
                params.leftMargin = starPadding;
            }
            star.setLayoutParams(params);
            star.setScaleType(ImageView.ScaleType.FIT_CENTER);
            if (clickable) {
                // A final copy per loop for the listener; star i scores i + 1.
                final int value = i + 1;
                star.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setRating(value);
                    }
                });
            }
            addView(star);
        }
        showStars();
    }

    public void setRating(int rating) {
        // Clamps into 0 to starCount: -1 becomes 0, and 7 with 5 stars becomes 5.
        this.rating = Math.max(0, Math.min(rating, starCount));
        showStars();
    }

    public int getRating() {
        return rating;
    }

    private void showStars() {
        for (int i = 0; i < starCount; i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < rating
                    ? R.drawable.widgets_star_on : R.drawable.widgets_star_off);
        }
    }
}
