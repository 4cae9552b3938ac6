package com.cyvanex.config.dialog.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Texts of the two-button dialog: cancel is the left button, confirm the right one.
 */
class SelectDialogViewModel(val title: String?, val content: String?, val cancel: String?, val confirm: String?) : ViewModel()
