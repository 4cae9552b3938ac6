package com.tellefen.common.base

import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tellefen.common.databinding.BaseRefreshFragmentBinding
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import kotlin.reflect.KClass

/**
 * A list page: a pull-to-refresh list over an empty/error view, with the page's ViewModel of the
 * given class from Koin. Pulling down loads again from the start, pulling up loads the next page;
 * the subclass supplies the adapter and loads the data.
 */
abstract class BaseRefreshFragment<VM : ViewModel, T, R>(private val clazz: KClass<VM>) :
    BaseHomeFragment<BaseRefreshFragmentBinding>() {

    val mViewModel: VM by lazy { getViewModel(clazz) { parametersOf() } }

    override fun getLayoutId(): Int = com.tellefen.common.R.layout.base_refresh_fragment

    abstract fun getRecycleAdapter(): RecyclerView.Adapter<*>

    /** The page that loadData asks for next. */
    var mPageNum = 1

    private var spanCount = 1

    /** More than one span lays the list out as a grid. */
    fun setSpanCount(count: Int) {
        spanCount = count
    }

    override fun initView() {
        if (bindingView.recyclerView.layoutManager == null) {
            bindingView.recyclerView.layoutManager =
                if (spanCount > 1) GridLayoutManager(mContext, spanCount) else LinearLayoutManager(mContext)
        }
        bindingView.recyclerView.adapter = getRecycleAdapter()
        bindingView.smartRefresh.setOnRefreshListener { loadData(true) }
        bindingView.smartRefresh.setOnLoadMoreListener { loadData(false) }
    }

    override fun scrollAnimation(isVisibility: Boolean) {}
}
