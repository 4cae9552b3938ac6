@file:JvmName("TxtPages")

package com.cyvanex.tellefen.ui.readercore.page

/**
 * 复制一个TxtPage (see TxtPageKt.copy): a null page gives an empty one.
 */
fun TxtPage?.copy(): TxtPage = TxtPageKt.copy(this)

@JvmName("copyOf")
fun copy(page: TxtPage?): TxtPage = TxtPageKt.copy(page)
