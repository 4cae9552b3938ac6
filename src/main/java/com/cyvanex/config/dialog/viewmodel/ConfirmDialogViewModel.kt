package com.cyvanex.config.dialog.viewmodel

import androidx.lifecycle.ViewModel

class ConfirmDialogViewModel(val resImg: Int, val title: String?, val content: String?, val confirm: String?) : ViewModel()
