/*
 * Shows a bottom-anchored dialog for picking the listening voice and for switching between the
 * ai_tv and person_tv reading modes, with the book data pulled from a CallBack the host supplies.
 * When the view is created it reads the saved voice choice and the book bean. It then hides or
 * restyles sections depending on whether a book id is present and whether fromType is 0. Voice
 * taps save the new value to MMKVDefaultManager, redraw both icons through setTimbreSelect and
 * notify the callback. The mode tabs either hand off to the callback or start ListenBookActivity.
 */
package com.cyvanex.tellefen.ui.reader.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.reader.ListenBookActivity
import com.cyvanex.tellefen.ui.readercore.base.BaseFragment
import com.cyvanex.tellefen.ui.user.activity.UserVipChargeActivity
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVDefaultManager
import com.cyvanex.ksgb.fastread.model.reader.TimbreSelectBean

class ListenTimbreSelectDialogFragment : BaseFragment() {

    private var mTimbre = 0// 0 女声  1 男声
    private var timbreSelectBean: TimbreSelectBean? = null

    // Falls back to the host context and remembers it when no callback was set
    var callback: CallBack? = null
        get() {
            // A callback set explicitly is used first. The host context is checked only while the
            // field is empty, and once it matches it is stored so later reads skip the lookup.
            if (field is CallBack) {
                return field
            }
            val hostContext = context
            if (hostContext is CallBack) {
                field = hostContext
                return field
            }
            return null
        }

    /**
     * Anchors the dialog window to the bottom of the screen and applies the AnimBottom window
     * animation style.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        window?.attributes?.windowAnimations = R.style.AnimBottom
        window?.setGravity(Gravity.BOTTOM)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialogf_listen_timbre_select, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The voice choice is read again on every view creation, so a value saved while the dialog
        // was closed shows when it next opens.
        mTimbre = MMKVDefaultManager.getInstance().currentSelectAiTim
        // With no callback the bean stays null, and every later access uses safe calls.
        timbreSelectBean = callback?.getBookDetail()

        if (TextUtils.isEmpty(timbreSelectBean?.bookId)) {
            requireView().findViewById<LinearLayout>(R.id.switch_layout).visibility = View.GONE
            // A null bean also enters this branch because null is not equal to 0. Only fromType 0
            // keeps the voice rows and the VIP row visible.
            if (timbreSelectBean?.fromType!=0) {
                requireView().findViewById<TextView>(R.id.youhe_tv).visibility = View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.woman_timbre_layout).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.man_timbre_layout).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.open_vip_layout).visibility = View.GONE
            }

        } else {
            if (timbreSelectBean?.fromType!=0) {
                // Here person_tv is drawn as the active tab (white background, darker text) and
                // ai_tv as inactive (gray). The voice rows are hidden just as in the other branch.
                requireView().findViewById<TextView>(R.id.ai_tv).setTextColor(resources.getColor(R.color.color_999999))
                requireView().findViewById<TextView>(R.id.ai_tv).setBackgroundResource(R.drawable.global_gray_plane_60_radius)
                requireView().findViewById<TextView>(R.id.person_tv).setTextColor(resources.getColor(R.color.color_333333))
                requireView().findViewById<TextView>(R.id.person_tv).setBackgroundResource(R.drawable.global_white_plane_60_radius)
                requireView().findViewById<TextView>(R.id.youhe_tv).visibility = View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.woman_timbre_layout).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.man_timbre_layout).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.open_vip_layout).visibility = View.GONE
            }

        }

        setTimbreSelect()
        requireView().findViewById<RelativeLayout>(R.id.woman_timbre_layout).setOnClickListener() {
            // Acts only when switching from the other voice. Tapping the row that is already
            // selected saves nothing and makes no callback.
            if (mTimbre != 1) {
                return@setOnClickListener
            }
            MMKVDefaultManager.getInstance().currentSelectAiTim = 0
            mTimbre = 0
            setTimbreSelect()
            callback?.setListenTimbre()
        }
        requireView().findViewById<RelativeLayout>(R.id.man_timbre_layout).setOnClickListener() {
            if (mTimbre != 0) {
                return@setOnClickListener
            }
            MMKVDefaultManager.getInstance().currentSelectAiTim = 1
            mTimbre = 1
            setTimbreSelect()
            callback?.setListenTimbre()

        }

        requireView().findViewById<RelativeLayout>(R.id.open_vip_layout).setOnClickListener() {
            startActivity(Intent(activity, UserVipChargeActivity::class.java))
        }

        requireView().findViewById<TextView>(R.id.close_tv).setOnClickListener() {
            dismiss()
        }

        // TextUtils.isEmpty treats null as empty, so passing this guard means the bean and its
        // bookId are non-null for the call below.
        requireView().findViewById<TextView>(R.id.ai_tv).setOnClickListener() {
            if (TextUtils.isEmpty(timbreSelectBean?.bookId)) {
                return@setOnClickListener
            }
            callback?.switchAiOrListen(timbreSelectBean!!.fromType, timbreSelectBean!!.bookId)
        }
        requireView().findViewById<TextView>(R.id.person_tv).setOnClickListener() {
            if (TextUtils.isEmpty(timbreSelectBean?.bookId)) {
                return@setOnClickListener
            }

            startActivity(
                Intent(activity, ListenBookActivity::class.java).putExtra(
                    "key_book_id",
                    timbreSelectBean?.bookId
                )
            )
            // The current activity is finished after ListenBookActivity is started, so the new
            // screen replaces it instead of stacking on top.
            activity?.finish()

        }

    }

    /**
     * The selected row gets ic_audio_book_timer_2 and the other row gets ic_audio_book_timer. For
     * example, mTimbre 1 gives the man row the _2 icon, and any value other than 0 is drawn as the
     * man voice.
     */
    private fun setTimbreSelect() {
        if (mTimbre == 0) {
            requireView().findViewById<ImageView>(R.id.woman_timbre_iv).setImageResource(R.mipmap.ic_audio_book_timer_2)
            requireView().findViewById<ImageView>(R.id.man_timbre_iv).setImageResource(R.mipmap.ic_audio_book_timer)
        } else {
            requireView().findViewById<ImageView>(R.id.woman_timbre_iv).setImageResource(R.mipmap.ic_audio_book_timer)
            requireView().findViewById<ImageView>(R.id.man_timbre_iv).setImageResource(R.mipmap.ic_audio_book_timer_2)
        }
    }

    /**
     * getBookDetail is declared non-null, but the bean is still null in onViewCreated when no
     * callback can be found.
     */
    interface CallBack {
        fun getBookDetail(): TimbreSelectBean
        fun switchAiOrListen(type: Int, bookId: String)
        fun setListenTimbre()
    }
}
