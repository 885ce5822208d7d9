package com.org.g_shala;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.org.g_shala";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 87;
  public static final String VERSION_NAME = "4.1.2";
}
