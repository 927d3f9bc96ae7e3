package com.app.speedimprove.gamebooster.common;

import com.app.speedimprove.gamebooster.model.SpeedModel;

import java.math.BigDecimal;

/**
 * Progress and results of SpeedTestTask. Speeds are in bits per second; the progress and complete
 * calls come from the task's worker thread.
 */
public interface ISpeedCallBack {
    void onBegin();

    void onProgress(String s);

    void onFinish();

    void onCancel();

    void onOverTime();

    void onProgressDownLoad(int progress);

    void onProgressUpdate(int progress);

    void onCompleteDownLoad(BigDecimal bigDecimal);

    void onCompleteUpdate(BigDecimal bigDecimal);

    void onCompleteDelay(SpeedModel speedModel);
}
