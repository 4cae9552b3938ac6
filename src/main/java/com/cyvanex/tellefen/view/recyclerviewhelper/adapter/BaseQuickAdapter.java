/*
 * A RecyclerView adapter whose rows run in the order header, data rows, footer, loading row.
 * getItemCount and getItemViewType share that layout: the header is at 0, the loading row is last
 * when enabled, the footer sits just before it, and data sits at position minus the header count.
 * onCreateViewHolder wraps the views held in the fields for the special types, and for all other
 * types inflates getLayoutView() and wires its clicks. onBindViewHolder fills data rows through
 * convert. It also lets the loading row ask the request-data listener for more until no more data
 * is flagged.
 */
package com.cyvanex.tellefen.view.recyclerviewhelper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.view.recyclerviewhelper.listener.OnRecyclerViewItemClickListener;
import com.cyvanex.tellefen.view.recyclerviewhelper.listener.OnRecyclerViewItemLongClickListener;
import com.cyvanex.tellefen.view.recyclerviewhelper.listener.OnRequestDataListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over mData: each row is getLayoutView() filled by convert. Around the rows it
 * knows a header, a footer, a loading row and an empty view (view types 273, 819, 546 and 1365),
 * which a subclass sets in those fields; rows are counted after the header. Row taps go to the
 * item listeners with the row's data index.
 */
