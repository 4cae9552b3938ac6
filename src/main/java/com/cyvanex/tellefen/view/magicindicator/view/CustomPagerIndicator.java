/*
 * Draws a bitmap indicator that slides horizontally under pager tabs. Tab bounds arrive through
 * onPositionDataChanged. onPageScrolled blends the centres of the current and next tab into
 * mAnchorX and calls invalidate. onDraw then centres the decoded bitmap on mAnchorX against the
 * view's bottom edge. Position data must be supplied before scrolling can move the indicator.
 */
package com.cyvanex.tellefen.view.magicindicator.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.cyvanex.tellefen.view.magicindicator.helper.FragmentContainerHelper;
import com.cyvanex.widget.magicindicator.helper.IndicatorPageListener;
import com.cyvanex.widget.magicindicator.model.PositionData;

import java.util.List;

public class CustomPagerIndicator extends View implements IndicatorPageListener {


    public Path mPath = new Path();
    /**
     * Horizontal centre of the indicator in view pixels; it stays 0 until onPageScrolled runs with
     * position data.
     */
    public float mAnchorX;
    /**
     * Maps the scroll offset to movement progress; being linear, it keeps the anchor's movement
     * proportional to the offset.
     */
    public Interpolator mStartInterpolator = new LinearInterpolator();
    public Paint mPaint;
    public List<PositionData> mPositionDataList;

    //自定义的资源id
    public int mIndicatorDrawable;

    public int mBookstoreIndicatorIcon;

    public CustomPagerIndicator(Context context, int Draw) {
        super(context);
        mIndicatorDrawable = -1;
        // Draw is the drawable resource id that onDraw decodes unless a custom one is set;
        // mIndicatorDrawable starts at -1 and is not read here.
        mBookstoreIndicatorIcon = Draw;
        init(context);
    }
    private void init(Context context) {

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);

    }

    @Override
    public void onDraw(Canvas canvas) {
        // draw path
        int iconId = mIndicatorDrawable != -1 ? mIndicatorDrawable : mBookstoreIndicatorIcon;
        // A resource set through setCustomIndicatorDrawable wins over the constructor's one, and
        // the bitmap is decoded again on every draw.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), iconId, null);
        // The left edge is the anchor minus half the bitmap width and the top is the view height
        // minus the bitmap height. For example, anchor 200 with bitmap width 40 gives left 180,
        // and view height 60 with bitmap height 20 gives top 40.
        canvas.drawBitmap(bitmap, (mAnchorX - bitmap.getWidth() / 2), getHeight() - bitmap.getHeight(), mPaint);
        mPath.reset();
        mPath.moveTo(mAnchorX - bitmap.getWidth() / 2, getHeight());
        mPath.close();
        canvas.drawPath(mPath, mPaint);


    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Without tab bounds there is nothing to interpolate, so the anchor keeps its last value.
        if (mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }

        PositionData current = FragmentContainerHelper.getImitativePositionData(mPositionDataList, position);
        PositionData next = FragmentContainerHelper.getImitativePositionData(mPositionDataList, position + 1);
        // The anchor of a tab is its horizontal centre; for example, left 100 and right 300 give
        // 200.
        float currentAnchor = current.mLeft + (current.mRight - current.mLeft) / 2;
        float nextAnchor = next.mLeft + (next.mRight - next.mLeft) / 2;

        // Moves from the current centre toward the next; for example, centres 200 and 400 with
        // offset 0.25 under the linear interpolator give 250.
        mAnchorX = currentAnchor + (nextAnchor - currentAnchor) * mStartInterpolator.getInterpolation(positionOffset);
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPositionDataChanged(List<PositionData> dataList) {
        // Keeps the given list reference, and nothing is redrawn here, so the indicator moves only
        // on the next onPageScrolled.
        mPositionDataList = dataList;
    }

    /**
     * Replaces the constructor's drawable from the next draw on; passing -1 brings back the
     * constructor's drawable.
     */
    public void setCustomIndicatorDrawable(int resId) {

        this.mIndicatorDrawable = resId;
        invalidate();

    }

}
