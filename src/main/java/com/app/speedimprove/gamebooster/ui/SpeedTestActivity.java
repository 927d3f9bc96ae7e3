/*
 * Runs SpeedTestTask and shows latency, download and upload results. Each of the three completion
 * callbacks moves to the main thread and hides its own loading animation. It then writes its value
 * into a TextView, increments num and calls initStart. Once num reaches 3, initStart reads the
 * three texts back, units included, into the bundle for FinishActivity and closes this screen. An
 * interstitial ad is loaded in initToolbar.
 */
package com.app.speedimprove.gamebooster.ui;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.app.speedimprove.gamebooster.R;
import com.app.speedimprove.gamebooster.base.BaseActivity;
import com.app.speedimprove.gamebooster.common.ISpeedCallBack;
import com.app.speedimprove.gamebooster.databinding.ActivitySpeedTestBinding;
import com.app.speedimprove.gamebooster.model.SpeedModel;
import com.app.speedimprove.gamebooster.utils.SpeedTestTask;
import com.app.speedimprove.gamebooster.utils.TopOnAdManager;

import java.math.BigDecimal;

public class SpeedTestActivity extends BaseActivity<ActivitySpeedTestBinding> {
    /**
     * Counts finished measurements. It is only changed inside runOnUiThread blocks, so the three
     * increments cannot race.
     */
    int num = 0;
    /**
     * Holds the last download result after scaling; it is only written in onCompleteDownLoad.
     */
    private BigDecimal decimal;

    @Override
    protected ActivitySpeedTestBinding getViewBind() {
        return ActivitySpeedTestBinding.inflate(getLayoutInflater(), baseBinding.getRoot(), true);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        viewBinding.toolbar.setNavigationIcon(R.drawable.ic_back);
        viewBinding.toolbar.setTitle(R.string.speed_test);
        viewBinding.toolbar.setTitleTextColor(ContextCompat.getColor(SpeedTestActivity.this, R.color.font_color1));
        viewBinding.toolbar.setNavigationOnClickListener(view -> finish());
        TopOnAdManager.getInstance().loadInterstitialAd();

    }

    @Override
    protected void initData() {
        SpeedTestTask speedTestTask = new SpeedTestTask(new ISpeedCallBack() {
            // onBegin, onProgress, onFinish, onCancel, onOverTime and both progress callbacks do
            // nothing, so only the three completion callbacks move num toward 3.
            @Override
            public void onBegin() {

            }

            @Override
            public void onProgress(String s) {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onOverTime() {

            }

            @Override
            public void onProgressDownLoad(int progress) {

            }

            @Override
            public void onProgressUpdate(int progress) {

            }

            @Override
            public void onCompleteDownLoad(BigDecimal bigDecimal) {
                runOnUiThread(() -> {
                    viewBinding.mLottie2.setVisibility(View.GONE);
                    viewBinding.mLottie2.cancelAnimation();
                    num++;
                    // Divides by 1048576 (2^20) to two decimals, rounding half up, e.g. 5242880
                    // becomes 5.00, shown as "5.00Mbps".
                    BigDecimal base = new BigDecimal(1048576);
                    decimal = bigDecimal.divide(base, 2, BigDecimal.ROUND_HALF_UP);
                    viewBinding.tv2.setText(decimal + "Mbps");
                    initStart();
                });
            }

            @Override
            public void onCompleteUpdate(BigDecimal bigDecimal) {
                runOnUiThread(() -> {
                    num++;
                    viewBinding.mLottie3.setVisibility(View.GONE);
                    viewBinding.mLottie3.cancelAnimation();
                    BigDecimal base = new BigDecimal(1048576);
                    // Same scaling as download, e.g. 1572864 becomes 1.50.
                    BigDecimal uploadMB = bigDecimal.divide(base, 2, BigDecimal.ROUND_HALF_UP);
                    viewBinding.tv3.setText(uploadMB + "Mbps");
                    initStart();
                });
            }

            @Override
            public void onCompleteDelay(SpeedModel speedModel) {
                runOnUiThread(() -> {
                    num++;
                    viewBinding.mLottie1.setVisibility(View.GONE);
                    viewBinding.mLottie1.cancelAnimation();
                    // The delay is shown unscaled with an "ms" suffix.
                    viewBinding.tv1.setText(speedModel.getDelay() + "ms");
                    initStart();
                });
            }
        });
        speedTestTask.execute();
    }

    @Override
    protected void initView() {
        viewBinding.lottie2.playAnimation();
        // The images folder is set before playAnimation so the animation's image layers load from
        // speed_images/ in assets.
        viewBinding.lottie.setImageAssetsFolder("speed_images/");
        viewBinding.lottie.playAnimation();
    }

    // Opens the result screen once delay, download and upload have all completed
    private void initStart() {
        if (num == 3){
            // No result screen opens if the activity is already finishing, destroyed or being
            // recreated when the last result arrives.
            if (!isDestroyed() && !isFinishing() && !isChangingConfigurations()) {
                Bundle bundle = new Bundle();
                bundle.putString("GET_FINISH_TAG", "SPEED");
                // Values are read back from the TextViews, so FinishActivity receives strings such
                // as "5.00Mbps" and "42ms".
                bundle.putString("DELAY", viewBinding.tv1.getText().toString());
                bundle.putString("DOWNLOAD", viewBinding.tv2.getText().toString());
                bundle.putString("UPLOAD", viewBinding.tv3.getText().toString());
                startActivity(FinishActivity.class, bundle);
                finish();
            }
        }

    }

    @Override
    protected Bundle FireBaseValue() {
        return getValue();
    }

    @Override
    protected String FireBaseKey() {
        return "view_speed_test";
    }
}
