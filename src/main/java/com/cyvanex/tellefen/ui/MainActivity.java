/*
 * Hosts the app's main screen: four tab fragments swapped inside one container under a bottom bar,
 * with routing for push messages, banner events and launch extras, plus version-update checks that
 * download and install a new package. Tab keys serve three roles: switchTab keys into mTabArray,
 * switchFragment tags fragments, and doJump and pushJump pick tabs by them. switchFragment tracks
 * the visible fragment in currentFragment and always re-highlights the matching bar item. Reply,
 * like and notice counters persisted in MMKVUserManager feed one badge; the message handler, the
 * bookshelf's show-bottom callback and the badge click each read them in the same priority order.
 * An update runs from the version dialog through DownloadManager, a content observer for progress
 * and a completion receiver that launches the installer.
 */
package com.cyvanex.tellefen.ui;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.drawable.AnimatedStateListDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.bookcity.fragment.BookCityFragment;
import com.cyvanex.tellefen.ui.bookcity.fragment.EventBusBannerJumpBean;
import com.cyvanex.tellefen.ui.bookshelf.fragment.BookSelfFragment;
import com.cyvanex.tellefen.ui.login.activity.FlashLoginActivity;
import com.cyvanex.tellefen.ui.makemoney.TaskCompleteUtils;
import com.cyvanex.tellefen.ui.makemoney.activity.MakeMoneyMyFriendsActivity;
import com.cyvanex.tellefen.ui.makemoney.activity.MakeMoneyWalletActivity;
import com.cyvanex.tellefen.ui.makemoney.dialog.BackEvent;
import com.cyvanex.tellefen.ui.makemoney.fragment.MakeMoneyFragment;
import com.cyvanex.tellefen.ui.reader.AudioBookPlayUtils;
import com.cyvanex.tellefen.ui.reader.ListenPlayAiMini;
import com.cyvanex.tellefen.ui.reader.ListenPlayMini;
import com.cyvanex.tellefen.ui.reader.ReadCommentOnTheDetails;
import com.cyvanex.tellefen.ui.reader.event.PlayerMiniShowHideEvent;
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity;
import com.cyvanex.config.tool.DisplayUtils;
import com.cyvanex.tellefen.ui.readercore.basemvp.utils.Utils;
import com.cyvanex.tellefen.ui.user.ChooseResourceDataImage;
import com.cyvanex.tellefen.ui.user.activity.UserMessageActivity;
import com.cyvanex.tellefen.ui.user.activity.UserPersonalInfoActivity;
import com.cyvanex.tellefen.ui.user.dialog.UserSplashDialog;
import com.cyvanex.tellefen.ui.user.dialog.UserVersionDialog;
import com.cyvanex.tellefen.ui.user.fragment.UserFragment;
import com.cyvanex.tellefen.view.HomeContract;
import com.cyvanex.tellefen.view.global.dialog.base.CommonDialog;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseActivity;
import com.cyvanex.ksgb.fastread.businesslayerlib.behaviorinterface.ShowOrHideMainBottomInterFace;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.user.UserHttpClient;
import com.cyvanex.ksgb.fastread.businesslayerlib.utils.RefreshEvent;
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVDefaultManager;
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVUserManager;
import com.cyvanex.ksgb.fastread.commonlib.utils.UmengBuriedPointUtils;
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils;
import com.cyvanex.ksgb.fastread.model.bookcity.BookCityGetbannerBean;
import com.cyvanex.ksgb.fastread.model.global.TabEntity;
import com.cyvanex.ksgb.fastread.model.user.MessageBean;
import com.cyvanex.ksgb.fastread.model.user.UserVersionNewBean;

import java.io.File;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Map;

import me.drakeet.support.toast.ToastCompat;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * The touch listener drives the press animation of the book-city tab icon, and the splash-pop view
 * contract supplies JumpClick for the start-up popup.
 */
public class MainActivity extends BaseActivity implements View.OnTouchListener, HomeContract.SplashPopView {

