/*
 * loadData fetches the puzzle and reads both images' pixel widths from their PNG headers. It then
 * gives the images to the view model as data URLs and enables the slider. The slider starts
 * disabled, so no x can be sent before the widths are known. finish is the single exit: it clears
 * onVerify before invoking it, then dismisses.
 */
package com.tellefen.login.view

import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.tellefen.login.R
import com.tellefen.login.databinding.LoginDialogFragmentVerifyPuzzleBinding
import com.tellefen.login.viewmodel.VerifyPuzzleDialogViewModel
import com.tellefen.model.login.VerifyCodeRequestBean
import com.cyvanex.config.fragment.ShadowDialogFragment
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * 滑块验证: the server sends a background with a hole and the block. Dragging the
 * slider moves the block; on release the block's left edge, in the background image's pixels,
 * goes to the callback as the x of a phone code request. A failed image load hands back null.
 */
class VerifyPuzzleDialogFragment : ShadowDialogFragment<LoginDialogFragmentVerifyPuzzleBinding>() {

    private val viewModel by viewModel<VerifyPuzzleDialogViewModel>()

    var onVerify: ((VerifyCodeRequestBean?) -> Unit)? = null

    // 背景图与滑块的原图宽度(px)
    private var imageWidth = 0
    private var blockWidth = 0

    override val layoutId: Int
        get() = R.layout.login_dialog_fragment_verify_puzzle

    override fun initView() {
        bindingView.vm = viewModel
        bindingView.presenter = this
        bindingView.lifecycleOwner = this
        // Stays off until the images arrive, since imageWidth and blockWidth are 0 before then.
        bindingView.control.isEnabled = false
        bindingView.control.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The on-screen travel range uses view widths, not image widths, so the block
                // follows the finger in display pixels.
                val maxLen = bindingView.puzzleBg.width - bindingView.puzzleBlock.width
                (bindingView.puzzleBlock.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                    // With max 100, progress 50 and a 240 px range, the margin is 120 px.
                    it.leftMargin = progress * maxLen / seekBar.max
                    bindingView.puzzleBlock.layoutParams = it
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Disabled so a second drag can't send another request.
                seekBar.isEnabled = false
                val bean = VerifyCodeRequestBean()
                bean.type = VerifyCodeRequestBean.TYPE_PHONE
                // The same fraction of the image-pixel range, with integer division: an image of
                // 280, a block of 50, max 100 and progress 50 give x 115.
                bean.xCoordinate = seekBar.progress * (imageWidth - blockWidth) / seekBar.max
                finish(bean)
            }
        })
    }

    override fun loadData(isRefresh: Boolean) {
        viewModel.getVerifyPuzzleImage { bean ->
            if (bean == null) {
                finish(null)
                return@getVerifyPuzzleImage
            }
            imageWidth = pngWidth(bean.b)
            blockWidth = pngWidth(bean.s)
            // The base64 bodies are wrapped as PNG data URLs for the bound image views.
            viewModel.getBigImageUrl().value = "data:image/png;base64," + bean.b
            viewModel.getMinImageUrl().value = "data:image/png;base64," + bean.s
            bindingView.control.isEnabled = true
        }
    }

    private fun finish(bean: VerifyCodeRequestBean?) {
        val callback = onVerify
        // Cleared first, so a second call of finish invokes nothing.
        onVerify = null
        callback?.invoke(bean)
        // dismissAllowingStateLoss lets this run even after the host has saved its state.
        dismissAllowingStateLoss()
    }

    // The width stored in a PNG's header (bytes 16 to 19, big-endian).
    private fun pngWidth(base64: String?): Int {
        // A null image decodes to no bytes, so the width is 0.
        val bytes = android.util.Base64.decode(base64 ?: "", android.util.Base64.DEFAULT)
        if (bytes.size < 20) return 0
        // Each byte is masked with 0xff so that a negative signed byte doesn't fill the higher
        // bits with ones.
        return (bytes[16].toInt() and 0xff shl 24) or (bytes[17].toInt() and 0xff shl 16) or
                (bytes[18].toInt() and 0xff shl 8) or (bytes[19].toInt() and 0xff)
    }
}
