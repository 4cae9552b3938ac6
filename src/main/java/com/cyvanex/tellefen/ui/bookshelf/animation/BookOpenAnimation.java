/*
 * Plays a book-opening effect over a bookshelf item, then calls back so the reader can open; it
 * can also play the effect back to close. setAnimationView must supply the two overlay views
 * first. startBookReader sizes and places them over the tapped book, draws the book into a cached
 * bitmap shown by mFirst, and starts a 3D rotation on mFirst and a scale on mContent. The listener
 * on the scale animation acts once both have ended: it reports STATUS_OPEN_END, or hides the
 * overlays and reports STATUS_CLOSE_END after onRestart reversed them or clear disabled the
 * effect.
 */
package com.cyvanex.tellefen.ui.bookshelf.animation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.LruCache;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.readercore.base.ReaderBaseUiActivity;
import com.cyvanex.tellefen.ui.readercore.bean.ReaderInputParams;
import com.cyvanex.config.tool.DisplayUtils;
import com.cyvanex.ksgb.fastread.commonlib.ApplicationContext;

public class BookOpenAnimation {
    private View mContent;
    private ImageView mFirst;
    private ContentScaleAnimation scaleAnimation;
    private Rotate3DAnimation threeDAnimation;
    private Context mContext;
    private ReaderInputParams mReaderInputParams;
    /**
     * Window coordinates of the tapped book view, filled by getLocationInWindow and reused on
     * every open.
     */
    private int[] location = new int[2];
    /**
     * Index 0 holds the width and index 1 the height, as filled by getViewHeight.
     */
    private int[] viewDimen = new int[2];
    private boolean isOpenBook = false;
    /**
     * LruCache counts entries here, so at most three snapshot bitmaps of distinct sizes are kept
     * and reused.
     */
    private LruCache<String, Bitmap> bitmapLruCache = new LruCache<>(3);
    /**
     * True from startBookReader until the open finishes or clear() is called; clear() reports it
     * so the caller knows an open was cut short.
     */
    private boolean mOpening = false;
    private boolean enableAnimation;
    @Nullable
    private ViewCallback mCallback;

    public void setAnimationView(View content, ImageView first) {
        this.mContent = content;
        this.mFirst = first;
    }
    /**
     * Only acts after an open has completed; scaleAnimation and threeDAnimation exist by then
     * because isOpenBook is set only from their end callback. The listener then sees isOpenBook
     * true and takes the hiding branch.
     */
    public void onRestart() {
        if (isOpenBook) {
            mContent.setBackgroundColor(Color.parseColor("#88000000"));
            mFirst.setBackgroundColor(Color.parseColor("#88000000"));
            scaleAnimation.reverse();
            threeDAnimation.reverse();
            mFirst.clearAnimation();
            mFirst.startAnimation(threeDAnimation);
            mContent.clearAnimation();
            mContent.startAnimation(scaleAnimation);
        }
    }

    /**
     * With enableAnimation false, a later end callback cannot report an open and takes the hiding
     * branch instead.
     */
    public boolean clear() {
        enableAnimation = false;
        if (scaleAnimation != null) {
            scaleAnimation.cancel();
        }
        if (threeDAnimation != null) {
            threeDAnimation.cancel();
        }
        if (mOpening){
            mOpening = false;
            return true;
        }
        return false;
    }

