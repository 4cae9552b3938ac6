/*
 * Compile-time Int codes 1 to 7 for ad sources and render styles, one per constant.
 */
package com.cyvanex.model.ad

class ADType {
    companion object {
        const val TOUTIAO_TEMPLATE = 1
        const val GDT_TEMPLATE = 2
        const val TUI_A = 3
        const val GDT_SELF_RENDER = 4
        const val YOU_HE = 5
        const val GDT_PAGE_VERTICAL_PLATE = 6
        const val TOUTIAO_PAGE_HORIZONTAL_PLATE = 7
    }
}
