/*
 * Builds the search page's default view: a two-line strip of recent searches, a hot-search list
 * and an ad slot. The constructors inflate the layout, wire the views and may start a repeating ad
 * load unless the user is VIP; closeAd stops it. Callers push data through processHistoryShow and
 * refreshHotList, and user actions go out through the SearchBookDefaultInterFace given to
 * setSearchBookDefaultInterFace, which must be set before clicks reach anything.
 */
package com.cyvanex.tellefen.view.bookshelf.searchlayout;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.bookshelf.HotSearchListAdapter;
import com.cyvanex.tellefen.advertising.ADConfigs;
import com.cyvanex.tellefen.advertising.AbstractAdListener;
import com.cyvanex.tellefen.advertising.AdUtils;
import com.cyvanex.tellefen.ui.user.activity.UserVipChargeActivity;
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVDefaultManager;
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVUserManager;
import com.cyvanex.config.tool.DisplayUtils;
import com.cyvanex.ksgb.fastread.commonlib.utils.ThreadPool;
import com.cyvanex.ksgb.fastread.commonlib.utils.ViewGoneAndShowUtils;
import com.cyvanex.ksgb.fastread.model.bookshelf.BookShelfHotSearchWordBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class SearchBookDefaultLayout extends LinearLayout {
    TextView textView_historySearch;
    LinearLayout linearLayout_searchHistoryLineOne;
    LinearLayout linearLayout_searchHistoryLineTwo;
    private TextView hot_title;
    ImageView imageView_historySeachrDelete;
    FrameLayout mAdContainer; //广告容器
    RecyclerView recyclerView_hotSearchList;
    private  SearchBookDefaultInterFace searchBookDefaultInterFace; //搜索默认页监听
    //设置间隔时间
    private long periodTime = MMKVDefaultManager.getInstance().getReaderBottomBannerAdSecond() * 1000L;
    /**
     * Handle of the periodic ad task; non-null means one is scheduled, which setAd checks so it
     * does not schedule twice.
     */
    private Disposable loadAdDisposable;
    private int mHintPosition;
    private int layoutWidth;
    public SearchBookDefaultLayout(Context context) {
        super(context);
        init();
    }


    public SearchBookDefaultLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchBookDefaultLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setSearchBookDefaultInterFace(SearchBookDefaultInterFace searchBookDefaultInterFace) {
        this.searchBookDefaultInterFace = searchBookDefaultInterFace;
    }


    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        // Inflating with this as root attaches the layout's children directly to this vertical
        // LinearLayout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.search_book_default_layout, this);
        initView(view);

    }

    private void initView(View view) {
        textView_historySearch = view.findViewById(R.id.textView_historySearch);
        mAdContainer = view.findViewById(R.id.positive_doubleSearch_ad_container);
        imageView_historySeachrDelete = view.findViewById(R.id.imageView_historySeachrDelete);
        linearLayout_searchHistoryLineOne = view.findViewById(R.id.linearLayout_searchHistoryLineOne);
        linearLayout_searchHistoryLineTwo = view.findViewById(R.id.linearLayout_searchHistoryLineTwo);
        recyclerView_hotSearchList = view.findViewById(R.id.recyclerView_hotSearchList);
        hot_title = view.findViewById(R.id.search_hot_title);
        // With two columns and a 1 px gap the horizontal offsets truncate to 0, so only the 1 px
        // top gaps from the third item on apply.
        recyclerView_hotSearchList.addItemDecoration(new RecyclerGridDivider(1, 1, 2));
        recyclerView_hotSearchList.setHasFixedSize(true);
        recyclerView_hotSearchList.setNestedScrollingEnabled(false);
         imageView_historySeachrDelete.setOnClickListener(v -> {
             // The listener may still be unset when the icon is clicked, hence the null check.
             if (searchBookDefaultInterFace != null){
                 searchBookDefaultInterFace.clearHistory();
             }
        });
        // Runs during construction, so the context must already be an Activity for the cast inside
        // the ad task.
        setAd();

    }

    //设置加载广告
    private void setAd() {
        //如果是vip不显示广告
        boolean isVip = MMKVUserManager.getInstance().getIsVip();
        //根据配置是否显示广告
        if (!isVip && ADConfigs.showAD(7 + "") != null && loadAdDisposable ==null){
            // Scheduled on the main thread with 0L and periodTime, the stored seconds value times
            // 1000 (e.g. 30 gives 30000 ms); the returned Disposable is kept for closeAd.
            loadAdDisposable = ThreadPool.submit(AndroidSchedulers.mainThread(), new Runnable() {
                @Override
                public void run() {
                    // The ad loads into mAdContainer for slot 7; the cast fails if the layout was
                    // created with a non-Activity context.
                    AdUtils.fetchAdUtil((Activity) SearchBookDefaultLayout.this.getContext(), mAdContainer,null, 7, 1, 0, new AbstractAdListener() {
                        @Override
                        public void onADClosed() {
                            // Closing the ad opens the VIP charge screen.
                            SearchBookDefaultLayout.this.getContext().startActivity(new Intent(SearchBookDefaultLayout.this.getContext(), UserVipChargeActivity.class));
                        }

                    });
                }
            }, 0L, periodTime);
        }
    }


    public void closeAd(){
        if (loadAdDisposable != null && !loadAdDisposable.isDisposed()){
            loadAdDisposable.dispose();
            // Clearing the field lets the null check in setAd pass again.
            loadAdDisposable = null;
        }
        // The container's ad is destroyed only while slot 7 is still configured.
        if (mAdContainer != null && ADConfigs.showAD(String.valueOf(7))!= null){
            AdUtils.destroyAd(mAdContainer);
        }
    }

    //处理历史搜索显示
    public void processHistoryShow(List<String> history) {
        // Null or empty history hides both lines, the header text and the delete icon.
        if (history == null || history.isEmpty()) {
            ViewGoneAndShowUtils.getInstance().gone(linearLayout_searchHistoryLineOne, linearLayout_searchHistoryLineTwo, textView_historySearch, imageView_historySeachrDelete);
            return;
        }
        int width = linearLayout_searchHistoryLineOne.getWidth(); //获取真实宽度
        // Before the first layout the line has no width yet, so 990 px is assumed.
        if (width == 0) {
            width = 990;
        }
        int tempWidthOne = 0;
        int tempWidthTwo = 0;

        // Old entries are removed so that repeated calls don't stack views.
        linearLayout_searchHistoryLineOne.removeAllViews(); //清除子view
        linearLayout_searchHistoryLineTwo.removeAllViews(); //清除子view


        // The separator is placed between entries on the same line, and its measured width counts
        // toward that line's fill.
        String seprator = "  /  ";

        Paint paintForSeprator = new Paint();
        // Measured at the same 15 dp size the entry TextViews use, so the measured widths match
        // what is drawn.
        paintForSeprator.setTextSize(DisplayUtils.dip2px(getContext(), 15));

        float widthForSeprator = paintForSeprator.measureText(seprator);
        if (history == null || history.isEmpty()) {
            ViewGoneAndShowUtils.getInstance().gone(linearLayout_searchHistoryLineOne, linearLayout_searchHistoryLineTwo, textView_historySearch, imageView_historySeachrDelete);
            return;
        } else {
            // Line two keeps its current visibility here and is shown below only if an entry lands
            // on it.
            ViewGoneAndShowUtils.getInstance().visible(linearLayout_searchHistoryLineOne, this.textView_historySearch, imageView_historySeachrDelete);
        }
        for (String historyString : history) {
            String tempShowString = historyString;
            // Entries longer than 5 characters show the first 5 plus an ellipsis, e.g. a
            // 7-character term shows its first 5 characters followed by three dots.
            if (tempShowString.length() > 5) { //处理展示截取
                tempShowString = tempShowString.substring(0, 5) + "...";
            }

            Paint paint = new Paint();
            paint.setTextSize(DisplayUtils.dip2px(getContext(), 15));

            float tempShowwidth = paint.measureText(tempShowString);

            TextView hotSearchTextView = new TextView(getContext());
            hotSearchTextView.setText(tempShowString);
            // 不采用截取的字符串作为响应
            hotSearchTextView.setTag(historyString);
            hotSearchTextView.setGravity(Gravity.CENTER);
            hotSearchTextView.setTextColor(Color.parseColor("#666666"));
            hotSearchTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,DisplayUtils.dip2px(getContext(), 15));
            //控制历史记录和分割界限问题
            //处理第一行
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            hotSearchTextView.setOnClickListener(v -> {
                if (searchBookDefaultInterFace != null){
                    // History clicks pass the stored full term and a null type.
                    searchBookDefaultInterFace.onTextViewItemClcik(v.getTag().toString(),null);
                }
            });
            //如果第一行装不下，就换第二行
            if (tempWidthTwo == 0 && (width - tempWidthOne) > tempShowwidth + (tempWidthOne == 0 ? 0f : widthForSeprator)) {
                //最开始的，不用显示分隔符，如果是后面了的，则前面有分隔符
                if (tempWidthOne != 0 && width - tempWidthOne >= tempShowwidth + widthForSeprator) {

                    TextView textView = new TextView(getContext());
                    textView.setText(seprator);
                    textView.setGravity(Gravity.CENTER);
                    textView.setTextColor(Color.parseColor("#C8C8C8"));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,DisplayUtils.dip2px(getContext(), 15));

                    FrameLayout.LayoutParams layoutParamsForSeprator = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParamsForSeprator.gravity = Gravity.CENTER_VERTICAL;
                    linearLayout_searchHistoryLineOne.addView(textView, layoutParamsForSeprator);
                    // Compound assignment narrows the float sum to int, so fractional widths are
                    // dropped on each add.
                    tempWidthOne += widthForSeprator;
                }
                linearLayout_searchHistoryLineOne.addView(hotSearchTextView, layoutParams);
                tempWidthOne += tempShowwidth;

            } else if ((width - tempWidthTwo) > tempShowwidth + (tempWidthTwo == 0 ? 0f : widthForSeprator)) { //处理第二行
                if (tempWidthTwo != 0 && width - tempWidthTwo >= tempShowwidth + widthForSeprator) {

                    TextView textView = new TextView(getContext());
                    textView.setText(seprator);
                    textView.setGravity(Gravity.CENTER);
                    textView.setTextColor(Color.parseColor("#C8C8C8"));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,DisplayUtils.dip2px(getContext(), 15));

                    FrameLayout.LayoutParams layoutParamsForSeprator = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParamsForSeprator.gravity = Gravity.CENTER_VERTICAL;
                    linearLayout_searchHistoryLineTwo.addView(textView, layoutParamsForSeprator);
                    tempWidthTwo += widthForSeprator;
                }
                linearLayout_searchHistoryLineTwo.addView(hotSearchTextView, layoutParams);
                tempWidthTwo += tempShowwidth;

            } else { //如果两行都不能装下，则不显示
                // Once an entry fits neither line, it and all later entries are skipped, even
                // shorter ones.
                break;
            }

        }

        // Line two is shown only when at least one entry was placed on it.
        if (tempWidthTwo > 0) {
            ViewGoneAndShowUtils.getInstance().visible(linearLayout_searchHistoryLineTwo);
        }

    }

    public void setHintPosition(int mHintPosition) {
        this.mHintPosition = mHintPosition;
    }

    public void refreshHotList(final List<BookShelfHotSearchWordBean.RowsBean> hotList) {
        // The title is hidden for an empty list, but the adapter is still built with the same
        // list.
        if (hotList == null || hotList.size() <= 0) {
            hot_title.setVisibility(GONE);
        }
        // Each call makes a fresh layout manager and adapter, replacing the previous ones.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView_hotSearchList.setLayoutManager(linearLayoutManager);
        HotSearchListAdapter hotSearchListAdapter = new HotSearchListAdapter(R.layout.search_book_hot_search_list_item, hotList);
        recyclerView_hotSearchList.setAdapter(hotSearchListAdapter);
        hotSearchListAdapter.addChildClickViewIds(R.id.textView_searchHotBookName);
        hotSearchListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if(searchBookDefaultInterFace != null){
                    // The adapter position indexes hotList directly, since the adapter was built
                    // from that same list.
                    searchBookDefaultInterFace.onItemClcik(hotList.get(position).hot_name);
                }

            }
        });
    }
}
