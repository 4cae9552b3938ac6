/*
 * Presents a bottom-anchored dialog listing playback speeds and reports which one the user taps.
 * onViewCreated calls initRecyclerView, which takes the speed list from the CallBack found by
 * getCallBack and shows it through a SingleTypeAdapter whose decorator draws each row's label and
 * check icon. SpeedItemPresenter works on that same list through the fragment: a tap moves the
 * isSelect flag to the tapped bean, redraws, passes its index to CallBack.onSpeedSelected and
 * closes the dialog. In this class callBack is only ever assigned from the host context.
 */
package com.tellefen.home.reader.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.tellefen.common.base.SingleTypeAdapter
import com.tellefen.home.R
import com.tellefen.home.databinding.ListenSpeedSelectItemBinding
import com.tellefen.home.dialog.BaseHomeDialogFragment
import com.tellefen.model.reader.AudioPlaySpeedBean
import com.cyvanex.config.adapter.BindingViewHolder
import com.cyvanex.config.adapter.ItemClickPresenter
import com.cyvanex.config.adapter.ItemDecorator

class ListenBookSpeedSelectFragment: BaseHomeDialogFragment() {


    private lateinit var mSpeedList: MutableList<AudioPlaySpeedBean>
    private var callBack: CallBack?=null

    // Falls back to the host context when no callback was set
    fun getCallBack(): CallBack? {
        return if(callBack!=null) callBack
        else if(context is CallBack) {
            callBack = context as CallBack
            callBack
        }else{
            null
        }
    }

    fun initRecyclerView(recyclerView: RecyclerView){
        val list = ObservableArrayList<AudioPlaySpeedBean>()
        // Precondition: a CallBack must be reachable, because the cast throws when getCallBack
        // returns null. mSpeedList is the callback's own list object, so the isSelect changes made
        // on click also show up in the caller's beans.
        mSpeedList = getCallBack()?.getSpeedList() as MutableList<AudioPlaySpeedBean>
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        val speedAdapter = SingleTypeAdapter<AudioPlaySpeedBean>(
            mContext,
            R.layout.listen_speed_select_item,list)
        speedAdapter.itemPresenter = SpeedItemPresenter(speedAdapter,this)
        speedAdapter.itemDecorator = object : ItemDecorator{
            override fun decorator(
                holder: BindingViewHolder<out ViewDataBinding>?,
                position: Int,
                entityPosition: Int
            ) {
                holder?.let {
                    (it.binding as? ListenSpeedSelectItemBinding)?.let {
                        // Row 0 is labelled with the normal_text string instead of a speed, and
                        // every other row shows its speedName followed by the double_speed_text
                        // suffix.
                        if(position==0){
                            it.speedTv.text=mContext.getString(R.string.normal_text)
                        }else{
                            it.speedTv.text="${it.item?.speedName}${mContext.getString(R.string.double_speed_text)}"
                        }
                        // The !! means each bound row must carry an item; a selected bean gets the
                        // ic_audio_book_timer_2 drawable and the rest get ic_audio_book_timer.
                        if(it.item?.isSelect!!){
                            it.speedCheck.setImageResource(R.drawable.ic_audio_book_timer_2)
                        }else{
                            it.speedCheck.setImageResource(R.drawable.ic_audio_book_timer)
                        }
                    }
                }
            }
        }
        recyclerView.adapter = speedAdapter
        list.addAll(mSpeedList)

    }

    class SpeedItemPresenter(val adapter: SingleTypeAdapter<AudioPlaySpeedBean>,val fragment:ListenBookSpeedSelectFragment) :
        ItemClickPresenter<AudioPlaySpeedBean> {
        override fun onItemClick(v: View?, item: AudioPlaySpeedBean) {
            // Clearing every flag first leaves a single selected bean, and notifyDataSetChanged
            // then re-runs the decorator so the check icons follow it.
            fragment.mSpeedList.forEach {
                it.isSelect =false
            }
            item.isSelect = true
            adapter.notifyDataSetChanged()
            // The index is looked up in mSpeedList, which holds the same beans as the adapter in
            // the same order, so it matches the tapped row; indexOf gives -1 if the bean is
            // absent.
            fragment.getCallBack()?.onSpeedSelected(fragment.mSpeedList.indexOf(item))
            fragment.dismissAllowingStateLoss()
        }
    }

    interface CallBack{
        fun onSpeedSelected(position:Int)
        fun getSpeedList():List<AudioPlaySpeedBean>
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        if (window != null) {
            val attributes = window.attributes
            attributes?.windowAnimations = R.style.AnimBottom
        }
        window?.setGravity(Gravity.BOTTOM)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.listen_book_speed_select_diafragment,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView(view.findViewById(R.id.recycler_view))
        view.findViewById<TextView>(R.id.close).apply {
            setOnClickListener {
                Tracker.onClick(it)
                dismiss()
            }
        }
    }

}
