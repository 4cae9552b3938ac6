/*
 * Shows a paged list of comments for the book in bookDetail, and lets the user follow or unfollow
 * authors, like comments, post comments and replies, expand more replies and delete comments.
 * Setting bookDetail resets to page 1 and requests ten comments. Every successful reply comes back
 * through onSuccessful, which switches on the request code, updates mCommentList and hands that
 * same list to the adapter again. Actions that need a signed-in user go through setLoginClick,
 * which stores the action, the target user and the row, then runs the action or opens the login
 * screen. The adapter calls the HomeContract.CommentReplyView methods for taps inside child
 * replies, where positions index a parent's children list.
 */
package com.cyvanex.tellefen.ui.reader.fragment

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.adapter.booknest.BookNestListenCommentQuickAdapter
import com.cyvanex.tellefen.ui.login.activity.FlashLoginActivity
import com.cyvanex.tellefen.ui.readercore.view.Pop
import com.cyvanex.tellefen.ui.user.activity.UserMyMedalActivity
import com.cyvanex.tellefen.ui.user.activity.UserSocialUpdatesActivity
import com.cyvanex.tellefen.ui.user.dialog.UserUnfollowDialog
import com.cyvanex.tellefen.view.HomeContract
import com.cyvanex.tellefen.view.global.dialog.DoubleSelectDialog
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseFragment
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.BookCityHttpClient
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.requsetbean.SaveBookCommentRequestBean
import com.cyvanex.ksgb.fastread.businesslayerlib.network.booknest.BookNestHttpClient
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil
import com.cyvanex.ksgb.fastread.commonlib.utils.UmengBuriedPointUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils
import com.cyvanex.ksgb.fastread.model.booknest.BookNestDynamicListBean
import com.cyvanex.ksgb.fastread.model.booknest.BookNestPargraphBean
import com.cyvanex.ksgb.fastread.model.global.Environment
import com.cyvanex.ksgb.fastread.model.reader.ReadBookDetailBean

import kotlinx.android.synthetic.main.listen_book_nest_fragment.*

class ListenBookNestFragment : BaseFragment(), HomeContract.CommentReplyView {
    // Receiver for the total comment count. It may stay null, in which case getCallback falls back
    // to the host context if that context implements CallBack.
    private var callback: ListenBookNestFragment.CallBack? = null

    // Read from the "from_type" argument in initData and passed unchanged to the comment-list
    // request; stays 0 when no arguments are set.
    private var fromType = 0
    // The top-level list is paged from 1. It goes back to 1 whenever the whole list is reloaded,
    // and only the load-more listener increments it.
    private var mPage = 1
    // Any assignment, even of the same book or of null, restarts at page 1 and fetches comments.
    // The reply writes to smart_refresh_layout and empty_tv, so the views must already exist when
    // this is assigned.
    var bookDetail: ReadBookDetailBean? = null
        set(bookDetail) {
            field = bookDetail
            setPageData()
        }

    // Built in initView with no data; every later update passes mCommentList back in through
    // setNewData.
    private var commentAdapter: BookNestListenCommentQuickAdapter? = null

    // Set true when openMoreReply sends a reply-list request, and cleared when that request
    // succeeds or fails, so only one expansion is in flight at a time.
    private var isClick = false//防止多次点击展开更多

    override fun initView() {
        setSmartRefreshLayout()
        setCommentAdapter()
    }

