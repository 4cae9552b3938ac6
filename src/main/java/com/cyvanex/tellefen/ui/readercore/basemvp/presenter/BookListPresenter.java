/*
 * Presenter that fetches a book's chapter list and chapter share info through BookService. Both
 * requests create the service on first use and pass through the base presenter's asyncRequest. The
 * outcome goes to the caller's INetCommCallback: onResponse receives the payload, and onError
 * receives the code and description. detachView disposes everything in mDisposables before the
 * base detach runs.
 */
package com.cyvanex.tellefen.ui.readercore.basemvp.presenter;

import com.tellefen.common.network.libraries.request.GetAllChapterBean;
import com.cyvanex.ksgb.fastread.model.reader.SimpleChapterBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.user.RequsetBean.ShareRequestBean;
import com.cyvanex.ksgb.fastread.model.share.ShareBean;
import com.cyvanex.config.tool.LogUtils;
import com.cyvanex.tellefen.ui.readercore.basemvp.INetCommCallback;
import com.cyvanex.tellefen.ui.readercore.basemvp.base.BaseMvpPresenter;
import com.cyvanex.tellefen.ui.readercore.basemvp.bean.BaseResult;
import com.cyvanex.tellefen.ui.readercore.basemvp.helper.RetrofitHelper;
import com.cyvanex.tellefen.ui.readercore.basemvp.rx.BaseObserver;
import com.cyvanex.tellefen.ui.readercore.basemvp.utils.Utils;
import com.cyvanex.tellefen.ui.readercore.service.BookService;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.List;

public class BookListPresenter extends BaseMvpPresenter {
	
	private BookService mBookService;
	/**
	 * Disposed as a group in detachView.
	 */
	public List<Disposable> mDisposables = new ArrayList<>();
	private String lastReportBookId;
	private String lastReportContentId;
	
	public BookListPresenter(Subject lifeCyclerSubject) {
		super(lifeCyclerSubject);
	}
	
	@Override
	public void detachView() {
		Utils.dispose(mDisposables);
		super.detachView();
	}
	
	/**
	 * callback must be non-null, because both outcomes call it. The request asks for the type 0
	 * chapter list of bookId.
	 */
	public void getAllSimpleChapters(String bookId, final INetCommCallback<List<SimpleChapterBean>> callback) {
		// Built once and then shared by both request methods.
		if (mBookService == null) {
			mBookService = RetrofitHelper.getInstance().createService(BookService.class);
		}

		LogUtils.logd("从网络获取书籍列表");
        GetAllChapterBean getAllChapterBean = new GetAllChapterBean();
        getAllChapterBean.bookId = bookId;
        getAllChapterBean.setType(0);
		// onResponse receives both the wrapper and its payload, and only the payload is forwarded.
		// onError lets the base observer handle the error first, then passes it on.
		mBookService.getAllChapter(getAllChapterBean).compose(this.asyncRequest()).subscribe(new BaseObserver<List<SimpleChapterBean>>() {

		    @Override
		    public void onError(int code, String errDesc) {
		        super.onError(code, errDesc);
                callback.onError(code, errDesc);
		    }

		    @Override
		    public void onResponse(BaseResult<List<SimpleChapterBean>> shareBeanBaseResult, List<SimpleChapterBean> shareBean, Disposable disposable) {
                callback.onResponse(shareBean);
		    }
		});
	}

	/**
	 * Follows the same flow as getAllSimpleChapters, sending the share request exactly as the
	 * caller built it; callback must be non-null.
	 */
	public void getChapterShareInfo(ShareRequestBean bean, final INetCommCallback<ShareBean> callback) {
		if (mBookService == null) {
			mBookService = RetrofitHelper.getInstance().createService(BookService.class);
		}
		mBookService.getChapterShareInfo(bean).compose(this.asyncRequest()).subscribe(new BaseObserver<ShareBean>() {

		    @Override
		    public void onError(int code, String errDesc) {
		        super.onError(code, errDesc);
                callback.onError(code, errDesc);
		    }

		    @Override
		    public void onResponse(BaseResult<ShareBean> shareBeanBaseResult, ShareBean shareBean, Disposable disposable) {
                callback.onResponse(shareBean);
		    }
		});
	}

}
