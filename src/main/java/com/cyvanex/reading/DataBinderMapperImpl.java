/*
 * Maps this module's 27 data-binding layouts to their binding classes. A layout resource id is
 * turned into a local number from 1 to 27, the root view's tag is checked against the expected
 * "layout/<name>_0" string, and the matching binding class is built from the component and view.
 * getLayoutId runs the reverse path, from a tag string back to a resource id. convertBrIdToString
 * turns a numeric BR property id into its name, and collectDependencies lists five other mappers
 * to consult for layouts this one does not own. The three static tables are filled once when the
 * class loads and must describe the same 27 layouts, or lookups and tag checks will disagree.
 */
package com.cyvanex.reading;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvanex.reading.databinding.CommentDelBottomDialogBindingImpl;
import com.cyvanex.reading.databinding.CommentReplyBottomDialogBindingImpl;
import com.cyvanex.reading.databinding.DialogBlindBoxChargeSuccess1BindingImpl;
import com.cyvanex.reading.databinding.DialogBlindBoxChargeSuccess2BindingImpl;
import com.cyvanex.reading.databinding.DialogFragmentClonseAdBindingImpl;
import com.cyvanex.reading.databinding.MainRewardBottomDialogBindingImpl;
import com.cyvanex.reading.databinding.MainShareBottomDialogBindingImpl;
import com.cyvanex.reading.databinding.ReadingActivityCoreBindingImpl;
import com.cyvanex.reading.databinding.ReadingBookBlindBoxDialogBindingImpl;
import com.cyvanex.reading.databinding.ReadingBookCurrencyPrepaidBottomDialogBindingImpl;
import com.cyvanex.reading.databinding.ReadingDialogFragmentAddBookshelfBindingImpl;
import com.cyvanex.reading.databinding.ReadingDialogFragmentFinishReaderBindingImpl;
import com.cyvanex.reading.databinding.ReadingDialogFragmentRewardSuccessfulBindingImpl;
import com.cyvanex.reading.databinding.ReadingDrawerCatalogFragmentBindingImpl;
import com.cyvanex.reading.databinding.ReadingDrawerFragmentBindingImpl;
import com.cyvanex.reading.databinding.ReadingDrawerMarkFragmentBindingImpl;
import com.cyvanex.reading.databinding.ReadingGuideDialogFragmentBindingImpl;
import com.cyvanex.reading.databinding.ReadingItemChapterBindingImpl;
import com.cyvanex.reading.databinding.ReadingItemPageStyleBindingImpl;
import com.cyvanex.reading.databinding.ReadingItemPersonalRecommendFooterBindingImpl;
import com.cyvanex.reading.databinding.ReadingItemPersonalRecommendHeaderBindingImpl;
import com.cyvanex.reading.databinding.ReadingItemPersonalRecommendIntervalBindingImpl;
import com.cyvanex.reading.databinding.ReadingItemPersonalRecommendItemBindingImpl;
import com.cyvanex.reading.databinding.ReadingItemPersonalRecommendTitleBindingImpl;
import com.cyvanex.reading.databinding.ReadingPageReaderSetMenu1BindingImpl;
import com.cyvanex.reading.databinding.ReadingPageReaderSetMenu2BindingImpl;
import com.cyvanex.reading.databinding.ReadingParagraphCommentDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup is answered from static tables built in the static initializers below. After class
 * loading the methods only read these tables, so they keep no per-instance state and all instances
 * behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
	/**
	 * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. Zero therefore
	 * means "not a layout of this module", and the "> 0" tests in both getDataBinder overloads
	 * depend on no constant ever being 0.
	 */
	private static final int LAYOUT_COMMENTDELBOTTOMDIALOG = 1;
	private static final int LAYOUT_COMMENTREPLYBOTTOMDIALOG = 2;
	private static final int LAYOUT_DIALOGBLINDBOXCHARGESUCCESS1 = 3;
	private static final int LAYOUT_DIALOGBLINDBOXCHARGESUCCESS2 = 4;
	private static final int LAYOUT_DIALOGFRAGMENTCLONSEAD = 5;
	private static final int LAYOUT_MAINREWARDBOTTOMDIALOG = 6;
	private static final int LAYOUT_MAINSHAREBOTTOMDIALOG = 7;
	private static final int LAYOUT_READINGACTIVITYCORE = 8;
	private static final int LAYOUT_READINGBOOKBLINDBOXDIALOG = 9;
	private static final int LAYOUT_READINGBOOKCURRENCYPREPAIDBOTTOMDIALOG = 10;
	private static final int LAYOUT_READINGDIALOGFRAGMENTADDBOOKSHELF = 11;
	private static final int LAYOUT_READINGDIALOGFRAGMENTFINISHREADER = 12;
	private static final int LAYOUT_READINGDIALOGFRAGMENTREWARDSUCCESSFUL = 13;
	private static final int LAYOUT_READINGDRAWERCATALOGFRAGMENT = 14;
	private static final int LAYOUT_READINGDRAWERFRAGMENT = 15;
	private static final int LAYOUT_READINGDRAWERMARKFRAGMENT = 16;
	private static final int LAYOUT_READINGGUIDEDIALOGFRAGMENT = 17;
	private static final int LAYOUT_READINGITEMCHAPTER = 18;
	private static final int LAYOUT_READINGITEMPAGESTYLE = 19;
	private static final int LAYOUT_READINGITEMPERSONALRECOMMENDFOOTER = 20;
	private static final int LAYOUT_READINGITEMPERSONALRECOMMENDHEADER = 21;
	private static final int LAYOUT_READINGITEMPERSONALRECOMMENDINTERVAL = 22;
	private static final int LAYOUT_READINGITEMPERSONALRECOMMENDITEM = 23;
	private static final int LAYOUT_READINGITEMPERSONALRECOMMENDTITLE = 24;
	private static final int LAYOUT_READINGPAGEREADERSETMENU1 = 25;
	private static final int LAYOUT_READINGPAGEREADERSETMENU2 = 26;
	/**
	 * The highest constant equals the layout count. Adding a layout needs four matching changes: a
	 * new constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder, and a
	 * tag entry in InnerLayoutIdLookup.
	 */
	private static final int LAYOUT_READINGPARAGRAPHCOMMENTDIALOG = 27;
	/**
	 * Keyed by R.layout resource id, with the local constant as the value. The 27 passed to the
	 * constructor is only the starting capacity, not a limit. The field is public, static and
	 * mutable, and every method here reads it.
	 */
	public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);
	static {
		// Worked example: R.layout.reading_item_chapter is stored with value 18, so getDataBinder
		// later switches to the LAYOUT_READINGITEMCHAPTER case. A resource id never put here reads
		// back as 0.
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_del_bottom_dialog, LAYOUT_COMMENTDELBOTTOMDIALOG);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_reply_bottom_dialog, LAYOUT_COMMENTREPLYBOTTOMDIALOG);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_blind_box_charge_success1, LAYOUT_DIALOGBLINDBOXCHARGESUCCESS1);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_blind_box_charge_success2, LAYOUT_DIALOGBLINDBOXCHARGESUCCESS2);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_clonse_ad, LAYOUT_DIALOGFRAGMENTCLONSEAD);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_reward_bottom_dialog, LAYOUT_MAINREWARDBOTTOMDIALOG);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_share_bottom_dialog, LAYOUT_MAINSHAREBOTTOMDIALOG);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reading_activity_core, LAYOUT_READINGACTIVITYCORE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reading_book_blind_box_dialog, LAYOUT_READINGBOOKBLINDBOXDIALOG);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reading_book_currency_prepaid_bottom_dialog, LAYOUT_READINGBOOKCURRENCYPREPAIDBOTTOMDIALOG);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reading_dialog_fragment_add_bookshelf, LAYOUT_READINGDIALOGFRAGMENTADDBOOKSHELF);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reading_dialog_fragment_finish_reader, LAYOUT_READINGDIALOGFRAGMENTFINISHREADER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reading_dialog_fragment_reward_successful, LAYOUT_READINGDIALOGFRAGMENTREWARDSUCCESSFUL);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reading_drawer_catalog_fragment, LAYOUT_READINGDRAWERCATALOGFRAGMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reading_drawer_fragment, LAYOUT_READINGDRAWERFRAGMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reading_drawer_mark_fragment, LAYOUT_READINGDRAWERMARKFRAGMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reading_guide_dialog_fragment, LAYOUT_READINGGUIDEDIALOGFRAGMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reading_item_chapter, LAYOUT_READINGITEMCHAPTER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reading_item_page_style, LAYOUT_READINGITEMPAGESTYLE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reading_item_personal_recommend_footer, LAYOUT_READINGITEMPERSONALRECOMMENDFOOTER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reading_item_personal_recommend_header, LAYOUT_READINGITEMPERSONALRECOMMENDHEADER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reading_item_personal_recommend_interval, LAYOUT_READINGITEMPERSONALRECOMMENDINTERVAL);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reading_item_personal_recommend_item, LAYOUT_READINGITEMPERSONALRECOMMENDITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reading_item_personal_recommend_title, LAYOUT_READINGITEMPERSONALRECOMMENDTITLE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reading_page_reader_set_menu1, LAYOUT_READINGPAGEREADERSETMENU1);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reading_page_reader_set_menu2, LAYOUT_READINGPAGEREADERSETMENU2);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reading_paragraph_comment_dialog, LAYOUT_READINGPARAGRAPHCOMMENTDIALOG);
	}

	/**
	 * Lists the mappers for the modules this one depends on, so their layouts and BR ids can be
	 * resolved too. Each call builds and returns a new list holding new mapper instances.
	 */
	@Override
	public List<DataBinderMapper> collectDependencies() {
		// The capacity of 5 matches the five adds below.
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
		// The androidx base-adapters mapper comes first. The rest are the mappers of the other
		// modules, each found through its own fully qualified DataBinderMapperImpl.
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		result.add(new com.chad.library.DataBinderMapperImpl());
		result.add(new com.tellefen.common.DataBinderMapperImpl());
		result.add(new com.tellefen.model.DataBinderMapperImpl());
		result.add(new com.cyvanex.config.DataBinderMapperImpl());
		return result;
	}

	/**
	 * Returns a binding for a single root view. The result is null when layoutId does not belong
	 * to this module. For one of the 27 layouts it returns a new binding, or it throws when the
	 * view's tag is missing or does not match.
	 */
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
		// Example: a resource id from another module is not in the table, get returns 0, the if is
		// skipped, and the method returns null. This lets the caller try a different mapper.
		int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		if(localizedLayoutId > 0) {
			// The tag is read only after the layout is known to be local, so foreign views with no
			// tag cause no error here.
			final Object tag = view.getTag();
			// A null tag throws a plain RuntimeException before any case runs. A non-null tag that
			// is wrong throws IllegalArgumentException inside the case instead.
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			// Every value from 1 to 27 has its own case, and each case either returns or throws.
			// No positive local id falls out of the switch to the final return.
			switch(localizedLayoutId) {
				case  LAYOUT_COMMENTDELBOTTOMDIALOG: {
					// The tag must equal this literal exactly, using String.equals. Worked
					// example: a view tagged "layout/comment_del_bottom_dialog_0" yields a
					// CommentDelBottomDialogBindingImpl. A tag of the wrong text, or one that is
					// not a String, reaches the throw below.
					if ("layout/comment_del_bottom_dialog_0".equals(tag)) {
						return new CommentDelBottomDialogBindingImpl(component, view);
					}
					// The message includes the received tag, so a mismatch can be traced to the
					// view that carried it.
					throw new IllegalArgumentException("The tag for comment_del_bottom_dialog is invalid. Received: " + tag);
				}
				case  LAYOUT_COMMENTREPLYBOTTOMDIALOG: {
					if ("layout/comment_reply_bottom_dialog_0".equals(tag)) {
						return new CommentReplyBottomDialogBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for comment_reply_bottom_dialog is invalid. Received: " + tag);
				}
				case  LAYOUT_DIALOGBLINDBOXCHARGESUCCESS1: {
					if ("layout/dialog_blind_box_charge_success1_0".equals(tag)) {
						return new DialogBlindBoxChargeSuccess1BindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for dialog_blind_box_charge_success1 is invalid. Received: " + tag);
				}
				case  LAYOUT_DIALOGBLINDBOXCHARGESUCCESS2: {
					if ("layout/dialog_blind_box_charge_success2_0".equals(tag)) {
						return new DialogBlindBoxChargeSuccess2BindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for dialog_blind_box_charge_success2 is invalid. Received: " + tag);
				}
				case  LAYOUT_DIALOGFRAGMENTCLONSEAD: {
					if ("layout/dialog_fragment_clonse_ad_0".equals(tag)) {
						return new DialogFragmentClonseAdBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for dialog_fragment_clonse_ad is invalid. Received: " + tag);
				}
				case  LAYOUT_MAINREWARDBOTTOMDIALOG: {
					if ("layout/main_reward_bottom_dialog_0".equals(tag)) {
						return new MainRewardBottomDialogBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for main_reward_bottom_dialog is invalid. Received: " + tag);
				}
				case  LAYOUT_MAINSHAREBOTTOMDIALOG: {
					if ("layout/main_share_bottom_dialog_0".equals(tag)) {
						return new MainShareBottomDialogBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for main_share_bottom_dialog is invalid. Received: " + tag);
				}
				// Same check for reading_activity_core: the exact tag string builds
				// ReadingActivityCoreBindingImpl, and anything else throws.
				case  LAYOUT_READINGACTIVITYCORE: {
					if ("layout/reading_activity_core_0".equals(tag)) {
						return new ReadingActivityCoreBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for reading_activity_core is invalid. Received: " + tag);
				}
				case  LAYOUT_READINGBOOKBLINDBOXDIALOG: {
					if ("layout/reading_book_blind_box_dialog_0".equals(tag)) {
						return new ReadingBookBlindBoxDialogBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for reading_book_blind_box_dialog is invalid. Received: " + tag);
				}
				case  LAYOUT_READINGBOOKCURRENCYPREPAIDBOTTOMDIALOG: {
					if ("layout/reading_book_currency_prepaid_bottom_dialog_0".equals(tag)) {
						return new ReadingBookCurrencyPrepaidBottomDialogBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for reading_book_currency_prepaid_bottom_dialog is invalid. Received: " + tag);
				}
				case  LAYOUT_READINGDIALOGFRAGMENTADDBOOKSHELF: {
					if ("layout/reading_dialog_fragment_add_bookshelf_0".equals(tag)) {
						return new ReadingDialogFragmentAddBookshelfBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for reading_dialog_fragment_add_bookshelf is invalid. Received: " + tag);
				}
				case  LAYOUT_READINGDIALOGFRAGMENTFINISHREADER: {
					if ("layout/reading_dialog_fragment_finish_reader_0".equals(tag)) {
						return new ReadingDialogFragmentFinishReaderBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for reading_dialog_fragment_finish_reader is invalid. Received: " + tag);
				}
				case  LAYOUT_READINGDIALOGFRAGMENTREWARDSUCCESSFUL: {
					if ("layout/reading_dialog_fragment_reward_successful_0".equals(tag)) {
						return new ReadingDialogFragmentRewardSuccessfulBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for reading_dialog_fragment_reward_successful is invalid. Received: " + tag);
				}
				case  LAYOUT_READINGDRAWERCATALOGFRAGMENT: {
					if ("layout/reading_drawer_catalog_fragment_0".equals(tag)) {
						return new ReadingDrawerCatalogFragmentBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for reading_drawer_catalog_fragment is invalid. Received: " + tag);
				}
				case  LAYOUT_READINGDRAWERFRAGMENT: {
					if ("layout/reading_drawer_fragment_0".equals(tag)) {
						return new ReadingDrawerFragmentBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for reading_drawer_fragment is invalid. Received: " + tag);
				}
				case  LAYOUT_READINGDRAWERMARKFRAGMENT: {
					if ("layout/reading_drawer_mark_fragment_0".equals(tag)) {
						return new ReadingDrawerMarkFragmentBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for reading_drawer_mark_fragment is invalid. Received: " + tag);
				}
				case  LAYOUT_READINGGUIDEDIALOGFRAGMENT: {
					if ("layout/reading_guide_dialog_fragment_0".equals(tag)) {
						return new ReadingGuideDialogFragmentBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for reading_guide_dialog_fragment is invalid. Received: " + tag);
				}
				// Chosen when the resource id maps to 18 in INTERNAL_LAYOUT_ID_LOOKUP.
				case  LAYOUT_READINGITEMCHAPTER: {
					if ("layout/reading_item_chapter_0".equals(tag)) {
						return new ReadingItemChapterBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for reading_item_chapter is invalid. Received: " + tag);
				}
				case  LAYOUT_READINGITEMPAGESTYLE: {
					if ("layout/reading_item_page_style_0".equals(tag)) {
						return new ReadingItemPageStyleBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for reading_item_page_style is invalid. Received: " + tag);
				}
				case  LAYOUT_READINGITEMPERSONALRECOMMENDFOOTER: {
					if ("layout/reading_item_personal_recommend_footer_0".equals(tag)) {
						return new ReadingItemPersonalRecommendFooterBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for reading_item_personal_recommend_footer is invalid. Received: " + tag);
				}
				case  LAYOUT_READINGITEMPERSONALRECOMMENDHEADER: {
					if ("layout/reading_item_personal_recommend_header_0".equals(tag)) {
						return new ReadingItemPersonalRecommendHeaderBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for reading_item_personal_recommend_header is invalid. Received: " + tag);
				}
				case  LAYOUT_READINGITEMPERSONALRECOMMENDINTERVAL: {
					if ("layout/reading_item_personal_recommend_interval_0".equals(tag)) {
						return new ReadingItemPersonalRecommendIntervalBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for reading_item_personal_recommend_interval is invalid. Received: " + tag);
				}
				case  LAYOUT_READINGITEMPERSONALRECOMMENDITEM: {
					if ("layout/reading_item_personal_recommend_item_0".equals(tag)) {
						return new ReadingItemPersonalRecommendItemBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for reading_item_personal_recommend_item is invalid. Received: " + tag);
				}
				case  LAYOUT_READINGITEMPERSONALRECOMMENDTITLE: {
					if ("layout/reading_item_personal_recommend_title_0".equals(tag)) {
						return new ReadingItemPersonalRecommendTitleBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for reading_item_personal_recommend_title is invalid. Received: " + tag);
				}
				case  LAYOUT_READINGPAGEREADERSETMENU1: {
					if ("layout/reading_page_reader_set_menu1_0".equals(tag)) {
						return new ReadingPageReaderSetMenu1BindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for reading_page_reader_set_menu1 is invalid. Received: " + tag);
				}
				case  LAYOUT_READINGPAGEREADERSETMENU2: {
					if ("layout/reading_page_reader_set_menu2_0".equals(tag)) {
						return new ReadingPageReaderSetMenu2BindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for reading_page_reader_set_menu2 is invalid. Received: " + tag);
				}
				// Last case, for local id 27. A new layout must add its case after this one with a
				// tag string that matches its InnerLayoutIdLookup key.
				case  LAYOUT_READINGPARAGRAPHCOMMENTDIALOG: {
					if ("layout/reading_paragraph_comment_dialog_0".equals(tag)) {
						return new ReadingParagraphCommentDialogBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for reading_paragraph_comment_dialog is invalid. Received: " + tag);
				}
			}
		}
		// Reached only when the local id is 0, meaning the layout belongs to no case of this
		// module.
		return null;
	}

	/**
	 * The multi-view overload used for layouts with several root views. For this module it only
	 * checks the first view's tag and always returns null.
	 */
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
		// A null or empty array returns null before any lookup, so views[0] below is never read
		// out of range.
		if(views == null || views.length == 0) {
			return null;
		}
		int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		if(localizedLayoutId > 0) {
			// Only the first view's tag is read; any other views in the array are not checked.
			final Object tag = views[0].getTag();
			if(tag == null) {
				// A local layout whose first view has no tag throws, even though no binding would
				// be built here either way.
				throw new RuntimeException("view must have a tag");
			}
		}
		// Every path that does not throw ends here. Even a valid tag for one of the 27 layouts
		// gives null, because no case builds a binding from several views.
		return null;
	}

	/**
	 * Reverse of the tag check: it turns a "layout/<name>_0" tag string into its R.layout id, or 0
	 * when the tag is unknown.
	 */
	@Override
	public int getLayoutId(String tag) {
		// A null tag returns 0 at once instead of being looked up in the HashMap.
		if (tag == null) {
			return 0;
		}
		// The tag must match a key exactly. Example: "layout/reading_item_chapter_0" gives
		// R.layout.reading_item_chapter, while "layout/reading_item_chapter" without the suffix
		// gives null and then 0.
		Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
		// The null check comes before unboxing, because unboxing a missing value would throw
		// NullPointerException.
		return tmpVal == null ? 0 : tmpVal;
	}

	/**
	 * Returns the property name stored under a BR id. SparseArray.get returns null for ids outside
	 * the stored range 0 to 66, and that null is passed straight to the caller.
	 */
	@Override
	public String convertBrIdToString(int localId) {
		String tmpVal = InnerBrLookup.sKeys.get(localId);
		return tmpVal;
	}

	/**
	 * Name table for BR property ids. The ids are dense from 0 upward, in alphabetical order of
	 * name after the leading "_all".
	 */
	public static class InnerBrLookup {
		/**
		 * Holds 67 entries, keyed 0 to 66 with no gaps. The 67 passed to the constructor is the
		 * starting capacity.
		 */
		public static final SparseArray<String> sKeys = new SparseArray<String>(67);

		static {
			// Id 0 is reserved for "_all", ahead of the ordinary property names.
			sKeys.put(0, "_all");
			// From here on each id is one more than the last, following name order. Inserting a
			// name in the middle shifts the ids of every later name.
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
			sKeys.put(13, "deviId");
			sKeys.put(14, "enterMyWalletCount");
			sKeys.put(15, "feedAdType");
			sKeys.put(16, "feedType");
			sKeys.put(17, "firstReadAcceleration");
			sKeys.put(18, "firstStart");
			sKeys.put(19, "freePostCardNum");
			sKeys.put(20, "hasNewVersion");
			sKeys.put(21, "invitationCode");
			sKeys.put(22, "item");
			sKeys.put(23, "latestReadingBookId");
			sKeys.put(24, "latestReadingNetBookId");
			sKeys.put(25, "memberType");
			sKeys.put(26, "membershipExpiration");
			sKeys.put(27, "newUser");
			sKeys.put(28, "newUserFreedChapterAdNum");
			sKeys.put(29, "newUserFreedDayAdNum");
			sKeys.put(30, "oaid");
			sKeys.put(31, "overSea");
			// Example lookup: convertBrIdToString(32) returns "presenter".
			sKeys.put(32, "presenter");
			sKeys.put(33, "pushId");
			sKeys.put(34, "readerAnimDuration");
			sKeys.put(35, "readerAnimation");
			sKeys.put(36, "readerAutoRead");
			sKeys.put(37, "readerAutoReadSpeed");
			sKeys.put(38, "readerBrightness");
			sKeys.put(39, "readerConfig");
			sKeys.put(40, "readerEyesProtector");
			sKeys.put(41, "readerLineSpace");
			sKeys.put(42, "readerLockScreenTime");
			sKeys.put(43, "readerPageStyle");
			sKeys.put(44, "readerSystemBrightnessUse");
			sKeys.put(45, "readerTextSize");
			sKeys.put(46, "readerTextSpace");
			sKeys.put(47, "readingGuideState");
			sKeys.put(48, "refershBookCityRecord");
			sKeys.put(49, "refershCase");
			sKeys.put(50, "sbBalance");
			sKeys.put(51, "splashExposureType");
			sKeys.put(52, "startPopDate");
			sKeys.put(53, "turnPageByVolumeKey");
			sKeys.put(54, "userAvatar");
			sKeys.put(55, "userChannel");
			sKeys.put(56, "userFirstBind");
			sKeys.put(57, "userInGroup");
			sKeys.put(58, "userLogin");
			sKeys.put(59, "userMobile");
			sKeys.put(60, "userNickname");
			sKeys.put(61, "userSite");
			sKeys.put(62, "userStartupBeginTime");
			sKeys.put(63, "userToken");
			// Example lookup: convertBrIdToString(64) returns "vm".
			sKeys.put(64, "vm");
			sKeys.put(65, "wechatName");
			// The last id, 66, is one less than the table size.
			sKeys.put(66, "ybbBalance");
		}
	}

	/**
	 * Tag-string-to-resource-id table read by getLayoutId. It holds the same 27 layouts as
	 * INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag text that getDataBinder compares against.
	 */
	public static class InnerLayoutIdLookup {
		/**
		 * The 27 passed to the constructor is only a HashMap sizing hint; the map still accepts
		 * more entries.
		 */
		public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

		static {
			// Each key here must equal the literal in the matching getDataBinder case. Otherwise
			// getLayoutId would resolve a tag that getDataBinder then rejects with
			// IllegalArgumentException.
			sKeys.put("layout/comment_del_bottom_dialog_0", R.layout.comment_del_bottom_dialog);
			sKeys.put("layout/comment_reply_bottom_dialog_0", R.layout.comment_reply_bottom_dialog);
			sKeys.put("layout/dialog_blind_box_charge_success1_0", R.layout.dialog_blind_box_charge_success1);
			sKeys.put("layout/dialog_blind_box_charge_success2_0", R.layout.dialog_blind_box_charge_success2);
			sKeys.put("layout/dialog_fragment_clonse_ad_0", R.layout.dialog_fragment_clonse_ad);
			sKeys.put("layout/main_reward_bottom_dialog_0", R.layout.main_reward_bottom_dialog);
			sKeys.put("layout/main_share_bottom_dialog_0", R.layout.main_share_bottom_dialog);
			sKeys.put("layout/reading_activity_core_0", R.layout.reading_activity_core);
			sKeys.put("layout/reading_book_blind_box_dialog_0", R.layout.reading_book_blind_box_dialog);
			sKeys.put("layout/reading_book_currency_prepaid_bottom_dialog_0", R.layout.reading_book_currency_prepaid_bottom_dialog);
			sKeys.put("layout/reading_dialog_fragment_add_bookshelf_0", R.layout.reading_dialog_fragment_add_bookshelf);
			sKeys.put("layout/reading_dialog_fragment_finish_reader_0", R.layout.reading_dialog_fragment_finish_reader);
			sKeys.put("layout/reading_dialog_fragment_reward_successful_0", R.layout.reading_dialog_fragment_reward_successful);
			sKeys.put("layout/reading_drawer_catalog_fragment_0", R.layout.reading_drawer_catalog_fragment);
			sKeys.put("layout/reading_drawer_fragment_0", R.layout.reading_drawer_fragment);
			sKeys.put("layout/reading_drawer_mark_fragment_0", R.layout.reading_drawer_mark_fragment);
			sKeys.put("layout/reading_guide_dialog_fragment_0", R.layout.reading_guide_dialog_fragment);
			sKeys.put("layout/reading_item_chapter_0", R.layout.reading_item_chapter);
			sKeys.put("layout/reading_item_page_style_0", R.layout.reading_item_page_style);
			sKeys.put("layout/reading_item_personal_recommend_footer_0", R.layout.reading_item_personal_recommend_footer);
			sKeys.put("layout/reading_item_personal_recommend_header_0", R.layout.reading_item_personal_recommend_header);
			sKeys.put("layout/reading_item_personal_recommend_interval_0", R.layout.reading_item_personal_recommend_interval);
			sKeys.put("layout/reading_item_personal_recommend_item_0", R.layout.reading_item_personal_recommend_item);
			sKeys.put("layout/reading_item_personal_recommend_title_0", R.layout.reading_item_personal_recommend_title);
			sKeys.put("layout/reading_page_reader_set_menu1_0", R.layout.reading_page_reader_set_menu1);
			sKeys.put("layout/reading_page_reader_set_menu2_0", R.layout.reading_page_reader_set_menu2);
			// Last entry, matching LAYOUT_READINGPARAGRAPHCOMMENTDIALOG (27). A new layout needs
			// its tag added here as well as in the three places listed at the constants.
			sKeys.put("layout/reading_paragraph_comment_dialog_0", R.layout.reading_paragraph_comment_dialog);
		}
	}
}
