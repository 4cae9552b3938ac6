/*
 * Declares the contract between the reader screen and its presenter. The View receives chapter
 * content and errors that carry the content id. The Presenter starts every network request the
 * reader makes: chapter content goes back through the View, and each other call answers through
 * the callback passed with it.
 */
package com.cyvanex.tellefen.ui.readercore.presenter;

import com.cyvanex.config.base.BaseRequestParams;
import com.tellefen.common.network.dynamic.request.DynamicBodyRequest;
import com.tellefen.common.network.libraries.request.AddBookCaseRequestBean;
import com.tellefen.common.network.libraries.request.AddBuyChapterRequestBean;
import com.tellefen.common.network.libraries.request.BookDuanReviewRequestBean;
import com.tellefen.common.network.libraries.request.ParagraphChapterNumRequestBean;
import com.tellefen.common.network.libraries.request.ReaderCoreChapterContentRequest;
import com.tellefen.common.network.user.request.UserRewardBodyRequest;
import com.cyvanex.tellefen.ui.readercore.AddBuyResponseCallback;
import com.cyvanex.tellefen.ui.readercore.basemvp.INetCommCallback;
import com.cyvanex.tellefen.ui.readercore.basemvp.base.BaseContract;
import com.cyvanex.tellefen.ui.readercore.basemvp.bean.BaseResult;
import com.cyvanex.model.reading.BookCommentBean;
import com.cyvanex.tellefen.ui.readercore.bean.SaveUserBookReadRequestBean;
import com.tellefen.model.libraries.bookdetails.SaveParagraphBean;
import com.tellefen.model.reader.ChapterContentBean;
import com.cyvanex.ksgb.fastread.model.reader.SimpleChapterBean;

import java.util.List;

public interface ReadContract extends BaseContract {
    /**
     * Only getChapterContent reports to the View. Every other method delivers its outcome to the
     * callback argument alone.
     */
    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * Returns nothing. The result reaches View.showContent or View.showError.
         */
        void getChapterContent(ReaderCoreChapterContentRequest params);

        /**
         * The book id and the chapter order are passed as strings. The implementation may rewrite
         * the order before sending it.
         */
        void getSimpleChapterInfo(String book_id, String order, INetCommCallback<SimpleChapterBean> iNetCommCallback);

        void addBookCase(AddBookCaseRequestBean addBookCaseRequestBean, INetCommCallback<String> iNetCommCallback);

        void saveUserBookRead(SaveUserBookReadRequestBean saveUserBookReadRequestBean, INetCommCallback<String> iNetCommCallback);

        void getUserAccountInfo(BaseRequestParams params, INetCommCallback<String> iNetCommCallback);

        void rewardAuthor(DynamicBodyRequest dynamicBodyRequest, INetCommCallback<String> iNetCommCallback);

        void saveParagraph(BookDuanReviewRequestBean bookDuanReviewRequestBean, INetCommCallback<SaveParagraphBean> iNetCommCallback);

        /**
         * Uses AddBuyResponseCallback instead of INetCommCallback, so the caller receives the
         * whole BaseResult and not only its payload.
         */
        void addBuyChapter(AddBuyChapterRequestBean addBuyChapterRequestBean, AddBuyResponseCallback<Integer> iNetCommCallback);

        void saveGiveReward(UserRewardBodyRequest userBodyRequest, INetCommCallback<String> iNetCommCallback);

        void chapterCommentNum(ParagraphChapterNumRequestBean paragraphChapterNumRequestBean, INetCommCallback<List<BookCommentBean>> iNetCommCallback);
    }

    /**
     * Implemented by the reader screen and attached to the presenter through BaseContract's
     * attachView.
     */
    interface View extends BaseContract.BaseView {

        void showContent(BaseResult<ChapterContentBean> instance);

        /**
         * The contentId names the chapter that failed, so the view can tell which pending load the
         * error belongs to.
         */
        void showError(String contentId, int responseCode, String message);
    }
}
