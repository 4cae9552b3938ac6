package com.cyvanex.tellefen;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.cyvanex.tellefen";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "tellefen_beijing_1000010067";
  public static final int VERSION_CODE = 280;
  public static final String VERSION_NAME = "2.8.0";
  public static final String MAIN_HOST = "";
  public static final boolean OVER_SEA = false;
  public static final String PARTNER_LOGO = "channel_logo_url.png";
}
