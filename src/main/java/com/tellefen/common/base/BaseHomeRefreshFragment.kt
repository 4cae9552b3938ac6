package com.tellefen.common.base

import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

/**
 * A list page of the home screen's tabs: the list page, told by the host when its tab is shown,
 * hidden or scrolled (BaseHomeFragment's hooks).
 */
abstract class BaseHomeRefreshFragment<VM : ViewModel, T, R>(clazz: KClass<VM>) : BaseRefreshFragment<VM, T, R>(clazz)
