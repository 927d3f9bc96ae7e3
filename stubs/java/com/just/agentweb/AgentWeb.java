/**
 * Stand-in for the AgentWeb library (not served here): a small working replacement that puts the app's
 * web layout into a parent, loads a URL, and shows an error page (tap to retry) when the main frame fails.
 */
package com.just.agentweb;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

public class AgentWeb {

    public enum SecurityType {
        STRICT_CHECK
    }

    private final Activity activity;
    private final ViewGroup parent;
    private final ViewGroup.LayoutParams layoutParams;
    private final int errorLayout;
    private final int clickViewId;
    private final IWebLayout<?, ?> webLayout;
    private View errorView;

    private AgentWeb(AgentBuilder builder) {
        activity = builder.activity;
        parent = builder.parent;
        layoutParams = builder.layoutParams;
        errorLayout = builder.errorLayout;
        clickViewId = builder.clickViewId;
        webLayout = builder.webLayout;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        parent.addView(webLayout.getLayout(), layoutParams);
        WebView webView = webLayout.getWebView();
        webView.setWebViewClient(new ErrorPageClient());
        webView.loadUrl(url);
        return this;
    }

    /** Hides the web layout and shows the error layout in its place. */
    private void showErrorView() {
        if (errorLayout == 0 || errorView != null) {
            return;
        }
        errorView = LayoutInflater.from(activity).inflate(errorLayout, parent, false);
        webLayout.getLayout().setVisibility(View.GONE);
        parent.addView(errorView);
        View retry = clickViewId == -1 ? errorView : clickViewId == 0 ? null : errorView.findViewById(clickViewId);
        if (retry != null) {
            retry.setOnClickListener(v -> retry());
        }
    }

    /** Removes the error layout, shows the web layout again and reloads. */
    private void retry() {
        parent.removeView(errorView);
        errorView = null;
        webLayout.getLayout().setVisibility(View.VISIBLE);
        webLayout.getWebView().reload();
    }

    private class ErrorPageClient extends WebViewClient {
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (request.isForMainFrame()) {
                showErrorView();
            }
        }
    }

    public static class AgentBuilder {

        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private int errorLayout;
        private int clickViewId;
        private IWebLayout<?, ?> webLayout;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams lp) {
            this.parent = parent;
            this.layoutParams = lp;
            return this;
        }

        /** Kept for the app's call; this stand-in draws no progress indicator. */
        public AgentBuilder useDefaultIndicator(int color) {
            return this;
        }

        /** clickViewId: the view that retries; -1 means the whole error layout, 0 means no retry. */
        public AgentBuilder setMainFrameErrorView(@LayoutRes int layoutRes, @IdRes int clickViewId) {
            this.errorLayout = layoutRes;
            this.clickViewId = clickViewId;
            return this;
        }

        /** Accepted and ignored by this stand-in. */
        public AgentBuilder setSecurityType(SecurityType type) {
            return this;
        }

        public AgentBuilder setWebLayout(IWebLayout<?, ?> webLayout) {
            this.webLayout = webLayout;
            return this;
        }

        /** Accepted and ignored by this stand-in. */
        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            return this;
        }

        /** Accepted and ignored by this stand-in. */
        public AgentBuilder interceptUnkownUrl() {
            return this;
        }

        public AgentWeb createAgentWeb() {
            return new AgentWeb(this);
        }
    }
}
