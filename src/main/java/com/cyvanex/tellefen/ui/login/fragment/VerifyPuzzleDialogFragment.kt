/*
 * Shows a slide-to-fit puzzle that must be solved before an SMS or voice verification code is
 * requested for a phone number. loadData fetches two base64 images and a vertical offset, loads
 * both into the views with Glide, and enables the seek bar only after both images are ready.
 * Dragging the seek bar moves the block's start margin through a shared ConstraintSet. Releasing
 * it sends that margin as x, with the phone, to the endpoint chosen by the sms flag. The result
 * goes to ValidationCodeCallback once, and the callback is then cleared so that onDismiss does not
 * report a second failure.
 */
package com.cyvanex.tellefen.ui.login.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.readercore.base.BaseFragment
import com.cyvanex.tellefen.ui.readercore.basemvp.helper.RetrofitHelper
import com.cyvanex.tellefen.ui.readercore.view.EmptyLayout
import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams
import com.cyvanex.ksgb.fastread.businesslayerlib.network.user.RequsetBean.UserUrCodeRequestBean
import com.cyvanex.ksgb.fastread.businesslayerlib.network.user.UserHttpService
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import com.tellefen.model.user.UserCheckImageBean
import com.cyvanex.ksgb.fastread.model.user.VerifyPuzzleBean

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class VerifyPuzzleDialogFragment : BaseFragment() {

    companion object {
        /**
         * Bundle keys for the phone and the SMS flag; report reads them back with arguments!!, so
         * the fragment must be built through newInstance.
         */
        private var key_phone = "key_phone"
        private var key_code_type = "key_code_type_sms"
        /**
         * A true isSms selects the SMS captcha check; false selects the voice check.
         */
        @JvmStatic
        fun newInstance(phone: String, isSms: Boolean): VerifyPuzzleDialogFragment {
            val args = Bundle()
            args.putString(key_phone, phone)
            args.putBoolean(key_code_type, isSms)
            val fragment = VerifyPuzzleDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var mLoadDataDisposable: Disposable? = null
    private var mReportDisposable: Disposable? = null
    var mCallback: ValidationCodeCallback? = null
    /**
     * Counts the puzzle images still loading; the slider is enabled when it reaches zero, and
     * loadData resets it for each round.
     */
    private var failedCount = 2
    /**
     * Holds a copy of the layout's constraints; every margin change is made here and then applied,
     * so the top margin set in loadData survives each drag update.
     */
    private val constraintSet = ConstraintSet()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when the host does not implement the interface, and in that case every result is
        // silently dropped.
        mCallback = context as? ValidationCodeCallback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_verify_puzzle_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before loadData or any drag applies the set, otherwise applyTo would overwrite
        // the layout with empty constraints.
        constraintSet.clone(requireView().findViewById<ConstraintLayout>(R.id.constraint_layout))
        requireView().findViewById<AppCompatSeekBar>(R.id.control).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            private var time: Long = 0
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val tip = requireView().findViewById<TextView>(R.id.drag_hint)
                if (tip.visibility == View.VISIBLE) {
                    // Changes only the set; the hint disappears when applyTo runs below.
                    constraintSet.setVisibility(R.id.drag_hint, View.INVISIBLE)
                }
                val puzzleBg = requireView().findViewById<ImageView>(R.id.puzzle_bg)
                val maxLen = puzzleBg.width - puzzleBg.paddingLeft - puzzleBg.paddingRight
                val puzzleBlock = requireView().findViewById<ImageView>(R.id.puzzle_block)
                // Maps progress onto the free track so that max progress puts the block flush
                // against the right padding; e.g. progress 50 of max 100, maxLen 800 and block
                // width 200 give (50*600)/100 = 300.
                val marginLeft = progress * (maxLen - puzzleBlock.width) / seekBar.max
                constraintSet.setMargin(R.id.puzzle_block, ConstraintSet.START, marginLeft)
                constraintSet.applyTo(requireView().findViewById(R.id.constraint_layout))
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                this.time = System.currentTimeMillis()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Blocks a second drag, and so a second report, while the request is pending.
                seekBar.isEnabled = false
                report()
            }
        })

        requireView().findViewById<EmptyLayout>(R.id.empty_layout).setNoDataTip("验证码加载失败，点击重试", 0)
        // Retry restarts the whole round, including fetching a new image pair.
        requireView().findViewById<EmptyLayout>(R.id.empty_layout).setRetryListener(object : EmptyLayout.OnRetryListener {
            override fun onRetry() {
                loadData()
            }

        })
        loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here stops late responses from calling requireView, which would throw once the
        // view is gone.
        mReportDisposable?.dispose()
        mLoadDataDisposable?.dispose()
    }


    @SuppressLint("CheckResult")
    private fun report() {
        val emptyLayout = requireView().findViewById<EmptyLayout>(R.id.empty_layout)
        // Status 1 is also set at the start of loadData, while a request is in flight.
        emptyLayout.setEmptyStatus(1)
        val puzzleBlock = requireView().findViewById<ImageView>(R.id.puzzle_block)
        val lp = puzzleBlock.layoutParams as ConstraintLayout.LayoutParams
        val phone = arguments!!.getString(key_phone)
        LogUtils.logd("lyf@@@", "marginLeft" + lp.leftMargin)
        val service = RetrofitHelper.getInstance().createService(UserHttpService::class.java)
        val codeType = arguments!!.getBoolean(key_code_type)
        val requestBean = UserUrCodeRequestBean().apply {
            this.phone = phone
            // The left margin is the last value applied by onProgressChanged, in pixels.
            this.x = lp.leftMargin
        }
        val observable = if (codeType) {
            //获取短信验证码
            service.sendPhoneCaptchaCheck(requestBean)
        } else {
            //获取语音验证码
            service.sendPhoneCaptchaVoiceCheck(requestBean)
        }
        mReportDisposable = observable.compose(asyncRequest()).subscribe(Consumer<String> {
            val emptyLayout = requireView().findViewById<EmptyLayout>(R.id.empty_layout)
            emptyLayout.setEmptyStatus(4)
            val verifyPuzzleBean = Gson().fromJson(it, VerifyPuzzleBean::class.java)
            // The body is parsed by hand; only code 1 counts as success, and any other code
            // reports failure.
            if (verifyPuzzleBean.code == 1) {
                mCallback?.onCodeCallback(true, if (codeType) "获取验证码成功" else "获取验证码成功，请注意接听电话")
            } else {
                mCallback?.onCodeCallback(false, "获取验证码失败")
            }
            // Cleared before dismiss so the failure report in onDismiss does not fire after a
            // result was already delivered.
            mCallback = null
            dismiss()
        }, Consumer<Throwable> {
            // Network or parse errors report failure and close the dialog without a retry.
            mCallback?.onCodeCallback(false, "获取验证码失败")
            mCallback = null
            dismiss()
        })
    }

    @SuppressLint("CheckResult")
    private fun loadData() {
        // Resetting is needed because a retry may follow a round in which one image had already
        // loaded.
        failedCount = 2
        val control = requireView().findViewById<AppCompatSeekBar>(R.id.control)
        // Stays disabled until onResourceReady has seen both images.
        control.isEnabled = false
        val emptyLayout = requireView().findViewById<EmptyLayout>(R.id.empty_layout)
        emptyLayout.setEmptyStatus(1)
        // These sizes are only logged and do not affect the request.
        val width = resources.getDimensionPixelSize(R.dimen.px_900)
        val height = resources.getDimensionPixelSize(R.dimen.px_450)
        LogUtils.logd("lyf@@@", "width" + width)
        LogUtils.logd("lyf@@@", "height" + height)
        val params = BaseRequestParams()
        val observable = RetrofitHelper.getInstance().createService(UserHttpService::class.java).getUserCheckImage(params)
        mLoadDataDisposable = observable.compose(asyncRequest()).subscribe(Consumer<String> { it ->
            val verifyPuzzleBean = Gson().fromJson(it, UserCheckImageBean::class.java)
            // Both images (background and block) must load before the slider is enabled
            val requestListener = object : RequestListener<Drawable> {
                // If either image fails, the retry state is shown; returning false lets Glide
                // continue its normal handling of the target.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    requireView().findViewById<EmptyLayout>(R.id.empty_layout)?.setEmptyStatus(3)
                    return false
                }

                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    // Both requests share this listener, so the second success brings the count
                    // from 1 to 0.
                    failedCount--
                    if (failedCount == 0) {
                        requireView().findViewById<AppCompatSeekBar>(R.id.control)?.isEnabled = true
                        requireView().findViewById<EmptyLayout>(R.id.empty_layout)?.setEmptyStatus(4)
                    }
                    return false
                }
            }
            // Field b fills the background and field s fills the draggable block.
            Glide.with(context!!).load(GlideImageLoader.base64ToBitmap(verifyPuzzleBean.source.b)).listener(requestListener).into(requireView().findViewById<ImageView>(R.id.puzzle_bg))
            Glide.with(context!!).load(GlideImageLoader.base64ToBitmap(verifyPuzzleBean.source.s)).listener(requestListener).into(requireView().findViewById<ImageView>(R.id.puzzle_block))
            // A missing or non-numeric y places the block at the top.
            val topMargin = verifyPuzzleBean.source.y.toIntOrNull() ?: 0
            LogUtils.logd("lyf@@@", "topMargin" + topMargin)
            // Stored in the shared set, so later drags keep this vertical offset while only the
            // start margin changes.
            constraintSet.setMargin(R.id.puzzle_block, ConstraintSet.TOP, topMargin)
            constraintSet.applyTo(requireView().findViewById(R.id.constraint_layout))
        }, Consumer<Throwable> {
            requireView().findViewById<EmptyLayout>(R.id.empty_layout)?.setEmptyStatus(3)
        })
    }

    /**
     * Runs on every dismissal, and the callback is still set only if no result was delivered, for
     * example when the user closes the dialog early; this reports failure once.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mCallback?.onCodeCallback(false, "获取验证码失败")
        mCallback = null
    }

    /**
     * Implemented by the host context and picked up in onAttach; hint is user-facing text.
     */
    interface ValidationCodeCallback {
        fun onCodeCallback(success: Boolean, hint: String)
    }
}
