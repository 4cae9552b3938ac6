/*
 * Refreshes the given page style through its own refresh call.
 */
package com.cyvanex.reading.viewmodel

import com.cyvanex.reading.reader.PageStyle

private fun PageStyleApplier(style: PageStyle) {
    style.refresh()
}
