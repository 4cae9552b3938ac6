package com.tellefen.home.reader.ai

import com.tellefen.common.network.SubscriberListener

/**
 * Adding the book being listened to to the shelf (SpeechAiUtils.addToBookShelf): nothing follows either result.
 */
class JoinShelfCallback : SubscriberListener<Any> {
    override fun onSuccessful(result: Any?, httpFlag: Int, parm: Map<String, String>?) {}

    override fun onFail(errMsg: String?, httpFlag: Int, parm: Map<String, String>?) {}
}
