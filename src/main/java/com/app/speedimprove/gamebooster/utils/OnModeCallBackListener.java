/*
 * Receives the battery mode that the user confirmed in BatteryModePop.
 */
package com.app.speedimprove.gamebooster.utils;

import com.app.speedimprove.gamebooster.model.BatteryModel;

public interface OnModeCallBackListener {
    void callBack(BatteryModel bean);
}
