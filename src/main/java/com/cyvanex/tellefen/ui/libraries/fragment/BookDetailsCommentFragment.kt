/*
 * Shows a book's comments as a paged list with nested replies, and lets the user like, reply to,
 * post and delete them. Each action calls DynamicHttpClient with this fragment as the callback,
 * and onSuccessful or onFail picks the handler by request code. The callbacks carry no row
 * position, so each action first saves its target indexes in fields (like, delete, add and
 * more-replies positions), and the handler reads them back. Only one request of each kind should
 * therefore be in flight at a time. After each page load, mCommentList is taken from the adapter's
 * data, and later local edits are pushed back with setList.
 */
package com.cyvanex.tellefen.ui.libraries.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.cyvanex.tellefen.commonlib.manager.MMKVUserManager
import com.cyvanex.tellefen.commonlib.utils.UMStatisticsReportUtils
import com.cyvanex.config.tool.report.UserUtils
import com.cyvanex.tellefen.R
import com.tellefen.common.comment.DynamicCommentQuickAdapter
import com.tellefen.common.network.dynamic.DynamicHttpClient
import com.tellefen.common.network.dynamic.request.DynamicBodyRequest
import com.tellefen.common.utils.ToastUtils
import com.cyvanex.tellefen.commonlib.view.CustomEmptyView
import com.cyvanex.tellefen.commonlib.base.BaseFragment
import com.cyvanex.tellefen.ui.bookstore.dialog.BookCommentBottomDialog
import com.cyvanex.tellefen.ui.bookstore.dialog.BookCommentDelBottomDialog
import com.cyvanex.tellefen.ui.bookstore.dialog.BookReplyCommentBottomDialog
import com.cyvanex.tellefen.ui.libraries.activity.BookDetailsActivity
import com.cyvanex.tellefen.ui.user.activity.UserPersonalHomeActivity
import com.tellefen.common.flash.startFlashOrSimpleLogin
import com.tellefen.common.network.Environment
import com.cyvanex.tellefen.view.HomeContract
import com.tellefen.model.dynamic.DynamicCommentBean
import com.tellefen.model.dynamic.DynamicReplyBean
import com.tellefen.model.home.MainListDataBean
import com.tellefen.model.user.UserInfoBean
import com.tellefen.common.view.PeriscopeLayout
import com.cyvanex.widget.refresh.MySmartRefreshLayout

/**
 * Acts as the callback for the comment, reply and delete dialogs, the comment adapter's row
 * actions and the refresh layout, so all list changes go through this one class.
 */
