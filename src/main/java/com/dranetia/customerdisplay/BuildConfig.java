package com.dranetia.customerdisplay;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.astana.customerdisplay";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "Astana";
  public static final int VERSION_CODE = 1005;
  public static final String VERSION_NAME = "2.0.2";
  public static final String PARTNER_ID = "1959";
}
