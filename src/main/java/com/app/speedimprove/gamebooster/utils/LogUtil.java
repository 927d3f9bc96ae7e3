/*
 * Holds log tag constants. The logging methods have empty bodies, so calling them produces no
 * output.
 */
package com.app.speedimprove.gamebooster.utils;

public class LogUtil {
	public static final String TAG = "gamebooster";
	public static final String TAG_AD = "anythink_network";
	public static final String TAG_FIREBASE = "Firebase";

	public static void ad(String msg) {
	}

	public static void e(String msg) {
	}

	public static void i(String msg) {
	}

	public static void showFirebaseLog(String msg) {
	}
}
