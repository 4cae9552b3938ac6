/*
 * Shows a bottom-anchored dialog for choosing the playback speed of an audio book. The speed
 * options and the handling of a selection come from a CallBack, which is either assigned directly
 * or taken from the host context. Choosing a row marks only that option as selected in the shared
 * list, redraws the rows, and passes the row index to the callback.
 */
package com.cyvanex.tellefen.ui.reader.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.readercore.base.BaseFragment
import com.cyvanex.tellefen.view.recyclerviewhelper.adapter.BaseQuickAdapter
import com.cyvanex.tellefen.view.recyclerviewhelper.adapter.BaseViewHolder
import com.cyvanex.tellefen.view.recyclerviewhelper.listener.OnRecyclerViewItemClickListener
import com.tellefen.model.reader.AudioPlaySpeedBean

class ListenBookSpeedSelectFragment : BaseFragment() {

    private lateinit var mSpeedList: MutableList<AudioPlaySpeedBean>
    private lateinit var adapter: Adapter

    // 调用播放接口
    var callback: CallBack? = null
        get() {
            // A callback set directly wins. Otherwise the host context is used if it implements
            // CallBack, and it is cached in the field for later calls. Null is returned when
            // neither applies.
            if (field is CallBack) {
                return field
            } else if (context is CallBack) {
                field = context as CallBack?
                return field
            }
            return null
        }

    interface CallBack {
        // 获取速度数据
        val speedList: List<AudioPlaySpeedBean>

        // 调用播放方法，传入index
        fun setPlaySpeed(position : Int)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomDialog = super.onCreateDialog(savedInstanceState)
        val window = bottomDialog.window
        // The slide animation and bottom gravity make the dialog appear as a bottom sheet.
        window?.attributes?.windowAnimations = R.style.AnimBottom
        window?.setGravity(Gravity.BOTTOM)
        return bottomDialog
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.listen_book_speed_select_diafragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPageData()
        requireView().findViewById<TextView>(R.id.close).setOnClickListener {
            dismiss()
        }
    }

    // 设置列表数据
    private fun setPageData() {
        // A callback must be resolvable by this point, because a null speed list fails the
        // non-null cast. The list is cast rather than copied, so the isSelect changes below modify
        // the callback's own option objects.
        mSpeedList = callback?.speedList as MutableList<AudioPlaySpeedBean>
        adapter = Adapter(context)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        adapter.data.addAll(mSpeedList)
        adapter.notifyDataSetChanged()
        adapter.setOnItemClickListener(object : OnRecyclerViewItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // Clearing every flag before setting one keeps exactly one option marked as
                // selected.
                for (speedSelectBean in mSpeedList) {
                    speedSelectBean.isSelect = false
                }
                mSpeedList[position].isSelect = true
                adapter.notifyDataSetChanged()
                // The callback receives the row index rather than a speed value, so it must map
                // the index back into its own speedList.
                callback?.setPlaySpeed(position)
            }
        })
    }


    class Adapter(context: Context?) :
        BaseQuickAdapter<AudioPlaySpeedBean>(context) {
        override fun convert(helper: BaseViewHolder?, item: AudioPlaySpeedBean?, position: Int) {
            // The first row is always labelled "正常", whatever its speedName. Other rows append
            // "倍速" to the name, so a speedName of "1.5" reads "1.5倍速".
            if (position == 0){
                helper?.itemView?.findViewById<TextView>(R.id.speed_tv)?.text = "正常"
            }else{
                helper?.itemView?.findViewById<TextView>(R.id.speed_tv)?.text = item?.speedName + "倍速"
            }

            // The non-null assertion throws if a null item is bound, so every option must be
            // non-null.
            if (item?.isSelect!!) {
                helper?.itemView?.findViewById<ImageView>(R.id.speed_check)?.setImageResource(R.mipmap.ic_audio_book_timer_2)
            } else {
                helper?.itemView?.findViewById<ImageView>(R.id.speed_check)?.setImageResource(R.mipmap.ic_audio_book_timer)
            }
        }

        override fun getLayoutView(): Int {
            return R.layout.listen_speed_select_item
        }
    }
}
