package com.dalsatix.feidao;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dalsatix.feidao";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "FEI_DAO_Pro";
  public static final int VERSION_CODE = 5;
  public static final String VERSION_NAME = "1.2.4";
  public static final String BUGLY_APPID = "YOUR_BUGLY_APPID";
  public static final String UMENG_APPKEY = "YOUR_UMENG_APPKEY";
}
