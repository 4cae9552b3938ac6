/*
 * Groups callback interfaces that hand user actions back to an implementer. They cover publishing,
 * photo picking, sharing, the bookshelf, the book store and book city pages, payment, verification
 * and comment threads. The outer class has no members of its own, and the nested interfaces only
 * declare methods. DetailsShareView is the only one with default bodies, and those bodies are
 * empty.
 */
package com.cyvanex.tellefen.view;

import android.widget.ImageView;

import com.tellefen.model.common.BookMark;
import com.tellefen.model.dynamic.DynamicPhotoPickerBean;
import com.tellefen.model.shelf.LocalBookInfoBean;
import com.cyvanex.tellefen.richeditor.span.BlockImageSpan;

import java.util.List;

/**
 * Describe : 用户中心
 */
public class HomeContract {
    /**
     * Three argument-free callbacks, one for each kind of content that can be published.
     */
    public interface PublishView {//发布

        //动态发布
        void publishDynamic();

        //插画
        void publishIllustration();

        //画作
        void publishWork();
    }

    public interface PhotoPickerView {//发布中相册点击预览图片

        /**
         * Passes the tapped picture's bean together with the checkbox ImageView shown for it.
         */
        void photoCheckBoxClick(DynamicPhotoPickerBean.ListBean imgUrl, ImageView item_photoPicker_checkbox);

        void photoCameraClick();//照相按钮点击

    }

    public interface DetailsEditView {//动态详情编辑和删除功能

        void editDetails();

        void delDetails();
    }

    public interface UserSexView {//性别选择

        void checkMale();

        void checkFemale();
    }

    public interface VipChargeView {//开通会员: the open-VIP dialog's two buttons

        /**
         * SendCodeClick takes no value; the code string arrives only through openVipClick.
         */
        void SendCodeClick();

        void openVipClick(String code);
    }

    public interface DetailsShareView {//详情分享

        void shareSuccess(String channel);

        void shareError(String channel);

        /**
         * These are empty defaults, so an implementer needs only the success and error callbacks.
         * A cancel or a bookOther call does nothing unless overridden.
         */
        default void shareCancel() {
        }

        default void bookOther(int userId) {
        }
    }


    public interface FeedBackItemImageClickView {//意见反馈item图片点击

        void imageClick(String imgUrl);
    }

    public interface BookShelfView {//书架
        /**
         * Book callbacks identify items by int position. The local-book callbacks pass a
         * LocalBookInfoBean, or a list of them for the batch delete.
         */
        void bookClick(int position);//书架书籍点击

        void bookLongClick(int position);//书架书籍长按点击

        void localBookOneClick(LocalBookInfoBean bookBean);//书架本地书籍点击

        void localBookOneLongClick();//书架本地书籍长按点击

        void localBookManyClick(List<LocalBookInfoBean> bookBean);//书架本地书籍管理删除

        void addBookClick(int position);//书架增加书籍
    }

    public interface BookListView {//书单里的书籍点击
        void BookItemClick(String book_id, int book_type);
    }

    public interface CameraView {//拍照或从相册选择
        void takePhoto();

        void selectPic();
    }

    public interface BaseDialogTwoBtnView {//基础弹窗点击

        /**
         * Both buttons report the same int type, so one implementation can serve dialogs that
         * differ only by that value.
         */
        void leftClick(int type);

        void rightBtnClick(int type);

    }

    public interface ArtistManageView {//画师页面分类管理

        void artistManageItemClick(int position, int type);

        void artistManageAddClick();

    }

    public interface WorkChapterItemClickView {//作者中心作者章节目录item点击

        void chapterItemClick(String content, Integer chapterId);
    }

    public interface DynamicFolderClickView {//动态照片文件夹点击

        void folderItemClick(List<DynamicPhotoPickerBean.ListBean> data, String folderName);
    }

    public interface RewardView {//点击确认打赏按钮回调

        /**
         * The whole reward request arrives in one call of eight values; chargeBtn takes none.
         */
        void rewardBtn(int reward,int productId,String productName,int position,int userId,String content,int productType,int type);

        void chargeBtn();

    }

    public interface CommentRewardNumView {//评论与打赏数量

        void commentNum(int allCount);

        void rewardNum(int num);

    }

    public interface CommentNumView {//段评与书评数量
        void paragraphcommentNum(int commentNum);

        void bookcommentNum(int commentNum);
    }

    public interface FollowFansNumView {
        /**
         * searchViewState and isChange each carry only a boolean. The counts arrive separately
         * through followNum and fansNum.
         */
        void searchViewState(boolean tag);//搜索状态改变了

        void followNum(int num);

        void fansNum(int num);

        void isChange(boolean tag);
    }

    public interface SplashPopView {//启动弹窗图片点击

        void JumpClick();
    }

    public interface PaySuccessView {//支付成功后的操作

        void zfbPaySuccess();
    }

    public interface InsertSpanView {//图片tag

        void setImageSpan(BlockImageSpan span);
    }

    public interface VoiceCodeView {//验证码倒计时

        void setVoiceCodeClick();
    }

    public interface MainScrollListener {//主页滚动监听

        void mainScroll(boolean tag);
    }

    public interface BookStoreSortTabView {//书城分类页: 筛选条件点击
        void tabClick(int adapterPosition, com.cyvanex.tellefen.commonlib.network.bookstore.request.BookStoreSortBookListRequest bookStoreSortTabBean);
    }

