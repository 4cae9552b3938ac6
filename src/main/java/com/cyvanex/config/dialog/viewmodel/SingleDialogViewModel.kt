package com.cyvanex.config.dialog.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Texts of the one-button dialog; tip is the button's text.
 */
class SingleDialogViewModel(val title: String?, val content: String?, tip: String?) : ViewModel() {
    val confirm: String? = tip
}
