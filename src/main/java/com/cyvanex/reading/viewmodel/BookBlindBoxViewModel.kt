package com.cyvanex.reading.viewmodel

import com.cyvanex.config.base.BaseViewMode
import com.cyvanex.reading.model.ReadingRepository

/**
 * The coin blind box sheet (BookBlindBoxDialogFragment, which nothing opens).
 */
class BookBlindBoxViewModel(private val repository: ReadingRepository) : BaseViewMode()
