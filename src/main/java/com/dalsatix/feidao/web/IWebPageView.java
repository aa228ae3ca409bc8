/*
 * Contract for a screen hosting a WebView: it shows or hides the page and a full-screen video
 * container, reports progress, title and page completion, decides on third-party links, and starts
 * a file chooser for a result.
 */
package com.dalsatix.feidao.web;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

public interface IWebPageView {

    void showWebView();

    void hindWebView();

    void showVideoFullView();

    void hindVideoFullView();

    FrameLayout getVideoFullView();

    void fullViewAddView(View view);

    View getVideoLoadingProgressView();

    void setRequestedOrientation(int requestedOrientation);

    void startProgress(int newProgress);

    void onReceivedTitle(WebView view, String title);

    void onPageFinished(WebView view, String url);

    boolean isOpenThirdApp(String outerLink);

    void startFileChooserForResult(Intent intent, int code);
}