public abstract class BaseQuickAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getDefItemViewType returns 0 for data rows by default; a subclass that returns its own types
     * must avoid these four values, or its rows are taken for the special ones.
     */
    protected static final int HEADER_VIEW = 273;
    protected static final int LOADING_VIEW = 546;
    protected static final int FOOTER_VIEW = 819;
    protected static final int EMPTY_VIEW = 1365;

    protected Context mContext;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;
    protected View mHeaderView;
    protected View mFooterView;
    protected View mLoadingView;
    protected View mEmptyView;
    /**
     * Adds one row at the end. enableLoadMore only sets it; the list shows the change at the next
     * notify.
     */
    protected boolean mIsLoadMoreEnable;
    /**
     * Holds the first parent passed to onCreateViewHolder.
     */
    public ViewGroup mParentView;
    private OnRecyclerViewItemClickListener mOnItemClickListener;
    private OnRecyclerViewItemLongClickListener mOnItemLongClickListener;
    private OnRequestDataListener mRequestDataListener;
    private boolean mNoMoreData;
    /**
     * Shown by the default loading row once noMoreData() or setIsNoMoreData(true) is called.
     */
    private String mNoMoreDataDesc = "";

    public BaseQuickAdapter(Context context) {
        this(context, null);
    }

    public BaseQuickAdapter(Context context, List<T> data) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        // A null list becomes a new empty list; any other list is kept itself, not copied, so
        // later changes to it show at the next notify.
        mData = data == null ? new ArrayList<>() : data;
    }

    protected abstract int getLayoutView();

    protected abstract void convert(BaseViewHolder holder, T item, int position);

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    /** Shows these rows in place of the ones before. */
    public void updateItems(List<T> items) {
        // When items is mData itself, clearing first would empty both lists, so the copy is
        // skipped and only the refresh runs.
        if (items != mData) {
            mData.clear();
            mData.addAll(items);
        }
        notifyDataSetChanged();
    }

    /** The footer row, as wide as the list and as high as its content. */
    public void addFooterViewWrapContent(View footer) {
        footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mFooterView = footer;
        notifyDataSetChanged();
    }

    public int getHeaderViewsCount() {
        return mHeaderView == null ? 0 : 1;
    }

    public int getFooterViewsCount() {
        return mFooterView == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // Example: a header, 5 data rows, a footer and load-more give 1 + 5 + 1 + 1 = 8 rows.
        int count = getHeaderViewsCount() + mData.size() + getFooterViewsCount() + (mIsLoadMoreEnable ? 1 : 0);
        // With no rows of any kind, a set empty view still gets one row.
        return count == 0 && mEmptyView != null ? 1 : count;
    }

    @Override
    public int getItemViewType(int position) {
        if (mHeaderView != null && position == 0) {
            return HEADER_VIEW;
        }
        // This compares counts, not position. With load-more on and nothing else, the one loading
        // row counted by getItemCount is typed as the empty view when one is set.
        if (getHeaderViewsCount() + mData.size() + getFooterViewsCount() == 0 && mEmptyView != null) {
            return EMPTY_VIEW;
        }
        if (mIsLoadMoreEnable && position == getItemCount() - 1) {
            return LOADING_VIEW;
        }
        // Example: with 8 rows and load-more on, the footer is at 6 and the loading row at 7; with
        // load-more off, the footer is last.
        if (mFooterView != null && position == getItemCount() - (mIsLoadMoreEnable ? 2 : 1)) {
            return FOOTER_VIEW;
        }
        // Example: with a header, position 3 asks for the type of data index 2.
        return getDefItemViewType(position - getHeaderViewsCount());
    }

    /** The type of the row at this data index; one type unless a subclass tells rows apart. */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mParentView == null) {
            mParentView = parent;
        }
        switch (viewType) {
            case HEADER_VIEW:
                return new BaseViewHolder(mHeaderView);
            case LOADING_VIEW:
                // The default loading row is a blank TextView, created once and reused by every
                // later loading holder.
                if (mLoadingView == null) {
                    mLoadingView = new TextView(mContext);
                }
                return new BaseViewHolder(mLoadingView);
            case FOOTER_VIEW:
                return new BaseViewHolder(mFooterView);
            case EMPTY_VIEW:
                return new BaseViewHolder(mEmptyView);
            default:
                BaseViewHolder holder = onCreateDefViewHolder(parent, viewType);
                // Stores the holder on its item view under view_holder_tag, so code with only the
                // view can find the holder.
                holder.itemView.setTag(R.id.view_holder_tag, holder);
                _initItemClickListener(holder);
                return holder;
        }
    }

    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(mLayoutInflater.inflate(getLayoutView(), parent, false));
    }

    protected void _initItemClickListener(final BaseViewHolder holder) {
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // The layout position minus the header count gives the data index; with a header,
                // a tap on row 1 reports index 0.
                mOnItemClickListener.onItemClick(v, holder.getLayoutPosition() - getHeaderViewsCount());
            }
        });
        // Without a long-click listener this returns false, so the long press is not consumed.
        holder.itemView.setOnLongClickListener(v -> mOnItemLongClickListener != null
                && mOnItemLongClickListener.onItemLongClick(v, holder.getLayoutPosition() - getHeaderViewsCount()));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = holder.getItemViewType();
        if (type == LOADING_VIEW) {
            // The loading row asks for the next page when it comes into view, until noMoreData().
            if (mLoadingView instanceof TextView) {
                ((TextView) mLoadingView).setText(mNoMoreData ? mNoMoreDataDesc : "");
            }
            // Every bind of this row calls onLoadMore while more data is expected, so the listener
            // can be asked again before the last page has arrived.
            if (!mNoMoreData && mRequestDataListener != null) {
                mRequestDataListener.onLoadMore();
            }
            return;
        }
        // Header, footer and empty rows are ready-made views with nothing to bind.
        if (type == HEADER_VIEW || type == LOADING_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW) {
            return;
        }
        int index = position - getHeaderViewsCount();
        // Guards against a position that no longer maps into mData.
        if (index >= 0 && index < mData.size()) {
            convert((BaseViewHolder) holder, mData.get(index), index);
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnRecyclerViewItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    public void setRequestDataListener(OnRequestDataListener listener) {
        mRequestDataListener = listener;
    }

    public void enableLoadMore(boolean enable) {
        mIsLoadMoreEnable = enable;
    }

    public void setIsNoMoreData(boolean noMoreData) {
        // Passing false makes the loading row ask for pages again, for example after the list is
        // refreshed.
        mNoMoreData = noMoreData;
    }

    public void noMoreData() {
        mNoMoreData = true;
    }

    public void setNoMoreDataDesc(String desc) {
        mNoMoreDataDesc = desc;
    }
}
