package com.cyvanex.widget.cardBanner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvanex.widget.cardBanner.adapter.CardAdapter;
import com.cyvanex.widget.cardBanner.listener.CardPageChangeListener;

/**
 * The card row of CardBanner. With more than one card it starts in the middle of the endless
 * adapter, on a position whose card is the first; when a scroll settles, the card at the centre is
 * reported as the selected page, and a click on that card goes to the centre-item listener.
 */
public class CardBannerView extends RecyclerView {

    public interface OnCenterItemClickListener {
        void onCenterItemClick(View v);
    }

    private int dataCount;
    private int firstItemPos;
    private boolean needLoop = true;
    private OnCenterItemClickListener onCenterItemClickListener;
    private CardPageChangeListener onPageChangeListener;

    public CardBannerView(@NonNull Context context) {
        super(context);
    }

    public CardBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CardBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDataCount(int dataCount) {
        this.dataCount = dataCount;
    }

    /**
     * For count cards, the start is the middle position of the endless row that shows card 0.
     */
    public void setFirstItemPos(int count) {
        int middle = Integer.MAX_VALUE / 2;
        firstItemPos = count > 1 && needLoop ? middle - middle % count : 0;
    }

    public int getFirstItemPos() {
        return firstItemPos;
    }

    public void setNeedLoop(boolean needLoop) {
        this.needLoop = needLoop;
    }

    public void setOnCenterItemClickListener(OnCenterItemClickListener listener) {
        this.onCenterItemClickListener = listener;
    }

    public void setOnPageChangeListener(CardPageChangeListener listener) {
        this.onPageChangeListener = listener;
    }

    @Nullable
    public CardAdapter getCardAdapter() {
        Adapter<?> adapter = getAdapter();
        return adapter instanceof CardAdapter ? (CardAdapter) adapter : null;
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter);
        if (firstItemPos == 0) {
            setFirstItemPos(dataCount);
        }
        scrollToPosition(firstItemPos);
    }

    /**
     * The adapter position of the card nearest the centre.
     */
    public int getCurrentItem() {
        int center = getWidth() / 2;
        int best = NO_POSITION;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs((child.getLeft() + child.getRight()) / 2 - center);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = getChildAdapterPosition(child);
            }
        }
        return best == NO_POSITION ? firstItemPos : best;
    }

    @Override
    public void onChildAttachedToWindow(@NonNull View child) {
        super.onChildAttachedToWindow(child);
        child.setOnClickListener(v -> {
            if (onCenterItemClickListener != null && getChildAdapterPosition(v) == getCurrentItem()) {
                onCenterItemClickListener.onCenterItemClick(v);
            }
        });
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && onPageChangeListener != null && dataCount > 0) {
            onPageChangeListener.onPageSelected(getCurrentItem() % dataCount);
        }
    }
}
