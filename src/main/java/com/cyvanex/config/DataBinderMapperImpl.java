/*
 * Answers the androidx data-binding runtime's requests for this module. A layout resource id is
 * turned into a local index, the root view's tag is checked against the one expected tag, and the
 * matching binding class is built. getLayoutId goes the other way, from a tag string to its
 * R.layout id, and convertBrIdToString turns a BR id into its name. collectDependencies names the
 * mappers of other modules so that layouts and ids unknown here can be looked up there. All lookup
 * tables are filled once in static initializers and only read after that.
 */
package com.cyvanex.config;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvanex.config.databinding.A0BindingImpl;
import com.cyvanex.config.databinding.A1BindingImpl;
import com.cyvanex.config.databinding.BaseActivityBindingImpl;
import com.cyvanex.config.databinding.DialogBlurBaseBindingImpl;
import com.cyvanex.config.databinding.DialogFragmentSelectBindingImpl;
import com.cyvanex.config.databinding.DialogFragmentSingleBindingImpl;
import com.cyvanex.config.databinding.ItemBaseBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as not one of this module's layouts.
   */
  private static final int LAYOUT_A0 = 1;

  private static final int LAYOUT_A1 = 2;

  private static final int LAYOUT_BASEACTIVITY = 3;

  private static final int LAYOUT_DIALOGBLURBASE = 4;

  private static final int LAYOUT_DIALOGFRAGMENTSELECT = 5;

  private static final int LAYOUT_DIALOGFRAGMENTSINGLE = 6;

  private static final int LAYOUT_ITEMBASE = 7;

  /**
   * Maps each R.layout id to its LAYOUT_ constant. The capacity of 7 matches the seven entries put
   * in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.config.R.layout.a0, LAYOUT_A0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.config.R.layout.a1, LAYOUT_A1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.config.R.layout.base_activity, LAYOUT_BASEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.config.R.layout.dialog_blur_base, LAYOUT_DIALOGBLURBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.config.R.layout.dialog_fragment_select, LAYOUT_DIALOGFRAGMENTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.config.R.layout.dialog_fragment_single, LAYOUT_DIALOGFRAGMENTSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvanex.config.R.layout.item_base, LAYOUT_ITEMBASE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 fits the three mappers added. Each one covers another module's layouts and
    // BR ids.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.tellefen.model.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.a1 gives 2 (LAYOUT_A1), while a layout id from another module gives 0,
    // so the whole switch is skipped and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must be the layout name plus "_0", as in "layout/a0_0". A null tag fails here for
      // every known layout, and a wrong tag fails in its case below with IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_A0: {
          if("layout/a0_0".equals(tag)) {
            return new A0BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a0 is invalid. Received: " + tag);
        }
        case  LAYOUT_A1: {
          if("layout/a1_0".equals(tag)) {
            return new A1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a1 is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEACTIVITY: {
          if("layout/base_activity_0".equals(tag)) {
            return new BaseActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBLURBASE: {
          if("layout/dialog_blur_base_0".equals(tag)) {
            return new DialogBlurBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_blur_base is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTSELECT: {
          if("layout/dialog_fragment_select_0".equals(tag)) {
            return new DialogFragmentSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTSINGLE: {
          if("layout/dialog_fragment_single_0".equals(tag)) {
            return new DialogFragmentSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_single is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBASE: {
          if("layout/item_base_0".equals(tag)) {
            return new ItemBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_base is invalid. Received: " + tag);
        }
      }
    }
    // Null means layoutId is not one of the seven layouts registered in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers can treat both cases
    // alike.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_base_0" gives R.layout.item_base, and any string not put in
    // InnerLayoutIdLookup is absent and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so a known layoutId whose first view has a tag falls through to null.
      // Only a missing tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for any id outside 0 to 68.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Read by convertBrIdToString. Each string matches the BR constant name with the same number.
   */
  public static class InnerBrLookup {
    /**
     * Keys 0 to 68, one per id of this package's BR, so the capacity of 69 fits them exactly.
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

    /**
     * The private constructor leaves only the static table to use.
     */
    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against, and values are the
     * R.layout ids. The capacity of 7 fits the seven entries.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/a0_0", com.cyvanex.config.R.layout.a0);
      sKeys.put("layout/a1_0", com.cyvanex.config.R.layout.a1);
      sKeys.put("layout/base_activity_0", com.cyvanex.config.R.layout.base_activity);
      sKeys.put("layout/dialog_blur_base_0", com.cyvanex.config.R.layout.dialog_blur_base);
      sKeys.put("layout/dialog_fragment_select_0", com.cyvanex.config.R.layout.dialog_fragment_select);
      sKeys.put("layout/dialog_fragment_single_0", com.cyvanex.config.R.layout.dialog_fragment_single);
      sKeys.put("layout/item_base_0", com.cyvanex.config.R.layout.item_base);
    }

    private InnerLayoutIdLookup() {}
  }
}
