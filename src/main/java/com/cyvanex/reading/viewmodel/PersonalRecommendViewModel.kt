package com.cyvanex.reading.viewmodel

import com.tellefen.model.reading.BookBean
import com.cyvanex.config.base.BaseViewMode
import com.cyvanex.reading.model.ReadingRepository

/**
 * The personal-recommendation page of a book (/reading/personalRecommend, which has no screen yet).
 */
class PersonalRecommendViewModel(val currentBook: BookBean, private val repository: ReadingRepository) : BaseViewMode()
