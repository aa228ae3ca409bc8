/*
 * Shows a web page whose address and optional title arrive in the starting intent, and keeps the
 * toolbar, the progress bar and a full-screen video container in step with that page. initView
 * wires the WebView's two clients, which forward page start, finish, progress, title and
 * custom-view events to the IWebPageView methods below; loadData then loads the URL. The
 * customView and customViewCallback fields hold the full-screen video state between
 * onShowCustomView and hindVideoFullView. onBackPressed checks that state first, so Back leaves
 * full screen before it walks page history or closes the screen.
 */
package com.dalsatix.feidao.web;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.dalsatix.feidao.R;
import com.dalsatix.feidao.base.BaseActivity;
import com.dalsatix.feidao.base.BasePresenter;
import com.dalsatix.feidao.init_interface.BackEventListener;
import com.dalsatix.feidao.utils.web.WebTools;

/**
 * 网页界面：在标题下显示传入的链接（协议、广告页）
 */
public class WebViewActivity extends BaseActivity implements IWebPageView {

    /**
     * Intent extra keys: actionStart writes them and initView and loadData read them back, so both
     * sides must use these same constants.
     */
    private static final String EXTRA_URL = "mUrl";
    private static final String EXTRA_TITLE = "mTitle";

    private WebView webView;
    private ProgressBar pbProgress;
    private FrameLayout videoFullView;
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Title given by the caller; when it is empty, onReceivedTitle puts the page's own title in
     * the toolbar instead.
     */
    private String mTitle;

    /**
     * @param url   网页地址
     * @param title 标题，为空时显示网页自己的标题
     */
    public static void actionStart(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initView() {
        mTitle = getIntent().getStringExtra(EXTRA_TITLE);
        setTitleToolbar(mTitle, true, true, "");
        setToolbarNavigation(R.mipmap.back_icon_black, true, new BackEventListener() {
            @Override
            public void backEventer() {
                onBackPressed();
            }
        });
        webView = findViewById(R.id.webView);
        pbProgress = findViewById(R.id.pbProgress);
        videoFullView = findViewById(R.id.videoFullView);

        // JavaScript and DOM storage are switched on so script-driven pages work; wide viewport
        // together with overview mode scales a wide page down to the screen width.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            // Returning true stops the WebView from loading the link itself; empty links and links
            // starting with "http" return false and load inside this view.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 非http链接交给第三方应用
                return isOpenThirdApp(url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Every new page makes the WebView visible again, undoing a hindWebView left over
                // from full-screen video.
                showWebView();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The qualified this is required: inside the anonymous client an unqualified
                // onPageFinished would call the client's own method and recurse without end.
                WebViewActivity.this.onPageFinished(view, url);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                startProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Qualified for the same reason as onPageFinished above, so the call reaches the
                // activity's method and not the client's.
                WebViewActivity.this.onReceivedTitle(view, title);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // The view and callback are kept so hindVideoFullView can remove the view and
                // notify the WebView, and so onBackPressed can tell that full screen is showing.
                customView = view;
                customViewCallback = callback;
                fullViewAddView(view);
                showVideoFullView();
                hindWebView();
            }

            @Override
            public void onHideCustomView() {
                // Same cleanup path as the Back key, so full screen ends identically whether the
                // page or the user closes it.
                hindVideoFullView();
            }

            @Override
            public View getVideoLoadingProgressView() {
                // Supplies the view the WebView shows while a video is loading.
                return WebViewActivity.this.getVideoLoadingProgressView();
            }
        });
    }

    @Override
    protected void loadData() {
        // A missing or empty URL leaves the WebView blank instead of loading anything.
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onBackPressed() {
        // Order matters: full-screen video is closed first, then WebView history is walked back,
        // and the screen finishes only when there is no page to go back to.
        if (customView != null) {
            hindVideoFullView();
        } else if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Loading is stopped and the WebView destroyed before the activity's own teardown in
            // super.onDestroy.
            webView.stopLoading();
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void showWebView() {
        webView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hindWebView() {
        // INVISIBLE rather than GONE keeps the WebView's place in the layout while the video
        // container is shown.
        webView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showVideoFullView() {
        videoFullView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hindVideoFullView() {
        // Empties the container, tells the WebView through its callback that the custom view is
        // gone, then drops both references; clearing customView is what lets onBackPressed
        // navigate again.
        videoFullView.removeAllViews();
        videoFullView.setVisibility(View.GONE);
        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
        }
        customView = null;
        customViewCallback = null;
        showWebView();
    }

    @Override
    public FrameLayout getVideoFullView() {
        return videoFullView;
    }

    @Override
    public void fullViewAddView(View view) {
        // The custom view fills the whole container in both directions.
        videoFullView.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public View getVideoLoadingProgressView() {
        // A new plain ProgressBar is built on every call.
        return new ProgressBar(this);
    }

    @Override
    public void startProgress(int newProgress) {
        // Example: progress 40 shows the bar at 40, while progress 100 hides it; onPageFinished
        // hides it as well.
        pbProgress.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
        pbProgress.setProgress(newProgress);
    }

    /**
     * A title is taken only when no caller title was given and the page title is non-empty, so the
     * toolbar never turns blank.
     */
    @Override
    public void onReceivedTitle(WebView view, String title) {
        // 没有传入标题时用网页标题
        if (TextUtils.isEmpty(mTitle) && !TextUtils.isEmpty(title)) {
            setTitleToolbar(title, true, true, "");
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        pbProgress.setVisibility(View.GONE);
    }

    @Override
    public boolean isOpenThirdApp(String outerLink) {
        // A link starting with "http" covers both http and https and returns false; a link with
        // any other scheme goes to WebTools.handleThirdApp and returns true.
        if (TextUtils.isEmpty(outerLink) || outerLink.startsWith("http")) {
            return false;
        }
        WebTools.handleThirdApp(this, outerLink);
        return true;
    }

    @Override
    public void startFileChooserForResult(Intent intent, int code) {
        // The chooser's result comes back to this activity's onActivityResult under the given
        // request code.
        startActivityForResult(intent, code);
    }
}
