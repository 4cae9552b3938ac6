/*
 * Keeps one shared list of reader page styles, built from the style beans that SettingManager
 * stores, and works out the current style from the saved night flag and the saved style index.
 * Night mode is the style at position 4. Choosing it sets only the night flag, so the saved day
 * index is kept and comes back when night is turned off. getCurrentPageStyle also writes the
 * style's background color and dark flag to MMKV and calls onEnter on each call.
 */
package com.cyvanex.tellefen.ui.readercore.style;

import android.content.Context;
import android.content.SharedPreferences;

import com.tellefen.common.utils.manager.SettingManager;
import com.cyvanex.tellefen.ui.readercore.bean.StyleBean;
import com.cyvanex.config.tool.manager.MMKVDefaultManager;
import com.cyvanex.tellefen.ApplicationContext;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PageStyles {

    public static final int nightThemeIndex = 4;

    /**
     * CopyOnWriteArrayList lets callers iterate while initStyleList clears and refills it, though
     * they may briefly see an empty or partial list.
     */
    private static List<PageStyle> styles = new CopyOnWriteArrayList<>();

    /**
     * Set after the first build, but getPageStyleList still rebuilds whenever the list is empty.
     */
    private static boolean loaded = false;

    static {
        initStyleList();
    }

    /**
     * Filled lazily by checkPreferencesRead; only setPageStyleIndex uses it, and no static method
     * touches it.
     */
    private SharedPreferences mPreferencesRead;

    private void checkPreferencesRead() {
        if (mPreferencesRead == null) {
            mPreferencesRead = ApplicationContext.Companion.context().getSharedPreferences("config", Context.MODE_PRIVATE);
        }

    }

    public void setPageStyleIndex(int pageStyleIndex) {
        checkPreferencesRead();
        mPreferencesRead.edit().putInt("readTheme_new", pageStyleIndex).apply();
    }


    /**
     * Every call has side effects: it writes to MMKV and calls onEnter, so calling it just to read
     * the style enters that style again.
     */
    public static PageStyle getCurrentPageStyle() {
        PageStyle style;
        if (isNightStyle()) {
            style = getNightStyle();
        } else {
            style = getStyle(SettingManager.Companion.getInstance().getPageStyleIndex());
        }
        MMKVDefaultManager.getInstance().setReaderThemeColor(style.backgroundColor);
        style.onEnter();
        MMKVDefaultManager.getInstance().setIsNightModeInReader(style.isDarkTheme);
        return style;
    }

    /**
     * Returns 4 whenever the night flag is on, whatever day index is saved.
     */
    public static int getCurrentPageStyleIndex() {
        if (isNightStyle()) {
            return nightThemeIndex;
        } else {
            return SettingManager.Companion.getInstance().getPageStyleIndex();
        }
    }

    /**
     * Falls back to the first style when the list is too short, or to PageStyle.def when it is
     * empty, so isNightStyle on the result is then false.
     */
    public static PageStyle getNightStyle() {
        List<PageStyle> styles = getPageStyleList();
        if (styles.size() > nightThemeIndex) {
            return styles.get(nightThemeIndex);
        }
        return styles.isEmpty() ? PageStyle.def : styles.get(0);
    }

    public static boolean isNightStyle() {
        return SettingManager.Companion.getInstance().isNight();
    }

    public static boolean isNightStyle(int pageStyleIndex) {
        return pageStyleIndex == nightThemeIndex;
    }

    public static boolean isNightStyle(PageStyle style) {
        return isNightStyle(style.index);
    }

    public static List<PageStyle> getPageStyleList() {
        // The cached list is reused only when it is non-empty, so an empty bean list is read again
        // from settings on each call.
        if (loaded && styles.size() > 0) {
            return styles;
        }
        initStyleList();
        return styles;
    }

    public static PageStyle getStyle(int pos) {
        List<PageStyle> styles = getPageStyleList();
        // An index past the end maps to the first style, or to PageStyle.def when there is none.
        // For example, pos 7 with five styles gives style 0.
        return pos >= styles.size() ? (styles.isEmpty() ? PageStyle.def : styles.get(0)) : styles.get(pos);
    }

    public static void setCurrentPageStyle(PageStyle style) {
        // A request for the current index skips onExit, onEnter and the settings writes, but the
        // dark flag is still written below.
        if (getCurrentPageStyleIndex() != style.index) {
            // This call also runs onEnter on the outgoing style before its onExit.
            PageStyle current = getCurrentPageStyle();
            current.onExit();
            SettingManager.Companion.getInstance().saveIsNight(isNightStyle(style));

            if (!isNightStyle(style)) {
                SettingManager.Companion.getInstance().setPageStyleIndex(style.index);
            }

            style.onEnter();
        }
        MMKVDefaultManager.getInstance().setIsNightModeInReader(style.isDarkTheme);
    }

    /**
     * Returns whether the request took effect; turning night off always does.
     */
    public static boolean setNightStyle(boolean isNightStyle) {
        if (!isNightStyle) {
            SettingManager.Companion.getInstance().saveIsNight(false);
            return true;
        }

        // With three styles, getNightStyle falls back to style 0, whose index is 0, so this
        // returns false and nothing is saved.
        if (isNightStyle(getNightStyle())) {
            SettingManager.Companion.getInstance().saveIsNight(true);
            return true;
        }
        return false;
    }

    public static void initStyleList() {
        // Clearing first keeps repeated calls from duplicating styles.
        styles.clear();
        List<StyleBean> beans = SettingManager.Companion.getInstance().getPageStyleBean();
        if (null != beans) {
            for (StyleBean bean : beans) {
                PageStyle pageStyle = PageStyle.create(bean);
                // Beans for which create returns null are skipped and take no index, so index
                // equals list position: beans A, null, B give indexes 0 and 1.
                if (pageStyle != null) {
                    pageStyle.index = styles.size();
                    styles.add(pageStyle);
                }
            }
        }
        loaded = true;
    }
}
