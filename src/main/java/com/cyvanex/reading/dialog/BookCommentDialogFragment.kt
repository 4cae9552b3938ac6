/*
 * Shows a bottom-sheet dialog listing comments on one book paragraph, with paging, replies, likes,
 * nested reply expansion and deletion. Book, content and paragraph identifiers come lazily from
 * the fragment arguments, and the comments themselves live in ParagraphCommentViewModel. The
 * CommentQuickAdapter is given viewModel.commentList, and every ViewModel callback ends with
 * notifyDataSetChanged so the rows redraw after the list changes. Positions are passed as outer
 * index plus inner index, where -1 marks a top-level comment rather than a reply. Writing,
 * replying and liking require login; otherwise the login flow is started instead.
 */
package com.cyvanex.reading.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener
import com.tellefen.common.network.libraries.request.BookDuanReviewRequestBean
import com.tellefen.common.utils.ToastUtils
import com.tellefen.common.view.PeriscopeLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.cyvanex.config.fragment.ShadowDialogFragment
import com.cyvanex.config.tool.AppTool
import com.cyvanex.config.tool.UserUtils
import com.cyvanex.reading.R
import com.cyvanex.reading.adapter.CommentQuickAdapter
import com.cyvanex.reading.databinding.ReadingParagraphCommentDialogBinding
import com.cyvanex.reading.viewmodel.ParagraphCommentViewModel
import org.koin.android.viewmodel.ext.android.viewModel

