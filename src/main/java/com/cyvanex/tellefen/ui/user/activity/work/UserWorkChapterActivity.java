/*
 * Shows a novel's chapter management screen: a header with cover, intro, category, tags and
 * word/chapter counts, plus a two-tab pager of draft and published chapters. initData reads the
 * book id and requests the refusal info. That response updates the refusal notice and requests the
 * header info, whose response fills the header through setHeadData. The first header load creates
 * the pager adapter; later loads only push the title and state into the existing fragments.
 * mCurPos, the tab styling and the pager's current page are kept in step by setDraftTitle and
 * setPublishTitle. EventBus refresh events reload the header after the work info is edited.
 */
package com.cyvanex.tellefen.ui.user.activity.work;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellefen.common.network.Environment;
import com.tellefen.common.network.user.UserHttpClient;
import com.tellefen.common.utils.GlideLoadUtils;
import com.tellefen.common.utils.JsonUtils;
import com.tellefen.common.utils.NumberToStringUtils;
import com.tellefen.common.utils.SizeUtils;
import com.tellefen.common.utils.ToastUtils;
import com.tellefen.model.user.UserChapterHeadBean;
import com.tellefen.model.user.UserChapterRefuseBean;
import com.tellefen.model.user.UserChooseSortBean;
import com.cyvanex.config.tool.RefreshEvent;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.user.UserWorkChapterFragmentPagerAdapter;
import com.cyvanex.tellefen.fishballbase.BaseActivity;
import com.cyvanex.tellefen.ui.user.fragment.UserWorkChapterLazyFragment;
import com.cyvanex.tellefen.view.HomeContract;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered on EventBus for its whole lifetime, between onCreate and onDestroy.
 */
public class UserWorkChapterActivity extends BaseActivity implements HomeContract.CommentRewardNumView {
    @BindView(R.id.textView_baseTitle)
    public TextView textViewBaseTitle;
    @BindView(R.id.textView_rightBtn)
    public TextView textViewRightBtn;
    @BindView(R.id.imageView_bookPic)
    public ImageView imageViewBookPic;
    @BindView(R.id.textView_bookTitle)
    public TextView textViewBookTitle;
    @BindView(R.id.editText_input_des)
    public TextView editTextInputDes;
    @BindView(R.id.textView_workSort_check)
    public TextView textViewWorkSortCheck;
    @BindView(R.id.linearLayout_chooseTag)
    public LinearLayout linearLayoutChooseTag;//添加标签
    /**
     * Shows the draft count; it doubles as the draft tab and is updated by rewardNum.
     */
    @BindView(R.id.textView_commentNum)
    public TextView textViewDraftNum;
    @BindView(R.id.textView_rewardNum)
    public TextView textViewPublishNum;
    @BindView(R.id.viewPager_work_chapter_details)
    public ViewPager viewPagerWorkChapterDetails;
    @BindView(R.id.textView_bookWord_chapter)
    public TextView textViewBookWordChapter;//总字数  总章节
    @BindView(R.id.textView_refuseReason)
    public TextView textViewRefuseReason;//未过审原因
    @BindView(R.id.linearLayout_tabView)
    public LinearLayout linearLayoutTabView;
    private int mCurPos;//当前viewPager选中的位置
    private String mBookId;//小说id
    /**
     * Created once in initData and refilled from the header's plotlabel on each header load.
     */
    private ArrayList<UserChooseSortBean> mChooseTagList;
    private UserChapterHeadBean mHeadBean;//头部信息
    private UserWorkChapterFragmentPagerAdapter userWorkChapterFragmentPagerAdapter;
    /**
     * Null until the refusal info request succeeds; its isAdd of 1 is what lets the add-chapter
     * button open the upload screen.
     */
    private UserChapterRefuseBean userChapterRefuseBean;
    private int mBookState;//小说状态

    @Override
    public int getLayoutId() {
        return R.layout.user_work_chapter_activity;
    }

