/*
 * Wraps ad views in a frame that lets only a configured share of taps reach its children. A
 * location value read from layout attributes picks which click percentage in the stored ad config
 * applies. On each ACTION_UP, a fresh random draw decides whether the release is intercepted.
 * Other touch actions, and every tap when no config is stored, pass through untouched.
 */
package com.app.speedimprove.gamebooster.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.app.speedimprove.gamebooster.R;
import com.app.speedimprove.gamebooster.adutil.MMKVUtil;
import com.app.speedimprove.gamebooster.model.AdConfigModel;
import com.app.speedimprove.gamebooster.utils.LogUtil;

import java.util.Random;

public class AdFrameLayout extends FrameLayout {
    /**
     * 0：完成页
     * 1：首页
     */
    private int location = 0;
    /**
     * Holds the most recent draw from 0 to 99. It is updated only when a config exists.
     */
    int random = 0;


    public AdFrameLayout(Context context) {
        // Without attributes, location stays 0, so the finish-page percentage applies.
        super(context);
        initViews(context);
    }

    public AdFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        initViews(context);
    }

    public AdFrameLayout(Context context,
                         AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        initViews(context);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.MyAdLayout);
        // A missing attribute falls back to 0, the finish page.
        location = a.getInt(R.styleable.MyAdLayout_location, 0);
        // Returns the TypedArray to the system pool, so it must not be read afterwards.
        a.recycle();
    }

    private void initViews(Context context) {
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev != null && ev.getAction() == MotionEvent.ACTION_UP) {
            LogUtil.e("MotionEvent.ACTION_UP");
            AdConfigModel adConfig = MMKVUtil.getAdConfig();
            if (adConfig != null) {
                random = new Random().nextInt(100);
                LogUtil.e("random " + random);
                // Locations other than 0 or 1 keep 100, which always exceeds or equals the draw,
                // so no tap is ever intercepted.
                int passPercent = 100;
                if (location == 0) {
                    passPercent = adConfig.getNativeFinishClick();
                } else if (location == 1) {
                    passPercent = adConfig.getNativeMainClick();
                }
                // Roughly passPercent percent of taps reach the children: random is 0 to 99, so
                // passPercent 30 passes 31 of 100. Returning true steals the ACTION_UP, so the
                // child gets ACTION_CANCEL and no click.
                if(passPercent < random){
                    return true;
                }
            }
        }
        // Taps that pass fall back to FrameLayout's own interception.
        return super.onInterceptTouchEvent(ev);
    }

}