    /**
     * Views here are bound from the layout by ButterKnife using the listed ids.
     */
    @BindView(R.id.imageView_bookCity)
    ImageView imageViewBookCity;
    @BindView(R.id.imageView_bookshelfRedPoint)
    ImageView imageView_bookshelfRedPoint;
    @BindView(R.id.imageView_makeMoneyRedPoint)
    ImageView imageView_makeMoneyRedPoint;
    @BindView(R.id.imageView_mineRedPoint)
    ImageView imageView_mineRedPoint;
    @BindView(R.id.linearLayout_bookshelf)
    LinearLayout linearLayoutBookshelf;
    @BindView(R.id.linearLayout_bookCity)
    LinearLayout linearLayoutBookCity;
    @BindView(R.id.linearLayout_makeMoney)
    LinearLayout linearLayoutMakeMoney;
    @BindView(R.id.linearLayout_mine)
    LinearLayout linearLayoutMine;
    @BindView(R.id.main_activity_bottom_line)
    ImageView main_activity_bottom_line;
    /**
     * Can-receive marker, toggled only by setCanReceive and hidden together with the bottom bar.
     */
    @BindView(R.id.can_receive)
    ImageView canReceive;
    @BindView(R.id.textView_bookCity)
    TextView textViewBookCity;
    @BindView(R.id.imageView_canReceive)
    ImageView imageView_canReceive;
    /**
     * Badge showing the highest-priority unread count as a prefix plus the number; tapping it
     * opens the message screen.
     */
    @BindView(R.id.my_reply_num)
    TextView myReplyNum;
    @BindView(R.id.textView_msg)
    TextView textView_msg;
    /**
     * Fragment currently shown in the container; null until the first switchFragment call, which
     * then adds without hiding anything.
     */
    private Fragment currentFragment;
    private BookSelfFragment bookSelfFragment;
    private MakeMoneyFragment makeMoneyFragment;
    private UserFragment userFragment;
    private BookCityFragment bookCityFragment;
    /**
     * Reassigned to a fresh transaction by every switch or cleanup, so it never carries pending
     * operations between calls.
     */
    private FragmentTransaction mTransaction;
    private FragmentManager mFragmentManager;
    private String from;
    /**
     * Keys 0, 2, 3 and 4 are used, with no entry for 1, so switchTab(1) leaves every bar item
     * unselected.
     */
    private final static int BOOKSELF_TAG = 0;
    private final static int BOOKCITY_TAG = 2;
    private final static int MAKEMONEY_TAG = 3;
    private final static int MINE_TAG = 4;
    //用于动画
    private ScaleAnimation animation;
    private UserVersionDialog mUserVersionDialog;
    /**
     * Banner jump target from the launching intent; used only when jump_id is nonzero.
     */
    private String Jump_url;
    private int jump_id;
    /**
     * Maps each tab key to a TabEntity holding the view id of its bar item, which switchTab
     * selects or deselects.
     */
    private SparseArray<TabEntity> mTabArray = new SparseArray<>();
    private static final String TAG = "MainActivity";
    private Toast mToast;
    /**
     * Set through BackEvent; any nonzero value skips the double-press exit logic, so back goes
     * straight to the default handling.
     */
    private int mType = 0;
    private UserSplashDialog userSplashDialog;
    private BookCityGetbannerBean.RowsBean rowsBean;
    /**
     * Guards initMiniAi so the AI mini player instance is requested only once, on the first window
     * focus.
     */
    private Boolean MiniAiInit = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Registering before super.onCreate means the subscriber methods are already registered
        // while the base class sets up; onDestroy unregisters.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void beforeSetContentView(Bundle savedInstanceState) {
        mFragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager restores the old tab fragments under the same
        // tags, while initFragment always builds new instances, so the restored ones are removed
        // first to keep two copies from stacking in the container.
        if (savedInstanceState != null) {
            removeAllFragment();
        }
    }

    //去除所有的本地存储的fragment
    private void removeAllFragment() {
        // Removes each tab fragment found by tag in one transaction; commitAllowingStateLoss
        // avoids the exception a plain commit throws once state has been saved.
        mTransaction = mFragmentManager.beginTransaction();
        if (mFragmentManager.findFragmentByTag(String.valueOf(BOOKSELF_TAG)) != null) {
            mTransaction.remove(mFragmentManager.findFragmentByTag(String.valueOf(BOOKSELF_TAG)));
        }
        if (mFragmentManager.findFragmentByTag(String.valueOf(BOOKCITY_TAG)) != null) {
            mTransaction.remove(mFragmentManager.findFragmentByTag(String.valueOf(BOOKCITY_TAG)));
        }
        if (mFragmentManager.findFragmentByTag(String.valueOf(MAKEMONEY_TAG)) != null) {
            mTransaction.remove(mFragmentManager.findFragmentByTag(String.valueOf(MAKEMONEY_TAG)));
        }
        if (mFragmentManager.findFragmentByTag(String.valueOf(MINE_TAG)) != null) {
            mTransaction.remove(mFragmentManager.findFragmentByTag(String.valueOf(MINE_TAG)));
        }
        mTransaction.commitAllowingStateLoss();
    }

    @Override
    protected void initView() {
        initBottomBar();
        // One toast is created here and reused by onKeyDown, which only updates its text and shows
        // or cancels it.
        mToast = ToastCompat.makeText(mContext, "再按一次退出" + getString(R.string.app_name), Toast.LENGTH_SHORT);
        from = getIntent().getStringExtra("from");
        jump_id = getIntent().getIntExtra("jump_id", 0);
        Jump_url = getIntent().getStringExtra("jump_url");
        // A push message carried in the launch intent goes through the same pushJump routing that
        // EventBus messages use.
        MessageBean messageBean = (MessageBean) getIntent().getSerializableExtra("messageBean");
        if (messageBean != null) {
            pushJump(messageBean);
        }
    }

    @Override
    protected void initData() {
        // These user requests all pass this activity as callback; onSuccessful tells their results
        // apart by flag.
        UserHttpClient.getInstance().makemoney_isshowcouldget(this, getComp(), this);
        initFragment();
        initMiniAudio();
        //启动屏弹窗是否显示的判断
        Date date = new Date();
        // The stored value is compared with Date.getDate(), the day of the month from 1 to 31, and
        // onSuccessful stores today when the popup arrives; stored 14 and today 14 skips the
        // request, while today 15 sends it.
        if (MMKVUserManager.getInstance().getFirstSplashPop() != date.getDate()) {
            UserHttpClient.getInstance().getStartPop(this, getComp(), this);
        }
        UserHttpClient.getInstance().isVipFeedBack(this, getComp(), this);
        UserHttpClient.getInstance().userNew(this, getComp(), this);
        // A zero jump_id, the default when the extra is missing, means no banner jump was
        // requested.
        if (jump_id != 0) {
            doJump(jump_id, Jump_url, "");
        }
        // Both the icon and its label get the listener, and either touch animates the icon.
        imageViewBookCity.setOnTouchListener(this);
        textViewBookCity.setOnTouchListener(this);
    }

    private void initMiniAi() {
        if (!MiniAiInit) {
            ListenPlayAiMini.getInstance(this);
            MiniAiInit = true;
        }

    }

    private void initMiniAudio() {
        ListenPlayMini.getInstance(this);
        AudioBookPlayUtils.INSTANCE.setActivity(this);
    }

    /**
     * Routes a message by its numeric type; types not listed fall through and do nothing. Tab
     * switches call switchTab before switchFragment, though switchFragment highlights the tab
     * again itself.
     */
    private void pushJump(MessageBean messageBean) {
        switch (messageBean.type) {
            case 6:
                switchTab(0);
                switchFragment(bookSelfFragment, BOOKSELF_TAG, false);
                break;
            case 7:
                ChooseResourceDataImage.startLoginActivity(this, MakeMoneyMyFriendsActivity.class);
                break;
            case 8:
                // book_id holds comma-separated parts: book, then optional content id and order.
                // "123,45,2" sends all three; "123" sends only book_id; "123,,2" skips the empty
                // content id but still sends order 2. String.split drops trailing empty parts, so
                // "123,45," yields two parts.
                String[] strArr = messageBean.book_id.split(",");
                Intent intent = new Intent(this, AdBookReaderActivity.class);
                intent.putExtra("book_id", strArr[0]);
                if (messageBean.book_id.indexOf(",") != -1) {
                    if (strArr.length > 1 && !TextUtils.isEmpty(strArr[1])) {
                        intent.putExtra("content_id", strArr[1]);
                    }
                    if (strArr.length > 2 && !TextUtils.isEmpty(strArr[2])) {
                        intent.putExtra("order", strArr[2]);
                    }
                }
                startActivity(intent);
                break;
            case 5:
                Intent intent1 = new Intent(this, MakeMoneyWalletActivity.class);
                intent1.putExtra("page", 2);
                startActivity(intent1);
                break;
            case 3:
                // A count means this message only updates the stored counter that feeds the badge;
                // without a count it opens the comment details for the book.
                if (messageBean.count != null) {
                    MMKVUserManager.getInstance().setType3(messageBean.count);
                } else {
                    Intent intent2 = new Intent(this, ReadCommentOnTheDetails.class);
                    intent2.putExtra("bookId", messageBean.book_id);
                    intent2.putExtra("commentType", messageBean.comment_type);
                    startActivity(intent2);
                }
                break;
            case 2:
            case 1:
                // State 1 opens the book-city tab; any other state goes through the login-gated
                // start of the personal info screen.
                if (messageBean.state == 1) {
                    switchTab(BOOKCITY_TAG);
                    switchFragment(bookCityFragment, BOOKCITY_TAG, false);
                } else {
                    //跳转到登录页面
                    ChooseResourceDataImage.startLoginActivity(this, UserPersonalInfoActivity.class);
                }
                break;
            case 16:
                //tab 赚钱
                switchTab(MAKEMONEY_TAG);
                switchFragment(makeMoneyFragment, MAKEMONEY_TAG, false);
                break;
            case 11:
                // The flag is set before the dialog shows, so later messages of types 11 to 13
                // show nothing while it stays true; this code never clears it.
                if (!MMKVUserManager.getInstance().getShowLogoutDialog()) {
                    MMKVUserManager.getInstance().setShowLogoutDialog(true);
                    showDeleteDialog("您的账号已在其他设备登录，请您重新登录。");
                }
                break;
            case 12:
                if (!MMKVUserManager.getInstance().getShowLogoutDialog()) {
                    MMKVUserManager.getInstance().setShowLogoutDialog(true);
                    showDeleteDialog("您绑定的微信已被别的账号绑走啦，请您重新登录。");
                }
                break;
            case 13:
                if (!MMKVUserManager.getInstance().getShowLogoutDialog()) {
                    MMKVUserManager.getInstance().setShowLogoutDialog(true);
                    showDeleteDialog("您绑定的手机号已被别的账号绑走啦，请您重新登录。");
                }

                break;
            case 4:
                if (messageBean.count != null) {
                    MMKVUserManager.getInstance().setType4(messageBean.count);
                } else {
                    Intent intent2 = new Intent(this, ReadCommentOnTheDetails.class);
                    intent2.putExtra("bookId", messageBean.book_id);
                    intent2.putExtra("commentType", messageBean.comment_type);
                    startActivity(intent2);
                }
                break;
            case 14:
                //通知数量
                MMKVUserManager.getInstance().setType14(messageBean.count);
                break;
            default:
                break;
        }
    }

    /**
     * 接收EVentBus？
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusMessage(MessageBean messageBean) {
        // After routing, the badge is refreshed from the stored counters in priority order: reply,
        // then like, then notice. With reply 0, like 2 and notice 5 the badge reads like +2; with
        // all zero it is hidden.
        pushJump(messageBean);
        int type4 = MMKVUserManager.getInstance().getType4();
        int type3 = MMKVUserManager.getInstance().getType3();
        int type14 = MMKVUserManager.getInstance().getType14();
        if (type3 > 0 | type4 > 0 | type14 > 0) {
            myReplyNum.setVisibility(View.VISIBLE);
            if (type4 > 0) {
                myReplyNum.setText("回复+" + type4);
                return;
            }
            if (type3 > 0) {
                myReplyNum.setText("点赞+" + type3);
                return;
            }
            if (type14 > 0) {
                myReplyNum.setText("通知+" + type14);
                return;
            }
        } else {
            myReplyNum.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusBanner(EventBusBannerJumpBean eventBusBannerJumpBean) {
        // Banner taps posted from elsewhere reuse the same jump path as launch extras and the
        // splash popup.
        doJump(eventBusBannerJumpBean.jump_id,
                eventBusBannerJumpBean.jump_url,
                eventBusBannerJumpBean.jump_type);
    }

    /**
     * Every jump id is first handed to BannerJump; ids 4, 7, 8 and 6 then also switch to the
     * bookshelf, book city, book city with setjump(1), or the make-money tab.
     */
    private void doJump(int jump_id, String jump_url, String jump_type) {
        new ChooseResourceDataImage().BannerJump(jump_id, jump_url, mContext, jump_type);
        switch (jump_id) {
            case 4:
                switchTab(0);
                switchFragment(bookSelfFragment, BOOKSELF_TAG, false);
                break;
            case 7:
                switchTab(2);
                switchFragment(bookCityFragment, BOOKCITY_TAG, false);
                break;
            case 8:
                switchTab(2);
                switchFragment(bookCityFragment, BOOKCITY_TAG, false);
                bookCityFragment.setjump(1);
                break;
            case 6:
                switchTab(3);
                switchFragment(makeMoneyFragment, MAKEMONEY_TAG, false);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the four tab fragments and wires their callbacks so each can move the user to another
     * tab. The final switch makes book city the first visible tab, and its switchTab call
     * overrides the bookshelf highlight set by initBottomBar.
     */
    private void initFragment() {
        bookSelfFragment = new BookSelfFragment();
        bookSelfFragment.setFragmentListener(() -> {
            switchTab(BOOKCITY_TAG);
            switchFragment(bookCityFragment, BOOKCITY_TAG, false);
        });

        // Lets the bookshelf fragment hide or restore the bottom bar; each direction also posts a
        // PlayerMiniShowHideEvent so the mini player can follow (1 for show, 2 for hide).
        bookSelfFragment.setShowOrHideBottom(new ShowOrHideMainBottomInterFace() {
            @Override
            public void showMainBottom() {
                EventBus.getDefault().post(new PlayerMiniShowHideEvent(1));
                DisplayUtils.visible(linearLayoutBookshelf, linearLayoutBookCity, linearLayoutMakeMoney, linearLayoutMine, main_activity_bottom_line);
                int type4 = MMKVUserManager.getInstance().getType4();
                int type3 = MMKVUserManager.getInstance().getType3();
                int type14 = MMKVUserManager.getInstance().getType14();
                // Same badge priority as EventBusMessage; the early returns mean the can-receive
                // request below runs only when all three counters are zero.
                if (type3 > 0 | type4 > 0 | type14 > 0) {
                    myReplyNum.setVisibility(View.VISIBLE);
                    if (type4 > 0) {
                        myReplyNum.setText("回复+" + type4);
                        return;
                    }
                    if (type3 > 0) {
                        myReplyNum.setText("点赞+" + type3);
                        return;
                    }
                    if (type14 > 0) {
                        myReplyNum.setText("通知+" + type14);
                        return;
                    }
                } else {
                    myReplyNum.setVisibility(View.GONE);
                }
                //显示赚钱和我的右侧的可领取图标
                UserHttpClient.getInstance().makemoney_isshowcouldget(MainActivity.this, getComp(), MainActivity.this);
            }

            @Override
            public void hideMainBottom() {
                EventBus.getDefault().post(new PlayerMiniShowHideEvent(2));
                // Hiding also covers both markers, which showMainBottom restores from the counters
                // and the can-receive request.
                DisplayUtils.gone(linearLayoutBookshelf, linearLayoutBookCity, linearLayoutMakeMoney, linearLayoutMine, main_activity_bottom_line, canReceive, myReplyNum);
            }
        });

        bookCityFragment = new BookCityFragment();
        bookCityFragment.setOnClick(() -> {
            switchTab(MAKEMONEY_TAG);
            switchFragment(makeMoneyFragment, MAKEMONEY_TAG, false);
        });

        makeMoneyFragment = new MakeMoneyFragment();
        makeMoneyFragment.setClicktobooknet(() -> {
            // Key 1 has no bar entry, so this deselects every bar item without changing the
            // visible fragment.
            switchTab(1);
        });
        makeMoneyFragment.setClicktoBookCity(() -> {
            //跳转到书城选择界面
            switchTab(2);
            switchFragment(bookCityFragment, BOOKCITY_TAG, false);
            bookCityFragment.setjump(1);
        });
        makeMoneyFragment.setBookCitySelected(() -> {
            switchTab(2);
            switchFragment(bookCityFragment, BOOKCITY_TAG, false);
        });
        userFragment = new UserFragment();
        //初始化
        switchFragment(bookCityFragment, BOOKCITY_TAG, false);
    }

    @Override
    public void onSuccessful(Object object, int flag, Map params) {
        switch (flag) {
            //版本更新
            case 50040:
                UserVersionNewBean userVersionNewBean = (UserVersionNewBean) object;
                if (userVersionNewBean != null) {
                    // An update is offered only when the server's version number is greater than
                    // the installed version code; an equal or lower number does nothing.
                    if (userVersionNewBean.getVersion_number() > Utils.getVersionCode(mContext)) {
                        versionDialog(userVersionNewBean);
                    }
                }
                break;
            //VIP等级
            case 50022:
                int vip_lv = (int) object;
                MMKVUserManager.getInstance().setVipLv(vip_lv);
                // Other screens learn of the new VIP level through this refresh event.
                EventBus.getDefault().post(RefreshEvent.REFRESH_VIPSTATE);
                break;
            //启动屏弹窗
            case 50037:
                rowsBean = (BookCityGetbannerBean.RowsBean) object;
                int surplus_popup_free = MMKVDefaultManager.getInstance().getsurplus_popup_free();
                // A dialog is built only when none exists yet and surplus_popup_free is zero or
                // less; a dialog built earlier is shown again. The date is stored either way, so
                // with surplus_popup_free at 3 and no dialog nothing shows, yet no further request
                // is made that day.
                if (userSplashDialog == null && surplus_popup_free <= 0) {
                    userSplashDialog = new UserSplashDialog(this, this, rowsBean.img_url);
                }
                MMKVUserManager.getInstance().setFirstSplashPop(new Date());
                if (userSplashDialog != null) {
                    userSplashDialog.show();
                }
                break;
            //可领取图标
            case 70019:
                setCanReceive((Integer) object);
                break;
            default:
                break;
        }
    }

    /**
     * Only the value 1 shows the marker; any other value hides it.
     */
    public void setCanReceive(Integer isshow) {
        if (isshow == 1) {
            canReceive.setVisibility(View.VISIBLE);
        } else {
            canReceive.setVisibility(View.GONE);
        }
    }

    private void versionDialog(UserVersionNewBean userVersionNewBean) {
        // The dialog is built once, with the notes and force flag of the first bean; later calls
        // only reset the listener and show it again.
        if (mUserVersionDialog == null) {
            mUserVersionDialog = new UserVersionDialog(this, userVersionNewBean.getNotes(), userVersionNewBean.getIs_force_upgrade());
        }
        mUserVersionDialog.setSetOnSureVersion(new UserVersionDialog.setOnSureVersion() {
            @Override
            public void onSureVersionClick() {
                // From API 23 the storage permission is checked at run time; if missing it is
                // requested with code 1 and nothing downloads on this tap, so a download starts
                // only on a confirm tap made while the permission is held.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    } else {
                        download(userVersionNewBean);
                    }
                } else {
                    download(userVersionNewBean);
                }
            }

            @Override
            public void ondialog_no() {
                mUserVersionDialog.dismiss();
            }
        });
        // Neither an outside touch nor back dismisses the dialog; only its own buttons do.
        mUserVersionDialog.setCanceledOnTouchOutside(false);
        mUserVersionDialog.setCancelable(false);
        mUserVersionDialog.show();
    }

    /**
     * Id of the latest enqueued download, read by MyContentObserver to pick the row to report.
     */
    private long mId;
    private MyContentObserver myContentObserver;

    /**
     * Queues the package into the app's external Downloads folder under a fixed prefix plus the
     * version number, so version 120 ends in "120.apk"; the completion receiver rebuilds the same
     * path. Then the version dialog is swapped for a non-cancelable progress dialog that the
     * observer updates and dismisses.
     */
    private void download(UserVersionNewBean userVersionNewBean) {

        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(userVersionNewBean.getRealese_url()));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setTitle("下载");
        request.setDescription("apk正在下载");
        request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, "tellefen" + userVersionNewBean.getVersion_number() + ".apk");
        mId = downloadManager.enqueue(request);
        // One observer serves every download, as it reads the latest mId; onDestroy removes it.
        if (myContentObserver == null) {
            myContentObserver = new MyContentObserver(null);
            getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"), true, myContentObserver);
        }
        // The id is passed as an argument, so each registered receiver matches only the download
        // it was registered for.
        listener(mId, userVersionNewBean);
        mUserVersionDialog.dismiss();
        mDialog = new Dialog(this, R.style.Theme_AppCompat_Dialog_Alert);
        View inflate = getLayoutInflater().inflate(R.layout.download_apk_dialog, null);
        mProgressBar = (ProgressBar) inflate.findViewById(R.id.pb);
        mPrecent = (TextView) inflate.findViewById(R.id.tv_precent);
        mDialog.setContentView(inflate);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        mDialog.show();
    }

    /**
     * Created in download and read by MyContentObserver; they are null until the first download
     * starts.
     */
    private TextView mPrecent;
    private ProgressBar mProgressBar;
    private Dialog mDialog;

    /**
     * Built with a null Handler, so onChange is not posted to the main thread, which is why the
     * progress views are updated through runOnUiThread.
     */
    class MyContentObserver extends ContentObserver {

        public MyContentObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            // Each change notification re-queries the row for mId and turns its byte counts into a
            // whole percentage.
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(mId);
            DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            Cursor cursor = downloadManager.query(query);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        int columnTotalSize = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                        int columnBytesDL = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                        // DownloadManager reports a total of -1 until the size is known, so
                        // positive totals only are used; 2,500,000 of 10,000,000 bytes gives 25.0,
                        // shown as "25" and set as bar progress 25.
                        if (columnTotalSize > 0 && columnTotalSize > columnBytesDL) {
                            NumberFormat numberFormat = NumberFormat.getInstance();
                            //设置精确到小数点后2位
                            numberFormat.setMaximumFractionDigits(2);
                            float pross = (float) columnBytesDL / columnTotalSize * 100;
                            //更新ui
                            runOnUiThread(() -> {
                                mPrecent.setText((int) pross + "");
                                mProgressBar.setProgress((int) pross);
                            });
                        } else if (columnTotalSize == columnBytesDL) {
                            mDialog.dismiss();
                        }
                    }
                } catch (Throwable e) {
                    // The error path closes the cursor before rethrowing, and the normal path
                    // closes it below, so it is closed once either way.
                    if (cursor != null) {
                        cursor.close();
                    }
                    throw e;
                }
            }
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Registers a receiver for download-complete broadcasts that opens the system installer for
     * the matching package. A broadcast without an id yields -1, which never matches an enqueued
     * id.
     */
    private void listener(long mId, UserVersionNewBean userVersionNewBean) {
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                long downid = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                if (mId == downid) {
                    Intent install = new Intent(Intent.ACTION_VIEW);
                    File apkFile = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "tellefen" + userVersionNewBean.getVersion_number() + ".apk");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        //添加这一句表示对目标应用临时授权该Uri所代表的文件
                        install.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        install.setDataAndType(FileProvider.getUriForFile(context, "com.cyvanex.tellefen.fileprovider", apkFile), "application/vnd.android.package-archive");
                    } else {
                        install.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                    }
                    // addFlags keeps the read grant set just before; calling setFlags here would
                    // replace it.
                    install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(install);
                }
            }
        }, filter);
    }

    /**
     * View的点击事件集合
     */
    @OnClick({R.id.linearLayout_bookshelf, R.id.linearLayout_bookCity, R.id.linearLayout_makeMoney, R.id.linearLayout_mine, R.id.my_reply_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linearLayout_bookCity:
                if (currentFragment != bookCityFragment) {
                    UmengBuriedPointUtils.getInstance().BottomNaviClick("bottom_shucheng");
                }
                switchFragment(bookCityFragment, BOOKCITY_TAG, true);
                break;
            case R.id.linearLayout_bookshelf:
                if (currentFragment != bookSelfFragment) {
                    UmengBuriedPointUtils.getInstance().BottomNaviClick("bottom_shujia");
                }
                switchFragment(bookSelfFragment, BOOKSELF_TAG, true);
                break;
            case R.id.linearLayout_makeMoney:
                if (currentFragment != makeMoneyFragment) {
                    UmengBuriedPointUtils.getInstance().BottomNaviClick("bottom_earn");
                }
                switchFragment(makeMoneyFragment, MAKEMONEY_TAG, true);
                break;
            case R.id.linearLayout_mine:
                if (currentFragment != userFragment) {
                    UmengBuriedPointUtils.getInstance().BottomNaviClick("bottom_my");
                }
                switchFragment(userFragment, MINE_TAG, true);
                break;
            // Opens the message screen on the page for the highest-priority count: replies page 1,
            // likes page 0, notices page 2. With all counts zero nothing opens.
            case R.id.my_reply_num:
                Intent intent = new Intent(this, UserMessageActivity.class);
                int type4 = MMKVUserManager.getInstance().getType4();
                int type3 = MMKVUserManager.getInstance().getType3();
                int type14 = MMKVUserManager.getInstance().getType14();
                if (type4 > 0 | type3 > 0 | type14 > 0) {
                    myReplyNum.setVisibility(View.VISIBLE);
                    if (type4 > 0) {
                        //回复
                        intent.putExtra("CurrentItem", 1);
                        startActivity(intent);
                        return;
                    }
                    if (type3 > 0) {
                        //点赞
                        intent.putExtra("CurrentItem", 0);
                        startActivity(intent);
                        return;
                    }
                    if (type14 > 0) {
                        //通知
                        intent.putExtra("CurrentItem", 2);
                        startActivity(intent);
                        return;
                    }
                }
        }
    }

    /**
     * Registers the four bar items under their tab keys, gives each icon its state drawable, then
     * selects key 0.
     */
    private void initBottomBar() {
        mTabArray.put(BOOKSELF_TAG, new TabEntity(R.id.linearLayout_bookshelf, getString(R.string.shelf)));
        mTabArray.put(BOOKCITY_TAG, new TabEntity(R.id.linearLayout_bookCity, getString(R.string.book_city)));
        mTabArray.put(MAKEMONEY_TAG, new TabEntity(R.id.linearLayout_makeMoney, "赚钱"));
        mTabArray.put(MINE_TAG, new TabEntity(R.id.linearLayout_mine, getString(R.string.person)));

        applyViewDrawable(R.id.imageView_bookshelf,
                R.drawable.btn_main_tab_shujia_svg,
                R.drawable.btn_main_tab_shujia_svg_unselected,
                R.drawable.btn_main_tab_shujia_u2s,
                R.drawable.ic_btn_main_tab_shujia,
                R.drawable.ic_btn_main_tab_shujia_unselected);
        applyViewDrawable(R.id.imageView_bookCity,
                R.drawable.btn_main_tab_shucheng_svg,
                R.drawable.btn_main_tab_shucheng_svg_unselected,
                R.drawable.btn_main_tab_shucheng_u2s,
                R.drawable.ic_btn_main_tab_shucheng,
                R.drawable.ic_btn_main_tab_shucheng_unselected);
        applyViewDrawable(R.id.imageView_makeMoney,
                R.drawable.btn_main_tab_renwu_svg,
                R.drawable.btn_main_tab_renwu_svg_unselected,
                R.drawable.btn_main_tab_renwu_u2s,
                R.drawable.ic_btn_main_tab_renwu,
                R.drawable.ic_btn_main_tab_renwu_unselected);
        applyViewDrawable(R.id.imageView_mine,
                R.drawable.btn_main_tab_person_svg,
                R.drawable.btn_main_tab_person_svg_unselected,
                R.drawable.btn_main_tab_person_u2s,
                R.drawable.ic_btn_main_tab_person,
                R.drawable.ic_btn_main_tab_person_unselected);

        switchTab(0);
    }

    /**
     * On API 21 and up, builds an animated state list from two vector drawables plus an
     * unselected-to-selected transition; if either vector fails to load, or on older APIs, a plain
     * state list of the legacy images is used instead. Any error leaves the icon as set in the
     * layout.
     */
    private void applyViewDrawable(int viewId,
                                   @DrawableRes int selectedResId,
                                   @DrawableRes int unselectedResId,
                                   @DrawableRes int u2sResId,
                                   @DrawableRes int selectedLegacyResId,
                                   @DrawableRes int unselectedLegacyResId) {
        try {
            ImageView imageView = findViewById(viewId);
            StateListDrawable drawable;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Context context = this;
                VectorDrawableCompat selected = VectorDrawableCompat.create(getResources(), selectedResId, context.getTheme());
                VectorDrawableCompat unselected = VectorDrawableCompat.create(getResources(), unselectedResId, context.getTheme());

                if (selected != null && unselected != null) {
                    AnimatedStateListDrawable anim = new AnimatedStateListDrawable();
                    // The selected state is added before the empty state set because the first
                    // matching entry wins and an empty set matches every state.
                    anim.addState(new int[]{android.R.attr.state_selected}, selected, R.id.selected);
                    anim.addState(new int[]{}, unselected, R.id.unselected);

                    try {
                        AnimatedVectorDrawableCompat u2s = AnimatedVectorDrawableCompat.create(context, u2sResId);
                        if (u2s != null) {
                            // The transition is not reversible, so deselecting jumps straight to
                            // the unselected image while selecting animates.
                            anim.addTransition(R.id.unselected, R.id.selected, u2s, false);
                        }
                    } catch (Throwable ignored) {
                    }
                    drawable = anim;
                } else {
                    drawable = new StateListDrawable();
                    drawable.addState(new int[]{android.R.attr.state_selected}, getResources().getDrawable(selectedLegacyResId));
                    drawable.addState(new int[]{}, getResources().getDrawable(unselectedLegacyResId));
                }
            } else {
                drawable = new StateListDrawable();
                drawable.addState(new int[]{android.R.attr.state_selected}, getResources().getDrawable(selectedLegacyResId));
                drawable.addState(new int[]{}, getResources().getDrawable(unselectedLegacyResId));
            }

            imageView.setImageDrawable(drawable);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Static copy of the last key passed to switchTab, including key 1, readable without a
     * reference to this activity.
     */
    public static int currentTabPos;

    /**
     * Visits every entry and selects only the item whose key equals pos; for pos 3 the make-money
     * item is selected and the other three deselected, which switches their state drawables.
     */
    public void switchTab(int pos) {
        currentTabPos = pos;
        for (int i = 0; i < mTabArray.size(); i++) {
            int key = mTabArray.keyAt(i);
            TabEntity tabEntity = mTabArray.valueAt(i);
            findViewById(tabEntity.getTabId()).setSelected(key == pos);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The observer exists only after a download was started, hence the null check.
        if (myContentObserver != null) {
            getContentResolver().unregisterContentObserver(myContentObserver);
        }
    }

    /**
     * Same fragment: the transaction begins but nothing is committed. First call: add only. Target
     * never added: add it and hide the current one. Target already added: hide current, show
     * target. For example bookshelf then book city for the first time adds book city and hides
     * bookshelf; going back to bookshelf shows it again. Every call then records the target,
     * refreshes the make-money fragment when it is the target, and highlights the tab.
     */
    public void switchFragment(Fragment fragment, int tag, boolean anim) {
        //开启一个fragment事务
        mTransaction = mFragmentManager.beginTransaction();

        if (currentFragment != fragment) {
            if (!fragment.isAdded()) {
                if (currentFragment == null) {
                    mTransaction.add(R.id.fragment_main, fragment, String.valueOf(tag));
                } else {
                    mTransaction.add(R.id.fragment_main, fragment, String.valueOf(tag))
                            .hide(currentFragment);
                }
            } else {
                mTransaction.hide(currentFragment).show(fragment);
            }
            //提交事务
            mTransaction.commitAllowingStateLoss();
        }

        currentFragment = fragment;

        if (currentFragment instanceof MakeMoneyFragment) {
            // Passes 2 on every switch to this tab, whereas onActivityResult passes 1.
            makeMoneyFragment.setRefresh(2);
        }
        switchTab(tag);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusBack(BackEvent backEvent) {
        // Sets the mode onKeyDown checks before applying the double-press exit.
        mType = backEvent.mType;
    }

    /**
     * Time of the last first back press; zero makes the first press always count as first.
     */
    private long mExitTime = 0;

    //点击两次退出
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 按键动作为"按下"时
            if (mType == 0) {
                if ((System.currentTimeMillis() - mExitTime) > 2000) {
                    mToast.setText("再按一次退出" + getString(R.string.app_name));

                    mExitTime = System.currentTimeMillis();
                    mToast.show();
                    return true;
                } else {
                    if (!MMKVUserManager.getInstance().isUserLogin()) {
                        if (mType == 0) {
                            showExitToLoginDialog();
                            return true;
                        }
                    }
                }
            }
        }
        // The pending exit toast is cancelled whenever the press reaches the default handling.
        mToast.cancel();
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Confirming opens the login screen and keeps this activity; cancelling closes the dialog and
     * finishes the activity.
     */
    private void showExitToLoginDialog() {
        CommonDialog.show(this,
                "您的账号还未登录，处于高危状态！请立即绑定手机号，提升账号安全防止阅读记录等数据遗失！",
                "马上登录",
                "残忍退出",
                new CommonDialog.Callback() {
                    @Override
                    public void onSure(Dialog dialog) {
                        startActivity(FlashLoginActivity.class);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                        finish();
                    }
                });
    }


    /**
     * Uses rowsBean from the last splash popup result in onSuccessful, routing it like a banner
     * jump with an empty type.
     */
    @Override
    public void JumpClick() {
        if (userSplashDialog != null) {
            userSplashDialog.cancel();
        }
        doJump(rowsBean.jump_id, rowsBean.jump_url, "");
    }

    /**
     * The local logout runs before the dialog appears, so the user is already logged out whichever
     * button is chosen; only confirming opens the login screen.
     */
    private void showDeleteDialog(String title) {
        Loginout();
        CommonDialog.showTitle(this,
                "温馨提示",
                title,
                "登录",
                "关闭",
                new CommonDialog.Callback() {

                    @Override
                    public void onSure(Dialog dialog) {
                        startActivity(FlashLoginActivity.class);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                });
    }

    private void Loginout() {
        //发送通知
        UserUtils.saveUserId("0");
        UserHttpClient.getInstance().getUserCheck(mContext);
        EventBus.getDefault().post(RefreshEvent.REFRESH_VIPSTATE);
        EventBus.getDefault().post(RefreshEvent.REFRESH_LOGIN_STATE);
        EventBus.getDefault().post(7);
    }

    /**
     * Press shrinks the book-city icon to 90% around its centre, release grows it back, and
     * fill-after keeps each end scale. Returning false leaves the touch unconsumed, so the normal
     * click handling still runs.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            //创建ScaleAnimation对象
            //参数说明如下：
            //fromX:动画在水平方向X的起始缩放大小。
            //toX:动画在水平方向X的结束缩放大小。
            //fromY:动画在垂直方向Y的起始缩放大小。
            //toY:动画在垂直方向Y的结束缩放大小。
            //pivotXType:动画在X轴相对于物件位置类型（动画在X轴坐标开始的位置（ABSOLUTE绝对值，RELATIVE_TO_SELF自己的相对值，RELATIVE_TO_PARENT父类的相对值）） 。
            //pivotXValue:X坐标的伸缩值如果pivotXType的值是ABSOLUTE，0代表0个像素，1代表一个像素，以此类推，
            //如果pivotXType的值是RELATIVE_TO_SELF，那么1所代表的具体像素根据控件宽度来定，0 表示原始宽度，1.0表示 1.0*原始宽度，依次类推；
            //如果pivotXType的值是 RELATIVE_TO_PARENT，那么1所代表的具体像素根据控件在父容器中的位置来定，0 表示 0.0*A（父容器宽度-控件宽度），1.0 表示 1.0*A，依次类推；
            //pivotYType:动画在Y轴相对于物件的类型（和上面的一样，只是这里是Y轴）。
            //pivotYValue:Y坐标的伸缩值
            //pivotXValue要想使控件中心向左右延伸那么pivotXType="RELATIVE_TO_SELF",pivotXValue="0.5";要想使右侧固定,左侧伸缩那么pivotXType="RELATIVE_TO_SELF",pivotXValue="1.0";
            //pivotYValue 要想使控件中心向上下延伸那么pivotXType="RELATIVE_TO_SELF",pivotXValue="0.5";要想使上固定,下侧伸缩那么pivotXType="RELATIVE_TO_SELF",pivotXValue="1.0,";

            animation = new ScaleAnimation((float) 1, (float) 0.9, (float) 1, (float) 0.9
                    , Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(100); // 设置动画的持续时间,0.1秒
            animation.setFillAfter(true);// 设置动画结束之后的状态是否是动画结束时的状态（A--B 保持B的状态）
            imageViewBookCity.startAnimation(animation);// 启动动画执行
        }

        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            //创建ScaleAnimation对象
            animation = new ScaleAnimation((float) 0.9, (float) 1, (float) 0.9, (float) 1
                    , Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(100); // 设置动画的持续时间,0.1秒
            animation.setFillAfter(true);// 设置动画结束之后的状态是否是动画结束时的状态（A--B 保持B的状态）
            imageViewBookCity.startAnimation(animation);// 启动动画执行
        }
        return false;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 12 marks task 14 complete and refreshes the make-money fragment with mode
        // 1.
        if (requestCode == 12) {
            TaskCompleteUtils.Complete(14);
            makeMoneyFragment.setRefresh(1);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The AI mini player starts on the first window focus rather than during initData;
        // MiniAiInit keeps later focus changes from repeating it.
        if (hasFocus) {
            initMiniAi();
        }
    }

    @Override
    protected int getLayoutId() {
        // Layout holding the fragment container and bottom bar that the bound views and
        // switchFragment use.
        return R.layout.main_activity;
    }

    /**
     * This screen has no toolbar.
     */
    @Override
    protected boolean showToolBar() {
        return false;
    }
}