    private Animation.AnimationListener listener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // The listener is attached to scaleAnimation only, so it also checks threeDAnimation;
            // both run 1000 ms, and neither branch runs until both report ended.
            if (scaleAnimation.hasEnded() && threeDAnimation.hasEnded()) {

                if (!isOpenBook && enableAnimation) {
                    isOpenBook = true;
                    // Fade transitions are written into the params and applied to the current
                    // activity so the reader's entry matches the overlay.
                    mReaderInputParams.enterAnim = android.R.anim.fade_in;
                    mReaderInputParams.exitAnim = android.R.anim.fade_out;
                    if (mContext instanceof ReaderBaseUiActivity) {
                        ((ReaderBaseUiActivity) mContext).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                    if (mCallback != null){
                        mCallback.getBookView(ViewCallback.STATUS_OPEN_END);
                    }
                    mOpening = false;
                } else {
                    isOpenBook = false;
                    mFirst.clearAnimation();
                    mContent.clearAnimation();
                    mFirst.setVisibility(View.GONE);
                    mContent.setVisibility(View.GONE);
                    if (mCallback != null){
                        mCallback.getBookView(ViewCallback.STATUS_CLOSE_END);
                    }
                }
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    /**
     * The caller must have called setAnimationView first. The overlays get leftMargin and
     * topMargin equal to the book's window position, so they line up only if their FrameLayout
     * parent starts at the window origin.
     */
    public void startBookReader(@NonNull ReaderInputParams params, @NonNull View view ,@Nullable ViewCallback callback) {
        mOpening = true;
        isOpenBook = false;
        enableAnimation = true;
        mCallback = callback;
        mContent.setVisibility(View.VISIBLE);
        mFirst.setVisibility(View.VISIBLE);
        mContext = view.getContext();
        mReaderInputParams = params;
        view.getLocationInWindow(location);
        getViewHeight(view, viewDimen);
        int imageWidth = viewDimen[0], imageHeight = viewDimen[1];
        setViewLocation(location, imageWidth, imageHeight, mFirst);
        setViewLocation(location, imageWidth, imageHeight, mContent);
        mContent.setBackgroundColor(Color.parseColor("#88000000"));
        mFirst.setBackgroundColor(Color.parseColor("#88000000"));
        // The bitmap comes from the cache and is drawn over as it is, so two books of the same
        // size share one bitmap.
        Bitmap bitmap = getOrCreateBitmap(imageWidth, imageHeight);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);

        mFirst.setImageBitmap(bitmap);
        initAnimation(view);
        // Targets are set after initAnimation, since that method replaces both animation objects
        // on each open.
        scaleAnimation.view = mContent;
        mContent.clearAnimation();
        mContent.startAnimation(scaleAnimation);

        mFirst.clearAnimation();
        threeDAnimation.view = mFirst;
        mFirst.startAnimation(threeDAnimation);
    }

    /**
     * Fills outSize with width and height. Each dimension tries the laid-out size, then the
     * measured size, then the layout param, then a dimension resource. For a view not yet laid out
     * whose height param is MATCH_PARENT (-1), all three give values ≤ 0, so px_254 is used.
     */
    void getViewHeight(View imageView, int[] outSize) {
        int height;
        height = imageView.getHeight();
        if (height <= 0) {
            height = imageView.getMeasuredHeight();
        }
        if (height <= 0) {
            final ViewGroup.LayoutParams lp = imageView.getLayoutParams();
            if (lp != null) {
                height = lp.height;
            }
        }
        if (height <= 0) {
            height = ApplicationContext.context().getResources().getDimensionPixelSize(R.dimen
                .px_254);
        }
        outSize[1] = height;
        int width;
        width = imageView.getWidth();
        if (width <= 0) {
            width = imageView.getMeasuredWidth();
        }
        if (width <= 0) {
            final ViewGroup.LayoutParams lp = imageView.getLayoutParams();
            if (lp != null) {
                width = lp.width;
            }
        }
        if (width <= 0) {
            width = ApplicationContext.context().getResources().getDimensionPixelSize(R.dimen
                .px_340);
        }
        outSize[0] = width;
    }

    /**
     * Scale factors stretch the book to the full screen: a 340x254 book on a 1080x2340 display
     * gives scaleX ≈ 3.18 and scaleY ≈ 9.21. location is cloned so the next getLocationInWindow
     * call cannot change arrays the running animations hold.
     */
    private void initAnimation(View view) {
        float imageWidth = viewDimen[0];
        float imageHeight = viewDimen[1];
        DisplayMetrics screenDisplay = DisplayUtils.getDisplayMetrics(ApplicationContext.context());
        float screenWidth = screenDisplay.widthPixels;
        float screenHeight = screenDisplay.heightPixels;
        float scaleX = screenWidth / imageWidth;
        float scaleY = screenHeight / imageHeight;
        scaleAnimation = new ContentScaleAnimation(location.clone(), scaleX, scaleY, false,mCallback);
        scaleAnimation.setInterpolator(new DecelerateInterpolator());
        scaleAnimation.setDuration(1000);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setAnimationListener(listener);
        threeDAnimation = new Rotate3DAnimation(view.getContext(), -120, 0
            , location.clone(), scaleX, scaleY, true,mCallback);
        threeDAnimation.setDuration(1000);
        threeDAnimation.setFillAfter(true);
        threeDAnimation.setInterpolator(new DecelerateInterpolator());
    }

    @NonNull
    private Bitmap getOrCreateBitmap(int imageWidth, int imageHeight) {
        // Key example: a 340x254 view gives "w:340h:254". A size with zero or negative sides is
        // neither created nor cached.
        String key = "w:" + imageWidth + "h:" + imageHeight;
        Bitmap bitmap = bitmapLruCache.get(key);
        if (bitmap == null && imageWidth > 0 && imageHeight > 0) {
            bitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
            bitmapLruCache.put(key, bitmap);
        }
        return bitmap;
    }

    /**
     * The cast requires the view to sit in a FrameLayout. setLayoutParams is called only when a
     * margin or size changed, to avoid a needless layout pass.
     */
    static void setViewLocation(int[] location, int imageWidth, int imageHeight, View scalePathView) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) scalePathView.getLayoutParams();
        boolean needLayout = false;
        if (location[0] != layoutParams.leftMargin) {
            layoutParams.leftMargin = location[0];
            needLayout = true;
        }
        if (location[1] != layoutParams.topMargin) {
            layoutParams.topMargin = location[1];
            needLayout = true;
        }
        if (imageWidth != layoutParams.width || imageHeight != layoutParams.height) {
            needLayout = true;
            layoutParams.width = imageWidth;
            layoutParams.height = imageHeight;
        }
        if (needLayout) {
            scalePathView.setLayoutParams(layoutParams);
        }
    }

    public static void startReaderActivity(@NonNull ReaderInputParams params,@NonNull ViewCallback callback) {
        // Asks the callback for the book view with STATUS_OPEN and returns early when none is
        // given.
        View bookView = callback.getBookView(ViewCallback.STATUS_OPEN);
        if (bookView == null) return;
        boolean doOpenAnimation = bookView.getContext() instanceof ReaderBaseUiActivity;
    }

    public static void startReaderActivity(@NonNull ReaderInputParams params,@NonNull View bookView,@Nullable ViewCallback callback) {

        boolean doOpenAnimation = bookView.getContext() instanceof ReaderBaseUiActivity;
    }

    /**
     * The status codes say which stage of the effect a getBookView call belongs to.
     * STATUS_OPEN_END is sent after the open effect. STATUS_CLOSE_END is sent once the overlays
     * are hidden.
     */
    public interface ViewCallback{
        int STATUS_OPEN = 1;
        int STATUS_OPEN_END = 2;
        int STATUS_CLOSE = 3;
        int STATUS_CLOSE_END = 4;
        View getBookView(int status);
    }

}
