package com.app.speedimprove.gamebooster.ui;

import android.os.Bundle;

import com.app.speedimprove.gamebooster.base.BaseActivity;
import com.app.speedimprove.gamebooster.databinding.ActivityUsageAccessGuideBinding;

/**
 * Shown over the usage-access settings, telling the user to switch access on; a tap closes it.
 */
public class UsageAccessGuideActivity extends BaseActivity<ActivityUsageAccessGuideBinding> {
    @Override
    protected ActivityUsageAccessGuideBinding getViewBind() {
        return ActivityUsageAccessGuideBinding.inflate(getLayoutInflater(), baseBinding.getRoot(), true);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
    }

    @Override
    protected void initView() {
        viewBinding.getRoot().setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
    }
}
