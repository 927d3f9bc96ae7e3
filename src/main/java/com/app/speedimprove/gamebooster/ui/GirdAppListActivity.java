/*
 * Shows all saved apps in a four-column grid, ordered with HistoryComparator on the "time" field
 * in DESC mode. Tapping an app stamps it with the current time, re-sorts the list, saves it back
 * as JSON under the same MMKV key, posts a FreshEvent and closes the screen. FinishActivity later
 * reads entry 0 of this saved list for its one-tap boost row.
 */
package com.app.speedimprove.gamebooster.ui;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.speedimprove.gamebooster.R;
import com.app.speedimprove.gamebooster.adapter.GridAppAdapter;
import com.app.speedimprove.gamebooster.base.BaseActivity;
import com.app.speedimprove.gamebooster.databinding.ActivityGirdAppListBinding;
import com.app.speedimprove.gamebooster.event.FreshEvent;
import com.app.speedimprove.gamebooster.model.AppSelectBean;
import com.app.speedimprove.gamebooster.model.SaveAppListBean;
import com.app.speedimprove.gamebooster.utils.HistoryComparator;
import com.app.speedimprove.gamebooster.utils.MMKVUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GirdAppListActivity extends BaseActivity<ActivityGirdAppListBinding> {
    /**
     * Copy of the saved app list. The adapter is built from it and initSort re-sorts and saves it.
     */
    List<AppSelectBean> list;
    @Override
    protected ActivityGirdAppListBinding getViewBind() {
         return ActivityGirdAppListBinding.inflate(getLayoutInflater(), baseBinding.getRoot(), true);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        viewBinding.toolbar.setNavigationIcon(R.drawable.ic_back);
        viewBinding.toolbar.setTitle(R.string.AllAPP);
        viewBinding.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.font_color1));
        viewBinding.toolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    protected void initView() {
        list=new ArrayList<>();
        // Requires a saved list: a missing entry leaves listBean null, and getList() then throws.
        String app_list = mmkvUtils.getString("SelectAppActivity_app_list");
        SaveAppListBean listBean = new Gson().fromJson(app_list, SaveAppListBean.class);
        list.addAll(listBean.getList());
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this,4));
        Collections.sort(list, new HistoryComparator(HistoryComparator.SortEnum.DESC, "time"));
        GridAppAdapter gridApp=new GridAppAdapter(list);
        viewBinding.recyclerView.setAdapter(gridApp);
        // Updates only the tapped item's time. initSort handles the re-sort, the save and closing
        // the screen.
        gridApp.setOnItemClickListener((adapter, view, position) -> {
            AppSelectBean item = (AppSelectBean) adapter.getItem(position);
            item.setTime(System.currentTimeMillis());
            initSort();
        });
    }
    /**
     * Sorting before saving fixes the order that readers of the stored list see. The FreshEvent
     * lets other screens reload the list, and finish() follows, so the adapter is not refreshed
     * here.
     */
    private void initSort() {
        Collections.sort(list, new HistoryComparator(HistoryComparator.SortEnum.DESC, "time"));
        MMKVUtils.ContentValue value = new MMKVUtils.ContentValue("SelectAppActivity_app_list", new Gson().toJson(new SaveAppListBean(list)));
        mmkvUtils.putValues(value);
        sendBusMessage(new FreshEvent("GirdAppListActivity"));
        finish();
    }
    @Override
    protected Bundle FireBaseValue() {
        return getValue();
    }

    @Override
    protected String FireBaseKey() {
        return "view_all_app";
    }
}
