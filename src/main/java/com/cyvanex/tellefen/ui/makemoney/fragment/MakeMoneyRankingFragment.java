/*
 * Shows one ranking list, chosen by the integer id argument, under a header that shows the top
 * three of the previous period. initView reads the id, builds the header once and fires two
 * requests through MakeMoneyHttpClient: the previous-period list and the first page of the current
 * list. Responses return through onSuccessful and onFail, keyed by callId. initData installs an
 * adapter over rowsBeans when the id is 0 and over rowsBeans2 otherwise, and onSuccessful appends
 * each page to the list matching the response's type before notifying that list's adapter.
 */
package com.cyvanex.tellefen.ui.makemoney.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.makemoney.MakeMoneyRankingAdapter;
import com.cyvanex.config.tool.DisplayUtils;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseFragment;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.makemoney.MakeMoneyHttpClient;
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader;
import com.cyvanex.ksgb.fastread.commonlib.utils.CalendarUtil;
import com.cyvanex.ksgb.fastread.commonlib.utils.ViewFindUtils;
import com.cyvanex.ksgb.fastread.model.global.Environment;
import com.cyvanex.ksgb.fastread.model.makemoney.MakeMoneyReadAndMoneyListBean;
import com.cyvanex.ksgb.fastread.model.view.CircleImageView;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MakeMoneyRankingFragment extends BaseFragment {
    @BindView(R.id.recyclerView_collectionBook)
    RecyclerView recyclerViewCollectionBook;
    @BindView(R.id.SmartRefreshLayout)
    SmartRefreshLayout SmartRefreshLayout;
    /**
     * Static reference to the most recently created instance. newInstance overwrites it and
     * onDestroy clears it.
     */
    private static MakeMoneyRankingFragment fragment;
    /**
     * Ranking type taken from the arguments, 0 when absent. It selects which list, adapter and
     * page counter are used, and it is sent to the server as the type string.
     */
    private int mId;

    /**
     * Adapter over rowsBeans, used when mId is 0. makeMoneyRankingAdapter1 wraps rowsBeans2 and is
     * used otherwise; initData creates only the one matching mId.
     */
    private MakeMoneyRankingAdapter makeMoneyRankingAdapter;
    private MakeMoneyRankingAdapter makeMoneyRankingAdapter1;
    private View header;
    private TextView old_ymd;//期数
    private CircleImageView old_one_headimg,//第一头像
            old_two_headimg,
            old_three_headimg;
    private TextView old_one_name,//第一名名称
            old_two_name,
            old_three_name;
    private TextView old_one_val,//第一名数值
            old_two_val,
            old_three_val;

    /**
     * Page counters start at 1. Both are reset together on refresh and incremented together on
     * load-more, but only pageNum is sent when mId is 0 and only pageNum2 otherwise.
     */
    private int pageNum = 1;
    private int pageNum2 = 1;
    private android.widget.LinearLayout LinearLayout;

    /**
     * Backing lists handed to the adapters by reference, so addAll and clear on them change what
     * the adapter shows once it is notified.
     */
    ArrayList<MakeMoneyReadAndMoneyListBean.RowsBean> rowsBeans = new ArrayList<MakeMoneyReadAndMoneyListBean.RowsBean>();
    ArrayList<MakeMoneyReadAndMoneyListBean.RowsBean> rowsBeans2 = new ArrayList<MakeMoneyReadAndMoneyListBean.RowsBean>();


    /**
     * Stores id in the arguments bundle so it survives recreation of the fragment; initView reads
     * it back.
     */
    public static MakeMoneyRankingFragment newInstance(int id) {
        fragment = new MakeMoneyRankingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.makemoney_ranking_fragment;
    }

    @Override
    protected void initView() {
        Bundle bundle1 = getArguments();
        if (null != bundle1) {
            mId = bundle1.getInt("id", 0);
            Log.d(TAG, "initView: " + mId);

        }
        addHeaderView();
        // Refresh resets both counters, empties both lists and asks for page 1 of the list for
        // mId. The spinner is closed as soon as the request is issued, not when the response
        // arrives, so the new rows appear later through onSuccessful.
        SmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            pageNum2 = 1;
            if (rowsBeans.size() >= 0 && rowsBeans != null) {
                rowsBeans.clear();
                if (makeMoneyRankingAdapter != null) {
                    makeMoneyRankingAdapter.notifyDataSetChanged();
                }
            }

            if (rowsBeans2.size() >= 0 && rowsBeans2 != null) {
                rowsBeans2.clear();
                if (makeMoneyRankingAdapter1 != null) {
                    makeMoneyRankingAdapter1.notifyDataSetChanged();
                }
            }
            if (mId == 0) {
                MakeMoneyHttpClient.getInstance().readAndMoneyList(getActivity(), getComp(), this, String.valueOf(mId), String.valueOf(pageNum));
            } else {
                MakeMoneyHttpClient.getInstance().readAndMoneyList(getActivity(), getComp(), this, String.valueOf(mId), String.valueOf(pageNum2));
            }
            SmartRefreshLayout.finishRefresh();

        }).setOnLoadMoreListener(refreshLayout -> {
            // Load-more bumps both counters, for example from 1 to 2, and requests that page for
            // mId. The returned rows are appended to the existing list rather than replacing it.
            pageNum++;
            pageNum2++;
            if (mId == 0) {
                MakeMoneyHttpClient.getInstance().readAndMoneyList(getActivity(), getComp(), this, String.valueOf(mId), String.valueOf(pageNum));
            } else {
                MakeMoneyHttpClient.getInstance().readAndMoneyList(getActivity(), getComp(), this, String.valueOf(mId), String.valueOf(pageNum2));
            }
            SmartRefreshLayout.finishLoadMore();

        });
    }

    /**
     * Inflates the header once and caches its views, then requests data only for mId 0 or 1; any
     * other id triggers no request here.
     */
    private void addHeaderView() {
        if (header == null) {
            header = LayoutInflater.from(mContext).inflate(R.layout.makemoney_ranking_header_layout, null);
            LinearLayout = ViewFindUtils.find(header, R.id.LinearLayout);
            old_ymd = ViewFindUtils.find(header, R.id.old_ymd);
            // The period label is this week's Monday as returned by CalendarUtil, with every dash
            // removed and 期 appended.
            String mondayOfThisWeek = CalendarUtil.getMondayOfThisWeek();
            mondayOfThisWeek = mondayOfThisWeek.replace("-", "");
            old_ymd.setText(mondayOfThisWeek + "期");
            old_one_headimg = ViewFindUtils.find(header, R.id.old_one_headimg);
            old_two_headimg = ViewFindUtils.find(header, R.id.old_two_headimg);
            old_three_headimg = ViewFindUtils.find(header, R.id.old_three_headimg);
            old_one_name = ViewFindUtils.find(header, R.id.old_one_name);
            old_two_name = ViewFindUtils.find(header, R.id.old_two_name);
            old_three_name = ViewFindUtils.find(header, R.id.old_three_name);
            old_one_val = ViewFindUtils.find(header, R.id.old_one_val);
            old_two_val = ViewFindUtils.find(header, R.id.old_two_val);
            old_three_val = ViewFindUtils.find(header, R.id.old_three_val);
        }
        if (mId == 0) {
            RequestData(0);
        } else if (mId == 1) {
            RequestData(1);
        }
    }

    /**
     * The parameter shadows the field of the same name. Both requests carry it as the type string:
     * 0 for the reading-time list and 1 for the coin list.
     */
    private void RequestData(int mId) {
        //上一期榜单
        MakeMoneyHttpClient.getInstance().previousList(getActivity(), getComp(), this, String.valueOf(mId));

        //榜单信息 type	String	1	榜单类型 0:阅读时榜 1:赚金币榜
        MakeMoneyHttpClient.getInstance().readAndMoneyList(getActivity(), getComp(), this, String.valueOf(mId), String.valueOf(pageNum));
    }

    /**
     * Creates the adapter in mode 1 over the shared list, installs it with a vertical
     * LinearLayoutManager and attaches the cached header, so the header sits above the rows.
     * setRichData below does the same in mode 2.
     */
    private void setReadingData(List<MakeMoneyReadAndMoneyListBean.RowsBean> data) {
         makeMoneyRankingAdapter = new MakeMoneyRankingAdapter(R.layout.makemoney_myfriend_item, data, 1);
        recyclerViewCollectionBook.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewCollectionBook.setAdapter(makeMoneyRankingAdapter);
        makeMoneyRankingAdapter.addHeaderView(header);
    }

    private void setRichData(List<MakeMoneyReadAndMoneyListBean.RowsBean> data) {
         makeMoneyRankingAdapter1 = new MakeMoneyRankingAdapter(R.layout.makemoney_myfriend_item, data, 2);
        recyclerViewCollectionBook.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewCollectionBook.setAdapter(makeMoneyRankingAdapter1);
        makeMoneyRankingAdapter1.addHeaderView(header);
    }

    /**
     * Chooses one adapter by mId. onSuccessful later notifies the adapter that matches the
     * response type, so it relies on that adapter having been created here.
     */
    @Override
    protected void initData() {//内容
        if (mId == 0) {
            setReadingData(rowsBeans);
        } else {
            setRichData(rowsBeans2);
        }
    }

    @Override
    public void onSuccessful(Object data, int callId, Map parmsMap) {
        //上一期榜单
        if (callId == Environment.HTTP_MAKEMONEY_PREVIOUSLIST) {

            // Rows from a previous-period response fill only the header's three slots and never
            // enter the lists.
            List<MakeMoneyReadAndMoneyListBean.RowsBean> rows = ((MakeMoneyReadAndMoneyListBean) data).rows;
            String type = (String) parmsMap.get("type");
            setPreviouslist(rows, type);
        }


        if (callId == Environment.HTTP_MAKEMONEY_READANDMONEYLIST) {//榜单信息

            List<MakeMoneyReadAndMoneyListBean.RowsBean> rows = ((MakeMoneyReadAndMoneyListBean) data).rows;
            String type = (String) parmsMap.get("type");
            // Rows with type 0 go to rowsBeans, and any other type goes to rowsBeans2. Each page
            // adds to what is already there, which is why refresh clears the lists before asking
            // for page 1 again.
            if (type.equals("0")) {
                rowsBeans.addAll(rows);
                makeMoneyRankingAdapter.notifyDataSetChanged();
            } else {
                rowsBeans2.addAll(rows);
                makeMoneyRankingAdapter1.notifyDataSetChanged();
            }

        }
    }
    @Override
    public void onFail(String errMsg, int callId, Map paramMap) {
        // Only a failed previous-period request gets extra handling: the header's LinearLayout is
        // hidden so the top-three slots are not shown. Other failures get only the base handling.
        super.onFail(errMsg, callId, paramMap);
        if (callId == Environment.HTTP_MAKEMONEY_PREVIOUSLIST) {
            //上一期榜单请求失败时隐藏
            DisplayUtils.gone(LinearLayout);
        }

    }


    /**
     * Fills up to three header slots from the first rows; with one row, only slot one is set.
     * setrankingData checks the index against the size itself, so with two rows the third call
     * changes nothing and slot three keeps its previous content.
     */
    private void setPreviouslist(List<MakeMoneyReadAndMoneyListBean.RowsBean> data, String type) {

        // The pattern #.# gives at most one fraction digit and drops a trailing zero, so 12.34
        // shows as 12.3 and 5.0 shows as 5.
        DecimalFormat decimalFormat = new DecimalFormat("#.#");
        if (data.size() > 0) {
            setrankingData(data, 0, type, decimalFormat, old_one_headimg, old_one_name, old_one_val);
        }
        if (data.size() > 1) {
            setrankingData(data, 1, type, decimalFormat, old_two_headimg, old_two_name, old_two_val);

        }
        if (data.size() >= 2) {
            setrankingData(data, 2, type, decimalFormat, old_three_headimg, old_three_name, old_three_val);

        }
    }


    /**
     * Writes row f into one slot. Avatar and nickname are set only when userInfo is present, while
     * the value is always written: in minutes (分钟) for type 0 and in 元 for any other type.
     */
    private void setrankingData(List<MakeMoneyReadAndMoneyListBean.RowsBean> data, int f, String type, NumberFormat decimalFormat, ImageView headimgurl, TextView name, TextView old_val) {
        if (data.size() > f) {
            MakeMoneyReadAndMoneyListBean.RowsBean.UserInfoBean userInfo = data.get(f).userInfo;
            if (userInfo != null) {
                //头像 and 名字
                GlideImageLoader.load(userInfo.headimgurl, headimgurl);
                name.setText(userInfo.nickname);
            }
            //阅读或赚金币数据
            if (type.equals("0")) {
                old_val.setText(decimalFormat.format(data.get(f).value) + "分钟");
            } else {
                old_val.setText(decimalFormat.format(data.get(f).value) + "元");
            }
        }
    }

    @Override
    public void onDestroy() {
        // Clears the static reference whenever an instance is destroyed, even if it now points to
        // a newer instance.
        super.onDestroy();
        if (fragment != null) {
            fragment = null;
        }
    }

}
