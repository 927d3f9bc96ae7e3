/*
 * Shows the privacy policy page in an embedded AgentWeb view inside the layout's container, with a
 * back arrow that closes the screen; nothing is loaded in initData.
 */
package com.app.speedimprove.gamebooster.ui;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.app.speedimprove.gamebooster.R;
import com.app.speedimprove.gamebooster.base.BaseActivity;
import com.app.speedimprove.gamebooster.databinding.ActivityPrivacyPolicyBinding;
import com.app.speedimprove.gamebooster.view.WebLayout;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

public class PrivacyPolicyActivity extends BaseActivity<ActivityPrivacyPolicyBinding> {

    @Override
    protected ActivityPrivacyPolicyBinding getViewBind() {
        return ActivityPrivacyPolicyBinding.inflate(getLayoutInflater(), baseBinding.getRoot(), true);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        viewBinding.toolbar.setNavigationIcon(R.drawable.ic_back);
        viewBinding.toolbar.setTitle(getString(R.string.Privacy_policy));
        viewBinding.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.font_color1));
        viewBinding.toolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The chain loads the page only at its final go call, and the returned AgentWeb is kept in
        // the field below. A failed main-frame load shows the agentweb_error_page layout.
        mAgentWebView = AgentWeb.with(this)//传入Activity
                .setAgentWebParent(viewBinding.container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb的父控件
                .useDefaultIndicator(ContextCompat.getColor(this, R.color.drawable_color))// 使用默认进度条
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)//参数1是错误显示的布局，参数2点击刷新控件ID -1表示点击整个布局刷新， 0表示不刷新
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setWebLayout(new WebLayout(this))
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()//创建AgentWeb
                .ready()
                .go("https://privacy-policy.example/");
    }

    /**
     * Web view wrapper, assigned only in initView.
     */
    AgentWeb mAgentWebView;

    @Override
    protected Bundle FireBaseValue() {
        return getValue();
    }

    @Override
    protected String FireBaseKey() {
        // Empty analytics key for this screen, unlike the home screen's "view_home".
        return "";
    }
}
