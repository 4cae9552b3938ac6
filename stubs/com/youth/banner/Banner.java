// Stand-in for Banner 1.4 (com.youth.banner:banner, jcenter only; the served 2.x has another API),
// with the minified names the app calls: a(List) images, a(a_2) image loader, a(int) delay,
// a(boolean) auto play, a(OnBannerListener) click listener, a() start; b() start auto play,
// c() stop auto play, d() release. A ViewPager of the loader's image views that turns, looping,
// every delay while auto play is on.
package com.youth.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.b.a_2;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * No page indicator or title is added in this stub, unlike Banner 1.4, which shows a circle
 * indicator by default.
 */
public class Banner extends FrameLayout {
    private final ViewPager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> images = new ArrayList<>();
    private a_2 imageLoader;
    private int delayTime = 2000;
    private boolean autoPlay = true;
    private OnBannerListener listener;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (images.size() > 1 && autoPlay) {
                // From the last page this scrolls back across every page to page 0, unlike Banner
                // 1.4, which pads the pager with a copy at each end so the loop looks seamless.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % images.size(), true);
                handler.postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** setImages */
    public Banner a(List<?> imageUrls) {
        images.clear();
        if (imageUrls != null) {
            images.addAll(imageUrls);
        }
        return this;
    }

    /** setImageLoader */
    public Banner a(a_2 loader) {
        imageLoader = loader;
        return this;
    }

    /** setDelayTime */
    public Banner a(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    /** isAutoPlay */
    public Banner a(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    /** setOnBannerListener */
    public Banner a(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    /** start: shows the images from the first and starts turning. */
    public Banner a() {
        pager.setAdapter(new Pages());
        pager.setCurrentItem(0, false);
        startAutoPlay();
        return this;
    }

    /**
     * Touches do not pause auto play in this stub, whereas Banner 1.4 stops turning while a finger
     * is down.
     */
    public void startAutoPlay() {
        handler.removeCallbacks(turn);
        if (autoPlay) {
            handler.postDelayed(turn, delayTime);
        }
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(turn);
    }

    /** startAutoPlay */
    public void b() {
        startAutoPlay();
    }

    /** stopAutoPlay */
    public void c() {
        stopAutoPlay();
    }

    /** releaseBanner */
    public void d() {
        handler.removeCallbacksAndMessages(null);
    }

    private class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Context context = getContext();
            ImageView view = imageLoader != null ? imageLoader.createImageView(context) : new ImageView(context);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (imageLoader != null) {
                imageLoader.displayImage(context, images.get(position), view);
            }
            if (listener != null) {
                view.setOnClickListener(v -> listener.OnBannerClick(position));
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
