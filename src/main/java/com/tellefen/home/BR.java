/*
 * Gives each bindable property name a fixed int id. Binding classes compare the id handed to
 * setVariable against these constants to pick the property to set. Each alias shares its target's
 * value, so a binding may test either name.
 */
package com.tellefen.home;

/**
 * Ids of the bindable properties of this module's layouts (the common ids as in the other
 * modules' BR). The one-letter names are the shrunk names that the
 * generated bindings use: c item, d presenter, e viewModel.
 */
public class BR {
  /**
   * Id 0 is the data binding library's id for "every property"; real property ids here run from 1
   * to 69.
   */
  public static final int _all = 0;
  public static final int ac = 1;
  public static final int account = 2;
  public static final int accountBalance = 3;
  public static final int accountId = 4;
  public static final int accountState = 5;
  public static final int appChannelNumber = 6;
  public static final int appServiceChannelNumber = 7;
  public static final int appVer = 8;
  public static final int beenInvited = 9;
  public static final int choose = 10;
  public static final int currentHomeTab = 11;
  public static final int db = 12;
  public static final int depoly = 13;
  public static final int deviId = 14;
  public static final int enterMyWalletCount = 15;
  public static final int feedAdType = 16;
  public static final int feedType = 17;
  public static final int firstReadAcceleration = 18;
  public static final int firstStart = 19;
  public static final int freePostCardNum = 20;
  public static final int hasNewVersion = 21;
  public static final int invitationCode = 22;
  /**
   * Id 23 is matched by the setVariable of both the gallery and the gallery-item bindings.
   */
  public static final int item = 23;
  public static final int latestReadingBookId = 24;
  public static final int latestReadingNetBookId = 25;
  public static final int memberType = 26;
  public static final int membershipExpiration = 27;
  public static final int newUser = 28;
  public static final int newUserFreedChapterAdNum = 29;
  public static final int newUserFreedDayAdNum = 30;
  public static final int oaid = 31;
  public static final int overSea = 32;
  /**
   * Id 33 is matched by the feed, video and splash bindings; the splash binding tests it through
   * the alias d.
   */
  public static final int presenter = 33;
  public static final int price = 34;
  public static final int pushId = 35;
  public static final int readerAnimDuration = 36;
  public static final int readerAnimation = 37;
  public static final int readerAutoRead = 38;
  public static final int readerAutoReadSpeed = 39;
  public static final int readerBrightness = 40;
  public static final int readerConfig = 41;
  public static final int readerEyesProtector = 42;
  public static final int readerLineSpace = 43;
  public static final int readerLockScreenTime = 44;
  public static final int readerPageStyle = 45;
  public static final int readerSystemBrightnessUse = 46;
  public static final int readerTextSize = 47;
  public static final int readerTextSpace = 48;
  public static final int readingGuideState = 49;
  public static final int refershBookCityRecord = 50;
  public static final int refershCase = 51;
  public static final int sbBalance = 52;
  public static final int splashExposureType = 53;
  public static final int startPopDate = 54;
  public static final int turnPageByVolumeKey = 55;
  public static final int userAvatar = 56;
  public static final int userChannel = 57;
  public static final int userFirstBind = 58;
  public static final int userInGroup = 59;
  public static final int userLogin = 60;
  public static final int userMobile = 61;
  public static final int userNickname = 62;
  public static final int userSite = 63;
  public static final int userStartupBeginTime = 64;
  public static final int userToken = 65;
  public static final int vm = 66;
  public static final int wechatName = 67;
  public static final int ybbBalance = 68;
  /**
   * Placed after ybbBalance, out of alphabetical order, with id 69. Callers depend only on its
   * value, which the splash binding reads through alias e.
   */
  public static final int viewModel = 69;
  /**
   * As static final ints, these values are copied into each class that reads them at compile time,
   * so renumbering requires rebuilding those classes too. Each alias equals its target, e.g. c ==
   * item == 23.
   */
  public static final int c = item;
  public static final int d = presenter;
  /**
   * e == viewModel == 69, the id the splash binding checks first.
   */
  public static final int e = viewModel;
}
