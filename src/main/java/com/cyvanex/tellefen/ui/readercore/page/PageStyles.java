/*
 * Keeps the process-wide list of page styles and the reader's current choice. The list starts with
 * PageStyle.def at index 0, followed by one style for each StyleBean from SettingManager that
 * PageStyle.create accepts, and each style's index is its list position. The current style comes
 * from SettingManager: the night flag selects the fixed index nightThemeIndex, and otherwise the
 * saved style index is used. Switching calls onExit on the old style and onEnter on the new one,
 * and reading or setting the style also writes the background colour or the dark flag to
 * MMKVDefaultManager.
 */
package com.cyvanex.tellefen.ui.readercore.page;

import com.google.gson.reflect.TypeToken;
import com.cyvanex.tellefen.ui.readercore.bean.StyleBean;
import com.cyvanex.tellefen.ui.readercore.utils.SettingManager;
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVDefaultManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PageStyles {

    /**
     * A CopyOnWriteArrayList, so that readers iterating the list are not disturbed by a rebuild.
     */
    private static List<PageStyle> styles = new CopyOnWriteArrayList<>();

    private static boolean loaded = false;

    static {
        initStyleList();
    }

    /**
     * Rebuilds the list from scratch. Rejected beans are skipped and each index is taken from the
     * current size, so the indexes stay contiguous: with three beans where the second fails, the
     * styles get indexes 0, 1 and 2.
     */
    public static void initStyleList() {
        styles.clear();
        styles.add(PageStyle.def);
        List<StyleBean> beans = SettingManager.getInstance().getPageStyleBean();
        if (beans != null) {
            for (StyleBean bean : beans) {
                PageStyle pageStyle = PageStyle.create(bean);
                if (pageStyle != null) {
                    pageStyle.index = styles.size();
                    styles.add(pageStyle);
                }
            }
        }
        initReadTimeStyle(styles);
        loaded = true;
    }

    /**
     * Position treated as the night style; if the list has four or fewer entries, no style holds
     * it.
     */
    public static final int nightThemeIndex = 3;


    /**
     * Gives each style that has no readTimeStyle the built-in entry at the same position, stopping
     * at the shorter of the two lists. The array has eight entries, so styles past index 7 keep a
     * null readTimeStyle unless their bean supplied one.
     */
    private static void initReadTimeStyle(List<PageStyle> pageStyles) {
        TypeToken<List<ReadTimeStyle>> typeToken = new TypeToken<List<ReadTimeStyle>>() {
        };
        List<ReadTimeStyle> readTimeStyleList = MMKVDefaultManager.gson.fromJson("[{icon_background_color:'#FFD7C19F',text_padding_start_color:'#FFE7D3B2',text_background_color:'#FFF0DBBA',text_color:'#FF6C4C1A'},{icon_background_color:'#FFD5D5D5',text_padding_start_color:'#FFE5E3E3',text_background_color:'#FFE9E9E9',text_color:'#FF575050'},{icon_background_color:'#FFCAD3D6',text_padding_start_color:'#FFCFDCE4',text_background_color:'#FFD7E3EA',text_color:'#FF445761'},{icon_background_color:'#FFD5D5D5',text_padding_start_color:'#FF636363',text_background_color:'#FF333333',text_color:'#FFD5D5D5'},{icon_background_color:'#FFADCEBE',text_padding_start_color:'#FFBADCCC',text_background_color:'#FFC5E2D5',text_color:'#FF3C594C'},{icon_background_color:'#FFD5D5D5',text_padding_start_color:'#FF636363',text_background_color:'#FF333333',text_color:'#FFD5D5D5'},{icon_background_color:'#FFB89498',text_padding_start_color:'#FFDEB2B6',text_background_color:'#FFE7C4C7',text_color:'#FF5E4143'},{icon_background_color:'#FFD5D5D5',text_padding_start_color:'#FF636363',text_background_color:'#FF333333',text_color:'#FFD5D5D5'}]",
                typeToken.getType());
        for (int index = 0; index < pageStyles.size() && index < readTimeStyleList.size(); index++) {
            PageStyle pageStyle = pageStyles.get(index);
            if (pageStyle.readTimeStyle == null) {
                pageStyle.readTimeStyle = readTimeStyleList.get(index);
            }
        }
    }

    /**
     * Rebuilds on demand only if the list has not been loaded; the static initialiser has normally
     * done this already.
     */
    public static List<PageStyle> getPageStyleList() {
        if (loaded) {
            return styles;
        } else {
            initStyleList();
        }
        return styles;
    }

    /**
     * Besides returning the style, each call enters it and writes its background colour and dark
     * flag to MMKV.
     */
    public static PageStyle getCurrentPageStyle() {
        PageStyle pageStyle;
        if (SettingManager.getInstance().isNight()) {
            pageStyle = getNightStyle();
        } else {
            pageStyle = getStyle(SettingManager.getInstance().getPageStyleIndex());
        }

        MMKVDefaultManager.getInstance().setReaderThemeColor(pageStyle.backgroundColor);
        pageStyle.onEnter();
        MMKVDefaultManager.getInstance().setIsNightModeInReader(pageStyle.isDarkTheme);
        return pageStyle;
    }

    /**
     * When the style is already current, only the dark flag is rewritten. Otherwise the old style
     * is exited, the night flag is saved, and the day index is saved only for a non-night style,
     * so the day choice survives a visit to night: on style 2, choosing style 3 keeps the saved
     * index 2, and a later setNightStyle(false) returns to style 2.
     */
    public static void setCurrentPageStyle(PageStyle style) {
        if (getCurrentPageStyleIndex() != style.index) {
            getCurrentPageStyle().onExit();
            SettingManager.getInstance().saveIsNight(isNightStyle(style));
            if (!(isNightStyle(style))) {
                SettingManager.getInstance().setPageStyleIndex(style.index);
            }
            style.onEnter();
        }
        MMKVDefaultManager.getInstance().setIsNightModeInReader(style.isDarkTheme);
    }

    public static int getCurrentPageStyleIndex() {
        return SettingManager.getInstance().isNight() ? nightThemeIndex : SettingManager.getInstance().getPageStyleIndex();
    }

    /**
     * Indexes past the end fall back to the default style at 0.
     */
    public static PageStyle getStyle(int index) {
        List<PageStyle> list = getPageStyleList();
        return index >= list.size() ? list.get(0) : list.get(index);
    }

    /**
     * Falls back to the default style when the list has no entry at nightThemeIndex.
     */
    public static PageStyle getNightStyle() {
        List<PageStyle> list = getPageStyleList();
        return list.size() > nightThemeIndex ? list.get(nightThemeIndex) : list.get(0);
    }

    /**
     * 设置夜间模式
     * true:仅当夜间主题存在时才保存为夜间模式
     *
     * @return 是否设置成功
     */
    public static boolean setNightStyle(boolean isNight) {
        // Turning night off always succeeds. Turning it on checks the style that getNightStyle
        // returns: with fewer than four styles that is def at index 0, so nothing is saved and
        // false is returned.
        if (!isNight) {
            SettingManager.getInstance().saveIsNight(false);
            return true;
        } else {
            if (isNightStyle(getNightStyle())) {
                SettingManager.getInstance().saveIsNight(true);
                return true;
            }
        }
        return false;
    }

    public static boolean isNightStyle(PageStyle pageStyle) {
        return isNightStyle(pageStyle.index);
    }

    public static boolean isNightStyle() {
        return SettingManager.getInstance().isNight();
    }

    /**
     * Night is decided by position alone, not by isDarkTheme.
     */
    public static boolean isNightStyle(int index) {
        return index == nightThemeIndex;
    }
}