    @Override
    public boolean showToolBar() {
        return false;
    }

    @Override
    public boolean immersiveToolBar() {
        return false;
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            mBookId = getIntent().getStringExtra("bookId");
            if (!TextUtils.isEmpty(mBookId)) {
                UserHttpClient.getInstance().getChapterRefuseInfo(this, listCompositeDisposable, this, mBookId);
            }
        }
        // Must exist before the first header response, because setHeadData clears and refills it.
        if (mChooseTagList == null) {
            mChooseTagList = new ArrayList<>();
        }
    }

    @Override
    public void initView() {
        // Light status bar flag gives dark status icons on the light background set next.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//设置状态栏白底黑字
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.color_F9F9F9));
        }
        textViewBaseTitle.setText(R.string.editing_fiction);
        textViewRightBtn.setText(R.string.add_section);
        textViewRightBtn.setBackgroundResource(R.drawable.dynamic_publish_text_check38_btn);
        textViewRightBtn.setTextColor(0xFF222222);
        // Draft count starts at 0 until rewardNum reports the real number.
        textViewDraftNum.setText(getString(R.string.draft_box_number_text, 0));
        textViewPublishNum.setText(R.string.published_chapter);
        linearLayoutTabView.setBackgroundResource(R.color.color_FFFFFF);
    }

    /**
     * 修改小说标签
     *
     * @param tagList
     */
    private void setChooseTagList(ArrayList<UserChooseSortBean> tagList) {
        // Removes the previous tag views so a reload replaces the tags instead of adding more.
        linearLayoutChooseTag.removeAllViews();
        for (UserChooseSortBean mChooseTag : tagList) {
            TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.user_publish_tag_item, linearLayoutChooseTag, false);
            textView.setText(mChooseTag.getBookSortName());
            linearLayoutChooseTag.addView(textView);
        }
        linearLayoutChooseTag.invalidate();//刷新显示
    }

    private void setHeadData() {
        // Copied before the adapter is built because the adapter and the upload intent both take
        // this state.
        mBookState = mHeadBean.state;
        GlideLoadUtils.getInstance()
                .glideLoad(this,
                        mHeadBean.getCoverUrl()
                        , imageViewBookPic, false);
        textViewBookTitle.setText(mHeadBean.getBookTitle());
        editTextInputDes.setText(mHeadBean.getBookIntro());
        if (mHeadBean.category != null) {
            textViewWorkSortCheck.setText(mHeadBean.category.name);
        }
        // Counts of 10000 and up go through intToDouble in 万 (12000 gives 1.2万字). Smaller counts
        // are shown as the plain integer.
        if (mHeadBean.getWordCount() >= 10000) {
            textViewBookWordChapter.setText(NumberToStringUtils.INSTANCE.intToDouble(mHeadBean.getWordCount()) + getString(R.string.user_work_chapter_ten_thousand_word_total) + mHeadBean.getChapterCount() + getString(R.string.a_chapter));
        } else {
            textViewBookWordChapter.setText(mHeadBean.getWordCount() + getString(R.string.user_work_chapter_word_total) + mHeadBean.getChapterCount() + getString(R.string.a_chapter));
        }

        String label = mHeadBean.getPlotlabel();
        if (!TextUtils.isEmpty(label)) {
            // Java's split drops trailing empty strings, so "a,b," gives two tags, "a" and "b".
            String[] split = label.split(",");
            // replace the tags from an earlier load instead of appending to them
            mChooseTagList.clear();
            for (int i = 0; i < split.length; i++) {
                mChooseTagList.add(new UserChooseSortBean(split[i], false));
            }
            setChooseTagList(mChooseTagList);
        } else {
            linearLayoutChooseTag.removeAllViews();
        }
        if (userWorkChapterFragmentPagerAdapter == null) {
            // The isAdd value falls back to 0 when the refusal info has not arrived or failed.
            userWorkChapterFragmentPagerAdapter = new UserWorkChapterFragmentPagerAdapter(getSupportFragmentManager(), mBookId, mBookState, mHeadBean.getBookTitle(), userChapterRefuseBean != null ? userChapterRefuseBean.isAdd : 0);
            viewPagerWorkChapterDetails.setAdapter(userWorkChapterFragmentPagerAdapter);
            // With only two pages, a limit of 2 keeps both fragments alive, so the instantiateItem
            // casts below find the live pages.
            viewPagerWorkChapterDetails.setOffscreenPageLimit(2);
            viewPagerWorkChapterDetails.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Keeps mCurPos in step when the user swipes rather than taps a tab.
                    mCurPos = position;
                    //选中点亮标题
                    if (mCurPos == 0) {
                        setDraftTitle();
                    } else {
                        setPublishTitle();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            // The first load opens on the published tab (page 1).
            setPublishTitle();
        } else {
            ((UserWorkChapterLazyFragment) userWorkChapterFragmentPagerAdapter.instantiateItem(viewPagerWorkChapterDetails, 1)).updateBookInfo(mHeadBean.getBookTitle(), mHeadBean.state);
            ((UserWorkChapterLazyFragment) userWorkChapterFragmentPagerAdapter.instantiateItem(viewPagerWorkChapterDetails, 0)).updateBookState(mHeadBean.state);
        }
    }

    /**
     * @param textViewId
     * @param textSize
     * @param textColor  字体颜色
     * @param drawableId 下划线drawable
     */
    private void setTextView(TextView textViewId, int textSize, boolean isFakeBoldText, int textColor, int drawableId) {
        // The sp size is converted to pixels and set in px, giving the same size as setting it in
        // sp.
        textViewId.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.INSTANCE.sp2px(this, textSize));
        textViewId.getPaint().setFakeBoldText(isFakeBoldText);
        textViewId.setTextColor(textColor);
        // Passing 0 as drawableId removes the top underline drawable, which is how the unselected
        // tab loses it.
        textViewId.setCompoundDrawablesWithIntrinsicBounds(0, drawableId, 0, 0);//设置下划线
    }

    private void setPublishTitle() {
        // Sets mCurPos directly as well, because setCurrentItem does not call onPageSelected when
        // the page is already selected.
        mCurPos = 1;
        viewPagerWorkChapterDetails.setCurrentItem(1);
        // Selected tab gets 18sp bold dark text with the underline; the other gets 16sp plain grey
        // text with none.
        setTextView(textViewPublishNum, 18, true, 0xFF333333, R.drawable.dynamic_title_top_icon);
        setTextView(textViewDraftNum, 16, false, 0xFF666666, 0);
    }

    private void setDraftTitle() {
        mCurPos = 0;
        viewPagerWorkChapterDetails.setCurrentItem(0);
        setTextView(textViewDraftNum, 18, true, 0xFF333333, R.drawable.dynamic_title_top_icon);
        setTextView(textViewPublishNum, 16, false, 0xFF666666, 0);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // super writes into a throwaway Bundle, so nothing reaches outState and no fragment state
        // is restored on recreation.
        super.onSaveInstanceState(new Bundle());//不保存fragment数据
    }


    @OnClick({R.id.imageView_back, R.id.textView_rightBtn, R.id.textView_workEditInfo, R.id.textView_commentNum, R.id.textView_rewardNum})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageView_back:
                this.finish();
                break;
            case R.id.textView_rightBtn:
                //添加章节
                if (userChapterRefuseBean != null && userChapterRefuseBean.isAdd == 1) {
                    if (!TextUtils.isEmpty(mBookId) && mHeadBean != null) {
                        Intent intent = new Intent(UserWorkChapterActivity.this, UserUploadChapterActivity.class);
                        intent.putExtra("bookId", mBookId);
                        intent.putExtra("bookTitle", mHeadBean.getBookTitle());
                        intent.putExtra("bookState", mBookState);
                        startActivity(intent);
                    }
                } else {
                    ToastUtils.showShort(R.string.user_work_chapter_published_tips);
                }
                break;
            case R.id.textView_workEditInfo:
                //编辑信息
                Intent intent = new Intent(UserWorkChapterActivity.this, UserWorkPublishActivity.class);
                intent.putExtra("isEdit", 1);
                // Passes the last loaded header, which is null if the header has not arrived yet.
                intent.putExtra("mHeadBean", mHeadBean);
                startActivity(intent);
                break;
            case R.id.textView_commentNum:
                //草稿箱
                if (mCurPos != 0)
                    setDraftTitle();
                break;
            case R.id.textView_rewardNum:
                //已发布
                if (mCurPos != 1)
                    setPublishTitle();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(RefreshEvent refreshEvent) {
        // After the work info is edited elsewhere, the header is fetched again so the title, tags
        // and counts refresh.
        if (refreshEvent == RefreshEvent.REFRESH_CHANGE_WORKINFO && !TextUtils.isEmpty(mBookId)) {
            UserHttpClient.getInstance().getChapterHeadInfo(this, listCompositeDisposable, this, false, mBookId);
        } else if (refreshEvent == RefreshEvent.REFRESH_PUBLISHLIST
                && textViewRefuseReason.getVisibility() == View.VISIBLE
                && userChapterRefuseBean.isAdd == 0) {
            textViewRefuseReason.setVisibility(View.VISIBLE);
            textViewRefuseReason.setText(getResources().getString(R.string.user_work_publish_tips));
        }
    }

    @Override
    public void onSuccessful(Object o, int actionId, Map parm) {
        // Nothing is done when JsonUtils turns the result into an empty text.
        if (TextUtils.isEmpty(JsonUtils.INSTANCE.bean2Json(o))) {
            return;
        }
        switch (actionId) {
            //小说章节管理头部接口
            case Environment.USER_CHAPTER_HEADINFO:
                mHeadBean = (UserChapterHeadBean) o;
                if (mHeadBean != null) {
                    setHeadData();
                }
                break;
            case Environment.USER_CHAPTER_REFUSEREASON:
                // The header request goes out before the refusal bean is stored; setHeadData
                // handles a null bean by using 0 for isAdd.
                UserHttpClient.getInstance().getChapterHeadInfo(this, listCompositeDisposable, this, false, mBookId);
                userChapterRefuseBean = (UserChapterRefuseBean) o;
                // isAdd 0 with state 1 shows the publish tips; otherwise a non-empty refusal
                // reason is shown after its prefix; otherwise the notice is hidden.
                if (userChapterRefuseBean.isAdd == 0 && userChapterRefuseBean.state == 1) {
                    textViewRefuseReason.setVisibility(View.VISIBLE);
                    textViewRefuseReason.setText(getResources().getString(R.string.user_work_publish_tips));
                } else if (!TextUtils.isEmpty(userChapterRefuseBean.refusalReason)) {
                    textViewRefuseReason.setVisibility(View.VISIBLE);
                    textViewRefuseReason.setText(getString(R.string.novel_chapters_not_approved) + userChapterRefuseBean.refusalReason);
                } else {
                    textViewRefuseReason.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onFail(String error, int errorCode, Map parm) {
        ToastUtils.showShort(error);
        // errorCode is compared with the refusal info action id, so a failed refusal request still
        // loads the header, leaving userChapterRefuseBean null.
        if (errorCode == Environment.USER_CHAPTER_REFUSEREASON) {
            UserHttpClient.getInstance().getChapterHeadInfo(this, listCompositeDisposable, this, false, mBookId);
        }
    }

    @Override
    public void rewardNum(int rewardNum) {
        // Fills the draft tab's count with the reported number.
        textViewDraftNum.setText(getString(R.string.draft_box_number_text, rewardNum));
    }

    @Override
    public void commentNum(int commentNum) {

    }
}
