package com.cyvanex.config.dialog.viewmodel

import androidx.lifecycle.ViewModel

class NotifyDialogViewModel(val title: String?, val content: String?, val confirm: String?) : ViewModel()
