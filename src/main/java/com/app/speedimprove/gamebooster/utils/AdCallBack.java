package com.app.speedimprove.gamebooster.utils;

/**
 * The Ad callback Listener interface
 */
public interface AdCallBack {
}
