/*
 * Shows an about screen with a toolbar whose back arrow finishes the activity, a fixed version
 * label, and an app icon that opens a full-screen image viewer from the XPopup library when
 * tapped. Each override fills in a hook declared by BaseActivity, and the toolbar and view hooks
 * each configure part of the inflated layout.
 */
package com.app.speedimprove.gamebooster.ui;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.app.speedimprove.gamebooster.R;
import com.app.speedimprove.gamebooster.base.BaseActivity;
import com.app.speedimprove.gamebooster.databinding.ActivityAboutUsBinding;
import com.app.speedimprove.gamebooster.view.ImageLoader;
import com.lxj.xpopup.XPopup;

public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> {


    @Override
    protected String FireBaseKey() {
        return null;
    }

    @Override
    protected Bundle FireBaseValue() {
        return null;
    }

    @Override
    protected ActivityAboutUsBinding getViewBind() {
        // Inflates the layout straight into the base layout's root with attach set to true, so the
        // returned binding's views are already part of baseBinding's view tree.
        return ActivityAboutUsBinding.inflate(getLayoutInflater(), baseBinding.getRoot(), true);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        viewBinding.toolbar.setNavigationIcon(R.drawable.ic_back);
        viewBinding.toolbar.setTitle(getString(R.string.About_us));
        viewBinding.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.font_color1));
        viewBinding.toolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    protected void initView() {
        viewBinding.appVersionCode.setText("V" + ":" + "1.1.0");
        // Each tap builds a new viewer popup anchored on the icon view that shows the splash_icon
        // drawable, with ImageLoader handed in to load that image.
        viewBinding.appIcon.setOnClickListener(view -> new XPopup.Builder(mContext)
                .asImageViewer(viewBinding.appIcon, R.drawable.splash_icon, false, R.color.background_color, R.color.background_color, 10, false, 0, new ImageLoader())
                .show());
    }

    @Override
    protected void initData() {

    }
}
