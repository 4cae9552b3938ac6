/*
 * Shows a paged list of comments for one book, with replies nested under each comment, and lets
 * the user like, reply to and delete comments and load more replies. The bookId argument drives
 * everything: loadData, onRefresh and onLoadMore all read the getCommentList getter, whose
 * callback stores the page counts and feeds rows to the adapter. Click callbacks save list
 * positions in the m* fields before calling the view model, so the result callbacks can patch
 * mCommentList in place and push it back with setList. setTotalView keeps the empty view and the
 * count listener in step with totalCount.
 */
package com.tellefen.home.reader

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.tellefen.common.comment.BookCommentBottomDialog
import com.tellefen.common.comment.BookCommentDelBottomDialog
import com.cyvanex.tellefen.ui.bookstore.dialog.BookReplyCommentBottomDialog
import com.tellefen.common.comment.DynamicCommentQuickAdapter
import com.tellefen.common.flash.startFlashOrSimpleLogin
import com.tellefen.common.utils.ToastUtils
import com.tellefen.common.utils.report.UMStatisticsReportUtils
import com.tellefen.common.view.PeriscopeLayout
import com.tellefen.home.R
import com.tellefen.home.databinding.BookCommentBaseFragmentListBinding
import com.tellefen.home.viewmodel.BookDetailsCommentViewModel
import com.tellefen.model.dynamic.DynamicCommentBean
import com.tellefen.model.dynamic.DynamicReplyBean
import com.tellefen.model.home.MainListDataBean
import com.tellefen.model.user.UserInfoBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.cyvanex.config.fragment.BaseBindingFragment
import com.cyvanex.config.global.bean.AccountBean
import com.cyvanex.config.tool.UserUtils
import com.cyvanex.config.tool.manager.MMKVUserManager

import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Also serves as the refresh layout's listener, so pull-to-refresh and load-more call onRefresh
 * and onLoadMore below.
 */