class BookCommentDialogFragment : ShadowDialogFragment<ReadingParagraphCommentDialogBinding>(),
    OnItemChildClickListener, OnRefreshLoadMoreListener,
    OnItemChildLongClickListener {

    private val viewModel: ParagraphCommentViewModel by viewModel()
    /**
     * Each argument is read once, on first access; a missing Bundle yields "" for strings and 0
     * for ints, so later requests go out with empty identifiers rather than failing.
     */
    val mBookId by lazy { arguments?.getString("bookId") ?: "" }
    private val contentIdLazy by lazy { arguments?.getString("content_id") ?: "" }
    private val paragraphIndexLazy by lazy { arguments?.getInt("paragraph_index") ?: 0 }
    private val paragraphLazy by lazy { arguments?.getString("paragraph") ?: "" }
    val mTotal by lazy { arguments?.getInt("totalNum") ?: 0 }
    private val chapterIndexLazy by lazy { arguments?.getInt("chapter_index") ?: 0 }
    private val fromPageLazy by lazy { arguments?.getString("from_page") ?: "" }


    private var redid = ""
    var addCommentOutPos = 0
    var addCommentInPos = 0
    /**
     * Guards nested-reply loading: set after a loadChildComments request starts and cleared in its
     * callback, so taps in between are ignored.
     */
    var isReplyClick = false
    /**
     * Created on the first book-comment tap and reused afterwards, with its fields overwritten
     * from the current arguments each time.
     */
    private var reviewRequest: BookDuanReviewRequestBean? = null
    private var draftText: String? = null

    override val layoutId: Int get() = R.layout.reading_paragraph_comment_dialog
    override val gravity: Int get() = Gravity.BOTTOM
    /**
     * Fixed at 65% of the screen height, e.g. a 2000 px screen gives 1300 px.
     */
    override var dialogHeight: Int = (AppTool.getScreenHeight() * 0.65f).toInt()
    override val animStyle: Int? get() = R.style.dialogBottomScaleAnim

    override fun initView() {
        bindingView.lifecycleOwner = this
        bindingView.presenter = this@BookCommentDialogFragment
        bindingView.viewModel = viewModel

        // 1. 设置初始总数
        viewModel.commentCount.value = mTotal

        // 2. 核心：监听数据更新，确保标题有值
        viewModel.commentCount.observe(this) {
            // The count is formatted into the localized title string; if the context is gone the
            // format string is empty and the title becomes blank.
            bindingView.commentCountTitle.text = String.format(
                context?.resources?.getString(R.string.reader_book_comment_text) ?: "",
                viewModel.commentCount.value
            )
        }

        // 3. 其他初始化
        bindingView.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        // The adapter must exist before setReplyItemClick runs, because that method only assigns
        // callbacks through adapter?.
        adapter = CommentQuickAdapter(R.layout.comment_out_item, viewModel.commentList)
        bindingView.recycleViewCommentList.adapter = adapter

        adapter?.addChildClickViewIds(
            R.id.circleImageView_userHead,
            R.id.view_longClick,
            R.id.textView_likeNum,
            R.id.textView_commentReply,
            R.id.textView_commentContent
        )
        adapter?.setOnItemChildClickListener(this)
        // Content text and the long-click area receive both click and long click, so a tap replies
        // and a long press may delete.
        adapter?.addChildLongClickViewIds(R.id.textView_commentContent, R.id.view_longClick)
        adapter?.setOnItemChildLongClickListener(this)


        setReplyItemClick()
    }

    /**
     * isRefresh is ignored; every load reloads the list from the start.
     */
    override fun loadData(isRefresh: Boolean) {
        setRefreshData()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v == null) return
        AppTool.singleClick(v) {
            when (v.id) {


                R.id.relativeLayout_commentView -> {
                    //评论书籍
                    draftText = ""

                    if (reviewRequest == null) {
                        reviewRequest = BookDuanReviewRequestBean()
                    }

                    reviewRequest?.bookId=mBookId
                    reviewRequest?.contentId=contentIdLazy
                    reviewRequest?.paragraph=paragraphLazy
                    reviewRequest?.paragraphIndex=paragraphIndexLazy.toString()

                    //  跳转回复书籍
                    if (UserUtils.isLogin()) {
                        addCommentOutPos = -1
                        addCommentInPos = -1
                        // Parent id "0" with position -1 makes this a top-level comment on the
                        // paragraph; position -1 also triggers the scroll to the top after a
                        // successful post.
                        showReplyDialog("", "0", -1)
                    } else {
                        startFlashOrSimpleLogin()
                    }


                }
            }
        }
    }

    var adapter: CommentQuickAdapter? = null

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.circleImageView_userHead -> {
                val userId = viewModel.commentList[position]?.userInfo?.userId
                if (!userId.isNullOrEmpty()) {
                }
            }

            R.id.view_longClick, R.id.textView_commentReply, R.id.textView_commentContent -> {

                //回复评论

                if (UserUtils.isLogin()) {
                    // The reply targets the tapped top-level comment, passing its author name for
                    // the reply dialog and its list index as the position.
                    showReplyDialog(viewModel.commentList[position]?.userInfo?.userName, viewModel.commentList[position]?.id, position)
                } else {
                    startFlashOrSimpleLogin()
                }

            }

            R.id.textView_likeNum -> {

                //点赞评论
                val periscopeLayout: PeriscopeLayout? = adapter.getViewByPosition(position, R.id.periscopeLayout_likeIcon) as PeriscopeLayout?
                periscopeLayout?.addHeart()

                // No request without a book id or when isLike is already 1, so a comment cannot be
                // liked twice from here.
                if (TextUtils.isEmpty(mBookId) || (viewModel.commentList[position]?.isLike == 1)) return
                // Child index -1 marks a top-level like; the current like total is passed along,
                // defaulting to 0 when absent.
                viewModel.likeComment(viewModel.commentList[position]?.id,position,-1,viewModel.commentList[position]?.totalLikeNum?:0) {
                        if (it){
                            ToastUtils.showShort(getString(R.string.like_success_text))
                            this@BookCommentDialogFragment.adapter?.notifyDataSetChanged()
                        }
                }
            }
        }
    }

    override fun onItemChildLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {

        // 本人删除自己评论
        val localUserid = UserUtils.getUserId()
        // Only the author may delete: the logged-in user id must equal the comment's userId.
        // Returning true consumes the long press; false leaves it unconsumed.
        if (localUserid == viewModel.commentList[position]?.userId) {

            showDeleteDialog(viewModel.commentList[position]?.id, position, -1)
            return true
        }

        return false
    }

    @SuppressLint("RestrictedApi")
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The header or footer is closed first so the indicator does not stay visible while the
        // request runs.
        bindingView.smartRefreshLayout.closeHeaderOrFooter()
        if (viewModel.hasMore.get()) {
            viewModel.loadMoreCommentList(mBookId, contentIdLazy, paragraphIndexLazy,1) {
                adapter?.notifyDataSetChanged()
            }
        } else {
            //显示没有更多数据
            bindingView.smartRefreshLayout.finishLoadMore().refreshFooter?.setNoMoreData(true)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        setRefreshData()
        bindingView.smartRefreshLayout.closeHeaderOrFooter()
    }

    fun setRefreshData() {
        viewModel.refreshCommentList(mBookId, contentIdLazy, paragraphIndexLazy,1) {
            adapter?.notifyDataSetChanged()
        }
    }

    fun startFlashOrSimpleLogin() {
        com.tellefen.common.flash.startFlashOrSimpleLogin(requireContext())
    }

    /**
     * Opens the reply dialog, passing commentName as its argument; the actual posting runs in
     * onPublish through the ViewModel, using this fragment's identifiers.
     */
    fun showReplyDialog(commentName: String?, commentId: String?, position: Int) {
        activity?.supportFragmentManager?.let { fm ->
            CommentReplyBottomDialogFragment().apply {
                arguments = Bundle().apply { putString("commentName", commentName) }
                onPublish = { inputContent ->
                    this@BookCommentDialogFragment.viewModel.addComment(
                        content = inputContent,
                        bookId = mBookId,
                        contentId = contentIdLazy,
                        parentId = commentId,
                        paragraphIndex = paragraphIndexLazy,
                        name = commentName,
                        position = position,
                        onResult = {
                            if (it) {
                                // Only a successful top-level post scrolls to the first row; the
                                // list is redrawn whether or not the post succeeded.
                                if (position == -1) {
                                    // 滚动到第一项
                                    this@BookCommentDialogFragment.bindingView.recycleViewCommentList.smoothScrollToPosition(0)
                                }
                            }
                            this@BookCommentDialogFragment.adapter?.notifyDataSetChanged()
                        }
                    )
                }
            }.show(fm, "CommentReplyBottomDialogFragment")
        }
    }

    fun setReplyItemClick() {
        // 点击头像不做处理
        adapter?.onUserHeadClick = { }

        adapter?.onContentClick = { parentItem, position ->
            if (UserUtils.isLogin()) {
                // Replying to a nested reply uses the child's name and id, but the outer position
                // is the parent's index in commentList.
                showReplyDialog(parentItem?.children?.get(position)?.userInfo?.userName, parentItem?.children?.get(position)?.id, viewModel.commentList.indexOf(parentItem))
            } else {
                startFlashOrSimpleLogin()
            }
        }

        adapter?.onLikeClick = onLikeClick@{ item, childIndex -> //// 点赞
            if (item?.children?.get(childIndex)?.isLike == 1) return@onLikeClick
            // The parent must still be in commentList, since its index is the outer position the
            // like request updates.
            if (viewModel.commentList.indexOf(item) != -1 && !TextUtils.isEmpty(mBookId)) {
                viewModel.likeComment(item?.children?.get(childIndex)?.id,viewModel.commentList.indexOf(item),childIndex,item?.children?.get(childIndex)?.totalLikeNum?:0)  {
                    if (it) {
                        ToastUtils.showShort(getString(R.string.like_success_text))
                        adapter?.notifyDataSetChanged()
                    }
                }
            }

        }

        // Loads the next page of replies for a top-level comment, using item.childPage to pick the
        // page and its list index as the outer position.
        adapter?.onOpenReplyClick = onOpenReplyClick@{ item -> //// 展开回复列表

            if (item != null && viewModel.commentList.indexOf(item) != -1) {

                if (isReplyClick)return@onOpenReplyClick

                if (!TextUtils.isEmpty(mBookId)) {
                    viewModel.loadChildComments(
                        item.childPage,
                        item.id,
                        viewModel.commentList.indexOf(item)
                    ) {
                        isReplyClick = false
                        adapter?.notifyDataSetChanged()
                    }
                }
                // Set after the request call, so a second tap is ignored until the callback clears
                // the flag.
                isReplyClick=true
            }
        }

        // A nested reply's long press goes straight to deletion, passing the outer and inner
        // indexes in that order.
        adapter?.onChildLongClick = { childId, out, inIndex, outIndex ->

            showDeleteDialog(childId, outIndex, inIndex)
        }

    }

    /**
     * Confirms through a bottom dialog before deleting; childPosition -1 means the top-level
     * comment at position, otherwise the reply at that inner index.
     */
    fun showDeleteDialog(commentId: String?, position: Int, childPosition: Int) {
        activity?.supportFragmentManager?.let { fm ->
            CommentDelBottomDialogFragment().apply {
                onDeleteAction = {
                    this@BookCommentDialogFragment.viewModel.deleteComment(commentId, 2, position,childPosition) {
                        this@BookCommentDialogFragment.adapter?.notifyDataSetChanged()
                    }
                }
            }
                .show(fm, "CommentDelBottomDialogFragment")
        }
    }

}
