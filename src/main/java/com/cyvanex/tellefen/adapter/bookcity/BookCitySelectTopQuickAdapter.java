/*
 * Drives a multi-section page. Each row's server type is mapped to a view type, and each view type
 * inflates its own layout and holder class. onBindViewHolder hands binding to that holder's
 * onBindViewData, passing the row or a part of it together with the contract view. The library's
 * convert step is left empty, because all binding happens through the holders. A mode flag set
 * through setType decides whether most section kinds are bound; only the sections of view types 3,
 * 4 and 5 bind regardless of its value.
 */
package com.cyvanex.tellefen.adapter.bookcity;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.view.HomeContract;
import com.cyvanex.ksgb.fastread.model.bookcity.BookCitySelectTopBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BookCitySelectTopQuickAdapter extends BaseQuickAdapter<BookCitySelectTopBean.RowsBean, BaseViewHolder> {
    /**
     * Passed to every holder on bind so sections can call back into the page; the Type10 holder,
     * for example, hands it an ad container.
     */
    private HomeContract.BookCitySelectTopView mView;

    /**
     * View-type ids 1 to 10. Server types 1 to 8 map to them one to one, but TYPE9 and TYPE10
     * stand for server types 10 and 11.
     */
    public final static int SELECT_TOP_TYPE1 = 0x01;
    public final static int SELECT_TOP_TYPE2 = 0x02;
    public final static int SELECT_TOP_TYPE3 = 0x03;
    public final static int SELECT_TOP_TYPE4 = 0x04;
    public final static int SELECT_TOP_TYPE5 = 0x05;
    public final static int SELECT_TOP_TYPE6 = 0x06;
    public final static int SELECT_TOP_TYPE7 = 0x07;
    public final static int SELECT_TOP_TYPE8 = 0x08;
    public final static int SELECT_TOP_TYPE9 = 0x09;
    public final static int SELECT_TOP_TYPE10 = 0x0a;
    /**
     * 0 by default. Any other value set through setType stops rows of view types 1, 2, 6, 7, 8, 9
     * and 10 from being bound.
     */
    private int mType = 0;
    public BookCitySelectTopQuickAdapter(int layoutResId, @Nullable List<BookCitySelectTopBean.RowsBean> data, HomeContract.BookCitySelectTopView mView) {
        super(layoutResId, data);
        this.mView = mView;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns -1 when the data list is null or empty, and for any server type without a case,
        // including 9.
        if (getData() != null && getData().size() > 0) {
            int template_id = getData().get(position).getType();
            switch (template_id) {
                case 1:
                    return SELECT_TOP_TYPE1;
                case 2:
                    return SELECT_TOP_TYPE2;
                case 3:
                    return SELECT_TOP_TYPE3;
                case 4:
                    return SELECT_TOP_TYPE4;
                case 5:
                    return SELECT_TOP_TYPE5;
                case 6:
                    return SELECT_TOP_TYPE6;
                case 7:
                    return SELECT_TOP_TYPE7;
                case 8:
                    return SELECT_TOP_TYPE8;
                // Server type 10 maps to SELECT_TOP_TYPE9 and type 11 to SELECT_TOP_TYPE10. For
                // example, a row of type 10 gets view type 9, inflates bookcity_selected_classify
                // and is bound with its recommend_info.
                case 10:
                    return SELECT_TOP_TYPE9;
                case 11:
                    return SELECT_TOP_TYPE10;
                default:
                    return -1;
            }
        }
        return -1;
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Each view type gets its own holder class. Types 4 to 7 share the
        // bookcity_item_selected_bzzd layout but bind through different holders.
        LayoutInflater inflater = LayoutInflater.from(getContext());
        switch (viewType) {
            case SELECT_TOP_TYPE1:
                /**
                 * @description banner
                 */
                return new BookCitySelectType1ViewHolder(inflater.inflate(R.layout.bookcity_banner_item, parent, false));
            case SELECT_TOP_TYPE2:
                /**
                 * @description 精选集合 || 限免 Top
                 */

                return new BookCitySelectType2ViewHolder(inflater.inflate(R.layout.book_city_selected_collection_item, parent, false));
            case SELECT_TOP_TYPE3:
                /**
                 * @description '主播推荐' || '新书上架' || '编辑推荐' || '名家力作' || 出版精选 || 'VIP同享'
                 */
                return new BookCitySelectType3ViewHolder(inflater.inflate(R.layout.bookcity_item_selected_zbtj, parent, false));
            case SELECT_TOP_TYPE4:
                /**
                 * @description 爽文专区
                 */
                return new BookCitySelectType4ViewHolder(inflater.inflate(R.layout.bookcity_item_selected_bzzd, parent, false));
            case SELECT_TOP_TYPE5:
                /**
                 * @description 原创精品  ||  女生最爱
                 */
                return new BookCitySelectType5ViewHolder(inflater.inflate(R.layout.bookcity_item_selected_bzzd, parent, false));
            case SELECT_TOP_TYPE6:
                /**
                 * @description 广告
                 */
                return new BookCitySelectType6ViewHolder(inflater.inflate(R.layout.bookcity_item_selected_bzzd, parent, false));
            case SELECT_TOP_TYPE7:
                /**
                 * @description 限免title
                 */
                return new BookCitySelectType7ViewHolder(inflater.inflate(R.layout.bookcity_item_selected_bzzd, parent, false));
            case SELECT_TOP_TYPE8:
                /**
                 * @description 本周三大好书
                 */
                return new BookCitySelectType8ViewHolder(inflater.inflate(R.layout.bookcity_three_ranking, parent, false));
            case SELECT_TOP_TYPE9:
                /**
                 * @description 分类
                 */
                return new BookCitySelectType9ViewHolder(inflater.inflate(R.layout.bookcity_selected_classify, parent, false));
            case SELECT_TOP_TYPE10:
                /**
                 * @description 抢读书单
                 */
                return new BookCitySelectType10ViewHolder(inflater.inflate(R.layout.bookcity_read_book_rob_item, parent, false));
            default:
                break;
        }
        // View type -1 falls back to a Type2 holder, so an unknown row still gets a view.
        // onBindViewHolder then skips it in its default branch, so nothing is bound into that
        // layout.
        return new BookCitySelectType2ViewHolder(inflater.inflate(R.layout.book_city_selected_collection_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        // The library's own bind step runs first; for data rows it ends in the empty convert, so
        // the switch below does the real work.
        super.onBindViewHolder(holder, position);
        // The switch uses the holder's view type, and each cast depends on onCreateViewHolder
        // having built the matching holder class for that type. Types 1 and 8 receive the row's
        // info, types 2 and 9 its recommend_info, and the rest the whole row.
        switch (holder.getItemViewType()) {
            case SELECT_TOP_TYPE1:
                /**
                 * @description banner
                 */
                if (mType==0){
                    ((BookCitySelectType1ViewHolder) holder).onBindViewData(getData().get(position).getInfo(), mView);
                }

                break;
            case SELECT_TOP_TYPE2:
                /**
                 * @description 精选集合
                 */
                if (mType==0){
                    ((BookCitySelectType2ViewHolder) holder).onBindViewData(getContext(), getData().get(position).getRecommend_info(), mView, getData().get(position));
                }

                break;
            // Types 3, 4 and 5 are bound on every call, whatever mType holds.
            case SELECT_TOP_TYPE3:
                /**
                 * @description '主播推荐' || '新书上架' || '编辑推荐' || '名家力作' || '限免' || 出版精选 || 'VIP同享'
                 */
                ((BookCitySelectType3ViewHolder) holder).onBindViewData(getContext(), getData().get(position), mView);
                break;
            case SELECT_TOP_TYPE4:
                /**
                 * @description 爽文专区 || 阅读风向标
                 */
                ((BookCitySelectType4ViewHolder) holder).onBindViewData(getContext(), getData().get(position), mView);
                break;
            case SELECT_TOP_TYPE5:
                /**
                 * @description 原创精品  ||  女生最爱
                 */
                ((BookCitySelectType5ViewHolder) holder).onBindViewData(getContext(), getData().get(position), mView);
                break;
            case SELECT_TOP_TYPE6:
                /**
                 * @description 广告
                 */
                if (mType==0){
                    ((BookCitySelectType6ViewHolder) holder).onBindViewData(getContext(), getData().get(position), mView);
                }

                break;
            case SELECT_TOP_TYPE7:
                /**
                 * @description 限免title
                 */
                if (mType==0){
                    ((BookCitySelectType7ViewHolder) holder).onBindViewData(getContext(), getData().get(position), mView);
                }

                break;
            case SELECT_TOP_TYPE8:
                /**
                 * @description 本周三大好书
                 */
                if (mType==0){
                    ((BookCitySelectType8ViewHolder) holder).onBindViewData(getContext(), getData().get(position).getInfo(), mView);
                }

                break;
            case SELECT_TOP_TYPE9:
                /**
                 * @description 分类
                 */
                if (mType==0){
                    ((BookCitySelectType9ViewHolder) holder).onBindViewData(getContext(), getData().get(position).getRecommend_info(), mView);
                }

                break;
            case SELECT_TOP_TYPE10:
                /**
                 * @description 抢读书单
                 */
                if (mType==0){
                    ((BookCitySelectType10ViewHolder) holder).onBindViewData(getContext(), getData().get(position), mView);
                }

                break;
            default:
                break;
        }
    }

    /**
     * Left empty because onBindViewHolder binds every row through the per-type holders.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, BookCitySelectTopBean.RowsBean item) {

    }

    /**
     * Affects only later binds. Rows already on screen keep their content until the adapter binds
     * them again.
     */
    public void setType(int type){
        mType = type;
    }
}
