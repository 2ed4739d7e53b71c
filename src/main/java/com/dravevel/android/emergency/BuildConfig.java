package com.dravevel.android.emergency;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dravevel.common.emergency.gangba";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "common_gangba";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "2.0";
}
