/*
 * Plain holder for five int settings with getters and setters and no validation, so any int,
 * including negative values, is stored as given.
 */
package com.app.speedimprove.gamebooster.model;

public class AdConfigModel {
    /**
     * Each int defaults to 0 until its setter runs, so an unset field reads the same as one
     * explicitly set to 0.
     */
    private int interFinish;
    private int nativeFinish;
    private int nativeFinishClick;
    private int nativeMain;
    private int nativeMainClick;

    public int getInterFinish() {
        return interFinish;
    }

    public void setInterFinish(int interFinish) {
        this.interFinish = interFinish;
    }

    public int getNativeFinish() {
        return nativeFinish;
    }

    public void setNativeFinish(int nativeFinish) {
        this.nativeFinish = nativeFinish;
    }

    public int getNativeFinishClick() {
        return nativeFinishClick;
    }

    public void setNativeFinishClick(int nativeFinishClick) {
        this.nativeFinishClick = nativeFinishClick;
    }

    public int getNativeMain() {
        return nativeMain;
    }

    public void setNativeMain(int nativeMain) {
        this.nativeMain = nativeMain;
    }

    public int getNativeMainClick() {
        return nativeMainClick;
    }

    public void setNativeMainClick(int nativeMainClick) {
        this.nativeMainClick = nativeMainClick;
    }
}
