/*
 * Presenter for the reader's book screens. It holds a BookModel, a BookService and view slots for
 * chapter, chapter list and book list results, and it tracks disposables and Retrofit calls so
 * they can be cancelled. detachView empties the view slots and cancels the model, disposables and
 * calls before the base detach. initConfig loads page styles from a local JSON file. joinBookShelf
 * adds a book to the shelf on an IO thread and observes the result on the main thread.
 */
package com.cyvanex.tellefen.ui.readercore.basemvp.presenter;

import android.content.Context;

import com.tellefen.common.utils.manager.SettingManager;
import com.cyvanex.tellefen.ui.readercore.bean.StyleBean;
import com.cyvanex.tellefen.ui.readercore.page.PageStyles;
import com.cyvanex.ksgb.fastread.model.bookcity.BookInfo;
import com.google.gson.Gson;
import com.cyvanex.ksgb.fastread.commonlib.utils.ParseLocalJsonUtil;
import com.cyvanex.tellefen.ApplicationContext;
import com.cyvanex.tellefen.ui.readercore.basemvp.base.BaseMvpPresenter;
import com.cyvanex.tellefen.ui.readercore.basemvp.base.BookModel;
import com.cyvanex.tellefen.ui.readercore.basemvp.base.IGenrialMvpView;
import com.cyvanex.tellefen.ui.readercore.basemvp.bean.BaseResult;
import com.cyvanex.tellefen.ui.readercore.basemvp.helper.RetrofitHelper;
import com.cyvanex.tellefen.ui.readercore.basemvp.utils.Utils;
import com.cyvanex.tellefen.ui.readercore.basemvp.view.IChapterView;
import com.cyvanex.ksgb.fastread.model.reader.ChapterBean;
import com.cyvanex.tellefen.ui.readercore.service.BookService;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.requestbean.JoinBookToShelfRequestBean;
import com.cyvanex.tellefen.ui.reader.JoinBookShelfObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class BookPresenter extends BaseMvpPresenter {

    public BookModel mBookModel;
    public BookService mBookService;

    /**
     * Disposed in detachView.
     */
    public List<Disposable> mDisposables = new ArrayList<>();
    /**
     * Cancelled in detachView.
     */
    public List<Call> mCalls = new ArrayList<>();


    public IChapterView mChapterView;//章节,书籍
    public IGenrialMvpView<BaseResult<List<ChapterBean>>> mChapterListView;//章节列表
    public IGenrialMvpView<BaseResult<List<BookInfo>>> mBookLikeListView;//猜你喜欢或者畅销或者新书等
    public IGenrialMvpView<BaseResult<List<BookInfo>>> mShakeBookListView;//猜你喜欢或者畅销或者新书等


    /**
     * Both collaborators are built here, so they exist before any view is attached.
     */
    public BookPresenter(Subject<Integer> lifeCyclerSubject) {
        super(lifeCyclerSubject);
        mBookModel = new BookModel();
        mBookService = RetrofitHelper.getInstance().createService(BookService.class);
    }

    @Override
    public void detachView() {
        // Clearing the slots drops the presenter's references to the views once it is detached.
        mChapterView = null;
        mChapterListView = null;
        mBookLikeListView = null;
        mShakeBookListView = null;
        // The model is cancelled first, then the disposables and calls, and the base detach runs
        // last.
        mBookModel.cancel();
        Utils.dispose(mDisposables);
        Utils.cancelCall(mCalls);
        super.detachView();
    }

    public void initConfig() {
        Context context = ApplicationContext.Companion.context();
        // Gson returns null for null or empty text. A missing or empty style file therefore leaves
        // styleBean null, and reading styleBean.data throws.
        String json = ParseLocalJsonUtil.getOriginalFundData(context, "myStyle.json");
        Gson gson = new Gson();
        StyleBean styleBean = gson.fromJson(json, StyleBean.class);
        // The style data is stored before PageStyles.initStyleList runs.
        SettingManager.Companion.getInstance().setPageStyleBean(styleBean.data);
        PageStyles.initStyleList();
    }

    /**
     * Puts a text book (book_type 0) on the user's shelf; the observer tells the shelf through
     * its ShelfEvent.
     */
    public void joinBookShelf(String bookId) {
        JoinBookToShelfRequestBean requestBean = new JoinBookToShelfRequestBean();
        requestBean.setContent_id(bookId);
        requestBean.setBook_type(0);
        // Each call creates a new service from the retrofit package's BookService, separate from
        // the mBookService field. The request runs on the IO scheduler, and JoinBookShelfObserver
        // is called on the main thread.
        RetrofitHelper.getInstance().createService(com.cyvanex.tellefen.ui.readercore.retrofit.BookService.class)
                .joinBookShelf(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new JoinBookShelfObserver());
    }

}
