/*
 * Serves as the data-binding mapper for the application module: it owns no layouts of its own,
 * lists the nine library and feature-module mappers it depends on, and translates property ids
 * back to names. Both getDataBinder overloads consult INTERNAL_LAYOUT_ID_LOOKUP, which is created
 * empty and never filled in this class, so they fall through to null and leave real layouts to the
 * dependency mappers. getLayoutId and convertBrIdToString read the two static inner tables.
 */
package com.cyvanex.tellefen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a global layout resource id to a local index; with nothing put into it, get returns the
   * default 0 for every id, so the tag checks below are skipped.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 9 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.tellefen.common.DataBinderMapperImpl());
    result.add(new com.tellefen.home.DataBinderMapperImpl());
    result.add(new com.tellefen.login.DataBinderMapperImpl());
    result.add(new com.tellefen.model.DataBinderMapperImpl());
    result.add(new com.tellefen.usercenter.DataBinderMapperImpl());
    result.add(new com.cyvanex.config.DataBinderMapperImpl());
    result.add(new com.cyvanex.reading.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout known to this mapper must carry a tag on its root view; an untagged view is
      // rejected with an exception instead of a null return.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value used for a tag absent from the map, before the map is
    // touched.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Guards the views[0] read below: a null or empty array returns null at once instead of
    // throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a multi-root layout only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id outside 0 to 68 yields null;
    // for example 33 yields "presenter".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Reverse of the BR constants: each key is the BR value of the property whose name is stored,
     * filled once by the static initializer when the class loads.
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

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Tag-to-layout-id table, created empty with capacity 0 and read directly by getLayoutId.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {
    }
  }
}
