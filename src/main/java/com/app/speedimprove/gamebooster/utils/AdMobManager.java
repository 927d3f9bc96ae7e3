package com.app.speedimprove.gamebooster.utils;

/**
 * The type Admob manager.
 */
public class AdMobManager {
}
