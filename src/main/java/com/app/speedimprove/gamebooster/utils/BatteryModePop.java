/*
 * Shows one battery mode's settings in a bottom popup: its title, icon, brightness, screen time,
 * and shock and beep flags. When the button is pressed, it hands that mode to the
 * OnModeCallBackListener and closes. The popup library inflates the layout named by
 * getImplLayoutId and then calls onCreate, where the views are bound and filled from the
 * BatteryModel.
 */
package com.app.speedimprove.gamebooster.utils;

import android.content.Context;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.speedimprove.gamebooster.R;
import com.app.speedimprove.gamebooster.model.BatteryModel;
import com.lxj.xpopup.core.BottomPopupView;

public class BatteryModePop extends BottomPopupView {

    Context mContext;
    BatteryModel bean;
    OnModeCallBackListener listener;

    public BatteryModePop(Context context, BatteryModel bean,OnModeCallBackListener listener) {
        super(context);
        mContext = context;
        this.bean = bean;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView title = findViewById(R.id.title);
        TextView brightness = findViewById(R.id.brightness);
        TextView screenTime = findViewById(R.id.screenTime);
        TextView shock = findViewById(R.id.shock);
        TextView beep = findViewById(R.id.beep);

        ImageView img = findViewById(R.id.img);
        ImageView ic_close = findViewById(R.id.ic_close);
        Button btn = findViewById(R.id.btn);

        title.setText(bean.getTitle());
        img.setImageResource(bean.getIcon());
        brightness.setText(bean.getBrightness()+"%");
        // Screen time is in milliseconds. Under one minute it is shown in whole seconds, so 30000
        // gives "30s". Otherwise it is shown in whole minutes with the remainder dropped, so 90000
        // gives "1min".
        if (bean.getScreenTime() < 60 * 1000 )
            screenTime.setText(bean.getScreenTime()/1000+"s");
        else
            screenTime.setText(bean.getScreenTime()/60/1000 + "min");

        shock.setText(bean.isShock()?"ON":"OFF");
        beep.setText(bean.isBeep()?"ON":"OFF");

        ic_close.setOnClickListener(v -> {
            onDismiss();

        });

        // The listener is called before closing, so it must be non-null. The close icon skips the
        // callback.
        btn.setOnClickListener(v -> {
            listener.callBack(bean);

            onDismiss();

        });

    }

    @Override
    protected void onShow() {
        super.onShow();
        Log.e("tag", "CustomPartShadowPopupView onShow");
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        dismiss();
        Log.e("tag", "CustomPartShadowPopupView onDismiss");
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.battery_mode_pop;
    }

}
