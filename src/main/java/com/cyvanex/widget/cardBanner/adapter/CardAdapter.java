/*
 * Wraps a BannerAdapter to make an endless card row. Creating and binding holders is passed on to
 * it; each new card gets dividerWidth as its side margins, and each position is mapped to a real
 * card index. Both setItemCount and setBannerAdapter must be called before the list asks for its
 * count, or it shows nothing.
 */
package com.cyvanex.widget.cardBanner.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvanex.widget.R;

/**
 * Repeats the banner's cards without end: position p shows card p % count, tagged with that index
 * under R.id.key_position. dividerWidth is the gap on each side of a card.
 */
public class CardAdapter extends RecyclerView.Adapter<BannerViewHolder> {
    private final int dividerWidth;
    private int itemCount;
    private BannerAdapter bannerAdapter;

    public CardAdapter(int dividerWidth) {
        this.dividerWidth = dividerWidth;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setBannerAdapter(BannerAdapter bannerAdapter) {
        this.bannerAdapter = bannerAdapter;
    }

    public int getRealCount() {
        return itemCount;
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BannerViewHolder holder = bannerAdapter.createViewHolder(parent, viewType);
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // Only margin layout params get the gap; cards with other params are laid out with no side
        // margins.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).leftMargin = dividerWidth;
            ((ViewGroup.MarginLayoutParams) params).rightMargin = dividerWidth;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        // Example: with 3 cards, position 7 shows card 7 % 3 = 1.
        int realPosition = position % itemCount;
        holder.itemView.setTag(R.id.key_position, realPosition);
        bannerAdapter.bindViewHolder(holder, realPosition);
    }

    @Override
    public int getItemCount() {
        // No adapter or no cards gives no rows, which also keeps onBindViewHolder from taking a
        // modulo by zero.
        if (bannerAdapter == null || itemCount == 0) {
            return 0;
        }
        // A single card gets one position and does not loop; two or more get Integer.MAX_VALUE
        // positions, so the row seems endless.
        return itemCount > 1 ? Integer.MAX_VALUE : itemCount;
    }
}
