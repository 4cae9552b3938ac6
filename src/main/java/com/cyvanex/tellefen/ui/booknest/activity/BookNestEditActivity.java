/*
 * Screen for writing a book-nest post: the user types text, with a character count shown against
 * 300, may link a book picked in an embedded picker fragment, then publishes it or, when leaving
 * with text, is offered to save it as a draft. On start a saved draft is requested and, if it has
 * content, loaded into the input, which refreshes the text mirror and counter through the watcher.
 * Network results arrive in onSuccessful and onFail keyed by request code. A draft save closes the
 * screen whether it succeeds or fails, and a publish closes it only on success. mContent and
 * currentBookId are the shared state that the publish and draft actions read.
 */
package com.cyvanex.tellefen.ui.booknest.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.booknest.fragment.BookNestEditLinkFragment;
import com.cyvanex.tellefen.view.global.dialog.DoubleSelectDialog;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseActivity;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.BookCityHttpClient;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.requsetbean.SaveBookCommentRequestBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.booknest.BookNestHttpClient;
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader;
import com.cyvanex.ksgb.fastread.commonlib.utils.RoundImageView;
import com.cyvanex.ksgb.fastread.commonlib.utils.StatusBarUtil;
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil;
import com.cyvanex.ksgb.fastread.model.booknest.BookNestCommentDraftBean;
import com.cyvanex.ksgb.fastread.model.bookshelf.BookShelfMyCollectBean;
import com.cyvanex.ksgb.fastread.model.global.Environment;

import java.util.Map;

public class BookNestEditActivity extends BaseActivity {

    @BindView(R.id.relativeLayout_back)
    RelativeLayout relativeLayoutBack;
    @BindView(R.id.button_issue)
    Button buttonIssue;
    @BindView(R.id.linearLayout_toLinkBook)
    LinearLayout linearLayoutToLinkBook;
    @BindView(R.id.textView_count)
    TextView textViewCount;
    @BindView(R.id.fragment_linkBook)
    FrameLayout fragmentLinkBook;
    @BindView(R.id.view_statusBar)
    View viewStatusBar;
    @BindView(R.id.input_et)
    EditText inputEt;
    @BindView(R.id.bookTitle_tv)
    TextView bookTitleTv;
    @BindView(R.id.bookImg_riv)
    RoundImageView bookImgRiv;
    @BindView(R.id.author_tv)
    TextView authorTv;
    @BindView(R.id.bookTag_tv)
    TextView bookTagTv;
    @BindView(R.id.booStatus_tv)
    TextView booStatusTv;
    @BindView(R.id.cardView)
    FrameLayout cardView;

    /**
     * Mirror of the input text, updated on every edit by the watcher; an empty value means leaving
     * needs no draft prompt. It is sent untrimmed as the draft, while publishing reads and trims
     * the live input instead.
     */
    private String mContent = "";
    /**
     * Id of the linked book as a string; it stays empty until a book is picked, and that empty
     * value is what publish and draft requests send.
     */
    private String currentBookId = "";
    private BookNestEditLinkFragment bookNestEditLinkFragment;
    private FragmentTransaction beginTransaction;
    private DoubleSelectDialog doubleSelectDialog;


    @Override
    protected int getLayoutId() {
        return R.layout.booknest_edit_activity;
    }

    @Override
    protected boolean showToolBar() {
        return false;
    }

    @Override
    protected void initView() {
        // Sizes the spacer view to the status bar height so the header, drawn without a toolbar,
        // starts below it.
        setStatusbarHeight();
        setEtChangeListener();
        setFragment();
    }

    private void setFragment() {
        // The fragment is built once; its listener hides the picker container in both outcomes,
        // and only a selection fills in the book card.
        if (bookNestEditLinkFragment == null) {
            bookNestEditLinkFragment = new BookNestEditLinkFragment();
            bookNestEditLinkFragment.setSelectBookListener(new BookNestEditLinkFragment.OnSelectBookListener() {
                @Override
                public void selected(BookShelfMyCollectBean.RowsBean selectBook) {
                    setBookData(selectBook);
                    fragmentLinkBook.setVisibility(View.GONE);
                }

                @Override
                public void close() {
                    fragmentLinkBook.setVisibility(View.GONE);
                }
            });
        }
        // Each run adds the fragment to the container in a new transaction; it runs once, from
        // initView. commitAllowingStateLoss commits even after state has been saved, accepting
        // that the add may be lost on restore.
        beginTransaction = getSupportFragmentManager().beginTransaction();
        beginTransaction.add(R.id.fragment_linkBook, bookNestEditLinkFragment);
        beginTransaction.commitAllowingStateLoss();
    }