    // Only load-more is used. It advances the page only while fewer rows are held than the server
    // total. For example, 20 rows held of a total of 25 loads page 3, while 25 of 25 just closes
    // the footer.
    private fun setSmartRefreshLayout() {
        smart_refresh_layout.setEnableRefresh(false)
        smart_refresh_layout.setOnLoadMoreListener { it: RefreshLayout ->
            if (mCommentList != null && mCommentList!!.size < mTotal) {
                mPage++
                getMessageBoardlist(false)
            } else {
                // There is nothing left to fetch and no request will reach onSuccessful, so the
                // footer spinner is closed here.
                smart_refresh_layout.finishLoadMore()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.listen_book_nest_fragment
    }

    // The adapter gets this fragment as its listener for actions inside child replies. The ids
    // registered below are views on top-level rows, and their taps are routed by view id.
    private fun setCommentAdapter() {
        commentAdapter = BookNestListenCommentQuickAdapter(
            R.layout.listen_book_nest_item, null,
            this, "-1"
        )
        commentAdapter?.addChildClickViewIds(
            R.id.button_add_follow, R.id.textView_userName,
            R.id.circleImageView_headPicture, R.id.Individual_medal, R.id.comment_like_tv, R.id.comment_num_tv
        )
        commentAdapter?.setOnItemChildClickListener(OnItemChildClickListener { adapter, view, position ->
            val rowsBean: BookNestDynamicListBean.RowsBean? = mCommentList?.get(position)
            when (view.id) {
                //加好友
                R.id.button_add_follow -> {
                    // An is_follow of 0 leads to a follow after the login check. Any other value
                    // opens the unfollow confirmation instead.
                    if (rowsBean!!.userInfo.is_follow == 0) {
                        setLoginClick(2, rowsBean.user_id)
                    } else {
                        showDialog(rowsBean.user_id)
                    }
                }
                //头像点击和昵称
                R.id.circleImageView_headPicture, R.id.textView_userName -> {
                    setLoginClick(1, rowsBean!!.user_id)
                }
                //勋章
                R.id.Individual_medal -> startActivity(
                    Intent(
                        getContext(),
                        UserMyMedalActivity::class.java
                    )
                )
                //点赞
                R.id.comment_like_tv ->
                    if (!rowsBean!!.isIs_like) {
                        // Sent only for rows not yet liked. setLikeData later reads position,
                        // outPos and likeNum from the reply params, where an outPos of -1 marks a
                        // top-level row.
                        BookNestHttpClient.getInstance().setCommentLike(
                            context,
                            listCompositeDisposable,
                            this,
                            rowsBean.id.toString() + "",
                            0,
                            "",
                            position.toInt(),
                            rowsBean.total_like_num,
                            -1
                        )
                    }
                //评论
                R.id.comment_num_tv -> {
                    // A childPos of -1 marks a reply to the top-level comment itself; setReply
                    // stores a child index here instead.
                    rowsBean!!.childPos = -1
                    // For action 3, only the row matters; the stored user id is passed through
                    // unused.
                    setLoginClick(3, mLoginUser_id, rowsBean)
                }
            }
        })
        recycle_view.layoutManager = LinearLayoutManager(getContext())
        recycle_view.adapter = commentAdapter
    }


    override fun initData() {
        if (arguments != null) {
            fromType = requireArguments().getInt("from_type", 0)
        }
    }

    // Full reload: with mPage at 1, setCommentData replaces the held rows instead of appending to
    // them.
    private fun setPageData() {
        mPage = 1
        getMessageBoardlist(false)

    }

    /**
     * 获取书评数据
     */
    private fun getMessageBoardlist(isShow: Boolean) {
        // Requests page mPage with a page size of 10. setCommentData treats a page of exactly 10
        // rows as a sign that more may follow. The other constant arguments are passed as they
        // are.
        BookCityHttpClient.getInstance().getCommentFindBookComment(
            mContext,
            comp,
            this,
            isShow,
            bookDetail?.book_info?.book_id,
            mPage,
            10,
            2,
            2, "0", "", fromType, ""
        )
    }

    // Every successful request arrives here. The type of t depends on requestCode, and parm
    // carries values specific to the request. The refresh footer is closed for every code before
    // dispatch.
    override fun onSuccessful(t: Any?, requestCode: Int, parm: MutableMap<Any?, Any?>?) {
        // Cleared before dispatch so that another expansion can be requested as soon as this one
        // returns.
        if (requestCode == Environment.HTTP_RBOOKNEST_FINDREPLYLIST) {
            isClick = false
        }
        if (smart_refresh_layout != null) {
            smart_refresh_layout.closeHeaderOrFooter()
        }

        when (requestCode) {
            // After posting, the list reloads from page 1 so the new comment appears in server
            // order.
            Environment.HTTP_COMMENT_SAVEBOOKCOMMENT -> {
                ToastUtil.showMessage("发布成功~")
                mPage = 1
                getMessageBoardlist(false)
            }
            Environment.HTTP_COMMENT_FINDBOOKCOMMENT -> {

                setCommentData(t as BookNestDynamicListBean)
            }
            // 点赞成功
            Environment.HTTP_RBOOKNEST_COMMENTLIKE -> {
                setLikeData(parm)
            }
            //用户关注、取消关注
            Environment.HTTP_RBOOKNEST_CHANGEFOLLOW -> {
                // t holds the new follow state as text and is parsed to an Int. Every top-level
                // row and child by this user is updated, because the same author can appear many
                // times in the list.
                if (parm != null) {
                    val text = t.toString()
                    val userId = parm["user_id"] as Int
                    val isChild = parm["isChild"] as Boolean
                    for (rowsBean in mCommentList!!) {
                        if (rowsBean.user_id == userId) {
                            rowsBean.userInfo.is_follow = text.toInt()
                        }
                        for (childBean: BookNestDynamicListBean.RowsBean in rowsBean.children) {
                            if (childBean.user_id == userId) {
                                childBean.userInfo.is_follow = text.toInt()
                            }
                        }
                    }
                    commentAdapter?.setNewData(mCommentList)
                    commentAdapter?.notifyDataSetChanged()
                }

            }
            // outPos is the index of the parent row whose replies were requested. The new rows are
            // appended and childPage is advanced, so the next openMoreReply asks for the following
            // page. num and isIs_more are copied from the reply.
            Environment.HTTP_RBOOKNEST_FINDREPLYLIST -> {
                val bean = t as BookNestDynamicListBean
                val rows = bean.rows

                if (parm != null) {
                    val outPos = parm["outPos"] as Int
                    val childList = mCommentList!![outPos].children
                    childList.addAll(rows)
                    mCommentList!![outPos].children = childList
                    val i = mCommentList!![outPos].childPage
                    mCommentList!![outPos].childPage = i + 1
                    mCommentList!![outPos].num = bean.num
                    mCommentList!![outPos].isIs_more = bean.isIs_more
                    commentAdapter?.setNewData(mCommentList)
                    commentAdapter?.notifyDataSetChanged()
                }
            }
            // The deleted comment may be a top-level row or a child, so the whole list is reloaded
            // from page 1.
            Environment.HTTP_RBOOKNEST_DELETECOMMENT -> {
                ToastUtil.showMessage("删除成功~")
                mPage = 1
                getMessageBoardlist(false)
            }
        }
    }

    // Rows shown across all loaded pages. It is null until the first list reply, and then it is
    // that reply's rows list itself.
    private var mCommentList: MutableList<BookNestDynamicListBean.RowsBean>? = null
    // The server total from the latest list reply. The load-more listener compares it with the
    // size of mCommentList.
    private var mTotal = 0

    /**
     * 更新数据
     */
    private fun setCommentData(t: BookNestDynamicListBean) {
        // 通知外层评论数变化
        mTotal = t.total
        // The total is pushed to the outer screen on every list reply, including load-more pages.
        getCallback()?.let {
            it.setTotalCount(mTotal)
        }
        // Load-more stays on only after a full page. A page of 10 rows means more may follow,
        // while a page of 7 rows is the last one.
        if (t.rows != null && t.rows.size == 10) {
            smart_refresh_layout.setEnableLoadMore(true)
        } else {
            smart_refresh_layout.setEnableLoadMore(false)
        }
        // The empty hint follows the server total, not the number of rows held.
        if (mTotal > 0) {
            empty_tv.visibility = View.GONE
        } else {
            empty_tv.visibility = View.VISIBLE
        }
        // Later page-1 replies clear and refill the kept list, and other pages append to it. For
        // example, page 1 with 10 rows and then page 2 with 4 rows gives 14 rows.
        if (mCommentList == null) {
            mCommentList = t.rows
        } else {
            if (mPage == 1) {
                mCommentList?.clear()
            }
            val rows = t.rows
            mCommentList?.addAll(rows!!)
        }
        commentAdapter?.setNewData(mCommentList)
        commentAdapter?.notifyDataSetChanged()
    }


    // The pending action for setLoginClick: 1 opens a profile, 2 follows the user, and 3 opens the
    // comment input. The action stays stored when the user is sent to log in.
    private var mLoginType = 0
    // toFollow follows this id, so it relies on setLoginClick having just stored it.
    private var mLoginUser_id = 0
    private var mLoginRowsBean: BookNestDynamicListBean.RowsBean? = null
    // Stores the action and runs it at once if the user is logged in. Otherwise it opens the login
    // screen, tagged with 100002 for a follow or 100001 for a comment. Profile taps carry no tag.
    private fun setLoginClick(
        loginType: Int,
        user_id: Int,
        rowsBean: BookNestDynamicListBean.RowsBean? = null
    ) {
        mLoginType = loginType
        mLoginUser_id = user_id
        mLoginRowsBean = rowsBean

        if (UserUtils.isLogin()) {
            when (mLoginType) {
                1 -> {
                    //跳转到个人主页
                    if (mLoginUser_id != 0) {
                        val intent = Intent(
                            getContext(),
                            UserSocialUpdatesActivity::class.java
                        )
                        intent.putExtra("userId", mLoginUser_id)
                        startActivity(intent)
                    }
                }
                //加好友
                2 -> toFollow()
                //书评评论
                3 -> setPopView(mLoginRowsBean)
            }

        } else {
            val intent = Intent(activity, FlashLoginActivity::class.java)
            if (mLoginType == 2) {
                intent.putExtra(
                    "login_event_from",
                    100002
                )
            } else if (mLoginType == 3) {
                intent.putExtra(
                    "login_event_from",
                    100001
                )
            }
            startActivity(intent)
        }
    }

    /**
     * 点赞成功更新数据
     */
    private fun setLikeData(parm: MutableMap<Any?, Any?>?) {
        // The toast is shown in both branches. When there are no params, the list is reloaded from
        // page 1 instead of updated in place.
        ToastUtil.showMessage("点赞成功")

        if (parm != null) {
            val position = parm["position"] as Int
            val outPos = parm["outPos"] as Int
            val likeNum = parm["likeNum"] as Int
            //一级点赞
            if (outPos == -1) {
                mCommentList!![position].isIs_like = true
                mCommentList!![position].total_like_num = likeNum + 1
            } else {
                mCommentList!![outPos].children[position].isIs_like = true
                mCommentList!![outPos].children[position].total_like_num = likeNum + 1
            }
            commentAdapter?.setNewData(mCommentList)
            commentAdapter?.notifyDataSetChanged()
        } else {
            mPage = 1
            getMessageBoardlist(false)
        }

    }

    //取消关注确认弹窗
    private var mUserUnfollowDialog: UserUnfollowDialog? = null
    // The dialog is created once and reused. Its listener is replaced on each call, so right()
    // unfollows the userid of the latest call.
    private fun showDialog(userid: Int) {
        if (mUserUnfollowDialog == null) {
            mUserUnfollowDialog = UserUnfollowDialog(mContext)
        }
        mUserUnfollowDialog?.setDialogListener(object : UserUnfollowDialog.DialogListener {
            override fun left() {
                mUserUnfollowDialog?.dismiss()
            }

            override fun right() {
                // Confirming sends a follow change with false. The result arrives in onSuccessful
                // as HTTP_RBOOKNEST_CHANGEFOLLOW and updates every row by this user.
                UmengBuriedPointUtils.getInstance()!!.AttentionClick("cancel", "yousheng_detail")
                BookNestHttpClient.getInstance().setFollowChange(
                    context,
                    comp,
                    this@ListenBookNestFragment,
                    userid.toString() + "",
                    2,
                    false
                )
                mUserUnfollowDialog?.dismiss()
            }

            override fun close() {
                mUserUnfollowDialog?.dismiss()
            }

        })
        mUserUnfollowDialog?.show()
    }
    /**
     * 关注
     */
    private fun toFollow() {
        // Follows mLoginUser_id, which setLoginClick stored just before calling this.
        UmengBuriedPointUtils.getInstance()!!.AttentionClick("attention", "yousheng_detail")
        BookNestHttpClient.getInstance().setFollowChange(
            context,
            listCompositeDisposable,
            this,
            mLoginUser_id.toString() + "",
            2,
            true
        )
    }

    // Created on first use and then reused. Its send listener posts with whichever row was given
    // to the last show.
    private var mCommentPop: Pop<BookNestDynamicListBean.RowsBean>? = null
    private fun setPopView(rowsBean: BookNestDynamicListBean.RowsBean?) {
        if (mCommentPop == null) {
            mCommentPop =
                if (activity != null) {
                    Pop<BookNestDynamicListBean.RowsBean>(activity!!, this)
                } else {
                    null
                }
            mCommentPop?.setSendClickListener(object :
                Pop.SendClickListener<BookNestDynamicListBean.RowsBean> {
                override fun onClick(
                    input: Pop<BookNestDynamicListBean.RowsBean>,
                    bean: Pop.Data<BookNestDynamicListBean.RowsBean>,
                    comment: String
                ) {
                    // bean.ext is the row passed to show, or null for a new top-level comment.
                    issueComment(bean.ext, comment)
                    mCommentPop!!.dismiss()
                }
            })
        }
        // Clears text left from an earlier use before each show.
        mCommentPop!!.cleanInputText()
        if (rowsBean != null) {
            if (mCommentPop != null) {
                mCommentPop!!.show(
                    Pop.Data(
                        rowsBean.id,
                        rowsBean.userInfo?.nickname,
                        rowsBean
                    )
                )
            }
        } else {
            // With no row, the input posts a new top-level comment on the current book.
            mCommentPop?.show(Pop.Data("", "", null))
        }
    }


    /**
     * 发表评论
     */
    private fun issueComment(
        rowsBean: BookNestDynamicListBean.RowsBean?,
        comment: String
    ) {
        // With a row, the post is a reply: the book and the parent id come from that row, and a
        // row with comment_type 1 also copies its content and paragraph fields. Without a row, the
        // book comes from bookDetail and is_book_comment is 0. level is the row's
        // total_comment_num, or 0 at top level.
        val requestBean = SaveBookCommentRequestBean()
        requestBean.content = comment
        var level = 0
        if (rowsBean != null) {
            //二级评论或者精批
            requestBean.book_id = rowsBean.book_id.toString() + ""
            requestBean.book_name =
                if (rowsBean.bookInfo != null) rowsBean.bookInfo.book_title else ""
            if (rowsBean.comment_type == 1) {
                requestBean.content_id = rowsBean.content_id.toString() + ""
                requestBean.content_name = rowsBean.content
                requestBean.paragraph = rowsBean.paragraph
                requestBean.paragraph_index = rowsBean.paragraph_index.toString() + ""
            }
            requestBean.parent_id = rowsBean.id.toString() + ""
            requestBean.setIs_book_comment(1)
            level = rowsBean.total_comment_num
        } else {
            //一级评论
            requestBean.book_id = bookDetail?.book_info?.book_id
            requestBean.book_name = bookDetail?.book_info?.book_title
            requestBean.setIs_book_comment(0)
            level = 0
        }
        BookCityHttpClient.getInstance().saveBookComment(
            mContext,
            comp,
            this,
            requestBean,
            0,
            level
        )

    }

    override fun setHeadView(user_id: Int) {

    }

    // The adapter calls this for a reply inside a parent. position is stored as childPos on the
    // parent row that goes to the input popup.
    override fun setReply(rowsBean: BookNestDynamicListBean.RowsBean?, position: Int) {
        rowsBean!!.childPos = position
        setLoginClick(3, mLoginUser_id, rowsBean)
    }

    // setDelView and setOutDelView both open the same delete popup, anchored on the tapped view. A
    // null view or a null id does nothing.
    override fun setDelView(comment_content: View?, comment_id: String?) {
        if (comment_content != null && comment_id != null) showPopWindows(
            comment_content,
            comment_id
        )
    }

    // The same follow or unfollow split as the row button, used for users shown in child replies.
    override fun setFollow(is_follow: Int, user_id: Int) {
        if (is_follow == 0) {
            setLoginClick(2, user_id)
        } else {
            showDialog(user_id)
        }
    }

    // position indexes rowsBean.children. The parent's index in mCommentList is sent as outPos so
    // that setLikeData updates that child. If the parent is not in the list, nothing is sent.
    override fun setLike(rowsBean: BookNestDynamicListBean.RowsBean?, position: Int) {
        if (!rowsBean!!.children[position].isIs_like) {
            if (mCommentList!!.indexOf(rowsBean) != -1) {
                BookNestHttpClient.getInstance().setCommentLike(
                    context,
                    listCompositeDisposable,
                    this,
                    rowsBean.children[position].id.toString() + "",
                    0,
                    "",
                    position,
                    rowsBean.children[position].total_like_num,
                    mCommentList!!.indexOf(rowsBean)
                )

            }
        }
    }

    override fun setOutDelView(comment_content: View?, comment_id: String?) {
        if (comment_content != null && comment_id != null) showPopWindows(
            comment_content,
            comment_id
        )
    }

    override fun setOutLike(
        outRowsBean: BookNestDynamicListBean.RowsBean?,
        rowsBean: BookNestDynamicListBean.RowsBean?,
        position: Int
    ) {

    }

    // Only a reply-list failure is handled, by clearing isClick; other failures change nothing
    // here.
    override fun onFail(errMsg: String?, code: Int, map: MutableMap<Any?, Any?>?) {
        if (code == Environment.HTTP_RBOOKNEST_FINDREPLYLIST) {
            isClick = false
        }
    }

    // Fetches page childPage of the parent's replies, 10 per page, and sends the parent's index as
    // outPos. Nothing happens while an earlier expansion is pending or when the row is not in the
    // list.
    override fun openMoreReply(rowsBean: BookNestDynamicListBean.RowsBean?) {
        //展开更多
        if (mCommentList!!.indexOf(rowsBean) != -1 && isClick == false) {
            BookNestHttpClient.getInstance().getReplyList(
                context,
                listCompositeDisposable,
                this,
                2,
                rowsBean!!.childPage,
                10,
                rowsBean.id.toString() + "",
                mCommentList!!.indexOf(rowsBean),
                -1
            )
            isClick = true
        }

    }

    // The content is measured before showing so its size is known. The popup is centred over the
    // anchor, with its bottom at the anchor's top. For example, an anchor at x=100 with width 200
    // and a popup of width 80 gives x = 100 + 100 - 40 = 160.
    private fun showPopWindows(v: View, comment_id: String) {
        val view: View =
            LayoutInflater.from(getContext()).inflate(R.layout.main_del_pop_layout, null)
        val mPopWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        mPopWindow.setBackgroundDrawable(ColorDrawable(0))
        view.measure(0, 0)
        //获取PopWindow显示的宽高
        val width = view.measuredWidth
        val height = view.measuredHeight
        val location = IntArray(2)
        //获得当前view再屏幕中的绝对位置
        v.getLocationOnScreen(location)
        mPopWindow.showAtLocation(
            v, Gravity.NO_GRAVITY, location[0] + v.width / 2 - width / 2,
            location[1] - height
        )
        mPopWindow.update()
        val requestId = v.tag as String?
        view.findViewById<View>(R.id.imageView_delComment)
            .setOnClickListener { v ->
                showDeleteDialog(comment_id)
                mPopWindow.dismiss()
            }
    }

    // Created once. Its text and listener are set only on first creation, so the listener reads
    // deleteCommentId at click time.
    private var deleteDialog: DoubleSelectDialog? = null
    // The comment the reused dialog deletes, set anew each time it is shown.
    private var deleteCommentId = ""
    private fun showDeleteDialog(comment_id: String) {
        deleteCommentId = comment_id
        if (deleteDialog == null) {
            deleteDialog = DoubleSelectDialog(mContext)
            deleteDialog?.setDialogContent("确定删除评论？")
            deleteDialog?.setDialogLeft("确定")
            deleteDialog?.setDialogRight("取消")
            deleteDialog?.setDialogListener(object : DoubleSelectDialog.DialogListener {

                // The left button confirms. The delete reply later reloads the list from page 1 in
                // onSuccessful.
                override fun left() {
                    BookNestHttpClient.getInstance().deleteComment(
                        context,
                        listCompositeDisposable,
                        this@ListenBookNestFragment,
                        deleteCommentId
                    )
                    deleteDialog?.dismiss()
                }

                override fun right() {
                    deleteDialog?.dismiss()
                }
            })
        }
        deleteDialog?.show()
    }

    /**
     * 发表评论，外层点击
     */
    fun sendMyComment() {
        // Called from the outer screen. No row is given, so after the login check the input opens
        // for a new top-level comment.
        setLoginClick(3, mLoginUser_id)
    }


    // Implemented by whoever shows the total, which it receives on each list reply.
    interface CallBack {
        fun setTotalCount(count: Int)
    }

    fun setCallback(callback: ListenBookNestFragment.CallBack?) {
        this.callback = callback
    }

    // An explicitly set callback comes first. Otherwise the context is used and cached if it
    // implements CallBack, else null is returned.
    fun getCallback(): ListenBookNestFragment.CallBack? {
        if (callback is ListenBookNestFragment.CallBack) {
            return callback
        } else if (context is ListenBookNestFragment.CallBack) {
            callback = context as ListenBookNestFragment.CallBack
            return callback
        }
        return null
    }
}