class BookDetailsCommentFragment : BaseBindingFragment<BookCommentBaseFragmentListBinding>(),
    OnRefreshLoadMoreListener {
    override fun getLayoutId(): Int {
        return R.layout.book_comment_base_fragment_list
    }


    /**
     * Both strings and action come from the fragment arguments in loadData; only bookId is used by
     * requests, and a null or empty bookId turns off loading, liking, replying and more-reply
     * requests.
     */
    private var bookId: String ?= null
    private var commentId: String ?= null
    private var action: Int = 0

    private var commentAdapter: DynamicCommentQuickAdapter?= null
    /**
     * Mirrors the adapter's data after each page load, so positions from adapter callbacks index
     * straight into it.
     */
    var mCommentList: MutableList<DynamicCommentBean> = mutableListOf()
    var mCommentName: String = ""
    /**
     * The fields from here to mLikeNum hold the target of a delete or like between the click and
     * the result callback; they hold only one pending action of each kind at a time.
     */
    var mDelCommentId: Int = 0
    var mCommentPos: Int = 0
    var mLikeOutPos: Int = 0
    var mLikeInPos: Int = 0
    /**
     * mInDelPos is a reply index inside the comment at mOutDelPos, or -1 when the whole comment is
     * meant.
     */
    var mOutDelPos: Int = 0
    var mInDelPos: Int = 0
    var mLikeNum: Int = 0

    private var addCommentInPos: Int = 0
    /**
     * Set by submitComment; -1 means a new top-level comment, otherwise the index of the comment
     * that gets the new reply.
     */
    var addCommentOutPos: Int = 0

    /**
     * currentPage is 1-based and is overwritten from each page response; totalPages bounds
     * load-more requests.
     */
    private var currentPage:Int = 1
    private var totalPages:Int = 0
    private var totalCount:Int = 0
    /**
     * Receives totalCount as text each time setTotalView runs.
     */
    private var totalCountListener: ((String) -> Unit)?= null

    // 请求中，禁止重复请求
    private var isRequesting: Boolean = false


    /**
     * Injected through Koin; all network calls below go through it and report back via an
     * (isError, errorCode, result) callback.
     */
    private val viewModel: BookDetailsCommentViewModel by viewModel()


    /**
     * Built lazily on first show, so mContext is only read once the fragment is attached.
     */
    private val bookCommentDelBottomDialog: BookCommentDelBottomDialog by lazy {
        BookCommentDelBottomDialog(mContext, object : BookCommentDelBottomDialog.MyMessageItemClickView {
            override fun messageItemClick() {
                // The dialog carries no data of its own; it deletes whatever mDelCommentId,
                // mOutDelPos and mInDelPos were set to by the last long click or delete-view tap.
                viewModel.deleteComment(mDelCommentId.toString(),2){ isError, errorCode, result ->
                    if (isError) {
                        showCommentResult(errorCode, result as String)
                    } else {
                        finishLoading()
                        ToastUtils.showShort(getString(R.string.delete_comment_success))
                        // Nothing is removed locally when the count is already zero.
                        if (totalCount > 0){
                            if (mCommentList.size > 0 && mOutDelPos >= 0 && mOutDelPos < mCommentList.size){
                                val anyList = mCommentList[mOutDelPos].children
                                // An index of -1, a missing reply list, or an index outside that
                                // list all fall back to removing the whole top-level comment.
                                // Example: mOutDelPos 2, mInDelPos -1 removes comment 2 and drops
                                // totalCount from 8 to 7; mInDelPos 1 with three replies removes
                                // only reply 1 and leaves totalCount at 8.
                                if (mInDelPos == -1 || anyList == null || mInDelPos < 0 || mInDelPos >= anyList.size){
                                    mCommentList.removeAt(mOutDelPos)
                                    totalCount -= 1
                                }else{
                                    anyList.removeAt(mInDelPos)
                                }
                            }
                            commentAdapter?.setList(mCommentList)
                            setTotalView()
                        }
                    }
                }
            }
        })
    }


    /**
     * Reply input sheet; its send callback passes its four values through to submitComment in the
     * same order.
     */
    private val replyBottomDialog: BookReplyCommentBottomDialog by lazy {
        BookReplyCommentBottomDialog(mContext, object : BookCommentBottomDialog.PublishCommentView{
            override fun sendComment(
                type: String,
                outPos: Int,
                inPos: Int,
                content: String?
            ) {
                submitComment(type,outPos,inPos,content ?: "")
            }

        })

    }

    /**
     * The adapter starts with no data; rows arrive through setAdapterData once the first page
     * loads.
     */
    @SuppressLint("RestrictedApi")
    override fun initView() {
        bindingView.viewModel = viewModel
        bindingView.presenter = this
        bindingView.lifecycleOwner = this


        // 评论列表 适配器初始化并且设置了点击事件
        commentAdapter = DynamicCommentQuickAdapter(R.layout.comment_out_item,null,object :DynamicCommentQuickAdapter.CommentReplyView{
            override fun openMoreReply(commentBean: DynamicCommentBean?) {
                // The bean must still be in the current list, since a refresh may have replaced it
                // after the item was drawn.
                if (commentBean != null && mCommentList.indexOf(commentBean) != -1){
                    if (!isRequesting){
                        if (!bookId.isNullOrEmpty()){
                            // This stays set until the request ends, so further "more replies"
                            // taps are ignored while it is set.
                            isRequesting = true
                            mCommentPos = mCommentList.indexOf(commentBean)
                            // Asks for the reply page stored in commentBean.childPage; on success
                            // the rows are appended and childPage moves on by one, so the next tap
                            // fetches the following page.
                            viewModel.loadMoreReply(commentBean.id.toString(),mCommentList.indexOf(commentBean),
                                -1,commentBean.childPage){ isError, errorCode, result ->
                                if (isError) {
                                    showCommentResult(errorCode, result as String)
                                    // The error path clears the flag itself; the success path
                                    // clears it in finishLoading.
                                    isRequesting = false
                                } else {
                                    finishLoading()
                                    val anyData = result as DynamicReplyBean
                                    // Reads by mCommentPos rather than the bean, so the rows go to
                                    // the index the tap resolved.
                                    val replyGone = mCommentList[mCommentPos].children
                                    replyGone.addAll(anyData.rows)
                                    mCommentList[mCommentPos].children = replyGone
                                    mCommentList[mCommentPos].childPage += 1
                                    // Total and isMore come from the server, so the adapter can
                                    // decide whether to keep offering more replies.
                                    mCommentList[mCommentPos].totalCommentNum = anyData.total
                                    mCommentList[mCommentPos].isMore = anyData.isMore
                                    commentAdapter?.setList(mCommentList)
                                }
                            }
                        }
                    }
                }
            }

            override fun setDelView(
                view: View,
                commentId: Int?,
                dynamicCommentBean: DynamicCommentBean?,
                replyId: Int?,
                outPos: Int
            ) {
                mOutDelPos = outPos
                // A null replyId becomes 0, which the delete callback reads as reply index 0 when
                // that comment has replies.
                mInDelPos = replyId ?: 0
                mDelCommentId = commentId ?: 0
                showDelDialog()
            }

            override fun setHeadView(userId: String?) {
                ARouter.getInstance().build("/app/userPersonalHome")
                    .withString("mUserId", userId + "")
                    .navigation()
            }

            // Likes a reply (childPos) under a top-level comment; an already liked reply (isLike
            // 1) is ignored.
            override fun setLike(data: DynamicCommentBean?, childPos: Int) {
                if (data!!.children[childPos].isLike != 1){
                    if (mCommentList.indexOf(data) != -1 && !bookId.isNullOrEmpty()){
                        if (data.children[childPos].isLike != 1){
                            mLikeOutPos = mCommentList.indexOf(data)
                            mLikeInPos = childPos
                            // The count is captured now so setLikeData can show it plus one
                            // without a reload.
                            mLikeNum = data.children[childPos].totalLikeNum
                            viewModel.likeComment(data.children[childPos].id.toString(),mCommentList.indexOf(data),
                                data.children[childPos].totalLikeNum,childPos){ isError, errorCode, result ->
                                if (isError) {
                                    showCommentResult(errorCode, result as String)
                                } else {
                                    finishLoading()
                                    setLikeData()
                                }
                            }
                        }
                    }
                }

            }

            override fun setReply(data: DynamicCommentBean?, childPos: Int) {
                if (UserUtils.isLogin()){
                    // Pre-fills the name of the reply's author, or an empty name when the reply
                    // has no user info.
                    replyBottomDialog.setCommentName(if (data!!.children[childPos].userInfo != null) data.children[childPos].userInfo!!.userName else "")
                    // Both indexes go to the dialog and come back through submitComment, which
                    // uses the reply index to pick the parent id.
                    replyBottomDialog.setPos(mCommentList.indexOf(data),childPos)
                    replyBottomDialog.show()
                }else{
                    startFlashOrSimpleLogin()
                }
            }

        })
        val list: RecyclerView = bindingView.commentList
        list.adapter = commentAdapter
        bindingView.refreshLayout.setOnRefreshLoadMoreListener(this)
    }


    /**
     * Arguments are read again on each call and the page resets to 1, so every call reloads from
     * the first page; isLoadMore is not used.
     */
    override fun loadData(isLoadMore: Boolean) {
        if (arguments != null){
            bookId = arguments?.getString("bookId")
            commentId = arguments!!.getString("commentId")
            action = arguments!!.getInt("action",0)
            currentPage = 1
            // Reading this property sends the request; see its getter.
            getCommentList
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // 防止越界请求接口
        if (currentPage < totalPages){
            currentPage += 1
            getCommentList
        }else{
            bindingView.refreshLayout.finishLoadMore()?.refreshFooter?.setNoMoreData(true)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Page 1 makes setAdapterData replace the list rather than append.
        currentPage = 1
        getCommentList
    }

    /**
     * 请求评论列表
     */
    private val getCommentList: Unit?
        get() = bookId?.let {
            // Runs only when bookId is set; otherwise the getter returns null and nothing is sent.
            viewModel.loadCommentList(it, 2, currentPage, 10, 2) { isError, errorCode, result ->
                if (isError) {
                    showCommentResult(errorCode, result as String)
                    // On a failed load-more the page number steps back so the next attempt asks
                    // for the same page; a failed first page clears the list.
                    if (currentPage > 1) {
                        currentPage -= 1
                    } else {
                        commentAdapter?.setList(null)
                    }
                    bindingView.refreshLayout.closeHeaderOrFooter()
                } else {
                    finishLoading()
                    val anyData = result as MainListDataBean<DynamicCommentBean>?
                    if (anyData != null) {
                        setAdapterData(anyData)
                    }
                }
            }
        }

    /**
     * 绑定数据到adapter
     */
    private fun setAdapterData(anyData: MainListDataBean<DynamicCommentBean>) {
        // Uses the page number from the response, so currentPage follows the server even if the
        // request was for another page.
        currentPage = anyData.current
        totalPages = anyData.pages
        totalCount = anyData.total
        setTotalView()

        if (currentPage == 1) {
            commentAdapter?.setList(anyData.rows)
        } else {
            commentAdapter?.addData(anyData.rows)
        }
        // Falls back to a new empty list when there is no adapter.
        mCommentList = commentAdapter?.data ?: mutableListOf()
        // 加入子view到适配器点击列表
        commentAdapter?.addChildClickViewIds(
            R.id.circleImageView_userHead,
            R.id.view_longClick,
            R.id.textView_likeNum,
            R.id.textView_commentReply,
            R.id.textView_commentContent
        )
        // The listeners below are set again on every page load; each call replaces the earlier
        // listener.
        commentAdapter?.addChildLongClickViewIds(R.id.view_longClick)
        // 设置点击监听事件
        commentAdapter?.setOnItemChildClickListener { adapter, view, outPos ->
            when (view.id) {
                R.id.circleImageView_userHead -> {
                    if (mCommentList[outPos].userInfo != null){
                        ARouter.getInstance()
                            .build("/app/userPersonalHome")
                            .withString("mUserId", mCommentList[outPos].userId)
                            .navigation()
                    }
                }
                R.id.textView_likeNum -> {
                    // The heart animation plays on every tap, but the like request is sent only
                    // when the comment is not yet liked.
                    val anyView = adapter.getViewByPosition(outPos,R.id.periscopeLayout_likeIcon) as PeriscopeLayout?
                    anyView?.addHeart()
                    if (!bookId.isNullOrEmpty() && mCommentList[outPos].isLike != 1) {
                        mLikeOutPos = outPos
                        // -1 tells setLikeData that a top-level comment was liked rather than a
                        // reply.
                        mLikeInPos = -1
                        mLikeNum = mCommentList[outPos].totalLikeNum
                        viewModel.likeComment(
                            "" + mCommentList[outPos].id.toString(),
                            outPos,
                            mCommentList[outPos].totalLikeNum,
                            -1
                        ) { isError, errorCode, result ->
                            if (isError) {
                                showCommentResult(errorCode, result as String)
                            } else {
                                finishLoading()
                                setLikeData()
                            }
                        }
                    }
                }
                R.id.view_longClick, R.id.textView_commentReply,R.id.textView_commentContent -> {
                    // Logs the click under the "book_detail" source before any login check.
                    UMStatisticsReportUtils.getInstance()
                        .commentClickReprot("book_detail", activity)
                    // 跳转评论输入
                    if (UserUtils.isLogin()) {
                        replyBottomDialog.setCommentName(
                            if (mCommentList[outPos].userInfo != null) mCommentList[outPos].userInfo!!.userName else "")
                        // Reply index -1 makes submitComment treat this as a reply to the
                        // top-level comment at outPos.
                        replyBottomDialog.setPos(outPos, -1)
                        replyBottomDialog.show()
                    }else{
                        startFlashOrSimpleLogin()
                    }
                }
            }
        }

        commentAdapter?.setOnItemChildLongClickListener{ adapter, view, position->
            if (view.id == R.id.view_longClick) {
                // Only the current user's own comments can be deleted. mInDelPos -1 marks the
                // whole comment. The long click is consumed only when the delete dialog is shown.
                if (UserUtils.getUserId() == mCommentList[position].userId){
                    mOutDelPos = position
                    mInDelPos = -1
                    mDelCommentId = mCommentList[position].id
                    showDelDialog()
                }
            }
            view.id == R.id.view_longClick && UserUtils.getUserId() == mCommentList[position].userId
        }
    }


    /**
     * 发送评论
     */
    private fun setDynamicComment(mContent: String, parentId: String, totalCommentNum: Int, pos: Int) {
        // The view model is given the current count and the target position along with the text;
        // the result is the created comment, which is shown without reloading the list.
        viewModel.publishComment(parentId, bookId, mContent,totalCommentNum,pos){ isError, errorCode, result ->
            if (isError) {
                showCommentResult(errorCode, result as String)
            } else {
                finishLoading()
                ToastUtils.showShort(getString(R.string.comment_success_text))
                val anyData = result as DynamicCommentBean?
                if (anyData != null) {
                    // Keeps the replied-to name on the new comment so it can be shown without a
                    // reload.
                    if (!TextUtils.isEmpty(mCommentName)) {
                        anyData.parentUserName = mCommentName
                    }
                    // The server result is filled with the local user's name, avatar and rank so
                    // it displays like a loaded comment.
                    setUserInfoBean(anyData)

                    // Only top-level comments change totalCount; replies go to the front of their
                    // parent's children and leave it as is.
                    if (addCommentOutPos == -1){
                        mCommentList.add(0, anyData)
                        totalCount += 1
                        bindingView.commentList.scrollTo(0,0)
                    }else{
                        // A position no longer in the list, for example after a refresh shrank it,
                        // adds nothing locally.
                        if (mCommentList.size > 0 && addCommentOutPos < mCommentList.size){
                            val anyBean = mCommentList[addCommentOutPos]
                            val anyList = anyBean.children
                            if (anyList != null){
                                anyList.add(0,anyData)
                            }else{
                                anyBean.children = arrayListOf()
                                anyBean.children.add(0,anyData)
                            }
                        }
                    }
                    commentAdapter?.setList(mCommentList)
                    setTotalView()
                }
            }
        }
    }

    /**
     * 处理评论点赞
     */
    private fun setLikeData() {
        ToastUtils.showShort(getString(R.string.like_success_text))
        // Example: mLikeNum 4 on reply 1 of comment 0 sets that reply to liked with 5 likes.
        val outPos = mLikeOutPos
        if (outPos >= 0 && outPos < mCommentList.size) {
            // Reply index -1, or a comment with no reply list, updates the top-level comment
            // instead.
            if (mLikeInPos != -1 && mCommentList[outPos].children != null) {
                mCommentList[outPos].children[mLikeInPos].isLike = 1
                mCommentList[outPos].children[mLikeInPos].totalLikeNum = mLikeNum + 1
            }else{
                mCommentList[outPos].isLike = 1
                mCommentList[outPos].totalLikeNum = mLikeNum + 1
            }
            commentAdapter?.setList(mCommentList)
        }
    }


    /**
     * 刷新总评论数
     */
    private fun setTotalView(){
        // Zero shows the empty view with a hint and the user's avatar; any other count hides it.
        if (totalCount == 0){
            bindingView.emptyView.setNoDataTextResTip(getString(R.string.make_complaints_hint_text),
                AccountBean.userAvatar?:"")
        }else{
            bindingView.emptyView.hide()
        }
        totalCountListener?.invoke(totalCount.toString())
    }



    /**
     * 填充用户信息
     */
    private fun setUserInfoBean(data: DynamicCommentBean) {
        // Marks the comment as just posted instead of using a server time.
        data.convertCreatetime = getString(R.string.just_text)
        // An empty user id is stored as "0" both on the comment and in its user info.
        data.setUserId(if (!TextUtils.isEmpty(UserUtils.getUserId())) UserUtils.getUserId() else "0")
        val userInfoBean = UserInfoBean()
        userInfoBean.userId = if (!TextUtils.isEmpty(UserUtils.getUserId())) UserUtils.getUserId() else "0"
        userInfoBean.vipRank = MMKVUserManager.getInstance().getUserVipRank()
        userInfoBean.setHeadimgurl(AccountBean.userAvatar)
        userInfoBean.setUserName(AccountBean.userNickname)
        userInfoBean.setIdentity(MMKVUserManager.getInstance().getUserIdentity())
        data.setUserInfo(userInfoBean)
    }

    private fun showDelDialog(){
        bookCommentDelBottomDialog.show()
    }

    /**
     * Shadows the imported top-level function of the same name so callers inside the fragment need
     * no context.
     */
    private fun startFlashOrSimpleLogin(){
        val context: Context = requireContext()
        startFlashOrSimpleLogin(context)
    }

    /**
     * 提示信息
     */
    private fun showCommentResult(errorCode: Int, msg: String) {
        // errorCode -1 shows the fixed sensitive-words message; any other code shows the message
        // from the server.
        if (errorCode != -1) {
            ToastUtils.showShort(msg)
        } else {
            ToastUtils.showShort(getString(R.string.main_comment_sensitive_words))
        }
    }

    /**
     * 列表接口请求结束
     */
    private fun finishLoading(){
        // 标记请求结束
        isRequesting = false
        // 隐藏刷新头部
        bindingView.refreshLayout.closeHeaderOrFooter()
    }

    /**
     * 处理发送评论内容
     */
    fun submitComment(
        mContent: String,
        outPosition: Int,
        inPosition: Int,
        commentName: String
    ) {
        // These values are stored before the request so setDynamicComment can place the result
        // when it returns.
        this.mCommentName = commentName
        addCommentOutPos = outPosition
        addCommentInPos = inPosition

        if (!bookId.isNullOrEmpty()) {
            // Three cases choose the parent id: no indexes gives a top-level comment with an empty
            // parent id and totalCount; an outer index alone replies to that comment; both indexes
            // reply to that reply, using the reply's id and its own comment count.
            if (inPosition == -1) {
                if (outPosition != -1 && mCommentList[outPosition] != null) {
                    setDynamicComment(mContent, mCommentList[outPosition].id.toString(),
                        mCommentList[outPosition].totalCommentNum,outPosition)
                } else {
                    setDynamicComment(mContent, "",totalCount,outPosition)
                }

            } else {
                if (mCommentList[outPosition] != null && mCommentList[outPosition].children != null) {
                    val parentId = mCommentList[outPosition].children[inPosition].id.toString()
                    // The reply to a reply is still placed under the outer comment, since
                    // setDynamicComment inserts into the children at addCommentOutPos.
                    setDynamicComment(mContent, parentId,
                        mCommentList[outPosition].children[inPosition].totalCommentNum,outPosition)
                }
            }
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setTotalCountListener(listener: (String) -> Unit){
        totalCountListener = listener
    }


}
