/*
 * Maps this module's data-binding layouts to their generated binding classes, and translates
 * between layout tags, layout resource ids and bindable property names. A layout resource id comes
 * into getDataBinder. INTERNAL_LAYOUT_ID_LOOKUP turns it into a small local number, and a switch
 * on that number checks the root view's tag before constructing the matching binding. getLayoutId
 * goes the other way, from a tag string to a resource id through InnerLayoutIdLookup, and
 * convertBrIdToString turns a numeric property id into its name through InnerBrLookup. Static
 * initializers fill every table once and all instances share them, so each layout needs matching
 * entries in the constants, the lookup, the switch and the tag map. collectDependencies returns
 * the mappers of five other modules.
 */
package com.tellefen.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellefen.home.databinding.BookCommentBaseFragmentListBindingImpl;
import com.tellefen.home.databinding.BookstoreBannerImageItemBindingImpl;
import com.tellefen.home.databinding.BookstoreBannerItemBindingImpl;
import com.tellefen.home.databinding.BookstoreCardrecommendViewpagerItemBindingImpl;
import com.tellefen.home.databinding.BookstoreCardtitleGalleryitemBindingImpl;
import com.tellefen.home.databinding.BookstoreCardtitleItemBindingImpl;
import com.tellefen.home.databinding.BookstoreCategoryActivityBindingImpl;
import com.tellefen.home.databinding.BookstoreCategoryListBindingImpl;
import com.tellefen.home.databinding.BookstoreCategoryListItemBindingImpl;
import com.tellefen.home.databinding.BookstoreCommonlistItemBindingImpl;
import com.tellefen.home.databinding.BookstoreEmptyListItemBindingImpl;
import com.tellefen.home.databinding.BookstoreFragmentBindingImpl;
import com.tellefen.home.databinding.BookstoreGridelistItemBindingImpl;
import com.tellefen.home.databinding.BookstoreLabelFragmentBindingImpl;
import com.tellefen.home.databinding.BookstoreMagictabViewpagerItemBindingImpl;
import com.tellefen.home.databinding.BookstoreRankingFragmentBindingImpl;
import com.tellefen.home.databinding.BookstoreRankingTabItemBindingImpl;
import com.tellefen.home.databinding.BookstoreSoaringlistItemBindingImpl;
import com.tellefen.home.databinding.BookstoreTitleChangeListItemBindingImpl;
import com.tellefen.home.databinding.BookstoreTitleLevelListItemBindingImpl;
import com.tellefen.home.databinding.BookstoreTitleMoreListItemBindingImpl;
import com.tellefen.home.databinding.BookstoreTitleSexselectListItemBindingImpl;
import com.tellefen.home.databinding.BookstoreTitleSoarListItemBindingImpl;
import com.tellefen.home.databinding.CategoryFragmentBindingImpl;
import com.tellefen.home.databinding.CategoryListItemBindingImpl;
import com.tellefen.home.databinding.CategorySoaringlistItemBindingImpl;
import com.tellefen.home.databinding.CategoryTitleItemBindingImpl;
import com.tellefen.home.databinding.DynamicFragmentBindingImpl;
import com.tellefen.home.databinding.HomeActivityBindingImpl;
import com.tellefen.home.databinding.ItemAiBookChapterBindingImpl;
import com.tellefen.home.databinding.ItemAudioBookTimerBindingImpl;
import com.tellefen.home.databinding.ListenAiActivityBindingImpl;
import com.tellefen.home.databinding.ListenSpeedSelectItemBindingImpl;
import com.tellefen.home.databinding.MemberLimitDiscountsDialogFragmentBindingImpl;
import com.tellefen.home.databinding.PermissionAlertDialogFragmentBindingImpl;
import com.tellefen.home.databinding.ReaderItemBookStoreGalleryBindingImpl;
import com.tellefen.home.databinding.ReaderItemBookStoreGalleryItemBindingImpl;
import com.tellefen.home.databinding.KsVideoFragmentBindingImpl;
import com.tellefen.home.databinding.KsFeedFragmentBindingImpl;
import com.tellefen.home.databinding.SplashActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances keep no fields of their own; every lookup the methods use is a static table on this
 * class or its two nested classes, so any number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 39 and must start at 1. The value 0 is what
   * INTERNAL_LAYOUT_ID_LOOKUP returns for an unknown layout, so a layout numbered 0 could never be
   * told apart from "not ours". Each value must also be unique, or two layouts would share a
   * switch case.
   */
  private static final int LAYOUT_BOOKCOMMENTBASEFRAGMENTLIST = 1;

  /**
   * Numbers follow declaration order, so the value alone says nothing about the layout; only the
   * name ties a constant to its R.layout entry and its switch case.
   */
  private static final int LAYOUT_BOOKSTOREBANNERIMAGEITEM = 2;

  private static final int LAYOUT_BOOKSTOREBANNERITEM = 3;

  private static final int LAYOUT_BOOKSTORECARDRECOMMENDVIEWPAGERITEM = 4;

  private static final int LAYOUT_BOOKSTORECARDTITLEGALLERYITEM = 5;

  private static final int LAYOUT_BOOKSTORECARDTITLEITEM = 6;

  private static final int LAYOUT_BOOKSTORECATEGORYACTIVITY = 7;

  private static final int LAYOUT_BOOKSTORECATEGORYLIST = 8;

  private static final int LAYOUT_BOOKSTORECATEGORYLISTITEM = 9;

  private static final int LAYOUT_BOOKSTORECOMMONLISTITEM = 10;

  private static final int LAYOUT_BOOKSTOREEMPTYLISTITEM = 11;

  private static final int LAYOUT_BOOKSTOREFRAGMENT = 12;

  private static final int LAYOUT_BOOKSTOREGRIDELISTITEM = 13;

  private static final int LAYOUT_BOOKSTORELABELFRAGMENT = 14;

  private static final int LAYOUT_BOOKSTOREMAGICTABVIEWPAGERITEM = 15;

  private static final int LAYOUT_BOOKSTORERANKINGFRAGMENT = 16;

  private static final int LAYOUT_BOOKSTORERANKINGTABITEM = 17;

  private static final int LAYOUT_BOOKSTORESOARINGLISTITEM = 18;

  private static final int LAYOUT_BOOKSTORETITLECHANGELISTITEM = 19;

  private static final int LAYOUT_BOOKSTORETITLELEVELLISTITEM = 20;

  private static final int LAYOUT_BOOKSTORETITLEMORELISTITEM = 21;

  private static final int LAYOUT_BOOKSTORETITLESEXSELECTLISTITEM = 22;

  /**
   * The alphabetical run of bookstore layouts ends here at 23; the category layouts then continue
   * from 24 without gaps.
   */
  private static final int LAYOUT_BOOKSTORETITLESOARLISTITEM = 23;

  private static final int LAYOUT_CATEGORYFRAGMENT = 24;

  private static final int LAYOUT_CATEGORYLISTITEM = 25;

  private static final int LAYOUT_CATEGORYSOARINGLISTITEM = 26;

  private static final int LAYOUT_CATEGORYTITLEITEM = 27;

  private static final int LAYOUT_DYNAMICFRAGMENT = 28;

  private static final int LAYOUT_HOMEACTIVITY = 29;

  private static final int LAYOUT_ITEMAIBOOKCHAPTER = 30;

  private static final int LAYOUT_ITEMAUDIOBOOKTIMER = 31;

  private static final int LAYOUT_LISTENAIACTIVITY = 32;

  private static final int LAYOUT_LISTENSPEEDSELECTITEM = 33;

  private static final int LAYOUT_MEMBERLIMITDISCOUNTSDIALOGFRAGMENT = 34;

  private static final int LAYOUT_PERMISSIONALERTDIALOGFRAGMENT = 35;

  private static final int LAYOUT_READERITEMBOOKSTOREGALLERY = 36;

  private static final int LAYOUT_READERITEMBOOKSTOREGALLERYITEM = 37;

  /**
   * splash_activity takes 38 even though it sorts after the ks layouts below, so the numbering is
   * not alphabetical past this point.
   */
  private static final int LAYOUT_SPLASHACTIVITY = 38;

  /**
   * The ks layouts take 39 and 40, the highest values in use; a new layout can take 41 without
   * renumbering any existing case.
   */
  private static final int LAYOUT_KSVIDEOFRAGMENT = 39;

  private static final int LAYOUT_KSFEEDFRAGMENT = 40;

  /**
   * Keyed by the R.layout resource id, with the local constant as the value. SparseIntArray.get
   * returns 0 for an absent key, and getDataBinder reads 0 as "not a layout of this module". The
   * 38 passed in is only an initial capacity, and the array grows to hold all 40 entries put
   * below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // Each put links one resource id to its local constant. If a layout had a case in the switch
    // but no put here, getDataBinder would never reach that case and would return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_comment_base_fragment_list, LAYOUT_BOOKCOMMENTBASEFRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookstore_banner_image_item, LAYOUT_BOOKSTOREBANNERIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookstore_banner_item, LAYOUT_BOOKSTOREBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookstore_cardrecommend_viewpager_item, LAYOUT_BOOKSTORECARDRECOMMENDVIEWPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookstore_cardtitle_galleryitem, LAYOUT_BOOKSTORECARDTITLEGALLERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookstore_cardtitle_item, LAYOUT_BOOKSTORECARDTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookstore_category_activity, LAYOUT_BOOKSTORECATEGORYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookstore_category_list, LAYOUT_BOOKSTORECATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookstore_category_list_item, LAYOUT_BOOKSTORECATEGORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookstore_commonlist_item, LAYOUT_BOOKSTORECOMMONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookstore_empty_list_item, LAYOUT_BOOKSTOREEMPTYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookstore_fragment, LAYOUT_BOOKSTOREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookstore_gridelist_item, LAYOUT_BOOKSTOREGRIDELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookstore_label_fragment, LAYOUT_BOOKSTORELABELFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookstore_magictab_viewpager_item, LAYOUT_BOOKSTOREMAGICTABVIEWPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookstore_ranking_fragment, LAYOUT_BOOKSTORERANKINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookstore_ranking_tab_item, LAYOUT_BOOKSTORERANKINGTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookstore_soaringlist_item, LAYOUT_BOOKSTORESOARINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookstore_title_change_list_item, LAYOUT_BOOKSTORETITLECHANGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookstore_title_level_list_item, LAYOUT_BOOKSTORETITLELEVELLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookstore_title_more_list_item, LAYOUT_BOOKSTORETITLEMORELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookstore_title_sexselect_list_item, LAYOUT_BOOKSTORETITLESEXSELECTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookstore_title_soar_list_item, LAYOUT_BOOKSTORETITLESOARLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_fragment, LAYOUT_CATEGORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_list_item, LAYOUT_CATEGORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_soaringlist_item, LAYOUT_CATEGORYSOARINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_title_item, LAYOUT_CATEGORYTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_fragment, LAYOUT_DYNAMICFRAGMENT);
    // home_activity maps to 29, so a call with R.layout.home_activity selects the
    // LAYOUT_HOMEACTIVITY case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity, LAYOUT_HOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_book_chapter, LAYOUT_ITEMAIBOOKCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_book_timer, LAYOUT_ITEMAUDIOBOOKTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listen_ai_activity, LAYOUT_LISTENAIACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listen_speed_select_item, LAYOUT_LISTENSPEEDSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_limit_discounts_dialog_fragment, LAYOUT_MEMBERLIMITDISCOUNTSDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.permission_alert_dialog_fragment, LAYOUT_PERMISSIONALERTDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_item_book_store_gallery, LAYOUT_READERITEMBOOKSTOREGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_item_book_store_gallery_item, LAYOUT_READERITEMBOOKSTOREGALLERYITEM);
    // splash_activity is put with 38, matching its constant rather than its position among the
    // surrounding puts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_activity, LAYOUT_SPLASHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ks_video_fragment, LAYOUT_KSVIDEOFRAGMENT);
    // The final put gives ks_feed_fragment the value 40, the largest local id, so positive values
    // here span 1 through 40 and each one has a case below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ks_feed_fragment, LAYOUT_KSFEEDFRAGMENT);
  }

  /**
   * Builds the binding for a single root view. Worked example: R.layout.home_activity looks up to
   * 29. The tag must be non-null, and case LAYOUT_HOMEACTIVITY accepts only
   * "layout/home_activity_0", returning a new HomeActivityBindingImpl for the given component and
   * view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id that belongs to no layout of this module, the value is 0, and execution
    // goes straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are ours, which is why local ids start at 1.
    if(localizedLayoutId > 0) {
      // The tag is read once and compared as an Object, so each case works on the same value.
      final Object tag = view.getTag();
      // A null tag is rejected here with a plain RuntimeException, before any case is tried. No
      // binding is built for an untagged view of a known layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Every positive value in the lookup has a matching case, so a
      // known layout always either returns a binding or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_BOOKCOMMENTBASEFRAGMENTLIST: {
          // The literal's equals is called on the tag, so a tag that is not a String, or any
          // string other than this exact one, fails the test without an exception from the
          // comparison itself.
          if ("layout/book_comment_base_fragment_list_0".equals(tag)) {
            return new BookCommentBaseFragmentListBindingImpl(component, view);
          }
          // A wrong tag is reported with IllegalArgumentException, not by returning null, so the
          // caller learns the layout was recognised but the view did not carry the expected tag.
          // The message includes the received tag.
          throw new IllegalArgumentException("The tag for book_comment_base_fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKSTOREBANNERIMAGEITEM: {
          if ("layout/bookstore_banner_image_item_0".equals(tag)) {
            return new BookstoreBannerImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bookstore_banner_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKSTOREBANNERITEM: {
          if ("layout/bookstore_banner_item_0".equals(tag)) {
            return new BookstoreBannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bookstore_banner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKSTORECARDRECOMMENDVIEWPAGERITEM: {
          if ("layout/bookstore_cardrecommend_viewpager_item_0".equals(tag)) {
            return new BookstoreCardrecommendViewpagerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bookstore_cardrecommend_viewpager_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKSTORECARDTITLEGALLERYITEM: {
          if ("layout/bookstore_cardtitle_galleryitem_0".equals(tag)) {
            return new BookstoreCardtitleGalleryitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bookstore_cardtitle_galleryitem is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKSTORECARDTITLEITEM: {
          if ("layout/bookstore_cardtitle_item_0".equals(tag)) {
            return new BookstoreCardtitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bookstore_cardtitle_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKSTORECATEGORYACTIVITY: {
          if ("layout/bookstore_category_activity_0".equals(tag)) {
            return new BookstoreCategoryActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bookstore_category_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKSTORECATEGORYLIST: {
          if ("layout/bookstore_category_list_0".equals(tag)) {
            return new BookstoreCategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bookstore_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKSTORECATEGORYLISTITEM: {
          if ("layout/bookstore_category_list_item_0".equals(tag)) {
            return new BookstoreCategoryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bookstore_category_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKSTORECOMMONLISTITEM: {
          if ("layout/bookstore_commonlist_item_0".equals(tag)) {
            return new BookstoreCommonlistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bookstore_commonlist_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKSTOREEMPTYLISTITEM: {
          if ("layout/bookstore_empty_list_item_0".equals(tag)) {
            return new BookstoreEmptyListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bookstore_empty_list_item is invalid. Received: " + tag);
        }
        // Same pattern as every case: an exact tag match constructs the binding from component and
        // view, and anything else throws with the received tag.
        case  LAYOUT_BOOKSTOREFRAGMENT: {
          if ("layout/bookstore_fragment_0".equals(tag)) {
            return new BookstoreFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bookstore_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKSTOREGRIDELISTITEM: {
          if ("layout/bookstore_gridelist_item_0".equals(tag)) {
            return new BookstoreGridelistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bookstore_gridelist_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKSTORELABELFRAGMENT: {
          if ("layout/bookstore_label_fragment_0".equals(tag)) {
            return new BookstoreLabelFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bookstore_label_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKSTOREMAGICTABVIEWPAGERITEM: {
          if ("layout/bookstore_magictab_viewpager_item_0".equals(tag)) {
            return new BookstoreMagictabViewpagerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bookstore_magictab_viewpager_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKSTORERANKINGFRAGMENT: {
          if ("layout/bookstore_ranking_fragment_0".equals(tag)) {
            return new BookstoreRankingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bookstore_ranking_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKSTORERANKINGTABITEM: {
          if ("layout/bookstore_ranking_tab_item_0".equals(tag)) {
            return new BookstoreRankingTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bookstore_ranking_tab_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKSTORESOARINGLISTITEM: {
          if ("layout/bookstore_soaringlist_item_0".equals(tag)) {
            return new BookstoreSoaringlistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bookstore_soaringlist_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKSTORETITLECHANGELISTITEM: {
          if ("layout/bookstore_title_change_list_item_0".equals(tag)) {
            return new BookstoreTitleChangeListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bookstore_title_change_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKSTORETITLELEVELLISTITEM: {
          if ("layout/bookstore_title_level_list_item_0".equals(tag)) {
            return new BookstoreTitleLevelListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bookstore_title_level_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKSTORETITLEMORELISTITEM: {
          if ("layout/bookstore_title_more_list_item_0".equals(tag)) {
            return new BookstoreTitleMoreListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bookstore_title_more_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKSTORETITLESEXSELECTLISTITEM: {
          if ("layout/bookstore_title_sexselect_list_item_0".equals(tag)) {
            return new BookstoreTitleSexselectListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bookstore_title_sexselect_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKSTORETITLESOARLISTITEM: {
          if ("layout/bookstore_title_soar_list_item_0".equals(tag)) {
            return new BookstoreTitleSoarListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bookstore_title_soar_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYFRAGMENT: {
          if ("layout/category_fragment_0".equals(tag)) {
            return new CategoryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYLISTITEM: {
          if ("layout/category_list_item_0".equals(tag)) {
            return new CategoryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYSOARINGLISTITEM: {
          if ("layout/category_soaringlist_item_0".equals(tag)) {
            return new CategorySoaringlistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_soaringlist_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYTITLEITEM: {
          if ("layout/category_title_item_0".equals(tag)) {
            return new CategoryTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNAMICFRAGMENT: {
          if ("layout/dynamic_fragment_0".equals(tag)) {
            return new DynamicFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_fragment is invalid. Received: " + tag);
        }
        // Reached for local id 29. The view must carry "layout/home_activity_0", the same string
        // InnerLayoutIdLookup maps back to R.layout.home_activity.
        case  LAYOUT_HOMEACTIVITY: {
          if ("layout/home_activity_0".equals(tag)) {
            return new HomeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAIBOOKCHAPTER: {
          if ("layout/item_ai_book_chapter_0".equals(tag)) {
            return new ItemAiBookChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_book_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDIOBOOKTIMER: {
          if ("layout/item_audio_book_timer_0".equals(tag)) {
            return new ItemAudioBookTimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audio_book_timer is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTENAIACTIVITY: {
          if ("layout/listen_ai_activity_0".equals(tag)) {
            return new ListenAiActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listen_ai_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTENSPEEDSELECTITEM: {
          if ("layout/listen_speed_select_item_0".equals(tag)) {
            return new ListenSpeedSelectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listen_speed_select_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERLIMITDISCOUNTSDIALOGFRAGMENT: {
          if ("layout/member_limit_discounts_dialog_fragment_0".equals(tag)) {
            return new MemberLimitDiscountsDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_limit_discounts_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PERMISSIONALERTDIALOGFRAGMENT: {
          if ("layout/permission_alert_dialog_fragment_0".equals(tag)) {
            return new PermissionAlertDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for permission_alert_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_READERITEMBOOKSTOREGALLERY: {
          if ("layout/reader_item_book_store_gallery_0".equals(tag)) {
            return new ReaderItemBookStoreGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_item_book_store_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_READERITEMBOOKSTOREGALLERYITEM: {
          if ("layout/reader_item_book_store_gallery_item_0".equals(tag)) {
            return new ReaderItemBookStoreGalleryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_item_book_store_gallery_item is invalid. Received: " + tag);
        }
        // Local id 38. The tag string here must stay identical to the key for splash_activity in
        // InnerLayoutIdLookup, or getLayoutId and this check would disagree.
        case  LAYOUT_SPLASHACTIVITY: {
          if ("layout/splash_activity_0".equals(tag)) {
            return new SplashActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
        }
        // Local id 39, the first of the two ks layouts that follow splash_activity in numbering.
        case  LAYOUT_KSVIDEOFRAGMENT: {
          if ("layout/ks_video_fragment_0".equals(tag)) {
            return new KsVideoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ks_video_fragment is invalid. Received: " + tag);
        }
        // Last case, local id 40. A new layout needs a case here, a constant, a lookup put and a
        // tag entry, all with the same name.
        case  LAYOUT_KSFEEDFRAGMENT: {
          if ("layout/ks_feed_fragment_0".equals(tag)) {
            return new KsFeedFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ks_feed_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0. A null result tells the caller that this mapper does
    // not handle the id, which is how DataBinderMapper implementations report an unknown layout.
    return null;
  }

  /**
   * Multi-root variant of getDataBinder. A null or empty array returns null at once, before any
   * lookup, so views[0] below is never read from an empty array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view method, so "ours" means the same 40 layouts on both
    // paths.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the rest of the array is not read.
      final Object tag = views[0].getTag();
      // As in the single-view path, a known layout whose first view has no tag throws a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout of this module is matched on this path, so every call that gets past the tag check
    // returns null.
    return null;
  }

  /**
   * Turns a tag string back into a layout resource id. For example, "layout/home_activity_0" gives
   * R.layout.home_activity, while null or an unlisted tag such as "layout/other_0" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 for null keeps 0 as the single "unknown" answer, the same sentinel the local id
    // scheme relies on.
    if (tag == null) {
      return 0;
    }
    // The boxed result is checked before it is returned as an int, because unboxing a null Integer
    // would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric bindable property id into its name. For example, 0 gives "_all", 48 gives "vm"
   * and 51 or any other id not put below gives null. Nothing is checked before the SparseArray
   * lookup, so negative ids also return null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a fresh list with five new mapper instances, in the order added. The list
   * capacity of 5 matches the number of add calls, so the backing array is not grown.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The base adapters mapper from the androidx data binding library comes first, followed by the
    // mappers of four other modules this one depends on.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.tellefen.common.DataBinderMapperImpl());
    result.add(new com.tellefen.model.DataBinderMapperImpl());
    result.add(new com.cyvanex.config.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table used by convertBrIdToString. Ids are dense from 0 to 50 and names
   * after "_all" are in alphabetical order, so an id's position in this list is its value.
   */
  public static class InnerBrLookup {
    /**
     * The 51 passed to the constructor is the initial capacity and equals the number of puts
     * below, 0 through 50.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(51);

    static {
      // Id 0 is reserved for "_all", the name data binding uses to mean every property at once.
      // Real property names start at 1.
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
      sKeys.put(10, "db");
      sKeys.put(11, "deviId");
      sKeys.put(12, "enterMyWalletCount");
      sKeys.put(13, "feedAdType");
      sKeys.put(14, "feedType");
      sKeys.put(15, "firstReadAcceleration");
      sKeys.put(16, "firstStart");
      sKeys.put(17, "freePostCardNum");
      sKeys.put(18, "hasNewVersion");
      sKeys.put(19, "invitationCode");
      sKeys.put(20, "item");
      sKeys.put(21, "latestReadingBookId");
      sKeys.put(22, "latestReadingNetBookId");
      sKeys.put(23, "memberType");
      sKeys.put(24, "membershipExpiration");
      sKeys.put(25, "newUser");
      sKeys.put(26, "newUserFreedChapterAdNum");
      sKeys.put(27, "newUserFreedDayAdNum");
      sKeys.put(28, "oaid");
      sKeys.put(29, "overSea");
      sKeys.put(30, "presenter");
      sKeys.put(31, "pushId");
      // 30 maps to "presenter", one of the names layouts can use as a binding variable alongside
      // "item", "db" and "vm".
      sKeys.put(32, "readingGuideState");
      sKeys.put(33, "refershBookCityRecord");
      sKeys.put(34, "refershCase");
      sKeys.put(35, "sbBalance");
      sKeys.put(36, "splashExposureType");
      sKeys.put(37, "startPopDate");
      sKeys.put(38, "userAvatar");
      sKeys.put(39, "userChannel");
      sKeys.put(40, "userFirstBind");
      sKeys.put(41, "userInGroup");
      sKeys.put(42, "userLogin");
      sKeys.put(43, "userMobile");
      sKeys.put(44, "userNickname");
      sKeys.put(45, "userSite");
      sKeys.put(46, "userStartupBeginTime");
      sKeys.put(47, "userToken");
      sKeys.put(48, "vm");
      sKeys.put(49, "wechatName");
      // The last entry, 50, is the highest id; any larger id gives null from convertBrIdToString.
      sKeys.put(50, "ybbBalance");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder, used by getLayoutId. Each key must equal,
   * character for character, the literal its switch case compares against, or a tag accepted by
   * one method would be unknown to the other.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap keyed by the full tag string, including the "layout/" prefix and "_0" suffix. The 38
     * is only an initial capacity for the 40 entries put below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Keys carry the same "layout/<name>_0" form as the tags checked in getDataBinder, and
      // values are the R.layout ids, not the local constants.
      sKeys.put("layout/book_comment_base_fragment_list_0", R.layout.book_comment_base_fragment_list);
      sKeys.put("layout/bookstore_banner_image_item_0", R.layout.bookstore_banner_image_item);
      sKeys.put("layout/bookstore_banner_item_0", R.layout.bookstore_banner_item);
      sKeys.put("layout/bookstore_cardrecommend_viewpager_item_0", R.layout.bookstore_cardrecommend_viewpager_item);
      sKeys.put("layout/bookstore_cardtitle_galleryitem_0", R.layout.bookstore_cardtitle_galleryitem);
      sKeys.put("layout/bookstore_cardtitle_item_0", R.layout.bookstore_cardtitle_item);
      sKeys.put("layout/bookstore_category_activity_0", R.layout.bookstore_category_activity);
      sKeys.put("layout/bookstore_category_list_0", R.layout.bookstore_category_list);
      sKeys.put("layout/bookstore_category_list_item_0", R.layout.bookstore_category_list_item);
      sKeys.put("layout/bookstore_commonlist_item_0", R.layout.bookstore_commonlist_item);
      sKeys.put("layout/bookstore_empty_list_item_0", R.layout.bookstore_empty_list_item);
      sKeys.put("layout/bookstore_fragment_0", R.layout.bookstore_fragment);
      sKeys.put("layout/bookstore_gridelist_item_0", R.layout.bookstore_gridelist_item);
      sKeys.put("layout/bookstore_label_fragment_0", R.layout.bookstore_label_fragment);
      sKeys.put("layout/bookstore_magictab_viewpager_item_0", R.layout.bookstore_magictab_viewpager_item);
      sKeys.put("layout/bookstore_ranking_fragment_0", R.layout.bookstore_ranking_fragment);
      sKeys.put("layout/bookstore_ranking_tab_item_0", R.layout.bookstore_ranking_tab_item);
      sKeys.put("layout/bookstore_soaringlist_item_0", R.layout.bookstore_soaringlist_item);
      sKeys.put("layout/bookstore_title_change_list_item_0", R.layout.bookstore_title_change_list_item);
      sKeys.put("layout/bookstore_title_level_list_item_0", R.layout.bookstore_title_level_list_item);
      sKeys.put("layout/bookstore_title_more_list_item_0", R.layout.bookstore_title_more_list_item);
      sKeys.put("layout/bookstore_title_sexselect_list_item_0", R.layout.bookstore_title_sexselect_list_item);
      sKeys.put("layout/bookstore_title_soar_list_item_0", R.layout.bookstore_title_soar_list_item);
      sKeys.put("layout/category_fragment_0", R.layout.category_fragment);
      sKeys.put("layout/category_list_item_0", R.layout.category_list_item);
      sKeys.put("layout/category_soaringlist_item_0", R.layout.category_soaringlist_item);
      sKeys.put("layout/category_title_item_0", R.layout.category_title_item);
      sKeys.put("layout/dynamic_fragment_0", R.layout.dynamic_fragment);
      sKeys.put("layout/home_activity_0", R.layout.home_activity);
      sKeys.put("layout/item_ai_book_chapter_0", R.layout.item_ai_book_chapter);
      sKeys.put("layout/item_audio_book_timer_0", R.layout.item_audio_book_timer);
      sKeys.put("layout/listen_ai_activity_0", R.layout.listen_ai_activity);
      sKeys.put("layout/listen_speed_select_item_0", R.layout.listen_speed_select_item);
      sKeys.put("layout/member_limit_discounts_dialog_fragment_0", R.layout.member_limit_discounts_dialog_fragment);
      sKeys.put("layout/permission_alert_dialog_fragment_0", R.layout.permission_alert_dialog_fragment);
      sKeys.put("layout/reader_item_book_store_gallery_0", R.layout.reader_item_book_store_gallery);
      sKeys.put("layout/reader_item_book_store_gallery_item_0", R.layout.reader_item_book_store_gallery_item);
      sKeys.put("layout/splash_activity_0", R.layout.splash_activity);
      sKeys.put("layout/ks_video_fragment_0", R.layout.ks_video_fragment);
      // Final entry, pairing the ks_feed_fragment tag with its resource id. The map has one key
      // for each of the 40 layouts in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/ks_feed_fragment_0", R.layout.ks_feed_fragment);
    }
  }
}