class BookDetailsCommentFragment : BaseFragment(), com.tellefen.common.comment.BookCommentBottomDialog.PublishCommentView,
    DynamicCommentQuickAdapter.CommentReplyView,
    com.tellefen.common.comment.BookCommentDelBottomDialog.MyMessageItemClickView, OnRefreshLoadMoreListener {
    private var mBookId: String? = null
    /**
     * In every saved pair of positions, an inner index of -1 means the target is the top-level
     * comment itself and not one of its replies.
     */
    private var mCommentId: String? = null
    private var mAction: Int = 0
    /**
     * The 1-based page being requested; setAdapterData overwrites it with the page the server
     * reports as current.
     */
    private var mPageNum: Int = 1
    /**
     * The page count reported by the server; onLoadMore stops asking once mPageNum reaches it.
     */
    var mPages: Int = 0
    /**
     * Counts top-level comments only: posting a top-level comment adds one, deleting one removes
     * one, and replies leave it unchanged.
     */
    private var mTotal: Int = 0
    var mLikeOutPos = 0
    var mLikeInPos = 0
    var mOutDelPos = 0
    var mInDelPos = 0
    var mDelCommentId = 0
    /**
     * The like count before the request, so success can show it plus one without reloading.
     */
    var mLikeNum = 0
    /**
     * -1 means the pending post is a new top-level comment, and any other value is the row whose
     * replies receive it.
     */
    var addCommentOutPos = 0
    var addCommentInPos = 0
private  var bookCommentQuickAdapter: DynamicCommentQuickAdapter?= null
    var bookCommentDelBottomDialog: BookCommentDelBottomDialog? = null
    var mBookCommentBottomDialog: BookCommentBottomDialog? = null
    private var mBookReplyCommentBottomDialog: BookReplyCommentBottomDialog? = null

    /**
     * Indexed by adapter row position in every click handler, so it must stay in step with what
     * the adapter shows.
     */
    var mCommentList: MutableList<DynamicCommentBean> = mutableListOf()

    //防止重复请求更多回复
    private var isClick: Boolean = false

    /**
     * The row whose extra replies are loading, read back when the DYNAMIC_REPLY_LIST response
     * arrives.
     */
    var mCommentPos: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.book_comment_base_fragment_list
    }

    /**
     * Loads the first page only when arguments are present, because without them there is no book
     * id to request.
     */
    override fun initData() {
        if (null != arguments) {
            mBookId = requireArguments().getString("bookId")
            mCommentId = requireArguments().getString("commentId")
            // Passed on to BookDetailsActivity.setPagerTitle whenever the total changes.
            mAction = requireArguments().getInt("action", 0)
            mPageNum = 1
            getGetCommentList()
        }
    }

    /**
     * Loads the first page again, as after a comment was posted on the details page.
     */
    fun refreshCommentData(isPithy: Int) {
        mPageNum = 1
        getGetCommentList()
    }

    /**
     * The answer arrives as Environment.DYNAMIC_COMMENT in onSuccessful or onFail, and onFail
     * steps mPageNum back if a later page fails, for example from 3 to 2.
     */
    private fun getGetCommentList() {
        // 获取评论列表内容
        val dynamicBodyRequest = DynamicBodyRequest()
        dynamicBodyRequest.bookId = mBookId
        dynamicBodyRequest.commentType = 2
        dynamicBodyRequest.pageNum = mPageNum
        dynamicBodyRequest.pageSize = 10
        dynamicBodyRequest.childNum = 2
        DynamicHttpClient.getInstance().getCommentLists(mContext, comp, this, dynamicBodyRequest)
    }

    @SuppressLint("RestrictedApi")
    override fun initView() {

        // Created with no data: rows arrive only through setAdapterData.
        bookCommentQuickAdapter = DynamicCommentQuickAdapter(R.layout.comment_out_item, null, this)

        val recycleViewCommentList: RecyclerView? =
            requireView()?.findViewById(R.id.recycleView_commentList)
        recycleViewCommentList?.layoutManager = LinearLayoutManager(context)
        recycleViewCommentList?.adapter = bookCommentQuickAdapter

        val smartRefreshLayoutBookReaderComment: MySmartRefreshLayout? =
            requireView()?.findViewById(R.id.smartRefreshLayout_bookReaderComment)
        smartRefreshLayoutBookReaderComment?.setOnRefreshLoadMoreListener(this)
    }

    private fun getParentView(): HomeContract.SearchView? {
        return activity as? HomeContract.SearchView
    }

    /**
     * Page 1 replaces the rows and later pages append, e.g. current 1 calls setList while current
     * 2 calls addData. The click ids and listeners are registered again on every load.
     */
    private fun setAdapterData(commentBeans: MainListDataBean<DynamicCommentBean>) {
        mPageNum = commentBeans.current
        mPages = commentBeans.pages
        mTotal = commentBeans.total
        setTotalView()
        if (mPageNum == 1)
            bookCommentQuickAdapter?.setList(commentBeans.rows)
        else
            bookCommentQuickAdapter?.addData(commentBeans.rows)

        // Re-read after each load so click positions index the same list the adapter shows.
        mCommentList = bookCommentQuickAdapter?.data ?: mutableListOf()
        bookCommentQuickAdapter?.addChildClickViewIds(
            R.id.circleImageView_userHead,
            R.id.view_longClick,
            R.id.textView_likeNum,
            R.id.textView_openOutReply,
            R.id.textView_commentReply,
            R.id.textView_commentContent
        )
        bookCommentQuickAdapter?.addChildLongClickViewIds(R.id.view_longClick
        )
        // i is the adapter position, used directly as the index into mCommentList.
        bookCommentQuickAdapter?.setOnItemChildClickListener { adapter, view, i ->
            when (view?.id) {
                R.id.circleImageView_userHead -> {
                    //进入个人主页
                    if (mCommentList[i]?.userInfo != null) {
                        startActivity(Intent(context, UserPersonalHomeActivity::class.java).apply {
                            putExtra(
                                "mUserId",
                                mCommentList[i]?.userId
                            )
                        })
                    }
                }
                R.id.textView_likeNum -> {
                    // 点赞
                    val viewByPosition: PeriscopeLayout? =
                        adapter.getViewByPosition(i, R.id.periscopeLayout_likeIcon) as PeriscopeLayout?
                    viewByPosition?.addHeart()
                    // A like is sent only with a book id and when the comment is not already
                    // marked liked (isLike 1), so repeated taps only replay the heart animation.
                    if (!TextUtils.isEmpty(mBookId) && mCommentList[i]?.isLike != 1) {
                        mLikeOutPos = i
                        // Inner index -1 tells setLikeData to update the top-level comment, e.g. a
                        // count of 7 becomes 8 on success.
                        mLikeInPos = -1
                        mLikeNum = mCommentList[i]?.totalLikeNum!!
                        DynamicHttpClient.getInstance()
                            .setCommentLikeData(getContext(),
                                comp,
                                this@BookDetailsCommentFragment,
                                false,
                                "${mCommentList[i].id.toInt()}",
                                1,
                                i,
                                mCommentList[i]?.totalLikeNum!!,
                                -1
                            )
                    }
                }
                // Tapping the text, the reply button or the long-click area replies to the
                // top-level comment; setPos(i, -1) makes sendComment treat it as a reply to row i.
                R.id.textView_commentContent, R.id.textView_commentReply, R.id.view_longClick -> {
                    //回复
                    UMStatisticsReportUtils.getInstance().commentClickReprot("book_detail", activity)
                    if (UserUtils.isLogin()) {
                        // The reply dialog is built once and reused, with its name and position
                        // reset before each show.
                        if (null == mBookReplyCommentBottomDialog){
                            mBookReplyCommentBottomDialog = context?.let {
                                BookReplyCommentBottomDialog(it, this@BookDetailsCommentFragment)
                            }
                        }
                        mBookReplyCommentBottomDialog?.setCommentName(if (mCommentList[i].userInfo!=null)mCommentList[i].userInfo.userName else "")
                        mBookReplyCommentBottomDialog?.setPos(i, -1)
                        mBookReplyCommentBottomDialog?.show()
                    }else{
                        startFlashOrSimpleLogin(requireContext());
                    }
                }
            }
        }

        bookCommentQuickAdapter?.setOnItemChildLongClickListener(object : OnItemChildLongClickListener {
            override fun onItemChildLongClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int): Boolean {
                when (view.id) {
                    // Only the comment's own author can open the delete dialog; returning true
                    // consumes the long press, and false leaves it unhandled for other users.
                    R.id.view_longClick -> {
                        //长按删除
                        if (UserUtils.getUserId() == mCommentList[i]?.userId) {
                            mOutDelPos = i
                            mInDelPos = -1
                            // Saved so messageItemClick can send the delete after the user
                            // confirms in the dialog.
                            mDelCommentId = mCommentList[i]?.id!!.toInt()
                            showDelDialog()
                            return true
                        }
                    }
                }
                return false
            }
        })
    }

    /**
     * A zero total shows the empty view with a hint and the user's avatar, and any other total
     * hides it. The count also goes to the host activity if it is a SearchView, and to the
     * BookDetailsActivity title.
     */
    private fun setTotalView(){
        if (mTotal == 0) {
            requireView().findViewById<CustomEmptyView>(R.id.customEmptyView)?.setNoDataTextResTip(
                getString(
                    R.string.make_complaints_hint_text
                ), MMKVUserManager.getInstance().userAvatar
            )
        } else {
            requireView().findViewById<CustomEmptyView>(R.id.customEmptyView)?.hide()
        }
        val view = getParentView()
        view?.searchHotText(mTotal.toString())
        (activity as? BookDetailsActivity)?.setPagerTitle(mTotal, mAction)
    }

    override fun onFail(errorHint: String?, httpcode: Int, parm: MutableMap<*, *>?) {
        // The refresh header or footer is closed on every failure so the spinner never stays open.
        isClick = false
        requireView().findViewById<MySmartRefreshLayout>(R.id.smartRefreshLayout_bookReaderComment)?.closeHeaderOrFooter()
        when (httpcode) {
            // A failed later page steps the page back and keeps the loaded comments; a failed first
            // page clears the list and shows a count of zero.
            Environment.DYNAMIC_COMMENT -> {
                if (mPageNum > 1) mPageNum -= 1
                else {
                    bookCommentQuickAdapter?.setList(null)
                    requireView().findViewById<TextView>(R.id.textView_commentCountTitle)?.text =
                        getString(R.string.reader_all_book_comment_text) + "（0）"
                }
            }
            -1 -> {
                ToastUtils.showShort(getString(R.string.main_comment_sensitive_words))
            }
            else -> {
                ToastUtils.showShort(errorHint)
            }
        }
    }

    override fun onSuccessful(t: Any?, requestCode: Int, parm: MutableMap<*, *>?) {
        // Clears the more-replies guard and closes the refresh header or footer before handling
        // the result, whatever its request code.
        isClick = false
        requireView().findViewById<MySmartRefreshLayout>(R.id.smartRefreshLayout_bookReaderComment)?.closeHeaderOrFooter()
        when (requestCode) {
            Environment.DYNAMIC_COMMENT -> {
                val commentBeans = t as MainListDataBean<DynamicCommentBean>?
                if (null != commentBeans) {
                    setAdapterData(commentBeans)
                }
            }
            Environment.DYNAMIC_ADD_COMMENT -> {
                ToastUtils.showShort(getString(R.string.comment_success_text))
                //评论发表成功
                val rowsBean = (t as DynamicCommentBean?)
                if (null != rowsBean) {
                    // mCommentName is the replied-to user's name saved by sendComment; it is blank
                    // for a top-level comment.
                    if (!TextUtils.isEmpty(mCommentName))
                        rowsBean.parentUserName = mCommentName
                    setUserInfoBean(rowsBean)
                    when {
                        // A reply goes first in its parent's children and leaves mTotal as it is;
                        // e.g. a reply to row 3 becomes row 3's first child. A parent index past
                        // the list end adds nothing, though the list is still refreshed.
                        addCommentOutPos != -1 -> {
                            if (mCommentList.size > 0) {
                                if (addCommentOutPos < mCommentList.size) {
                                    var childrenList = mCommentList[addCommentOutPos]?.children
                                    if (null != childrenList) {
                                        childrenList.add(0, rowsBean)
                                    } else {
                                        childrenList = arrayListOf()
                                        mCommentList[addCommentOutPos]?.children =
                                            childrenList
                                        childrenList.add(0, rowsBean)
                                    }
                                }

                            }
                        }
                        else -> {
                            // A new top-level comment goes first, raises the total, and the list
                            // scrolls up so it is visible.
                            mCommentList.add(0, rowsBean)
                            mTotal += 1
                            requireView().findViewById<RecyclerView>(R.id.recycleView_commentList)?.scrollToPosition(0)
                        }
                    }
                    bookCommentQuickAdapter?.setList(mCommentList)
                    setTotalView()
                }
            }
            Environment.DYNAMIC_COMMENT_LIKE -> {
                //点赞成功
                setLikeData()
            }
            // A valid inner index removes only that reply and keeps mTotal. Otherwise the whole
            // row is removed and mTotal drops, e.g. mOutDelPos 2 with mInDelPos -1 removes row 2
            // and the total goes from 15 to 14.
            Environment.DYNAMIC_COMMENT_DEL -> {
                //删除评论
                ToastUtils.showShort(getString(R.string.delete_comment_success))
                // When mTotal is already 0, nothing is removed and the list is not refreshed.
                if (mTotal > 0) {
                    if (mCommentList.size > 0) {
                        if (mOutDelPos in 0 until mCommentList.size) {
                            if (mInDelPos != -1 && mCommentList[mOutDelPos]?.children != null) {
                                if (mInDelPos in 0 until mCommentList[mOutDelPos]?.children!!.size) {
                                    mCommentList[mOutDelPos]?.children?.removeAt(mInDelPos)
                                } else {
                                    mCommentList.removeAt(mOutDelPos)
                                    mTotal -= 1
                                }
                            } else {
                                mCommentList.removeAt(mOutDelPos)
                                mTotal -= 1
                            }
                        }
                    }
                    bookCommentQuickAdapter?.setList(mCommentList)
                    setTotalView()
                }
            }
            // Appends the fetched replies to row mCommentPos and raises childPage, so the next
            // openMoreReply asks for the following page (1 becomes 2). The server's total and
            // isMore then decide whether more can be loaded.
            Environment.DYNAMIC_REPLY_LIST -> {
                //更多回复
                val dynamicReplyBean = t as DynamicReplyBean
                val childList = mCommentList[mCommentPos].children
                val bookList = dynamicReplyBean.rows
                childList.addAll(bookList)
                mCommentList[mCommentPos].children = childList
                mCommentList[mCommentPos].childPage =
                    mCommentList[mCommentPos].childPage + 1
                mCommentList[mCommentPos].totalCommentNum = dynamicReplyBean.total
                mCommentList[mCommentPos].isMore = dynamicReplyBean.isMore
                bookCommentQuickAdapter?.setList(mCommentList)
            }
        }
    }

    override fun openMoreReply(rowsBean: DynamicCommentBean?) {
        // Ignores null or unknown comments and any tap while an earlier more-replies request is
        // pending.
        if (rowsBean == null || mCommentList.indexOf(rowsBean) == -1 || isClick) return
        if (!TextUtils.isEmpty(mBookId)) {
            mCommentPos = mCommentList.indexOf(rowsBean)
            DynamicHttpClient.getInstance().getDynamicReplyList(getContext(),
                comp,
                this@BookDetailsCommentFragment,
                2,
                rowsBean.childPage,
                10,
                rowsBean.id.toInt().toString(),
                mCommentList.indexOf(rowsBean),
                -1)
        }
        // Stays set until the next onSuccessful or onFail clears it.
        isClick = true
    }


    /**
     * outPos -1 with position -1 posts a top-level comment with an empty parent id; outPos i with
     * position -1 replies to row i; otherwise it replies to reply position of row i. In each case
     * the saved outPos decides where onSuccessful places the result.
     */
    override fun sendComment(inputComment: String, outPos: Int, position: Int, commentName: String?) {
        mCommentName = commentName.orEmpty()
        addCommentOutPos = outPos
        addCommentInPos = position

        if (!TextUtils.isEmpty(mBookId)) {
            if (position == -1) {
                if (outPos != -1 && mCommentList[outPos] != null) {
                    setDynamicComment(inputComment,
                        mCommentList[outPos].id.toInt().toString(),
                        mCommentList[outPos].totalCommentNum,
                        outPos)
                } else {
                    // For a top-level post, the count sent with the request is the current mTotal.
                    setDynamicComment(inputComment,
                        "",
                        mTotal,
                        outPos)
                }
            } else {
                if (mCommentList[outPos] != null && mCommentList[outPos]?.children != null) {
                    setDynamicComment(inputComment,
                        mCommentList[outPos].children[position].id.toInt()
                            .toString(),
                        mCommentList[outPos].children[position].totalCommentNum,
                        outPos)
                }
            }
        }
    }

    /**
     * Reset by every sendComment call and read when the post succeeds.
     */
    var mCommentName: String = ""

    /**
     * Called by the adapter for a reply. A null childrenPos is stored as 0, which points at the
     * row's first reply, while the long-press path for a top-level comment stores -1.
     */
    override fun setDelView(
        comment_content: View?,
        comment_id: Int?,
        outBean: DynamicCommentBean?,
        childrenPos: Int?,
        outPos: Int)
    {
        //展示删除控件
        mOutDelPos = outPos
        mInDelPos = if (childrenPos != null) {
            childrenPos
        } else {
            0
        }
        // A null id is stored as 0 and sent as "0" when the delete is confirmed.
        mDelCommentId = comment_id ?: 0

        showDelDialog()
    }

    /**
     * The delete dialog is built once and reused; confirming it calls messageItemClick, which
     * sends the saved mDelCommentId.
     */
    private fun showDelDialog() {
        if (null == bookCommentDelBottomDialog) {
            bookCommentDelBottomDialog = context?.let { BookCommentDelBottomDialog(it, this) }
        }
        bookCommentDelBottomDialog?.show()
    }

    override fun setHeadView(user_id: String?) {
        //进入个人主页
        val intent = Intent(context, UserPersonalHomeActivity::class.java)
        // Kotlin turns a null user_id into the text "null" here.
        intent.putExtra("mUserId", user_id.toString() + "")
        startActivity(intent)
    }

    /**
     * Likes a reply under rowsBean, which must not be null because of the !! below. It requires
     * the reply not yet liked, the parent still in the list and a book id; it then saves both
     * indexes so setLikeData updates that reply.
     */
    override fun setLike(rowsBean: DynamicCommentBean?, position: Int) {

        if (rowsBean!!.children[position]?.isLike != 1
            && mCommentList.indexOf(rowsBean) != -1
            && !TextUtils.isEmpty(mBookId)
            && rowsBean.children[position]?.isLike != 1
        ) {
            mLikeOutPos = mCommentList.indexOf(rowsBean)
            mLikeInPos = position
            mLikeNum = rowsBean.children[position]?.totalLikeNum!!
            DynamicHttpClient.getInstance()
                .setCommentLikeData(getContext(),
                    comp,
                    this@BookDetailsCommentFragment,
                    false,
                    rowsBean.children[position].id.toInt().toString(),
                    1,
                    mCommentList.indexOf(rowsBean),
                    rowsBean.children[position]?.totalLikeNum!!,
                    position
                )
        }
    }

    /**
     * Opens the reply dialog at the parent's index and the reply's index, so sendComment takes its
     * reply-to-reply branch.
     */
    override fun setReply(rowsBean: DynamicCommentBean?, position: Int) {
        if (UserUtils.isLogin()) {
            if (null == mBookReplyCommentBottomDialog){
                mBookReplyCommentBottomDialog = context?.let {
                    BookReplyCommentBottomDialog(it, this@BookDetailsCommentFragment)
                }
            }
            mBookReplyCommentBottomDialog?.setCommentName(if (rowsBean!!.children[position].userInfo != null)
                rowsBean.children[position].userInfo.userName else "")
            mBookReplyCommentBottomDialog?.setPos(mCommentList.indexOf(rowsBean), position)
            mBookReplyCommentBottomDialog?.show()
        } else {
            startFlashOrSimpleLogin(requireContext());
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Below the last page it requests the next one, e.g. page 2 of 3 asks for 3. Otherwise it ends
     * the load and marks the footer as having no more data.
     */
    @SuppressLint("RestrictedApi")
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (mPageNum < mPages) {
            mPageNum += 1
            getGetCommentList()
        } else {
            requireView().findViewById<MySmartRefreshLayout>(R.id.smartRefreshLayout_bookReaderComment)?.finishLoadMore()?.refreshFooter?.setNoMoreData(true)
        }
    }

    /**
     * Resetting to page 1 makes setAdapterData replace the list rather than append to it.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPageNum = 1
        getGetCommentList()
    }

    /**
     * Runs only after the user confirms in the delete dialog, with the id saved by setDelView or
     * the long-press handler.
     */
    override fun messageItemClick() {
        DynamicHttpClient.getInstance().delDynamicComment(getContext(),
            comp,
            this@BookDetailsCommentFragment,
            false,
            "$mDelCommentId",
            2)
    }

    /**
     * commentNum and position are sent along with the request, and the result comes back as
     * Environment.DYNAMIC_ADD_COMMENT.
     */
    private fun setDynamicComment(
        content: String?,
        parent_id: String?,
        commentNum: Int,
        position: Int)
    {
        DynamicHttpClient.getInstance().addDynamicComment(getContext(),
            comp,
            this,
            true,
            mBookId,
            null,
            null,
            content,
            parent_id,
            2,
            commentNum,
            position)
    }

    /**
     * An inner index of -1, or a row without children, updates the top-level comment. An outer
     * index outside the list updates and refreshes nothing, though the success toast is still
     * shown.
     */
    private fun setLikeData() {
        ToastUtils.showShort(getString(R.string.like_success_text))
        if (mLikeOutPos in 0 until mCommentList.size) {
            //点赞的是内层回复时更新子评论数据
            if (mLikeInPos != -1 && mCommentList[mLikeOutPos]?.children != null) {
                mCommentList[mLikeOutPos]?.children?.get(mLikeInPos)?.isLike = 1
                mCommentList[mLikeOutPos]?.children?.get(mLikeInPos)?.totalLikeNum =
                    mLikeNum + 1
            } else {
                mCommentList[mLikeOutPos]?.isLike = 1
                mCommentList[mLikeOutPos]?.totalLikeNum = mLikeNum + 1
            }
            bookCommentQuickAdapter?.setList(mCommentList)
        }
    }

    /**
     * Copies the signed-in user's id, VIP rank, avatar, name and identity into the new comment; a
     * missing user id becomes "0" in both places it is set.
     */
    private fun setUserInfoBean(dynamicCommentBean: DynamicCommentBean) {
        dynamicCommentBean.convertCreatetime = getString(R.string.just_text)
        dynamicCommentBean.userId = if (!TextUtils.isEmpty(UserUtils.getUserId()))
            UserUtils.getUserId() else "0"
        val userInfoBean = UserInfoBean()
        userInfoBean.userId = if (!TextUtils.isEmpty(UserUtils.getUserId()))
            UserUtils.getUserId() else "0"
        userInfoBean.vipRank = MMKVUserManager.getInstance().userVipRank
        userInfoBean.headimgurl = MMKVUserManager.getInstance().userAvatar
        userInfoBean.userName = MMKVUserManager.getInstance().userName
        userInfoBean.identity = MMKVUserManager.getInstance().userIdentity
        dynamicCommentBean.userInfo = userInfoBean
    }
}
