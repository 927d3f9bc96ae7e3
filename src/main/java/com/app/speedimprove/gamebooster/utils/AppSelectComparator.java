/*
 * Orders TaskInfo items for sorting. With sort type "time" each item is keyed by its checked
 * state, unchecked as 0 and checked as 1, and the SortEnum picks ascending or descending order. An
 * empty or null sort type makes every pair compare equal.
 */
package com.app.speedimprove.gamebooster.utils;

import android.text.TextUtils;

import com.app.speedimprove.gamebooster.model.TaskInfo;

import java.util.Comparator;

public class AppSelectComparator implements Comparator<TaskInfo> {
    private final SortEnum mSortEnum;
    private final String mSortType;

    public AppSelectComparator(SortEnum sortEnum, String sortType) {
        this.mSortEnum = sortEnum;
        this.mSortType = sortType;
    }

    @Override
    public int compare(TaskInfo taskInfo, TaskInfo taskInfo2) {
        if (TextUtils.isEmpty(this.mSortType)) {
            return 0;
        }
        long first = 0;
        long second = 0;
        // Only "time" fills the keys. Any other non-empty type leaves both keys at 0, so every
        // pair compares equal.
        if (this.mSortType.equals("time")) {
            first = taskInfo.isChecked() ? 1:0;
            second = taskInfo2.isChecked() ? 1:0;
        }
        return compare(this.mSortEnum, first, second);
    }

    /**
     * DESC swaps the arguments, so checked items (key 1) come before unchecked ones (key 0). A
     * null sortEnum makes the switch throw NullPointerException.
     */
    private int compare(SortEnum sortEnum, long first, long second) {
        switch (sortEnum) {
            case ASC:
                return Long.compare(first, second);
            case DESC:
                return Long.compare(second, first);
            default:
                return 0;
        }
    }

    public enum SortEnum {
        ASC,
        DESC
    }

    public static final String SORT_TYPE_TIME = "time";
}
