package com.ixlanex.brainmusic.huawei;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);

  public static final String APPLICATION_ID = "com.ixlanex.brainmusic.huawei";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "huawei";

  public static final int VERSION_CODE = 33;

  public static final String VERSION_NAME = "2.6.7";
}
