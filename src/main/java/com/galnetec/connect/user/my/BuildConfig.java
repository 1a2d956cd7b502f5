package com.galnetec.connect.user.my;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.galnetec.connect.user.my";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 2153;
  public static final String VERSION_NAME = "1.11.8";
  public static final String BASE_URL = "https://service.example/api/";
  public static final String BASE_LOYALTY_URL = "https://service.example/clp/api/mobile/v1/";
}