    public interface BookStoreFragmentScrollListener {//书城页面滚动监听

        void scrollAnimation();

        void scrollStop();
    }

    public interface BookStoreMoudulesView {//书城模块页: 换一批、更多、底部分页、轮播图

        /**
         * preferenceId and isChange travel with the module id and position. setChangeData is the
         * same call without them.
         */
        void setSexChangeData(Integer mid, int position, int preferenceId, boolean isChange);

        void setChangeData(Integer mid, int position);

        /**
         * Paging state is passed in: pages and current together with the module id and its
         * position.
         */
        void loadMorePage(int pages, int current, Integer mId, int position);

        void MoreClickData(int tab_id, int site);

        void BannerDestroy(com.cyvanex.widget.cardBanner.CardBanner banner);
    }

    public interface BookStoreMoudulesClickView {//书城模块卡片: 打开书籍

        void JumpBookDetails(com.cyvanex.model.bookstore.BookStoreBookListBean bookStoreBookListBean, int adapterPosition);
    }

    public interface BookCitySelectView {//书城精选页通知书城切换页签

        void MoreClick(int position, int cardType, int stance);
    }

    public interface BookCitySelectTopView {//书城精选各卡片的点击

        void BannerDestroy(com.youth.banner.Banner banner);

        void setAdView(android.widget.FrameLayout frameLayout, int adKey);

        void setChangeData(com.cyvanex.ksgb.fastread.model.bookcity.BookCitySelectTopBean.RowsBean rowsBean, ImageView ivChanges);

        void MoreClickData(int type, int genre, int book_id);
    }

    public interface BookCityGirlsView {//书城男生/女生页换一批

        void setChange(com.cyvanex.ksgb.fastread.model.bookcity.BookCityGirlsPreferenceclassifyBean.RowsBean data, ImageView imageView);
    }

    public interface WindVaneView {//当前风云榜点击

        void windVaneItenClick(Integer id);
    }

    public interface UserChargeView {//充值对象选择

        /**
         * A friend is named by a mobile string; charging to oneself needs no argument.
         */
        void chargeToFriend(String mobile);

        void chargeToMe();
    }

    public interface PuzzleView {//拼图验证码

        void verifySuccess();

        void verifyFail();
    }

    public interface SearchView {//搜索

        void searchHotText(String hotText);
    }

    public interface ReaderCatalogView {//阅读器 目录

        /**
         * Chapter jumps are addressed by volume index and chapter name; bookmark jumps pass the
         * BookMark itself.
         */
        void skipToChapter(int volumeIndex, String chapterName);

        void skipToMark(BookMark bean);
    }

    /**
     * Besides the book id, the callback gets the position as a boxed Integer, which can be null,
     * and an int edit type.
     */
    public interface ShelfEditLocalTitleView {//书架长按修改书名

        /**
         * 修改书名
         */
        void editLocalTitle(String mBookId, Integer mLongClickPosition, int mEditTitleType);
    }

    /**
     * setOutLike receives a BookNestPargraphBean row together with a BookNestDynamicListBean row.
     * The two delete callbacks name their target by String id and also pass the tapped View.
     */
    public interface CommentReplyView {//书巢评论: 头像、点赞、关注、回复、更多回复、删除

        void setHeadView(int userId);

        void setLike(com.cyvanex.ksgb.fastread.model.booknest.BookNestDynamicListBean.RowsBean rowsBean, int position);

        void setOutLike(com.cyvanex.ksgb.fastread.model.booknest.BookNestPargraphBean.RowsBean outBean, com.cyvanex.ksgb.fastread.model.booknest.BookNestDynamicListBean.RowsBean rowsBean, int position);

        void setFollow(int type, int userId);

        void setReply(com.cyvanex.ksgb.fastread.model.booknest.BookNestDynamicListBean.RowsBean rowsBean, int position);

        void openMoreReply(com.cyvanex.ksgb.fastread.model.booknest.BookNestDynamicListBean.RowsBean rowsBean);

        void setOutDelView(android.view.View view, String id);

        void setDelView(android.view.View view, String id);
    }

    /**
     * Same actions as CommentReplyView, except that setLike and openMoreReply also take an outer
     * position and setFollow also takes a boolean isFollow.
     */
    public interface ParagraphCommentReplyView {//段落评论: 头像、点赞、关注、回复、更多回复、删除

        void setHeadView(int userId);

        void setLike(int outPos, com.cyvanex.ksgb.fastread.model.booknest.BookNestDynamicListBean.RowsBean rowsBean, int position);

        void setOutLike(com.cyvanex.ksgb.fastread.model.booknest.BookNestPargraphBean.RowsBean outBean, com.cyvanex.ksgb.fastread.model.booknest.BookNestDynamicListBean.RowsBean rowsBean, int position);

        void setFollow(int type, int userId, boolean isFollow);

        void setReply(com.cyvanex.ksgb.fastread.model.booknest.BookNestDynamicListBean.RowsBean rowsBean, int position);

        void openMoreReply(int outPos, com.cyvanex.ksgb.fastread.model.booknest.BookNestDynamicListBean.RowsBean rowsBean);

        void setOutDelView(android.view.View view, String id);

        void setDelView(android.view.View view, String id);
    }

}
