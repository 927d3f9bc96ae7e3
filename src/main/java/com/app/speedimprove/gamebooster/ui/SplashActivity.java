/*
 * Entry screen. Each time it is created, it resets the stored cool, quick and game flags to -1 and
 * their timestamps to 0. Users whose "user_is_first" value is 1 go to MainActivity after a
 * one-second pause. Everyone else sees the new-user layout, where login only continues once the
 * checkbox is ticked.
 */
package com.app.speedimprove.gamebooster.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.app.speedimprove.gamebooster.R;
import com.app.speedimprove.gamebooster.base.BaseActivity;
import com.app.speedimprove.gamebooster.databinding.ActivitySplashBinding;
import com.app.speedimprove.gamebooster.utils.MMKVUtils;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> {
    @Override
    protected ActivitySplashBinding getViewBind() {
        return ActivitySplashBinding.inflate(getLayoutInflater(), baseBinding.getRoot(), true);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // QuickActivity stores 1 and the current time under the COOL and QUICK keys after each
        // run, so this reset clears them on every launch. The battery keys are not reset here.
        MMKVUtils.ContentValue userOptionCool = new MMKVUtils.ContentValue("USER_OPTION_COOL", -1);
        MMKVUtils.ContentValue timeOptionCool = new MMKVUtils.ContentValue("TIME_OPTION_COOL", 0);
        MMKVUtils.ContentValue userOptionQuick = new MMKVUtils.ContentValue("USER_OPTION_QUICK", -1);
        MMKVUtils.ContentValue timeOptionQuick = new MMKVUtils.ContentValue("TIME_OPTION_QUICK", 0);
        MMKVUtils.ContentValue userOptionGame = new MMKVUtils.ContentValue("USER_OPTION_GAME", -1);
        MMKVUtils.ContentValue timeOptionGame = new MMKVUtils.ContentValue("TIME_OPTION_GAME", 0);

        mmkvUtils.putValues(userOptionCool, timeOptionCool, userOptionQuick, timeOptionQuick, userOptionGame, timeOptionGame);
    }

    @Override
    protected void initData() {
        // Only the exact value 1 skips the new-user layout; any other stored value shows it.
        if (mmkvUtils.getInt("user_is_first") == 1) {
            // The wait runs on a separate thread, then opens MainActivity and closes the splash.
            new Thread() {
                @Override
                public void run() {
                    try {
                        sleep(1000);
                        startActivity(MainActivity.class);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();
            viewBinding.newUserLay.setVisibility(View.GONE);
            viewBinding.login.setVisibility(View.GONE);
        }else {
            viewBinding.newUserLay.setVisibility(View.VISIBLE);
            viewBinding.login.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void initView() {
        Typeface typeface = Typeface.createFromAsset(getAssets(), "321impact.ttf");
        // The listener does nothing; the checkbox state is read only when login is tapped.
        viewBinding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {

        });
        viewBinding.appTv.setTypeface(typeface);
        viewBinding.login.setOnClickListener(v -> {
            // Login moves on only with the checkbox ticked; otherwise a toast shows and the user
            // stays here.
            if (viewBinding.checkbox.isChecked()) {
                startActivity(MainActivity.class);
                finish();
            } else {
                showToast(getString(R.string.please));
            }
        });

    }

    private void initMAX() {
    }


    @Override
    protected String FireBaseKey() {
        return "";
    }

    @Override
    protected Bundle FireBaseValue() {
        return null;
    }


}
