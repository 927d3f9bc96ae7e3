/*
 * Gives every screen a shared onCreate. It sets mContext, opens an MMKVUtils store named
 * gameBooster_MMKV and takes the analytics instance held by the TopOnAdManager singleton. It then
 * shows activity_base before asking the subclass for its binding. The other members are thin
 * helpers over Intent, EventBus and ToastUtil that subclasses call directly.
 */
package com.app.speedimprove.gamebooster.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.app.speedimprove.gamebooster.databinding.ActivityBaseBinding;
import com.app.speedimprove.gamebooster.utils.MMKVUtils;
import com.app.speedimprove.gamebooster.utils.ToastUtil;
import com.app.speedimprove.gamebooster.utils.TopOnAdManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.greenrobot.eventbus.EventBus;

/**
 * Every screen inflates its own layout into the base layout's root. onCreate runs initToolbar,
 * initView and initData in that order, then logs the screen's analytics event.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    /**
     * Holds the simple name of the concrete subclass, not of BaseActivity, because getClass is
     * evaluated on the instance.
     */
    protected final String TAG = getClass().getSimpleName();
    protected ActivityBaseBinding baseBinding;
    protected VB viewBinding;
    protected MMKVUtils mmkvUtils;
    protected Context mContext;
    protected FirebaseAnalytics firebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mmkvUtils = new MMKVUtils(this, "gameBooster_MMKV");
        firebaseAnalytics = TopOnAdManager.getInstance().firebaseAnalytics;
        // activity_base is set as content before getViewBind runs, so a subclass can inflate its
        // layout into baseBinding's root from inside that hook.
        baseBinding = ActivityBaseBinding.inflate(getLayoutInflater());
        setContentView(baseBinding.getRoot());
        viewBinding = getViewBind();
        initToolbar(savedInstanceState);
        initView();
        initData();
        // Screens without an event key log nothing.
        String key = FireBaseKey();
        if (!TextUtils.isEmpty(key)) {
            // logEvent takes the Bundle as optional parameters, so with the default FireBaseValue
            // of null the event is logged with none.
            firebaseAnalytics.logEvent(key, FireBaseValue());
        }
    }

    protected abstract VB getViewBind();

    protected abstract void initToolbar(Bundle savedInstanceState);

    protected abstract void initView();

    protected abstract void initData();

    /**
     * The default null key means no event is logged; a subclass overrides this to log one for its
     * screen.
     */
    protected String FireBaseKey() {
        return null;
    }

    protected Bundle FireBaseValue() {
        return null;
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void registerBus(Object subscriber) {
        // EventBus throws if a subscriber that is already registered registers again, so this
        // check lets callers call the method more than once.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public void unRegisterBus(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public void sendBusMessage(Object event) {
        EventBus.getDefault().post(event);
    }

    public void showToast(String msg) {
        ToastUtil.showShortToast(msg);
    }

    /**
     * A fresh Bundle on every call, so one screen's analytics values never leak into another's.
     */
    public Bundle getValue() {
        return new Bundle();
    }
}
