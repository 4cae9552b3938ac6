/*
 * Tells the androidx data binding library how to build binding objects for the two layouts of this
 * package and how to turn ids into names and back. A layout resource id is first narrowed through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local code. The root view's tag is then checked against the
 * exact tag string for that layout before the matching Impl binding is constructed. getLayoutId
 * and convertBrIdToString run the other way, from tag to layout id and from BR id to name, through
 * two static nested tables filled once in static initializers.
 */
package com.tellefen.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellefen.login.databinding.LoginActivityCoreBindingImpl;
import com.tellefen.login.databinding.LoginDialogFragmentVerifyPuzzleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key. That makes 0
   * mean "not a layout of this package" in the > 0 tests of both getDataBinder overloads.
   */
  private static final int LAYOUT_LOGINACTIVITYCORE = 1;

  private static final int LAYOUT_LOGINDIALOGFRAGMENTVERIFYPUZZLE = 2;

  /**
   * Maps the two R.layout ids to the local codes. It is private and written only by the static
   * block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_core, LAYOUT_LOGINACTIVITYCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_dialog_fragment_verify_puzzle, LAYOUT_LOGINDIALOGFRAGMENTVERIFYPUZZLE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added. Every call builds new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.tellefen.common.DataBinderMapperImpl());
    result.add(new com.tellefen.model.DataBinderMapperImpl());
    result.add(new com.cyvanex.config.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id with no entry, so any id outside 0 to 68 returns null
    // rather than throwing.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id maps to 0 and falls through to the final null. For example,
    // R.layout.login_activity_core gives 1 and enters the first case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LOGINACTIVITYCORE: {
          // Only an exact match of the tag string is accepted. For a known layout, any other tag
          // raises IllegalArgumentException naming the received tag instead of returning null.
          if ("layout/login_activity_core_0".equals(tag)) {
            return new LoginActivityCoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_core is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDIALOGFRAGMENTVERIFYPUZZLE: {
          if ("layout/login_dialog_fragment_verify_puzzle_0".equals(tag)) {
            return new LoginDialogFragmentVerifyPuzzleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_dialog_fragment_verify_puzzle is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag absent from InnerLayoutIdLookup both give 0. For example,
    // "layout/login_dialog_fragment_verify_puzzle_0" gives
    // R.layout.login_dialog_fragment_verify_puzzle.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null. For this package's layouts, only the first view's tag is
    // required to be non-null, and every path that does not throw returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The string stored under key n is the name of the BR constant whose value is n, so 66 gives
   * "vm". This table and BR must change together.
   */
  public static class InnerBrLookup {
    /**
     * Entries are keyed 0 through 68, one per id of this package's BR, and the capacity of 69
     * covers them all.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(69);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "ac");
      sKeys.put(2, "account");
      sKeys.put(3, "accountBalance");
      sKeys.put(4, "accountId");
      sKeys.put(5, "accountState");
      sKeys.put(6, "appChannelNumber");
      sKeys.put(7, "appServiceChannelNumber");
      sKeys.put(8, "appVer");
      sKeys.put(9, "beenInvited");
      sKeys.put(10, "choose");
      sKeys.put(11, "currentHomeTab");
      sKeys.put(12, "db");
      sKeys.put(13, "depoly");
      sKeys.put(14, "deviId");
      sKeys.put(15, "enterMyWalletCount");
      sKeys.put(16, "feedAdType");
      sKeys.put(17, "feedType");
      sKeys.put(18, "firstReadAcceleration");
      sKeys.put(19, "firstStart");
      sKeys.put(20, "freePostCardNum");
      sKeys.put(21, "hasNewVersion");
      sKeys.put(22, "invitationCode");
      sKeys.put(23, "item");
      sKeys.put(24, "latestReadingBookId");
      sKeys.put(25, "latestReadingNetBookId");
      sKeys.put(26, "memberType");
      sKeys.put(27, "membershipExpiration");
      sKeys.put(28, "newUser");
      sKeys.put(29, "newUserFreedChapterAdNum");
      sKeys.put(30, "newUserFreedDayAdNum");
      sKeys.put(31, "oaid");
      sKeys.put(32, "overSea");
      sKeys.put(33, "presenter");
      sKeys.put(34, "price");
      sKeys.put(35, "pushId");
      sKeys.put(36, "readerAnimDuration");
      sKeys.put(37, "readerAnimation");
      sKeys.put(38, "readerAutoRead");
      sKeys.put(39, "readerAutoReadSpeed");
      sKeys.put(40, "readerBrightness");
      sKeys.put(41, "readerConfig");
      sKeys.put(42, "readerEyesProtector");
      sKeys.put(43, "readerLineSpace");
      sKeys.put(44, "readerLockScreenTime");
      sKeys.put(45, "readerPageStyle");
      sKeys.put(46, "readerSystemBrightnessUse");
      sKeys.put(47, "readerTextSize");
      sKeys.put(48, "readerTextSpace");
      sKeys.put(49, "readingGuideState");
      sKeys.put(50, "refershBookCityRecord");
      sKeys.put(51, "refershCase");
      sKeys.put(52, "sbBalance");
      sKeys.put(53, "splashExposureType");
      sKeys.put(54, "startPopDate");
      sKeys.put(55, "turnPageByVolumeKey");
      sKeys.put(56, "userAvatar");
      sKeys.put(57, "userChannel");
      sKeys.put(58, "userFirstBind");
      sKeys.put(59, "userInGroup");
      sKeys.put(60, "userLogin");
      sKeys.put(61, "userMobile");
      sKeys.put(62, "userNickname");
      sKeys.put(63, "userSite");
      sKeys.put(64, "userStartupBeginTime");
      sKeys.put(65, "userToken");
      sKeys.put(66, "vm");
      sKeys.put(67, "wechatName");
      sKeys.put(68, "ybbBalance");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings the single-view getDataBinder accepts, so a tag that
     * passes there also resolves to a layout id here.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/login_activity_core_0", com.tellefen.login.R.layout.login_activity_core);
      sKeys.put("layout/login_dialog_fragment_verify_puzzle_0", com.tellefen.login.R.layout.login_dialog_fragment_verify_puzzle);
    }

    private InnerLayoutIdLookup() {}
  }
}
