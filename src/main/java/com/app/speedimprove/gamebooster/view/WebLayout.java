/*
 * Supplies AgentWeb with a page container inflated once from fragment_twk_web. The refresh layout
 * at the root and the WebView inside it both come from the same binding, so AgentWeb always gets
 * that pair together.
 */
package com.app.speedimprove.gamebooster.view;

import android.app.Activity;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.app.speedimprove.gamebooster.databinding.FragmentTwkWebBinding;
import com.just.agentweb.IWebLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * The web page's layout for AgentWeb: the refresh layout of fragment_twk_web and its WebView.
 */
public class WebLayout implements IWebLayout<WebView, TwinklingRefreshLayout> {
    private final FragmentTwkWebBinding binding;

    public WebLayout(Activity activity) {
        // ViewBinding inflates here without a parent, so whoever receives getLayout must attach
        // it.
        binding = FragmentTwkWebBinding.inflate(activity.getLayoutInflater());
    }

    @NonNull
    @Override
    public TwinklingRefreshLayout getLayout() {
        return binding.getRoot();
    }

    @Override
    public WebView getWebView() {
        return binding.webView;
    }
}
