/*
 * Runs the first-launch intro: three full-screen images in a ViewPager, a row of dots with a
 * sliding marker, and an agreement checkbox. initPic builds one page view and one dot per image,
 * and then measures the spacing between dots once layout is done. initViewPager attaches MyAdapter
 * and moves the marker lan_Iv as the pages scroll. Tapping lin_clock or the last page leads to
 * turnToMainActivity. If the checkbox is set, this happens straight away. If not, a consent dialog
 * is shown, and its sure() callback calls turnToMainActivity. turnToMainActivity clears the
 * first-open flag, starts MainActivity and finishes this screen.
 */
package com.dalsatix.feidao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dalsatix.feidao.base.BaseActivity;
import com.dalsatix.feidao.base.BasePresenter;
import com.dalsatix.feidao.dialog.UnifiedDialogFragment;
import com.dalsatix.feidao.request.Httpurl;
import com.dalsatix.feidao.utils.WonderfulDialogUtils;
import com.dalsatix.feidao.utils.log.WonderfulLogUtils;
import com.dalsatix.feidao.utils.sp.SharedPreferenceInstance;
import com.dalsatix.feidao.web.WebViewActivity;
import com.youth.banner.transformer.DepthPageTransformer;

import java.util.ArrayList;
import java.util.List;

public class AddViewActivity extends BaseActivity {
    @BindView(R.id.vp)
    ViewPager viewPager;
    @BindView(R.id.ll)
    LinearLayout linearLayout;
    @BindView(R.id.lan_Iv)
    ImageView lan_Iv;
    @BindView(R.id.tv_second)
    TextView tv_second;
    @BindView(R.id.lin_clock)
    LinearLayout lin_clock;
    @BindView(R.id.tv_check)
    TextView tvCheck;

    @BindView(R.id.tvCheckProtocol)
    TextView tvCheckProtocol;
    /**
     * Horizontal distance in pixels from the first dot's left edge to the second's, which is the
     * step the marker moves per page. It stays 0 until the global layout listener runs, and also
     * when there are fewer than two dots.
     */
    private int pointWidth;

    ArrayList<Integer> images_List = new ArrayList<>();

