/*
 * Holds three lists of Long values, each null until its setter is called.
 */
package com.app.speedimprove.gamebooster.model;

import java.util.ArrayList;

public class AdClickRecordModel {
    /**
     * Nothing here sorts, bounds or deduplicates the lists; they keep whatever order and contents
     * the setter received.
     */
    private ArrayList<Long> interFinishClickRecord;
    private ArrayList<Long> nativeFinishClickRecord;
    private ArrayList<Long> nativeMainClickRecord;

    /**
     * Getters return the stored list itself, so adding to a returned list changes this model's
     * state.
     */
    public ArrayList<Long> getInterFinishClickRecord() {
        return interFinishClickRecord;
    }

    public void setInterFinishClickRecord(ArrayList<Long> interFinishClickRecord) {
        this.interFinishClickRecord = interFinishClickRecord;
    }

    public ArrayList<Long> getNativeFinishClickRecord() {
        return nativeFinishClickRecord;
    }

    public void setNativeFinishClickRecord(ArrayList<Long> nativeFinishClickRecord) {
        this.nativeFinishClickRecord = nativeFinishClickRecord;
    }

    public ArrayList<Long> getNativeMainClickRecord() {
        return nativeMainClickRecord;
    }

    public void setNativeMainClickRecord(ArrayList<Long> nativeMainClickRecord) {
        this.nativeMainClickRecord = nativeMainClickRecord;
    }
}
