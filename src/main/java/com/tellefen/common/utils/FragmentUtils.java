package com.tellefen.common.utils;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * Tab hosts keep their fragments added to one container and show one of them at a time.
 */
public final class FragmentUtils {

    private FragmentUtils() {
    }

    /** Adds all fragments to the container, each tagged with its class name, and shows the one at showIndex. */
    public static void add(FragmentManager manager, List<Fragment> fragments, @IdRes int containerId, int showIndex) {
        FragmentTransaction ft = manager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment f = fragments.get(i);
            if (f == null) {
                continue;
            }
            if (!f.isAdded()) {
                ft.add(containerId, f, f.getClass().getName() + i);
            }
            if (i == showIndex) {
                ft.show(f);
            } else {
                ft.hide(f);
            }
        }
        ft.commitAllowingStateLoss();
    }

    /** Shows the fragment at showIndex and hides the others (all already added to one manager). */
    public static void showHide(int showIndex, List<Fragment> fragments) {
        if (showIndex < 0 || showIndex >= fragments.size() || fragments.get(showIndex) == null) {
            return;
        }
        FragmentManager manager = fragments.get(showIndex).getFragmentManager();
        if (manager == null) {
            return;
        }
        FragmentTransaction ft = manager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment f = fragments.get(i);
            if (f != null && f.isAdded()) {
                if (i == showIndex) {
                    ft.show(f);
                } else {
                    ft.hide(f);
                }
            }
        }
        ft.commitAllowingStateLoss();
    }

    /** Whether the fragment is on screen: resumed, shown, and its parents shown too. */
    public static boolean isFragmentVisible(Fragment fragment) {
        for (Fragment f = fragment; f != null; f = f.getParentFragment()) {
            if (!f.isResumed() || f.isHidden() || !f.getUserVisibleHint()) {
                return false;
            }
        }
        return true;
    }
}
