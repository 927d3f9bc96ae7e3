package com.app.speedimprove.gamebooster;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.app.speedimprove.gamebooster";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 10;
  public static final String VERSION_NAME = "1.1.0";
  // Fields from build type: release
  public static final boolean NetworkLogDebug = false;
  public static final String chargeModel = "0";
}
