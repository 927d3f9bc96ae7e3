/*
 * Orders AppSelectBean items by their time value when the sort type is "time", ascending or
 * descending per SortEnum. An empty sort type, or any type other than "time", makes all pairs
 * compare equal, so a stable sort keeps their existing order.
 */
package com.app.speedimprove.gamebooster.utils;

import android.text.TextUtils;

import com.app.speedimprove.gamebooster.model.AppSelectBean;

import java.util.Comparator;

public class HistoryComparator implements Comparator<AppSelectBean> {
    public static final String SORT_TYPE_TIME = "time";
    private SortEnum mSortEnum;
    private String mSortType;

    public HistoryComparator(SortEnum sortEnum, String sortType) {
        this.mSortEnum = sortEnum;
        this.mSortType = sortType;
    }

    @Override
    public int compare(AppSelectBean appInfoBean, AppSelectBean appInfoBean2) {
        int compare;
        if (TextUtils.isEmpty(this.mSortType)) {
            compare = 0;
        } else {
            long time = 0;
            long time2 = 0;
            if (this.mSortType.equals("time")) {
                time = appInfoBean.getTime();
                time2 = appInfoBean2.getTime();
            }
            compare = compare(this.mSortEnum, time, time2);
        }
        return compare;
    }

    /**
     * Returns -1, 0 or 1, and DESC flips the signs. For times 5 and 9, ASC gives -1 and DESC gives
     * 1, and equal times give 0 in both. Neither enum value reaches the default branch, and a null
     * sortEnum makes the switch throw NullPointerException.
     */
    private int compare(SortEnum sortEnum, long first, long second) {
        int compare;
        switch (sortEnum) {
            case ASC:
                if (first <= second) {
                    if (first < second) {
                        compare = -1;
                        break;
                    }
                    compare = 0;
                    break;
                }
                compare = 1;
                break;
            default:
                compare = 0;
                break;
            case DESC:
                if (first <= second) {
                    if (first < second) {
                        compare = 1;
                        break;
                    }
                    compare = 0;
                    break;
                }
                compare = -1;
                break;
        }
        return compare;
    }

    public enum SortEnum {
        ASC,
        DESC
    }
}
