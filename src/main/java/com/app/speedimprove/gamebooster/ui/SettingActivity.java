/*
 * Shows a fixed settings list: share, rate, privacy policy and about. initData builds the rows,
 * each with a numeric id from 0 to 3. The item click listener switches on that id, not on the row
 * position, to pick the action. The rate row opens a StarPopup whose callback opens this package's
 * store page through AppUtil.RateApp. Both Firebase hooks return null for this screen.
 */
package com.app.speedimprove.gamebooster.ui;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.speedimprove.gamebooster.R;
import com.app.speedimprove.gamebooster.adapter.SettingAdapter;
import com.app.speedimprove.gamebooster.base.BaseActivity;
import com.app.speedimprove.gamebooster.databinding.ActivitySettingBinding;
import com.app.speedimprove.gamebooster.model.SettingModel;
import com.app.speedimprove.gamebooster.utils.AppUtil;
import com.app.speedimprove.gamebooster.view.StarPopup;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> {
    List<SettingModel> list = new ArrayList<>();
    SettingAdapter mAdapter;

    @Override
    protected ActivitySettingBinding getViewBind() {
        return ActivitySettingBinding.inflate(getLayoutInflater(), baseBinding.getRoot(), true);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        viewBinding.toolbar.setNavigationIcon(R.drawable.ic_back);
        viewBinding.toolbar.setTitle(R.string.Setting);
        viewBinding.toolbar.setTitleTextColor(ContextCompat.getColor(SettingActivity.this, R.color.font_color1));
        viewBinding.toolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    protected void initData() {
        // These ids must match the cases in the click switch in initView; a row with any other id
        // does nothing when tapped.
        list.add(new SettingModel(0, getString(R.string.Share_friends), R.mipmap.mine1));
        list.add(new SettingModel(1, getString(R.string.Praise), R.mipmap.mine2));
        list.add(new SettingModel(2, getString(R.string.Privacy_policy), R.mipmap.mine3));
        list.add(new SettingModel(3, getString(R.string.About_us), R.mipmap.mine4));
    }

    @Override
    protected void initView() {
        mAdapter = new SettingAdapter(list);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(SettingActivity.this));
        mAdapter.setAnimationEnable(true);
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom);
        viewBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SettingModel bean = (SettingModel) adapter.getItem(position);
            // Matching on the id rather than the position means reordering the rows keeps each
            // row's action.
            switch (bean.getId()) {
                case 0:
                    AppUtil.shareApp(this);
                    break;
                case 1:
                    // Whatever star value the popup passes, the callback makes the same RateApp
                    // call with the Play Store package name.
                    new XPopup.Builder(SettingActivity.this)
                            .hasNavigationBar(false)
                            .hasBlurBg(true)
                            .enableDrag(true)
                            .asCustom(new StarPopup(this,
                                    star -> AppUtil.RateApp(SettingActivity.this, getPackageName(), "com.android.vending"))).show();
                    break;
                case 2:
                    startActivity(PrivacyPolicyActivity.class);
                    break;
                case 3:
                    startActivity(AboutUsActivity.class);
                    break;

            }
        });
    }



    @Override
    protected String FireBaseKey() {
        return null;
    }

    @Override
    protected Bundle FireBaseValue() {
        return null;
    }
}
