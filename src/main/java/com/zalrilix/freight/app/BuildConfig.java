package com.zalrilix.freight.app;

public class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.zalrilix.freight";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 183582;
  public static final String VERSION_NAME = "2.127.10001";
  public static final String APP_VARIANT = "";
  public static final String APP_NAME = "";
  public static final String APP_URL = "";
  public static final String BUILD_UUID = "ecc5ad20-fd46-11ee-96a2-0bc4f0ac71ee";
  public static final String CONTINUOUS_VERSION = "182987.4";
  public static final String GIT_SHA = "32906bd0df50704a28274ddd6f6ab41f20d9d42c";
  public static final String PRELOAD_DATA = "";
  public static final String VERSION = "2.127.10001";
  public static final boolean IS_EXOPACKAGE = false;
  public static final int EXOPACKAGE_FLAGS = 0;

  private BuildConfig() {}
}
