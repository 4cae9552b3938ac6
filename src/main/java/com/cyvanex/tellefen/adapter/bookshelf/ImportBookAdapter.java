/*
 * Shows imported local books as tiles. A row whose hash key is "+" is drawn as the add tile, and
 * every other row shows its name and reading progress. An edit flag, set through setIsEditable,
 * turns on per-row checkboxes and takes one row off the count. Long-pressing a real book opens a
 * popup whose delete and rename actions go to the ItemOnClickListener the host sets.
 * getItemViewType and getItemCount agree on the footer: its type is handed out only with at least
 * five rows, and the count drops it below five.
 */
package com.cyvanex.tellefen.adapter.bookshelf;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.bookshelf.interfacebehavior.PopupWindowCallBack;
import com.cyvanex.tellefen.ui.bookshelf.view.ImportBookDeletePopupWindow;
import com.cyvanex.config.tool.DisplayUtils;
import com.cyvanex.tellefen.view.recyclerviewhelper.adapter.BaseQuickAdapter;
import com.cyvanex.tellefen.view.recyclerviewhelper.adapter.BaseViewHolder;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.requestbean.RecentReadRequestParams;
import com.cyvanex.ksgb.fastread.model.bookshelf.GetLocalBookListBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ImportBookAdapter extends BaseQuickAdapter<GetLocalBookListBean.RowsBean> {

    /**
     * Host callbacks: deleteBook receives request params holding one id, and updateBookTile gets
     * the book id, its net name and the row position.
     */
    ItemOnClickListener itemOnClickListener;

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    public interface ItemOnClickListener {
        void deleteBook(RecentReadRequestParams requestId);
        void updateBookTile(int bookId,String name,int position);
        void hideBookCollectionEdit();
    }
    /**
     * Shared by all rows: while it is true, further long presses open no popup, and the popup's
     * dismiss callback sets it back to false.
     */
    public boolean  isShowPopup=false;

    /**
     * Fixed at construction; when false, no long-click handler is attached, so no popup can open.
     */
    private boolean isLongListener;

    public ImportBookAdapter(Context mContext, List<GetLocalBookListBean.RowsBean> mData, boolean isLongListener) {
        super(mContext, mData);
        this.isLongListener = isLongListener;
    }

    public void notifyData(){
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, GetLocalBookListBean.RowsBean data, int position) {
        if(data == null) return;
        if("+".equals(data.getHash_key())){
            holder.setImageResource(R.id.imageView_book_portrait, R.mipmap.ic_import_add_icon);
            //隐藏不需要的部分
            DisplayUtils.gone(holder.getView(R.id.tv_book_name) ,holder.getView(R.id.recent_label),holder.getView(R.id.import_txt_icon));
        }else {
            // Views hidden for the add tile are shown again here, because a recycled holder may
            // have held the add tile before.
            DisplayUtils.visible(holder.getView(R.id.tv_book_name) ,holder.getView(R.id.recent_label),holder.getView(R.id.import_txt_icon));
            holder.setImageResource(R.id.imageView_book_portrait, R.mipmap.ic_download_center_book_img);
            // Falls back to the local name when the net name is null or empty.
            holder.setText(R.id.tv_book_name, TextUtils.isEmpty(data.getNet_name()) ? data.getLocal_name() : data.getNet_name());
            String spend = data.getSpend();
            // spend is parsed as a double and shown with two decimals, so "42.5" becomes "42.50"
            // before the percent sign is appended.
            DecimalFormat df = new DecimalFormat("0.00");
            String processTxt = df.format(Double.parseDouble(spend));
            holder.setText(R.id.recent_label,  "读至"+processTxt+"%");
        }

        //编辑框 位置
        CheckBox checkBox = holder.getView(R.id.checkbox);
        // Reset on every bind because the view is recycled. In edit mode the checkbox state comes
        // from is_selected; outside it the box is INVISIBLE, so it still keeps its space.
        checkBox.setChecked(false);
        checkBox.setFocusable(false);
        if(isEditable) {
            DisplayUtils.visible(checkBox);
            checkBox.setChecked(data.isIs_selected());
        }else{
            DisplayUtils.invisible(checkBox);
        }
        if (isLongListener){
            holder.convertView.setOnLongClickListener(v -> {
                // The add tile and any press while a popup is open are ignored, but the handler
                // still returns true, so the long press is consumed either way.
                if(!"+".equals(data.getHash_key()) && !isShowPopup){
                    isShowPopup= true;
                    // Called without a null check, so when isLongListener is true a listener must
                    // be set before any long press.
                    itemOnClickListener.hideBookCollectionEdit();
                    // Asks the item's parent not to intercept the rest of this touch, so the press
                    // that opened the popup is not taken over as a scroll.
                    holder.convertView.getParent().requestDisallowInterceptTouchEvent(true);
                    holder.setVisible(R.id.import_item_edit_bg,isShowPopup);
                    // Climbs five parents from the item view; only when that ancestor is a
                    // ConsecutiveScrollerLayout is it scrolled, and otherwise the popup opens
                    // without scrolling.
                    ViewParent parent = holder.convertView.getParent().getParent().getParent().getParent().getParent();
                    if (parent instanceof ConsecutiveScrollerLayout) {
                        ConsecutiveScrollerLayout layout = (ConsecutiveScrollerLayout) parent;
                        int marginTop = (int) layout.getResources().getDimension(R.dimen.px_350);
                        // When scrolled past marginTop, the layout is moved back to it: with
                        // marginTop 300 and scrollY 480, dy is -180 and scrollBy leaves scrollY at
                        // 300. At or above marginTop nothing moves.
                        int dy = marginTop - layout.getScrollY();
                        if (layout.getScrollY() > marginTop) {
                            layout.scrollBy(0, dy);
                        }
                    }

                    ImportBookDeletePopupWindow importBookDeletePopupWindow = new ImportBookDeletePopupWindow(mContext, new PopupWindowCallBack() {
                        @Override
                        public void delete(@NotNull GetLocalBookListBean.RowsBean item) {
                            // Delete wraps the single book id in a list inside the request params.
                            RecentReadRequestParams bean = new RecentReadRequestParams();
                            List<Integer> idsList = new ArrayList<>();
                            idsList.add(item.getId());
                            bean.setIds(idsList);
                            if (itemOnClickListener != null){
                                itemOnClickListener.deleteBook(bean);
                            }
                        }

                        @Override
                        public void updateBookTile(@NotNull GetLocalBookListBean.RowsBean item) {
                            if (itemOnClickListener != null){
                                // position is the value captured when this row was bound.
                                itemOnClickListener.updateBookTile(item.getId(),item.getNet_name(),position);
                            }
                        }
                    }, () -> {
                        // Dismissing the popup lowers the shared flag and hides this row's edit
                        // background, which lets the next long press open a popup.
                        isShowPopup = false;
                        holder.setVisible(R.id.import_item_edit_bg, isShowPopup);
                    });
                    importBookDeletePopupWindow.setItem(data);
                    importBookDeletePopupWindow.show(holder.getView(R.id.imageView_book_portrait));

                }
                return true;
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type codes returned here match the cases in onCreateViewHolder; the header takes
        // position 0 whenever a header view is set.
        if (mHeaderView != null && position == 0) {
            // 头部视图
            return 273;
        }
        // The empty type is used only when header, rows and footer add up to nothing and an empty
        // view exists.
        if (getHeaderViewsCount() + mData.size() + getFooterViewsCount() == 0 && mEmptyView != null) {
            //返回类型不可用0
            return 1365;
        }
        if (mIsLoadMoreEnable) {
            if (position == getItemCount() - 1) {
                // 加载更多视图
                return 546;
            }
            if (mFooterView != null && position == getItemCount() - 2) {
                // 底部视图
                return 819;
            }
        } else {
            // Without load-more, the last position is the footer only with at least five rows.
            // Below five, getItemCount has already cut the footer, so the last position belongs to
            // a row.
            if ((mFooterView != null && position == getItemCount() - 1) && mData.size()>=5) {
                return 819;
            }

        }
        // Other positions are shifted by the header count before the default lookup, so with one
        // header, position 3 is row 2.
        return getDefItemViewType(position - getHeaderViewsCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The first parent seen is kept in mParentView, and later calls leave it unchanged.
        if (this.mParentView == null) {
            this.mParentView = parent;
        }
        BaseViewHolder holder;
        switch (viewType){
            case 273:
                holder = new BaseViewHolder(mHeaderView);
                break;
            case 546:
                holder = new BaseViewHolder(mLoadingView);
                break;
            case 819:
                holder = new BaseViewHolder(mFooterView);
                break;
            case 1365:
                holder = new BaseViewHolder(mEmptyView);
                break;
            case 2457:
                View view = this.mLayoutInflater.inflate(R.layout.bookshelf_empty_container, parent, false);
                holder = new BaseViewHolder(view);
                break;
            default:
                holder = this.onCreateDefViewHolder(parent, viewType);
                // Only default-type holders are tagged with themselves and get the item click
                // wiring; header, footer, loading and empty holders do not.
                holder.itemView.setTag(R.id.view_holder_tag, holder);
                _initItemClickListener(holder);
                break;
        }
        return holder;
    }

    private boolean isEditable = false;

    public void setIsEditable(boolean isEditable) {
        this.isEditable = isEditable;
        // Full rebind, so every checkbox and the item count follow the new mode.
        notifyDataSetChanged();
    }
    public boolean getIsEditable(){
        return this.isEditable;
    }
    public static boolean isInvalidBook(String hashKey){
        // True for null or empty keys and for "+" and "empty"; isInvalidBook("abc") returns false.
        return TextUtils.isEmpty(hashKey) || "+".equals(hashKey) || "empty".equals(hashKey);
    }

    @Override
    public int getItemCount() {
        // The two cuts below add up: with super returning 6, edit mode and fewer than 5 rows plus
        // a footer, the footer and the add tile are both dropped and the count is 4.
        int itemCount = super.getItemCount();
        // 如果是编辑模式,就屏蔽加号item
        int importTab = itemCount - 1;
        //数据不足5条时,不显示底部视图
        if (mData.size()<5) {
            if (mFooterView != null) {
                itemCount = importTab;
            }

        }
        if (isEditable){
            itemCount = itemCount - 1;
        }
        return itemCount;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.bookshelf_import_book_layout_item;
    }
}
