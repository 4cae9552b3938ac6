/*
 * Bridges the callback-style chapter list request to a coroutine. A response resumes the
 * continuation with the list, and an error resumes it with an InvalidDataException.
 */
package com.cyvanex.tellefen.ui.readercore

import com.cyvanex.tellefen.ui.readercore.basemvp.INetCommCallback
import com.cyvanex.ksgb.fastread.commonlib.network.InvalidDataException
import com.cyvanex.ksgb.fastread.model.reader.SimpleChapterBean

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation

internal class ChapterListCallback(
    private val continuation: CancellableContinuation<List<SimpleChapterBean>>
) : INetCommCallback<List<SimpleChapterBean>> {

    override fun onResponse(t: List<SimpleChapterBean>?) {
        // A null list resumes as an empty list rather than null.
        continuation.resume(t ?: emptyList())
    }

    override fun onError(code: Int, errDesc: String?) {
        continuation.resumeWithException(InvalidDataException(code, errDesc ?: ""))
    }
}
