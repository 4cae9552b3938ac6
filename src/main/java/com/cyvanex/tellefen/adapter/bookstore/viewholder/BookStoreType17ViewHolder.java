/*
 * Binds a book-store list row that holds a CardBanner. onBindViewData first hands the banner to
 * the view's BannerDestroy, then sets spacing, type and page indicators. It then installs an
 * adapter backed by bannerList, calls setupBanner and resumeLoop, and attaches a click handler.
 * The inner ViewHolder supplies each page's image view, into which the adapter loads the entry's
 * imgUrl. A click builds a ReadeBookBean from the entry's appBook, when there is one, and passes
 * the entry's jump data to BannerJumpUtils.
 */
package com.cyvanex.tellefen.adapter.bookstore.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.config.tool.report.ApplogReportUtils;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.util.BannerJumpUtils;
import com.cyvanex.tellefen.view.HomeContract;
import com.cyvanex.model.bookstore.BookStoreBannerListBean;
import com.tellefen.model.libraries.bookdetails.ReadeBookBean;
import com.cyvanex.widget.GlideLoadUtils;
import com.cyvanex.widget.cardBanner.CardBanner;
import com.cyvanex.widget.cardBanner.adapter.BannerAdapter;
import com.cyvanex.widget.cardBanner.adapter.BannerViewHolder;

import java.util.List;

//轮播图
public class BookStoreType17ViewHolder extends BaseViewHolder {

    /**
     * Replaced on every bind, so it refers to the view passed most recently.
     */
    private HomeContract.BookStoreMoudulesView mView;

    public BookStoreType17ViewHolder(View view) {
        super(view);
    }

    /**
     * bannerList is read later by the adapter and the click listener rather than copied, so they
     * see the list as it is at paging or click time. mId is passed through to every jump.
     */
    public void onBindViewData(Context context, List<BookStoreBannerListBean> bannerList, int mId, HomeContract.BookStoreMoudulesView view, String sourceSection) {
        mView = view;
        CardBanner cardBanner = (CardBanner) getView(R.id.bookStore_cardBanner);
        // Runs before any setup, so whatever BannerDestroy does acts on the banner as the previous
        // bind of a recycled row left it.
        mView.BannerDestroy(cardBanner);
        cardBanner.setDividerWidth(46);
        cardBanner.setType(1);
        cardBanner.setPageIndicators(new int[]{R.drawable.shape_oval_gray, R.drawable.shape_oval_gray_select}, bannerList);
        cardBanner.setBannerAdapter(new BannerAdapter() {
            @Override
            public int getCount() {
                // An empty list gives zero pages.
                return bannerList.size();
            }

            @Override
            public BannerViewHolder createViewHolder(ViewGroup parent, int viewType) {
                // Inflated with attachToRoot false, so the banner decides where to add the page
                // view.
                return new BookStoreType17ViewHolder.ViewHolder(LayoutInflater.from(context).inflate(R.layout.bookstore_banner_in_item, parent, false));
            }

            @Override
            public void bindViewHolder(BannerViewHolder holder, int position) {
                BookStoreType17ViewHolder.ViewHolder viewHolder = (ViewHolder) holder;
                GlideLoadUtils.getInstance().loadImageWithPlaceholder(context, bannerList.get(position).imgUrl, viewHolder.roundedImageView, true);
            }
        });
        cardBanner.setupBanner();
        cardBanner.resumeLoop();
        cardBanner.setOnItemClickListener(new CardBanner.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                BookStoreBannerListBean.AppBook appBook = bannerList.get(position).appBook;
                ReadeBookBean bean = new ReadeBookBean();
                // Without appBook the bean stays empty and isFree is sent as an empty string. With
                // an appBook, its category must be non-null, or these lines throw.
                if (appBook != null) {
                    bean.setBookName(appBook.bookTitle);
                    bean.setSite(appBook.category.site);
                    bean.setCategoryId(appBook.category.categoryId);
                }
                // position indexes bannerList directly. For example, a tap on the third page reads
                // bannerList.get(2) for jumpId, jumpUrl and imgUrl, together with mId and the
                // prepared bean.
                BannerJumpUtils.getInstance().bannerJump(context, bannerList.get(position).jumpId, bannerList.get(position).jumpUrl, bannerList.get(position).imgUrl, "", mId, null, bean, appBook != null ? appBook.isFree : "", ApplogReportUtils.Companion.getTOP_BANNER(), null);
            }

        });
    }


    public class ViewHolder extends BannerViewHolder {

        /**
         * Looked up once from the inflated page, so bindViewHolder can load images without calling
         * findViewById again.
         */
        private ShapeableImageView roundedImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            roundedImageView = itemView.findViewById(R.id.bookStore_bannerCardImage);
        }
    }
}
