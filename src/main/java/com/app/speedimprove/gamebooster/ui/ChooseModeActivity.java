/*
 * Lets the user pick one of four power modes and applies the chosen mode's brightness, screen
 * timeout and ringer setting to the system. On the first visit the current system values are read
 * and stored in MMKV. Later visits reuse that stored snapshot, so the fourth "mine" mode restores
 * those first-recorded values rather than whatever an earlier mode applied. Tapping a mode opens a
 * BatteryModePop. Its callback applies the mode at once when the app may write system settings;
 * otherwise it first sends the user to the settings permission page and applies the stored choice
 * in onActivityResult.
 */
package com.app.speedimprove.gamebooster.ui;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.speedimprove.gamebooster.R;
import com.app.speedimprove.gamebooster.adapter.ChooseModeAdapter;
import com.app.speedimprove.gamebooster.app.App;
import com.app.speedimprove.gamebooster.base.BaseActivity;
import com.app.speedimprove.gamebooster.databinding.ActivityChooseModeBinding;
import com.app.speedimprove.gamebooster.model.BatteryModel;
import com.app.speedimprove.gamebooster.utils.BatteryModePop;
import com.app.speedimprove.gamebooster.utils.MMKVUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class ChooseModeActivity extends BaseActivity<ActivityChooseModeBinding> {
    /**
     * Rebuilt from scratch by getModeList; each mode's position in the list equals its id, which
     * initSetMode relies on.
     */
    List<BatteryModel> mList = new ArrayList<>();
    ChooseModeAdapter adapter;
    AudioManager audioManager;
    // 当前系统的铃声模式
    private int ringer_mode;
    // 当前系统的屏幕亮度值 0-255
    private int screen_brightness;
    // 当前系统的屏幕休眠时间
    private int screen_off_timeout;


    /**
     * Mode handed back by the popup callback, held so onActivityResult can apply it after the
     * permission page returns.
     */
    private BatteryModel beans;


    @Override
    protected ActivityChooseModeBinding getViewBind() {
        return ActivityChooseModeBinding.inflate(getLayoutInflater(), baseBinding.getRoot(), true);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        viewBinding.toolbar.setNavigationIcon(R.drawable.ic_back);
        viewBinding.toolbar.setTitle("Choose Mode");
        viewBinding.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.font_color1));
        viewBinding.toolbar.setNavigationOnClickListener(view -> finish());
    }


    @Override
    protected void initView() {

    }


    @Override
    protected void initData() {
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);//音频
        // A value of -1 marks that no snapshot has been stored yet; getMineMode stores 1 under
        // this key, so the system values are captured once and later visits load them from MMKV.
        if (mmkvUtils.getInt("mine_mode_first") == -1) {
            getMineMode();
        } else {
            ringer_mode = mmkvUtils.getInt("ringer_mode");
            screen_brightness = mmkvUtils.getInt("screen_brightness");
            screen_off_timeout = mmkvUtils.getInt("screen_off_timeout");
            getModeList();
        }
    }

    private void getMineMode() {
        ringer_mode = audioManager.getRingerMode();
        // Falls back to full brightness, 255, when the setting is absent.
        screen_brightness = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255);//默认0-255
        // If the timeout setting is missing, the exception is only logged, and screen_off_timeout
        // keeps its previous value (0 on a fresh activity), which is then stored.
        try {
            screen_off_timeout = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        mmkvUtils.putValues(
                new MMKVUtils.ContentValue("mine_mode_first", 1),
                new MMKVUtils.ContentValue("ringer_mode", ringer_mode),
                new MMKVUtils.ContentValue("screen_brightness", screen_brightness),
                new MMKVUtils.ContentValue("screen_off_timeout", screen_off_timeout));
        getModeList();
    }

    private void getModeList() {
        mList = new ArrayList<>();
        BatteryModel beans1 = new BatteryModel();
        beans1.setId(0);
        beans1.setIcon(R.mipmap.mode1);
        beans1.setTitle(getString(R.string.mode_smart));
        beans1.setContent(getString(R.string.mode_smart_content));
        beans1.setRight(true);
        beans1.setBeep(false);
        beans1.setShock(false);
        beans1.setCheck(false);
        beans1.setScreenTime(30 * 1000);
        beans1.setBrightness(50);

        BatteryModel beans2 = new BatteryModel();
        beans2.setId(1);
        beans2.setIcon(R.mipmap.mode2);
        beans2.setTitle(getString(R.string.mode_long));
        beans2.setContent(getString(R.string.mode_long_content));
        beans2.setRight(true);
        beans2.setBeep(false);
        beans2.setShock(false);
        beans2.setCheck(false);
        beans2.setScreenTime(15 * 1000);
        beans2.setBrightness(20);

        BatteryModel beans3 = new BatteryModel();
        beans3.setId(2);
        beans3.setIcon(R.mipmap.mode3);
        beans3.setTitle(getString(R.string.mode_sleep));
        beans3.setContent(getString(R.string.mode_sleep_content));
        beans3.setRight(true);
        beans3.setBeep(false);
        beans3.setShock(false);
        beans3.setCheck(false);
        beans3.setScreenTime(30 * 1000);
        beans3.setBrightness(30);

        BatteryModel beans4 = new BatteryModel();
        beans4.setId(3);
        beans4.setIcon(R.mipmap.mode4);
        beans4.setTitle(getString(R.string.mode_mine));
        beans4.setContent(getString(R.string.mode_mine_content));
        beans4.setRight(true);
        // Normal ringing means beep and vibrate means shock; silent sets neither flag.
        beans4.setBeep(ringer_mode == AudioManager.RINGER_MODE_NORMAL);
        beans4.setShock(ringer_mode == AudioManager.RINGER_MODE_VIBRATE);
        beans4.setCheck(false);
        beans4.setScreenTime(screen_off_timeout);
        // Converts 0-255 to a percentage with integer division, e.g. 128 * 100 / 255 = 12800 / 255
        // = 50.
        beans4.setBrightness(screen_brightness * 100 / 255);

        // Indices 0-3 match the ids set above, so mList.set(item.getId(), ...) replaces the
        // matching entry.
        mList.add(0, beans1);
        mList.add(1, beans2);
        mList.add(2, beans3);
        mList.add(3, beans4);
        // Every call creates a new adapter and click listener from fresh models, so all check
        // marks start as false.
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChooseModeAdapter(mList);
        viewBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            BatteryModel item = (BatteryModel) adapter.getItem(position);

            new XPopup.Builder(this)
                    .moveUpToKeyboard(false)
                    .hasNavigationBar(false)
                    .enableDrag(true)
                    .asCustom(new BatteryModePop(this, item, beans -> {
                        // Stored before the permission check so the choice survives a trip to the
                        // system settings page.
                        this.beans = beans;
                        // From Android 6.0 the user must grant each app permission to write system
                        // settings; older versions apply the mode immediately.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (Settings.System.canWrite(this))
                                initSetMode(item);
                            else
                                startActionIntent();
                        } else {
                            initSetMode(item);
                        }
                    })).show();
        });
    }

    private void initSetMode(BatteryModel item) {
        // Rebuilding the list first clears any earlier check, so only the chosen mode ends up
        // marked; item comes from the previous list and replaces the fresh entry at its id.
        getModeList();
        item.setCheck(true);
        mList.set(item.getId(), item);
        adapter.notifyDataSetChanged();

        // Maps the percentage back to 0-255 and truncates when cast, e.g. 50 gives 127.5 and then
        // 127, and 20 gives 51.
        float autoBrightness = item.getBrightness() / 100.0f * 255.0f;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.System.canWrite(App.getContext())) {//6.0之后要单独授权
            Settings.System.putInt(getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS,
                    (int) autoBrightness);
        }
        // 屏幕休眠时间已是毫秒
        Settings.System.putInt(App.getContext().getContentResolver(),
                Settings.System.SCREEN_OFF_TIMEOUT,
                item.getScreenTime());

        // Beep and shock are checked in turn, so if both were set, vibrate would win because it is
        // applied last; when neither is set, the ringer mode is left unchanged rather than
        // switched to silent.
        if (item.isBeep()) {//响铃
            audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        }
        if (item.isShock()) {//震动
            audioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the request code used by startActionIntent; if the user comes back without
        // granting the permission, nothing is applied.
        if (requestCode == 1001) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.System.canWrite(this))
                    initSetMode(beans);
            }
        }
    }

    private void startActionIntent() {
        // 跳转到修改系统设置的授权页面
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        // The package URI opens the permission page for this app rather than the general list of
        // apps.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, 1001);
    }


}
