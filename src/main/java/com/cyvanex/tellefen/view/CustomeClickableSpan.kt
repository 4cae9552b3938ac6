/*
 * A ClickableSpan whose click action and text colour depend on a numeric type: type 3 or 4 opens
 * WebHtmlActivity with a fixed page URL and a title string, and type 5 calls back into a
 * voice-code view. Both constructors set the context, type and text, and only the four-argument
 * one also sets the view.
 */
package com.cyvanex.tellefen.view

import android.content.Context
import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.cyvanex.config.tool.DeployBean
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.main.WebHtmlActivity

/**
 * 可点击文字：mType 3.隐私政策 4.用户协议 5.语音验证码；mType 1 为普通文字颜色
 */
class CustomeClickableSpan : ClickableSpan {
    private var mContext: Context
    private var mType = 0
    private var mText: String
    /**
     * Left null by the three-argument constructor, so a type-5 span built that way does nothing
     * when clicked.
     */
    private var mView: HomeContract.VoiceCodeView? = null


    constructor(context: Context, mType: Int, inputtext: String) : super() {
        mContext = context
        this.mType = mType
        mText = inputtext
    }

    override fun onClick(widget: View) {

        if (mType == 3) {
            DeployBean.overSea
            mContext.startActivity(
                Intent(
                    mContext, WebHtmlActivity::class.java
                ).putExtra(
                    "webUrl",
                    "https://image.example/tellefen/tellefen-test/axcaj-5109z.html"
                ).putExtra("title", mContext.getString(R.string.user_privacy_statement_text))
            )
        } else if (mType == 4) {
            DeployBean.overSea
            mContext.startActivity(
                Intent(
                    mContext, WebHtmlActivity::class.java
                ).putExtra(
                    "webUrl",
                    "https://image.example/tellefen/tellefen-test/ad2hb-tssnk.html"
                ).putExtra("title", mContext.getString(R.string.user_agreement_text))
            )
        } else if(mType == 5) {
            // The safe call makes a click with no view attached a silent no-op; types other than
            // 3, 4 and 5 also do nothing.
            mView?.setVoiceCodeClick()
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        if (mType==1){
            // ARGB 0xff333333 is an opaque dark grey; toInt() is needed because the Long literal
            // exceeds Int's range.
            ds.color = 0xff333333.toInt()
        }else {
            // Every type except 1, including unknown ones, is drawn in this colour resource.
            ds.color = mContext.getResources().getColor(R.color.color_3385FD)
        }
        ds.isUnderlineText = false // 设置下划线文字不是
    }

    constructor(context: Context, mType: Int, inputtext: String, mView: HomeContract.VoiceCodeView?) : super() {
        mContext = context
        this.mType = mType
        mText = inputtext
        this.mView = mView
    }
}
