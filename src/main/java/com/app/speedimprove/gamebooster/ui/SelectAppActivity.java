/*
 * Lists apps from TaskGetListApp with a toggle per row and stores the checked ones. initView binds
 * SelectAppAdapter to the list field. initData's callback refills that same list on the main
 * thread, sorts it and notifies the adapter. Each toggle flips the row's checked flag. initSave
 * then rewrites the whole selection as JSON under "SelectAppActivity_app_list" and posts a
 * FreshEvent tagged "SelectAppActivity".
 */
package com.app.speedimprove.gamebooster.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.speedimprove.gamebooster.R;
import com.app.speedimprove.gamebooster.adapter.SelectAppAdapter;
import com.app.speedimprove.gamebooster.base.BaseActivity;
import com.app.speedimprove.gamebooster.databinding.ActivitySelectAppBinding;
import com.app.speedimprove.gamebooster.event.FreshEvent;
import com.app.speedimprove.gamebooster.model.AppSelectBean;
import com.app.speedimprove.gamebooster.model.SaveAppListBean;
import com.app.speedimprove.gamebooster.model.TaskInfo;
import com.app.speedimprove.gamebooster.utils.AppSelectComparator;
import com.app.speedimprove.gamebooster.utils.MMKVUtils;
import com.app.speedimprove.gamebooster.utils.TaskGetListApp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectAppActivity extends BaseActivity<ActivitySelectAppBinding> {
    /**
     * The adapter keeps this exact list instance, so it is only changed in place with clear and
     * addAll, never reassigned.
     */
    List<TaskInfo> list = new ArrayList<>();
    SelectAppAdapter mAdapter;
    /**
     * Rebuilt from scratch on every toggle, so it holds only the currently checked rows.
     */
    List<AppSelectBean> saveList = new ArrayList<>();

    @Override
    protected ActivitySelectAppBinding getViewBind() {
        return ActivitySelectAppBinding.inflate(getLayoutInflater(), baseBinding.getRoot(), true);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        viewBinding.toolbar.setNavigationIcon(R.drawable.ic_back);
        viewBinding.toolbar.setTitle(R.string.SelectApp);
        viewBinding.toolbar.setTitleTextColor(ContextCompat.getColor(SelectAppActivity.this, R.color.font_color1));
        viewBinding.toolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    protected void initView() {
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(SelectAppActivity.this));
        mAdapter = new SelectAppAdapter(list);
        mAdapter.setAnimationEnable(true);
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom);
        viewBinding.recyclerView.setAdapter(mAdapter);
        // Only taps on the sw_select view reach the child click listener below; taps elsewhere on
        // a row do nothing.
        mAdapter.addChildClickViewIds(R.id.sw_select);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TaskInfo bean = (TaskInfo) adapter.getItem(position);
            // The flag is flipped first so initSave sees the new state when it scans the list.
            bean.setChecked(!bean.isChecked());
            initSave();
        });
    }

    @Override
    protected void initData() {
        TaskGetListApp mAsyncTask = new TaskGetListApp(SelectAppActivity.this, list -> runOnUiThread(() -> {
            // An empty result leaves the list empty and the loading animation visible.
            if (!list.isEmpty()) {
                this.list.clear();
                this.list.addAll(list);
                // Sorting happens before notifyDataSetChanged so the adapter draws the final
                // order.
                Collections.sort(this.list, new AppSelectComparator(AppSelectComparator.SortEnum.ASC, "time"));
                mAdapter.notifyDataSetChanged();
                viewBinding.lottie.setVisibility(View.GONE);
                viewBinding.lottie.cancelAnimation();
            }

        }));

        mAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    protected Bundle FireBaseValue() {
        return getValue();
    }

    private void initSave() {
        saveList.clear();
        for (TaskInfo item : list) {
            if (item.isChecked()) {
                // Each save stamps every checked app with the current time and type 1, so earlier
                // timestamps are replaced on every toggle.
                saveList.add(new AppSelectBean(1, item.getTitle(), item.getPackageName(), System.currentTimeMillis()));
            }
        }
        Log.e(TAG, new Gson().toJson(saveList));
        Gson gson = new Gson();
        // The whole selection is stored as one JSON string; unchecking every app writes an empty
        // list rather than removing the key.
        MMKVUtils.ContentValue values = new MMKVUtils.ContentValue("SelectAppActivity_app_list", gson.toJson(new SaveAppListBean(saveList)));

        mmkvUtils.putValues(values);
        sendBusMessage(new FreshEvent("SelectAppActivity"));
    }

    @Override
    protected String FireBaseKey() {
        return "view_select_app";
    }
}
