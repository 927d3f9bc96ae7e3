/*
 * Keeps a count of ad clicks per calendar day for three ad placements and decides whether each
 * placement has reached its daily limit. On first use the singleton loads the click record from
 * MMKVUtil, or saves an empty one. The limits come from the ad config, which initAdConfig must
 * load first. Until that config is non-null, every limit check returns false. Each check and each
 * click first trims the placement's list to today's timestamps, then writes the list back and
 * saves the whole record.
 */
package com.app.speedimprove.gamebooster.adutil;

import com.app.speedimprove.gamebooster.model.AdClickRecordModel;
import com.app.speedimprove.gamebooster.model.AdConfigModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class AdManager {
    private static AdManager instance;
    private AdConfigModel adConfig = null;

    private AdManager() {
        AdClickRecordModel adClickRecord = MMKVUtil.getAdClickRecord();
        if (adClickRecord == null) {
            // A new record gets three empty lists because updateList loops over them and would
            // fail on a null list.
            this.adClickRecord = new AdClickRecordModel();
            this.adClickRecord.setInterFinishClickRecord(new ArrayList<>());
            this.adClickRecord.setNativeFinishClickRecord(new ArrayList<>());
            this.adClickRecord.setNativeMainClickRecord(new ArrayList<>());
            MMKVUtil.saveAdClickRecord(this.adClickRecord);
        } else {
            this.adClickRecord = adClickRecord;
        }
    }

    private AdClickRecordModel adClickRecord;

    /**
     * Builds the instance on the first call, which loads the stored click record; later calls
     * return that same object.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                instance = new AdManager();
            }
        }
        return instance;
    }

    /**
     * Until this runs with a saved config, adConfig stays null and every is...Limited method
     * reports that the ad is not limited.
     */
    public void initAdConfig() {
        this.adConfig = MMKVUtil.getAdConfig();
    }

    public boolean isNativeFinishLimited() {
        if (adConfig == null) {
            return false;
        }
        long curDate = System.currentTimeMillis();
        // Trimming and saving here also removes clicks from earlier days, even when no click
        // follows.
        ArrayList<Long> temp = updateList(adClickRecord.getNativeFinishClickRecord(), curDate);
        adClickRecord.setNativeFinishClickRecord(temp);
        MMKVUtil.saveAdClickRecord(adClickRecord);
        // Example: with a limit of 3 and two clicks today, 3 > 2 returns false. After a third
        // click, 3 > 3 fails, so the placement is limited. A limit of 0 limits it from the start.
        if (adConfig.getNativeFinish() > temp.size()) {
            // ad may still be shown
            return false;
        }
        return true;
    }


    public void nativeFinishClicked(){
        long curDate = System.currentTimeMillis();
        ArrayList<Long> temp = updateList(adClickRecord.getNativeFinishClickRecord(), curDate);
        // Old-day entries are dropped before the new time is added, so the list only ever holds
        // today's clicks.
        temp.add(curDate);
        adClickRecord.setNativeFinishClickRecord(temp);
        MMKVUtil.saveAdClickRecord(adClickRecord);
    }


    public boolean isNativeMainLimited() {
        if (adConfig == null) {
            return false;
        }
        long curDate = System.currentTimeMillis();
        ArrayList<Long> temp = updateList(adClickRecord.getNativeMainClickRecord(), curDate);
        adClickRecord.setNativeMainClickRecord(temp);
        MMKVUtil.saveAdClickRecord(adClickRecord);
        if (adConfig.getNativeMain() > temp.size()) {
            // ad may still be shown
            return false;
        }
        return true;
    }


    public void nativeMainClicked(){
        long curDate = System.currentTimeMillis();
        ArrayList<Long> temp = updateList(adClickRecord.getNativeMainClickRecord(), curDate);
        temp.add(curDate);
        adClickRecord.setNativeMainClickRecord(temp);
        MMKVUtil.saveAdClickRecord(adClickRecord);
    }



    public boolean isInterFinishLimited() {
        if (adConfig == null) {
            return false;
        }
        long curDate = System.currentTimeMillis();
        ArrayList<Long> temp = updateList(adClickRecord.getInterFinishClickRecord(), curDate);
        adClickRecord.setInterFinishClickRecord(temp);
        MMKVUtil.saveAdClickRecord(adClickRecord);
        if (adConfig.getInterFinish() > temp.size()) {
            // ad may still be shown
            return false;
        }
        return true;
    }


    public void interFinishClicked(){
        long curDate = System.currentTimeMillis();
        ArrayList<Long> temp = updateList(adClickRecord.getInterFinishClickRecord(), curDate);
        temp.add(curDate);
        adClickRecord.setInterFinishClickRecord(temp);
        MMKVUtil.saveAdClickRecord(adClickRecord);
    }

    // Keeps only the click times that fall on the same calendar day as the given time
    private ArrayList<Long> updateList(ArrayList<Long> list, Long time) {
        ArrayList<Long> temp = new ArrayList<>();
        for (Long temp1 : list) {
            if (isOnSameDay(time, temp1)) {
                temp.add(temp1);
            }
        }
        return temp;
    }

    /**
     * Both times are read through the default Calendar, so a day ends at local midnight. For
     * example, 23:59 and 00:01 of the next day count as different days.
     */
    private boolean isOnSameDay(Long value1, Long value2) {
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTime(new Date(value1));
        cal2.setTime(new Date(value2));
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
                cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);
    }
}
