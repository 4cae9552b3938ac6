/*
 * Connects view tags and layout resource ids to the binding classes for two layouts, and hands
 * every other layout to the four dependency mappers returned by collectDependencies. getLayoutId
 * turns a root tag such as "layout/base_refresh_fragment_0" into its R.layout id. getDataBinder
 * goes the other way: it turns the R.layout id into a local code 1 or 2, checks the root view's
 * tag and builds the matching binding implementation. The lookup tables are static, filled once
 * when the class loads, and only read afterwards.
 */
package com.tellefen.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellefen.common.databinding.BaseRefreshFragmentBindingImpl;
import com.tellefen.common.databinding.BookCommentQuickTabItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_BASEREFRESHFRAGMENT = 1;

  private static final int LAYOUT_BOOKCOMMENTQUICKTABITEM = 2;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local codes start at 1 and 0 means the
   * layout does not belong to this mapper.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_refresh_fragment, LAYOUT_BASEREFRESHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_comment_quick_tab_item, LAYOUT_BOOKCOMMENTQUICKTABITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, and it holds these four mappers in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.tellefen.model.DataBinderMapperImpl());
    result.add(new com.cyvanex.config.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id with no entry, so ids below 0 or above 49 give null
    // rather than throwing.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For a layout id outside the table the result is 0, the branch is skipped and null is
    // returned, which signals that this mapper does not own the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A root view with no tag fails here, while a tag that is present but wrong reaches the
        // IllegalArgumentException below, which reports the tag it received.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BASEREFRESHFRAGMENT: {
          // The tag must equal this exact string; the same string is the key in
          // InnerLayoutIdLookup, so the two have to change together.
          if ("layout/base_refresh_fragment_0".equals(tag)) {
            return new BaseRefreshFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_refresh_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKCOMMENTQUICKTABITEM: {
          if ("layout/book_comment_quick_tab_item_0".equals(tag)) {
            return new BookCommentQuickTabItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for book_comment_quick_tab_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag maps to 0, the same value an unknown tag gets when HashMap.get returns null
      // below.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // For a known layout the only effect is the tag check on the first view: an untagged first
    // view throws, and otherwise the result is null, as it is for an unknown layout or an empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps the ids 0 to 49 to property names for convertBrIdToString, 50 entries in all.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(50);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "accountBalance");
      sKeys.put(2, "accountId");
      sKeys.put(3, "accountState");
      sKeys.put(4, "appChannelNumber");
      sKeys.put(5, "appServiceChannelNumber");
      sKeys.put(6, "appVer");
      sKeys.put(7, "beenInvited");
      sKeys.put(8, "choose");
      sKeys.put(9, "currentHomeTab");
      sKeys.put(10, "deviId");
      sKeys.put(11, "enterMyWalletCount");
      sKeys.put(12, "feedAdType");
      sKeys.put(13, "feedType");
      sKeys.put(14, "firstReadAcceleration");
      sKeys.put(15, "firstStart");
      sKeys.put(16, "freePostCardNum");
      sKeys.put(17, "hasNewVersion");
      sKeys.put(18, "invitationCode");
      sKeys.put(19, "item");
      sKeys.put(20, "latestReadingBookId");
      sKeys.put(21, "latestReadingNetBookId");
      sKeys.put(22, "memberType");
      sKeys.put(23, "membershipExpiration");
      sKeys.put(24, "newUser");
      sKeys.put(25, "newUserFreedChapterAdNum");
      sKeys.put(26, "newUserFreedDayAdNum");
      sKeys.put(27, "oaid");
      sKeys.put(28, "overSea");
      sKeys.put(29, "presenter");
      sKeys.put(30, "pushId");
      sKeys.put(31, "readingGuideState");
      sKeys.put(32, "refershBookCityRecord");
      sKeys.put(33, "refershCase");
      sKeys.put(34, "sbBalance");
      sKeys.put(35, "splashExposureType");
      sKeys.put(36, "startPopDate");
      sKeys.put(37, "userAvatar");
      sKeys.put(38, "userChannel");
      sKeys.put(39, "userFirstBind");
      sKeys.put(40, "userInGroup");
      sKeys.put(41, "userLogin");
      sKeys.put(42, "userMobile");
      sKeys.put(43, "userNickname");
      sKeys.put(44, "userSite");
      sKeys.put(45, "userStartupBeginTime");
      sKeys.put(46, "userToken");
      sKeys.put(47, "vm");
      sKeys.put(48, "wechatName");
      sKeys.put(49, "ybbBalance");
    }

    /**
     * The private constructor prevents instances; only the static table is used.
     */
    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Reverse lookup for getLayoutId, keyed by the same tag strings that getDataBinder checks.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/base_refresh_fragment_0", R.layout.base_refresh_fragment);
      sKeys.put("layout/book_comment_quick_tab_item_0", R.layout.book_comment_quick_tab_item);
    }

    private InnerLayoutIdLookup() {}
  }
}
