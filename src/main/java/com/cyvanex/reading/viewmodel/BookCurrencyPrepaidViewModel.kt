package com.cyvanex.reading.viewmodel

import com.cyvanex.config.base.BaseViewMode
import com.cyvanex.reading.model.ReadingRepository

/**
 * The coin and VIP recharge sheet (BookCurrencyPrepaidBottomDialogFragment, which nothing opens).
 */
class BookCurrencyPrepaidViewModel(private val repository: ReadingRepository) : BaseViewMode()