    private UnifiedDialogFragment unifiedDialogFragment;
    /**
     * Mirrors the selected state of tvCheck. It decides whether a tap leads on at once or first
     * shows the consent dialog.
     */
    private boolean check = false;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, AddViewActivity.class);
        context.startActivity(intent);
    }


    /**
     * Holds one ImageView per entry of images_List, at the same index. They are built once in
     * initPic and handed out again by instantiateItem instead of being created per page.
     */
    private List<ImageView> pageViews=new ArrayList<>();

    private MyAdapter adapter=new MyAdapter();

    private int count = 10000;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_aplash;
    }

    @Override
    protected void initView() {
        // When the box is unchecked, the dialog is kept in unifiedDialogFragment so onDestroy can
        // hand it to dialogFragmentDismiss. The "同意" button (sure) counts as acceptance and leads
        // on.
        lin_clock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (check) {
                    turnToMainActivity();
                } else {
                    String agreementText = getString(R.string.login_tip_5);
                    unifiedDialogFragment = UnifiedDialogFragment.getInstance(
                            getString(R.string.login_tip_7), agreementText,
                            "同意", "不同意");
                    unifiedDialogFragment.setOnCallback(new UnifiedDialogFragment.OnCallback() {
                        @Override
                        public void sure() {
                            turnToMainActivity();
                        }
                    });
                    WonderfulDialogUtils.dialogFragmentShow(AddViewActivity.this.base, unifiedDialogFragment, "isBackDialog");
                }
            }
        });
        tvCheckProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.actionStart(AddViewActivity.this.base, Httpurl.getUserProtocolUrl(), getString(R.string.login_tip_2));
            }
        });
        tvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view takes the flipped value before the flag flips, so both always agree.
                // For example, check false makes the view selected, and then check becomes true.
                tvCheck.setSelected(!check);
                check = !check;
            }
        });
    }

    @Override
    protected void loadData() {
        // Must run before initViewPager: the adapter's getCount and instantiateItem read
        // images_List and pageViews, which initPic fills.
        initPic();//初始化小圆点
        initViewPager();//初始化viewapger
    }

    private void initPic() {
        images_List.add(R.mipmap.bg_splash_1);
        images_List.add(R.mipmap.bg_splash_2);
        images_List.add(R.mipmap.bg_splash_3);
        // One page view and one dot per image, so pageViews, the dots and images_List always have
        // the same size.
        for (int i = 0; i < images_List.size(); i++) {
            ImageView imageView=new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            pageViews.add(imageView);
            ImageView view=new ImageView(this);
            view.setImageResource(R.drawable.dot_unselected);
            //准备布局参数；
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                    , ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(params);
            // The view already holds this params object, so setting leftMargin after
            // setLayoutParams still takes effect when it is added. The first dot sits at 0 and
            // each later dot is 20 px further from its neighbour.
            if (i > 0) {//只要不是第一个点，就设置左边距
                params.leftMargin = 20;
            }
            linearLayout.addView(view);//往线性布局中添加小圆点
        }
        // Dot positions are only known after layout, so the spacing is read in a global layout
        // callback. The listener is never removed, so pointWidth is measured again on every later
        // layout pass.
        lan_Iv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            /**
             * 当布局执行结束时，会回调该方法
             */
            @Override
            public void onGlobalLayout() {
                // Spacing needs at least two dots. With one dot, or none, the marker has nowhere
                // to move and stays at margin 0.
                if (linearLayout.getChildCount()>1) {
                    //通过小圆点距离左边的距离-第一个小圆点距离左边的距离，得到移动距离的间隔
                    pointWidth = linearLayout.getChildAt(1).getLeft() - linearLayout.getChildAt(0).getLeft();
                    WonderfulLogUtils.d(TAG, "gongxiang "+pointWidth);
                } else {
                    pointWidth = 0;
                }
            }
        });

    }

    private void initViewPager() {
        //适配器设置
        viewPager.setAdapter(adapter);

        //设置页面的滑动监听事件
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            /**
             * viewpager滑动的时候，不停的调用
             *
             * @param position  当前页面
             * @param positionOffset	当前页面偏移的百分比
             * @param positionOffsetPixels  当前页面偏移的像素位置
             */
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //更新小红点的坐标,父控件的布局参数     leftMargin = position*间隔+ 移动偏移百分比*间隔

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) lan_Iv.getLayoutParams();
                // Example: with pointWidth 40, a drag halfway from page 1 to page 2 gives position
                // 1 and offset 0.5, so the margin is 40 + 20 = 60 px.
                layoutParams.leftMargin = (int) (position * pointWidth + positionOffset * pointWidth);
                //只有重新设置布局参数，才生效
                lan_Iv.setLayoutParams(layoutParams);
                WonderfulLogUtils.d(TAG, "gongxiang 当前滑动的百分比: " + positionOffset);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            //当页面被选中时
            @Override
            public void onPageSelected(int position) {
            }
        });
        // Passing true draws later pages first, as DepthPageTransformer's depth effect needs.
        viewPager.setPageTransformer(true, new DepthPageTransformer());

    }


    /**
     * Serves the prebuilt pageViews. instantiateItem returns the view itself as the page key,
     * which is why isViewFromObject compares by identity.
     */
    private class MyAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return images_List.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            //从父控件中移除自己
            container.removeView((View)object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Glide loads the drawable into the reused view each time the page is created again
            // after being destroyed.
            ImageView imageView=pageViews.get(position);
            Glide.with(base).load(images_List.get(position)).into(imageView);
            container.addView(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only a tap on the final page leads on; with three images that is position 2.
                    // Taps on earlier pages do nothing.
                    if (position==pageViews.size()-1) {
                        if (check) {
                            turnToMainActivity();
                        } else {
                            String agreementText = getString(R.string.login_tip_5);
                            unifiedDialogFragment = UnifiedDialogFragment.getInstance(
                                    getString(R.string.login_tip_7), agreementText,
                                    "同意", "不同意");
                            unifiedDialogFragment.setOnCallback(new UnifiedDialogFragment.OnCallback() {
                                @Override
                                public void sure() {
                                    turnToMainActivity();
                                }
                            });
                            WonderfulDialogUtils.dialogFragmentShow(AddViewActivity.this.base, unifiedDialogFragment, "isBackDialog");
                        }
                    }
                }
            });

            return imageView;
        }
    }


    @Override
    protected BasePresenter createPresenter() {
        // Returns no presenter, since this screen makes no requests.
        return null;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through AddViewActivity_ViewBinding, searching the window's
        // decor view.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes the last consent dialog created, or null if none was, so it is dismissed together
        // with the activity.
        WonderfulDialogUtils.dialogFragmentDismiss(base, unifiedDialogFragment);
    }
    //定时器
    private void fillCodeView(long millisUntilFinishe) {
        // Shows whole seconds, so 5000 ms shows "5". toCancelTimer runs before timer is replaced
        // so that only one countdown updates tv_second.
        tv_second.setText(String.valueOf(millisUntilFinishe / 1000));
        WonderfulLogUtils.d(TAG, "time  " + millisUntilFinishe);
        toCancelTimer();
        timer = new CountDownTimer(millisUntilFinishe, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                WonderfulLogUtils.d(TAG, "fillCodeView millisUntilFinished  " + millisUntilFinished);
                WonderfulLogUtils.d(TAG, "fillCodeView millisUntilFinished  " + millisUntilFinished / 1000);
                tv_second.setText("" + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                // Clears the number when the countdown ends.
                tv_second.setText("");
                toCancelTimer();
            }
        };
        timer.start();
    }

    private void turnToMainActivity() {
        // Clears the first-open preference and then stops the timer. Calling finish after starting
        // MainActivity removes this screen, so Back from MainActivity does not return here.
        SharedPreferenceInstance.getInstance().setFirstOpenApp(false);
        toCancelTimer();
        MainActivity.actionStart(base);
        finish();
    }

}
