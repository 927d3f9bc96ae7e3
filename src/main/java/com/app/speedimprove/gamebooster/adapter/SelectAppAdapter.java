/*
 * Lists installed apps, each row with a name, an icon and a switch. The switch shows each
 * TaskInfo's checked flag, so the caller changes that flag and refreshes the row to move the
 * switch.
 */
package com.app.speedimprove.gamebooster.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.app.speedimprove.gamebooster.R;
import com.app.speedimprove.gamebooster.model.TaskInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SelectAppAdapter extends BaseQuickAdapter<TaskInfo, BaseViewHolder> {

    public SelectAppAdapter(@Nullable List<TaskInfo> data) {
        super(R.layout.item_app_select, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TaskInfo item) {
        helper.setText(R.id.tv_appname, item.getTitle());
        // The icon is loaded from the app's ApplicationInfo through the PackageManager on each
        // bind.
        helper.setImageDrawable(R.id.im_icon, item.getAppinfo().loadIcon(getContext().getPackageManager()));
        SwitchCompat load = helper.getView(R.id.sw_select);
        // Set on every bind so a recycled row shows this item's state, not the previous one's.
        load.setChecked(item.isChecked());

    }
}
