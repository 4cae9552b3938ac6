package com.tellefen.common.utils.manager

/** The page-turn modes are the reader's. */
typealias PageMode = com.cyvanex.tellefen.ui.readercore.page.PageMode