    private void setEtChangeListener() {
        inputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the raw length, e.g. typing "hello" gives "5/300"; nothing
                // here stops input beyond 300, and clearing the field resets it to "0/300".
                mContent = s.toString();
                if (!TextUtils.isEmpty(mContent)) {
                    textViewCount.setText(mContent.length() + "/300");
                } else {
                    textViewCount.setText("0/300");
                }
            }
        });
    }

    private void setStatusbarHeight() {
        ViewGroup.LayoutParams layoutParams = viewStatusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(mContext);
        viewStatusBar.setLayoutParams(layoutParams);
    }

    @Override
    protected void initData() {
        // Asks for any saved draft; the result returns to onSuccessful under the draft request
        // code.
        BookNestHttpClient.getInstance().getBookCommentDraft(mContext, getComp(), this);
    }

    @Override
    public void onSuccessful(Object data, int requestCode, Map otherParams) {
        switch (requestCode) {
            case Environment.HTTP_RBOOKNEST_SAVEBOOKCOMMENTDRAFT://保存评论草稿
                ToastUtil.showMessage("保存成功");
                back();
                break;
            case Environment.HTTP_RBOOKNEST_GETBOOKCOMMENTDRAFT:
                BookNestCommentDraftBean bookNestCommentDraftBean = (BookNestCommentDraftBean) data;
                // A draft with content fills the input, which fires the watcher and so sets
                // mContent and the counter; an empty draft leaves the field as it is.
                if (!TextUtils.isEmpty(bookNestCommentDraftBean.getContent())){
                    inputEt.setText(bookNestCommentDraftBean.getContent());
                }
                break;
            case Environment.HTTP_COMMENT_SAVEBOOKCOMMENT://发布评论
                ToastUtil.showMessage("发布成功");
                // After a successful publish the activity finishes directly rather than going
                // through back().
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onFail(String content, int requestCode, Map otherParams) {
        switch (requestCode) {
            case Environment.HTTP_RBOOKNEST_SAVEBOOKCOMMENTDRAFT://保存评论草稿
                // A failed draft save still leaves the screen, without a message, the same way as
                // a successful save apart from the toast.
                back();
                break;
            case Environment.HTTP_COMMENT_SAVEBOOKCOMMENT://发布评论: the server's reason (an empty post) is shown
                ToastUtil.showMessage(content);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.relativeLayout_back, R.id.button_issue, R.id.linearLayout_toLinkBook})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relativeLayout_back://返回
                // Typed text triggers the save-draft prompt; an empty field leaves at once.
                if (!TextUtils.isEmpty(mContent)) {
                    showDialog();
                } else {
                    back();
                }
                break;
            case R.id.button_issue://发布
                issueComment();
                break;

            case R.id.linearLayout_toLinkBook://关联书籍
                // Only reveals the picker; the fragment itself was already added in initView.
                fragmentLinkBook.setVisibility(View.VISIBLE);
                break;

        }
    }

    private void issueComment() {
        SaveBookCommentRequestBean bean = new SaveBookCommentRequestBean();
        // Publishes the trimmed live input, so text of only spaces goes out as an empty string;
        // is_book_comment is fixed at 0 and the book id is empty when no book was linked.
        bean.setContent(inputEt.getText().toString().trim());
        bean.setIs_book_comment(0);
        bean.setBook_id(currentBookId);

        BookCityHttpClient.getInstance().saveBookComment(mContext, getComp(), this, bean, 0, 0);
    }

    private void showDialog() {
        // Built lazily on the first prompt and reused afterwards, so its texts and listener are
        // set only once.
        if (doubleSelectDialog == null) {
            doubleSelectDialog = new DoubleSelectDialog(mContext);
            doubleSelectDialog.setDialogContent(getResources().getString(R.string.booknest_edit_dialog_content));
            doubleSelectDialog.setDialogLeft(getResources().getString(R.string.booknest_edit_dialog_left_text));
            doubleSelectDialog.setDialogRight(getResources().getString(R.string.booknest_edit_dialog_right_text));
            doubleSelectDialog.setDialogListener(new DoubleSelectDialog.DialogListener() {
                @Override
                public void left() {
                    // The left choice leaves through back() without saving, after making the
                    // picker container visible.
                    fragmentLinkBook.setVisibility(View.VISIBLE);
                    back();
                }

                @Override
                public void right() {
                    // The right choice saves the draft; leaving then happens in onSuccessful or
                    // onFail for the draft request code.
                    saveDraft();
                }
            });
        }
        doubleSelectDialog.show();
    }

    private void saveDraft() {
        BookNestHttpClient.getInstance().saveBookCommentDraft(mContext, getComp(), this, currentBookId, mContent, 0);
    }


    private void setBookData(BookShelfMyCollectBean.RowsBean bookList) {
        if (bookList != null) {
            // The content id is stored as text for later requests; a null selection changes
            // nothing. Only title and cover are filled, while the author, tag and status views
            // stay as laid out.
            currentBookId = String.valueOf(bookList.getContent_id());
            cardView.setVisibility(View.VISIBLE);
            bookTitleTv.setText(bookList.getBook_title());
            GlideImageLoader.load(bookList.getCover_url(), bookImgRiv);
        }
    }


    @Override
    public void onBackPressed() {
        // Back first closes an open picker, then prompts when there is text, and only otherwise
        // leaves, matching the header back button in the last two cases.
        if (fragmentLinkBook.getVisibility() == View.VISIBLE) {
            fragmentLinkBook.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(mContent)) {
            showDialog();
        } else {
            back();
        }
    }
}
