/*
 * Runs a five-second countdown that shows progress in a custom digit font and preloads an
 * interstitial through TopOnAdManager. When the countdown ends, it records that a game boost
 * happened now in MMKV and opens FinishActivity with the GAME tag, closing itself.
 */
package com.app.speedimprove.gamebooster.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.core.content.ContextCompat;

import com.app.speedimprove.gamebooster.R;
import com.app.speedimprove.gamebooster.base.BaseActivity;
import com.app.speedimprove.gamebooster.databinding.ActivityGameBoosterBinding;
import com.app.speedimprove.gamebooster.utils.MMKVUtils;
import com.app.speedimprove.gamebooster.utils.TopOnAdManager;

public class GameBoosterActivity extends BaseActivity<ActivityGameBoosterBinding> {
    /**
     * Kept as a field so onDestroy can cancel a countdown that is still running.
     */
    private CountDownTimer downTimer;

    @Override
    protected ActivityGameBoosterBinding getViewBind() {
        return ActivityGameBoosterBinding.inflate(getLayoutInflater(), baseBinding.getRoot(), true);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        viewBinding.toolbar.setNavigationIcon(R.drawable.ic_back);
        viewBinding.toolbar.setTitle(getString(R.string.one_tap_boost));
        viewBinding.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.font_color1));
        viewBinding.toolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    protected void initData() {
        TopOnAdManager.getInstance().loadInterstitialAd();
    }

    @Override
    protected void initView() {

        Typeface mTypeface = Typeface.createFromAsset(getAssets(), "num.ttf");
        viewBinding.time.setTypeface(mTypeface);
        // Five-second countdown with a 1 ms tick interval, so the label refreshes as often as
        // CountDownTimer delivers ticks.
        downTimer = new CountDownTimer(5000, 1) {
            // Integer division by 50 turns each 50 ms of elapsed time into one step. For example,
            // 2500 ms remaining gives 2500/50 + 1 = 51.
            @Override
            public void onTick(long l) {
                // progress counts up from 1 to 100 over the five seconds
                viewBinding.time.setText((5000 - l) / 50 + 1 + "");
            }

            @Override
            public void onFinish() {
                // onDestroy cancels downTimer; this guard also stops a finishing screen from saving
                // state or opening another.
                if (!isDestroyed() && !isFinishing() && !isChangingConfigurations()) {
                    // USER_OPTION_GAME and TIME_OPTION_GAME are written in one putValues call.
                    // FinishActivity checks TIME_OPTION_GAME when deciding whether to list the
                    // game row and show the exit popup.
                    MMKVUtils.ContentValue contentValue = new MMKVUtils.ContentValue("USER_OPTION_GAME", 1);
                    MMKVUtils.ContentValue contentValue1 = new MMKVUtils.ContentValue("TIME_OPTION_GAME", System.currentTimeMillis());
                    mmkvUtils.putValues(contentValue, contentValue1);
                    Bundle mBundle = new Bundle();
                    mBundle.putString("GET_FINISH_TAG", "GAME");
                    startActivity(FinishActivity.class, mBundle);
                    finish();
                }
            }
        };
        downTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        downTimer.cancel();
    }

    @Override
    protected Bundle FireBaseValue() {
        return getValue();
    }

    @Override
    protected String FireBaseKey() {
        return "view_one_tab_boost";
    }
}
