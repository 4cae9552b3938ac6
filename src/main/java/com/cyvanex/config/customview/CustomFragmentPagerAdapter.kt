package com.cyvanex.config.customview

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * The base of the app's fragment pager adapters: the page on screen is told it is visible
 * (setUserVisibleHint), which is what the lazy pages wait for before loading their data.
 */
abstract class CustomFragmentPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_SET_USER_VISIBLE_HINT)
