/*
 * Maps Android layout resource ids and root-view tags to data-binding classes for this module's
 * layouts. getDataBinder first turns a resource id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then compares the root view's tag with the exact expected string
 * and constructs the matching BindingImpl. getLayoutId runs the reverse path from tag to resource
 * id through InnerLayoutIdLookup, and convertBrIdToString turns a numeric binding-variable id into
 * its name through InnerBrLookup. The tables are filled once in static initializers when the class
 * loads, and unknown inputs are answered with null or 0 rather than an error.
 */
package com.tellefen.usercenter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellefen.usercenter.databinding.DialogFragmentActivitiesPaySuccessBindingImpl;
import com.tellefen.usercenter.databinding.DialogFragmentGetRedEnvelopeBindingImpl;
import com.tellefen.usercenter.databinding.DialogFragmentLimitedTimePreferentialBindingImpl;
import com.tellefen.usercenter.databinding.DialogFragmentMoneyChargeSuccess1BindingImpl;
import com.tellefen.usercenter.databinding.MainYearTabItemBindingImpl;
import com.tellefen.usercenter.databinding.UserCashActivityBindingImpl;
import com.tellefen.usercenter.databinding.UserPreferenceChoiceActivityBindingImpl;
import com.tellefen.usercenter.databinding.UserPreferenceTabItemBindingImpl;
import com.tellefen.usercenter.databinding.UserProfitActivityBindingImpl;
import com.tellefen.usercenter.databinding.UserProfitDetailFragmentBindingImpl;
import com.tellefen.usercenter.databinding.UserProfitIntroDialogBindingImpl;
import com.tellefen.usercenter.databinding.UserProfitRewardFragmentBindingImpl;
import com.tellefen.usercenter.databinding.UserSexChoiceActivityBindingImpl;
import com.tellefen.usercenter.databinding.UserYearChoiceActivityBindingImpl;
import com.tellefen.usercenter.databinding.UsercenterActivitiesActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data-binding library's DataBinderMapper and overrides both getDataBinder forms,
 * getLayoutId, convertBrIdToString and collectDependencies; the class holds no instance state, so
 * every instance answers identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats any result not greater than 0 as a layout it does not bind.
   */
  private static final int LAYOUT_DIALOGFRAGMENTACTIVITIESPAYSUCCESS = 1;

  private static final int LAYOUT_DIALOGFRAGMENTGETREDENVELOPE = 2;

  private static final int LAYOUT_DIALOGFRAGMENTLIMITEDTIMEPREFERENTIAL = 3;

  private static final int LAYOUT_DIALOGFRAGMENTMONEYCHARGESUCCESS1 = 4;

  private static final int LAYOUT_DIALOGFRAGMENTMONEYCHARGESUCCESS2 = 5;

  private static final int LAYOUT_DIALOGFRAGMENTREDENVELOPE = 6;

  private static final int LAYOUT_DIALOGFRAGMENTTASKINTERRUPT = 7;

  private static final int LAYOUT_MAINYEARTABITEM = 8;

  private static final int LAYOUT_USERCASHACTIVITY = 9;

  private static final int LAYOUT_USERPREFERENCECHOICEACTIVITY = 10;

  private static final int LAYOUT_USERPREFERENCETABITEM = 11;

  private static final int LAYOUT_USERPROFITACTIVITY = 12;

  private static final int LAYOUT_USERPROFITDETAILFRAGMENT = 13;

  private static final int LAYOUT_USERPROFITINTRODIALOG = 14;

  private static final int LAYOUT_USERPROFITREWARDFRAGMENT = 15;

  private static final int LAYOUT_USERSEXCHOICEACTIVITY = 16;

  private static final int LAYOUT_USERYEARCHOICEACTIVITY = 17;

  private static final int LAYOUT_USERCENTERACTIVITIESACTIVITY = 18;

  /**
   * Keyed by R.layout resource id and valued with the local numbers above. A layout is bound by
   * this class only if it has an entry here, a case in the switch of getDataBinder and a tag entry
   * in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Each put pairs a resource id with its own constant; if two constants were swapped, the
    // switch would check the wrong tag and throw IllegalArgumentException for a correctly tagged
    // view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_activities_pay_success, LAYOUT_DIALOGFRAGMENTACTIVITIESPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_get_red_envelope, LAYOUT_DIALOGFRAGMENTGETREDENVELOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_limited_time_preferential, LAYOUT_DIALOGFRAGMENTLIMITEDTIMEPREFERENTIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_money_charge_success1, LAYOUT_DIALOGFRAGMENTMONEYCHARGESUCCESS1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_year_tab_item, LAYOUT_MAINYEARTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_cash_activity, LAYOUT_USERCASHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_preference_choice_activity, LAYOUT_USERPREFERENCECHOICEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_preference_tab_item, LAYOUT_USERPREFERENCETABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_profit_activity, LAYOUT_USERPROFITACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_profit_detail_fragment, LAYOUT_USERPROFITDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_profit_intro_dialog, LAYOUT_USERPROFITINTRODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_profit_reward_fragment, LAYOUT_USERPROFITREWARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_sex_choice_activity, LAYOUT_USERSEXCHOICEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_year_choice_activity, LAYOUT_USERYEARCHOICEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.usercenter_activities_activity, LAYOUT_USERCENTERACTIVITIESACTIVITY);
  }

  /**
   * Returns a fresh list of five mappers on every call, one from the base-adapters library and
   * four from other packages, in the order of the adds; this class keeps no reference to the list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 5 matches the five adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.tellefen.common.DataBinderMapperImpl());
    result.add(new com.tellefen.model.DataBinderMapperImpl());
    result.add(new com.cyvanex.config.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds a binding for a single root view by localizing the resource id and then comparing the
   * view's tag with the exact string for that layout. For example, user_profit_activity maps to
   * 12, and a view tagged "layout/user_profit_activity_0" yields a new
   * UserProfitActivityBindingImpl; the component is handed straight to the constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id not put in the static block, including those of other modules, comes back as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only registered ids get past this test. For any other id the tag is never read and the
    // method ends in null, so an untagged view from another module does not throw.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root has no tag fails here with RuntimeException rather than
      // falling through to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases exist only for the fifteen constants put in INTERNAL_LAYOUT_ID_LOOKUP; a localized
      // value without a case drops out of the switch and reaches the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGFRAGMENTACTIVITIESPAYSUCCESS: {
          // The literal sits on the left of equals, so a tag of any type is compared without a
          // cast; a non-String tag, or one differing in case or suffix, fails the test.
          if ("layout/dialog_fragment_activities_pay_success_0".equals(tag)) {
            return new DialogFragmentActivitiesPaySuccessBindingImpl(component, view);
          }
          // Reached when the layout is known but the tag differs, e.g. a view carrying
          // "layout/user_cash_activity_0" passed under the id of
          // dialog_fragment_activities_pay_success; the message names the layout and the received
          // tag.
          throw new IllegalArgumentException("The tag for dialog_fragment_activities_pay_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTGETREDENVELOPE: {
          if ("layout/dialog_fragment_get_red_envelope_0".equals(tag)) {
            return new DialogFragmentGetRedEnvelopeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_get_red_envelope is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTLIMITEDTIMEPREFERENTIAL: {
          if ("layout/dialog_fragment_limited_time_preferential_0".equals(tag)) {
            return new DialogFragmentLimitedTimePreferentialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_limited_time_preferential is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTMONEYCHARGESUCCESS1: {
          if ("layout/dialog_fragment_money_charge_success1_0".equals(tag)) {
            return new DialogFragmentMoneyChargeSuccess1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_money_charge_success1 is invalid. Received: " + tag);
        }
        // dialog_fragment_money_charge_success2, dialog_fragment_red_envelope and
        // dialog_fragment_task_interrupt: no such layout ships with this module, and no code shows them.
        case  LAYOUT_MAINYEARTABITEM: {
          if ("layout/main_year_tab_item_0".equals(tag)) {
            return new MainYearTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_year_tab_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USERCASHACTIVITY: {
          if ("layout/user_cash_activity_0".equals(tag)) {
            return new UserCashActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_cash_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_USERPREFERENCECHOICEACTIVITY: {
          if ("layout/user_preference_choice_activity_0".equals(tag)) {
            return new UserPreferenceChoiceActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_preference_choice_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_USERPREFERENCETABITEM: {
          if ("layout/user_preference_tab_item_0".equals(tag)) {
            return new UserPreferenceTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_preference_tab_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USERPROFITACTIVITY: {
          if ("layout/user_profit_activity_0".equals(tag)) {
            return new UserProfitActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_profit_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_USERPROFITDETAILFRAGMENT: {
          if ("layout/user_profit_detail_fragment_0".equals(tag)) {
            return new UserProfitDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_profit_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_USERPROFITINTRODIALOG: {
          if ("layout/user_profit_intro_dialog_0".equals(tag)) {
            return new UserProfitIntroDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_profit_intro_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_USERPROFITREWARDFRAGMENT: {
          if ("layout/user_profit_reward_fragment_0".equals(tag)) {
            return new UserProfitRewardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_profit_reward_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_USERSEXCHOICEACTIVITY: {
          if ("layout/user_sex_choice_activity_0".equals(tag)) {
            return new UserSexChoiceActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_sex_choice_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_USERYEARCHOICEACTIVITY: {
          if ("layout/user_year_choice_activity_0".equals(tag)) {
            return new UserYearChoiceActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_year_choice_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_USERCENTERACTIVITIESACTIVITY: {
          if ("layout/usercenter_activities_activity_0".equals(tag)) {
            return new UsercenterActivitiesActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for usercenter_activities_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids not registered in INTERNAL_LAYOUT_ID_LOOKUP, and for registered values with
    // no case.
    return null;
  }

  /**
   * Reverse of the tag check: maps a root tag such as "layout/user_sex_choice_activity_0" to
   * R.layout.user_sex_choice_activity. The value 0 means not found, the same value
   * INTERNAL_LAYOUT_ID_LOOKUP yields for unknown ids.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // The map stores boxed Integers, so the null test on the next line keeps a missing tag from
    // throwing NullPointerException when the result is unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR variable id into its name by looking it up in InnerBrLookup. For example, 44 gives
   * "userLogin" and 0 gives "_all"; an id without an entry, such as 53 or a negative value, gives
   * null rather than throwing.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Multi-root variant that inspects only views[0]. Whatever the layout id, the result is null;
   * the only other outcome is RuntimeException when views[0] has a null tag for a registered
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null test must come before the length test, or a null array would throw
    // NullPointerException here instead of returning null.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same localization as the single-view method: unregistered ids give 0 and skip the tag test.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No layout in this module binds to multiple root views; only the tag is checked.
    if(localizedLayoutId > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Static table of BR ids to variable names, read by convertBrIdToString. The private constructor
   * prevents instances, so the table is reached only through its static field.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 53 matches the keys 0 to 52, which run without gaps, so every id in that range has
     * a name.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(53);

    static {
      // The names after "_all" are in character-code order, each id one above the previous, so the
      // table can be checked against a sorted list of the names.
      sKeys.put(0, "_all");
      sKeys.put(1, "ac");
      sKeys.put(2, "accountBalance");
      sKeys.put(3, "accountId");
      sKeys.put(4, "accountState");
      sKeys.put(5, "appChannelNumber");
      sKeys.put(6, "appServiceChannelNumber");
      sKeys.put(7, "appVer");
      sKeys.put(8, "beenInvited");
      sKeys.put(9, "choose");
      sKeys.put(10, "currentHomeTab");
      sKeys.put(11, "db");
      sKeys.put(12, "deviId");
      sKeys.put(13, "enterMyWalletCount");
      sKeys.put(14, "feedAdType");
      sKeys.put(15, "feedType");
      sKeys.put(16, "firstReadAcceleration");
      sKeys.put(17, "firstStart");
      sKeys.put(18, "freePostCardNum");
      sKeys.put(19, "hasNewVersion");
      sKeys.put(20, "invitationCode");
      sKeys.put(21, "item");
      sKeys.put(22, "latestReadingBookId");
      sKeys.put(23, "latestReadingNetBookId");
      sKeys.put(24, "memberType");
      sKeys.put(25, "membershipExpiration");
      sKeys.put(26, "newUser");
      sKeys.put(27, "newUserFreedChapterAdNum");
      sKeys.put(28, "newUserFreedDayAdNum");
      sKeys.put(29, "oaid");
      sKeys.put(30, "overSea");
      sKeys.put(31, "presenter");
      sKeys.put(32, "price");
      sKeys.put(33, "pushId");
      sKeys.put(34, "readingGuideState");
      sKeys.put(35, "refershBookCityRecord");
      sKeys.put(36, "refershCase");
      sKeys.put(37, "sbBalance");
      sKeys.put(38, "splashExposureType");
      sKeys.put(39, "startPopDate");
      sKeys.put(40, "userAvatar");
      sKeys.put(41, "userChannel");
      sKeys.put(42, "userFirstBind");
      sKeys.put(43, "userInGroup");
      sKeys.put(44, "userLogin");
      sKeys.put(45, "userMobile");
      sKeys.put(46, "userNickname");
      sKeys.put(47, "userSite");
      sKeys.put(48, "userStartupBeginTime");
      sKeys.put(49, "userToken");
      sKeys.put(50, "vm");
      sKeys.put(51, "wechatName");
      sKeys.put(52, "ybbBalance");
    }

    private InnerBrLookup() {}
  }

  /**
   * Tag-to-resource-id table behind getLayoutId. Its fifteen keys are the same strings
   * getDataBinder compares against, so changing a tag in only one place makes the two methods
   * disagree.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 18 does not limit the number of tags, because HashMap grows as
     * needed.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Each key is "layout/" plus the layout file name plus "_0", and each value is the R.layout
      // id that INTERNAL_LAYOUT_ID_LOOKUP also keys on.
      sKeys.put("layout/dialog_fragment_activities_pay_success_0", com.tellefen.usercenter.R.layout.dialog_fragment_activities_pay_success);
      sKeys.put("layout/dialog_fragment_get_red_envelope_0", com.tellefen.usercenter.R.layout.dialog_fragment_get_red_envelope);
      sKeys.put("layout/dialog_fragment_limited_time_preferential_0", com.tellefen.usercenter.R.layout.dialog_fragment_limited_time_preferential);
      sKeys.put("layout/dialog_fragment_money_charge_success1_0", com.tellefen.usercenter.R.layout.dialog_fragment_money_charge_success1);
      sKeys.put("layout/main_year_tab_item_0", com.tellefen.usercenter.R.layout.main_year_tab_item);
      sKeys.put("layout/user_cash_activity_0", com.tellefen.usercenter.R.layout.user_cash_activity);
      sKeys.put("layout/user_preference_choice_activity_0", com.tellefen.usercenter.R.layout.user_preference_choice_activity);
      sKeys.put("layout/user_preference_tab_item_0", com.tellefen.usercenter.R.layout.user_preference_tab_item);
      sKeys.put("layout/user_profit_activity_0", com.tellefen.usercenter.R.layout.user_profit_activity);
      sKeys.put("layout/user_profit_detail_fragment_0", com.tellefen.usercenter.R.layout.user_profit_detail_fragment);
      sKeys.put("layout/user_profit_intro_dialog_0", com.tellefen.usercenter.R.layout.user_profit_intro_dialog);
      sKeys.put("layout/user_profit_reward_fragment_0", com.tellefen.usercenter.R.layout.user_profit_reward_fragment);
      sKeys.put("layout/user_sex_choice_activity_0", com.tellefen.usercenter.R.layout.user_sex_choice_activity);
      sKeys.put("layout/user_year_choice_activity_0", com.tellefen.usercenter.R.layout.user_year_choice_activity);
      sKeys.put("layout/usercenter_activities_activity_0", com.tellefen.usercenter.R.layout.usercenter_activities_activity);
    }

    /**
     * The private constructor prevents instances, so getLayoutId reaches this table only through
     * its static field.
     */
    private InnerLayoutIdLookup() {}
  }
}
