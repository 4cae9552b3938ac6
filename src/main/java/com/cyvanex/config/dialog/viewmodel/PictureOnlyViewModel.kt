package com.cyvanex.config.dialog.viewmodel

import androidx.lifecycle.ViewModel

class PictureOnlyViewModel(val resImg: Int, val confirm: String?) : ViewModel()
