/*
 * A bottom sheet that lists the comments on one paragraph of a chapter and lets the user page
 * through them, reply, like and delete. The arguments bundle supplies the book, content and
 * paragraph identifiers. initView wires the binding, adapter and listeners, and loadData starts
 * the first refresh. Clicks and long presses on top-level and child rows are passed to
 * ParagraphCommentViewModel together with a callback. Because the adapter shows
 * viewModel.commentList directly, each callback ends by refreshing the adapter. Replying and
 * deleting open separate bottom dialogs whose callbacks call back into the view model, and
 * replying first checks that the user is logged in.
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

/**
 * The fragment is its own listener for adapter child clicks, child long clicks, pull-to-refresh
 * and load-more.
 */
class ParagraphCommentDialogFragment : ShadowDialogFragment<ReadingParagraphCommentDialogBinding>(),
    OnItemChildClickListener, OnRefreshLoadMoreListener, OnItemChildLongClickListener {

    /**
     * Provided by Koin. Its commentList is the same list the adapter displays, so any change the
     * view model makes appears only after notifyDataSetChanged.
     */
    private val viewModel: ParagraphCommentViewModel by viewModel()
    override val layoutId: Int
        get() = R.layout.reading_paragraph_comment_dialog

    /**
     * These values are read from the arguments on first access and fall back to an empty string or
     * 0 when arguments are missing. An empty mBookId silently disables likes and child-reply
     * loading.
     */
    private val mBookId: String by lazy { //书籍id
        arguments?.getString("bookId") ?: ""
    }

    private val mContentId: String by lazy { //内容ID
        arguments?.getString("content_id") ?: ""
    }

    private val mParagraphIndex: Int by lazy { //段落index
        arguments?.getInt("paragraph_index") ?: 0
    }

    private val mParagraph: String by lazy { //段落
        arguments?.getString("paragraph") ?: ""
    }

    /**
     * Used only to seed viewModel.commentCount in initView.
     */
    private val mTotal: Int by lazy { //段落评论数
        arguments?.getInt("totalNum") ?: 0
    }

    private val mChapterIndex: Int by lazy { //章节index
        arguments?.getInt("chapter_index") ?: 0
    }

    private val mFromPage: String by lazy { //来源
        arguments?.getString("from_page") ?: ""
    }

    private var adapter: CommentQuickAdapter? = null

    /**
     * Created on the first tap on the comment box and then reused, with its ids refilled on every
     * tap.
     */
    private var requestBean: BookDuanReviewRequestBean? = null

    //对外父级处于第几条
    var addCommentOutPos = 0

    /**
     * Both positions are set to -1 before a top-level comment is written.
     */
    var addCommentInPos = 0

    private var pendingContent: String? = null

    /**
     * Blocks a second "load more replies" request while one is pending. It is set when the request
     * starts and cleared in its callback.
     */
    var isReplying = false

    override val animStyle: Int?//底部弹出的动画
        get() = R.style.dialogBottomScaleAnim

    //dialog位于底部
    override val gravity: Int
        get() = Gravity.BOTTOM

    //dialog高度 = 屏幕高度的65%
    // For example, a 2000 px screen gives a 1300 px dialog.
    override var dialogHeight: Int = (AppTool.getScreenHeight() * 0.65f).toInt()

    override fun initView() {
        bindingView.lifecycleOwner = this
        bindingView.presenter = this
        bindingView.viewModel = viewModel
        // The count is seeded before observing so that the observer formats the title from the
        // argument total straight away. If context is gone, the format string falls back to empty.
        viewModel.commentCount.value = mTotal
        viewModel.commentCount.observe(this) {
            bindingView.commentCountTitle.text = String.format(
                context?.resources?.getString(R.string.reader_paragraph_comment_text) ?: "",
                viewModel.commentCount.value
            )
        }
        bindingView.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        adapter = CommentQuickAdapter(R.layout.comment_out_item, viewModel.commentList)
        bindingView.recycleViewCommentList.adapter = adapter
        // Child views must be registered here, or the adapter will not dispatch clicks on them to
        // onItemChildClick.
        adapter?.addChildClickViewIds(
            R.id.circleImageView_userHead,
            R.id.view_longClick,
            R.id.textView_likeNum,
            R.id.textView_commentReply,
            R.id.textView_commentContent
        )
        adapter?.setOnItemChildClickListener(this)
        // The content text and view_longClick are registered for both tap (reply) and long press
        // (delete).
        adapter?.addChildLongClickViewIds(R.id.textView_commentContent, R.id.view_longClick)
        adapter?.setOnItemChildLongClickListener(this)
        setReplyItemClick()
    }

    //子评论的点击事件
    fun setReplyItemClick() {
        adapter?.apply {
            onUserHeadClick = { _ ->
            }
            // A child reply uses the child's id as parentId but the parent's index in commentList
            // as position. For example, replying to child 0 of parent 3 passes (childName,
            // childId, 3).
            onContentClick = { bean, pos ->
                if (UserUtils.isLogin()) {
                    val username = bean?.children?.get(pos)?.userInfo?.userName
                    val parentId = bean?.children?.get(pos)?.id
                    showReplyDialog(username, parentId, viewModel.commentList.indexOf(bean))
                } else {
                    startFlashOrSimpleLogin()
                }
            }
            // An already-liked child returns early. Otherwise the like is sent only if the parent
            // is still in the list, passing the parent index and the child pos.
            onLikeClick = onLikeClick@{ bean, pos ->
                if (bean?.children?.get(pos)?.isLike == 1) {
                    return@onLikeClick
                }
                if (viewModel.commentList.indexOf(bean) != -1) {
                    if (!TextUtils.isEmpty(mBookId)) {
                        viewModel.likeComment(
                            bean?.children?.get(pos)?.id,
                            viewModel.commentList.indexOf(bean),
                            pos, bean?.children?.get(pos)?.totalLikeNum ?: 0
                        ) { success ->
                            if (success) {
                                ToastUtils.showShort(getString(R.string.like_success_text))
                            }
                            // The adapter refreshes whether or not the like succeeded.
                            adapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
            onOpenReplyClick = { bean ->
                if (bean != null) {
                    // indexOf returns -1 when the parent has left the list, and then nothing is
                    // loaded.
                    if (viewModel.commentList.indexOf(bean) != -1 && !isReplying) {
                        if (!TextUtils.isEmpty(mBookId)) {
                            viewModel.loadChildComments(
                                bean.childPage, bean.id, viewModel.commentList.indexOf(bean)
                            ) { success ->
                                isReplying = false
                                adapter?.notifyDataSetChanged()
                            }
                        }
                        isReplying = true
                    }
                }
            }
            // parentPos and childPos are passed through so the view model can remove the child
            // from the right parent.
            onChildLongClick = { commentId, _, childPos, parentPos ->
                showDeleteDialog(commentId, parentPos, childPos)
            }
        }
    }

    /**
     * isCache is ignored, so this always performs a fresh refresh.
     */
    override fun loadData(isCache: Boolean) {
        setRefreshData()
    }

    fun setRefreshData() {
        viewModel.refreshCommentList(mBookId, mContentId, mParagraphIndex, 1) {
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Reached through the binding's presenter. AppTool.singleClick wraps the handling so rapid
     * repeat taps are filtered.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        v?.let {
            AppTool.singleClick(v) {
                when (v.id) {
                    R.id.relativeLayout_commentView -> { //弹起评论弹框
                        pendingContent = ""
                        requestBean = requestBean ?: BookDuanReviewRequestBean()
                        requestBean?.bookId = mBookId
                        requestBean?.contentId = mContentId
                        requestBean?.paragraph = mParagraph
                        requestBean?.paragraphIndex = mParagraphIndex.toString()
                        if (UserUtils.isLogin()) {
                            // Position -1 and parentId "0" mark a new top-level comment. After a
                            // successful publish, showReplyDialog scrolls the list to the top.
                            addCommentOutPos = -1
                            addCommentInPos = -1
                            showReplyDialog("", "0", -1)
                        } else {
                            startFlashOrSimpleLogin()
                        }
                    }
                }
            }
        }
    }


    //外部点赞和长按点击事件
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        if (view.id == R.id.circleImageView_userHead) {
            val userId = viewModel.commentList[position]?.userInfo?.userId
            if (userId?.length ?: 0 > 0) {
            }
        } else if (view.id == R.id.view_longClick || view.id == R.id.textView_commentReply || view.id == R.id.textView_commentContent) {
            if (UserUtils.isLogin()) {
                showReplyDialog(
                    viewModel.commentList[position]?.userInfo?.userName,
                    viewModel.commentList[position]?.id,
                    position
                )
            } else {
                startFlashOrSimpleLogin()
            }
        } else if (view.id == R.id.textView_likeNum) {
            (adapter.getViewByPosition(position, R.id.periscopeLayout_likeIcon) as PeriscopeLayout?)?.addHeart()
            if (!TextUtils.isEmpty(mBookId)) {
                // -1 as the child index marks an outer comment. Unlike the child path, this path
                // refreshes the adapter only on success.
                if (viewModel.commentList[position]?.isLike != 1) {
                    viewModel.likeComment(
                        viewModel.commentList[position]?.id,
                        position, -1, viewModel.commentList[position]?.totalLikeNum ?: 0
                    ) { success ->
                        if (success) {
                            ToastUtils.showShort(getString(R.string.like_success_text))
                            this.adapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    //外部删除
    override fun onItemChildLongClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ): Boolean {
        // Only the logged-in user's own top-level comments offer deletion.
        if (UserUtils.getUserId() == viewModel.commentList[position]?.userId) {
            showDeleteDialog(viewModel.commentList[position]?.id, position, -1)
            return true
        }
        // Any other long press is left unconsumed.
        return false
    }

    /**
     * childPosition is -1 for a top-level comment. Nothing happens if the fragment has no
     * activity.
     */
    private fun showDeleteDialog(commentId: String?, position: Int, childPosition: Int) {
        activity?.supportFragmentManager?.let {
            val dialogFragment = CommentDelBottomDialogFragment()
            dialogFragment.onDeleteAction = {
                viewModel.deleteComment(commentId, 2, position, childPosition) { _ ->
                    adapter?.notifyDataSetChanged()
                }
            }
            dialogFragment.show(it, "CommentDelBottomDialogFragment")
        }
    }


    private var placeholder: String = ""

    //弹起评论弹框
    private fun showReplyDialog(name: String?, parentId: String?, position: Int) {
        activity?.supportFragmentManager?.let { it ->
            val dialogFragment = CommentReplyBottomDialogFragment()
            val bundle = Bundle()
            bundle.putString("commentName", name)
            dialogFragment.arguments = bundle
            dialogFragment.onPublish = {
                viewModel.addComment(
                    it, mBookId, mContentId, parentId,
                    mParagraphIndex, name, position
                ) { success ->
                    if (success) {
                        // Only a new top-level comment (position -1) scrolls the list to the top.
                        if (position == -1) {
                            bindingView.recycleViewCommentList.smoothScrollToPosition(0)
                        }
                    }
                    adapter?.notifyDataSetChanged()
                }
            }
            dialogFragment.show(it, "CommentReplyBottomDialogFragment")
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The footer is closed first, so the spinner does not wait for the request.
        bindingView.smartRefreshLayout.closeHeaderOrFooter()
        if (viewModel.hasMore.get()) {
            viewModel.loadMoreCommentList(
                mBookId, mContentId, mParagraphIndex, 1
            ) { success ->
                adapter?.notifyDataSetChanged()
            }
        } else {
            // With no more pages, the footer is switched to its no-more-data state.
            bindingView.smartRefreshLayout.finishLoadMore().refreshFooter?.setNoMoreData(true)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        setRefreshData()
        // The header is closed right after the request starts; the list updates later through the
        // callback.
        bindingView.smartRefreshLayout.closeHeaderOrFooter()
    }

    protected fun startFlashOrSimpleLogin() {
        // requireContext throws if the fragment is no longer attached.
        com.tellefen.common.flash.startFlashOrSimpleLogin(requireContext())
    }
}
