/*
 * Draws a row of dash-shaped page indicators over the bottom of a horizontally paging RecyclerView
 * and reserves room for them below each item. onDrawOver centres the row and paints all dashes in
 * the inactive color. It then finds the first visible item and paints its dash in the active
 * color, trimmed from the left by how far that item has scrolled off screen. The layout manager
 * must be a LinearLayoutManager, because it is cast to one.
 */
package com.tormetor.splitstoryvideo.decoration;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PageIndicatorDecoration extends RecyclerView.ItemDecoration {

    private int activeColor = 0XFFF5F5F5;
    private int inactiveColor = 0XFFA8A9B0;

    /**
     * Set once on the first draw with an adapter, as item count minus visible children plus 1: 5
     * items with 1 child visible give 5 dashes, and with 2 visible give 4. It is never recomputed
     * afterwards.
     */
    int dotCount = 0;

    /**
     * Sizes below are in dp, converted with the system density: at density 2 the padding is 32 px,
     * and the dashes are 32 px long with 8 px gaps and 4 px thick.
     */
    private static final float density = Resources.getSystem().getDisplayMetrics().density;

    private final int bottomPadding;
    private final float strokeWidth;
    private final float dotLength;
    private final float dotSpacing;

    private final Interpolator interpolator;
    private final Paint paint;

    public PageIndicatorDecoration() {

        bottomPadding = (int) (16 * density);
        strokeWidth = 2 * density;
        dotLength = 16 * density;
        dotSpacing = 4 * density;

        interpolator = new AccelerateDecelerateInterpolator();

        paint = new Paint();
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }

    private void drawInactiveDots(Canvas canvas, float xPosition, float yPosition, int count) {

        // Draw the inactive dots
        paint.setColor(inactiveColor);

        float itemWidth = dotLength + dotSpacing;

        for (int i = 0; i < count; i++) {
            canvas.drawLine(xPosition, yPosition, xPosition + dotLength, yPosition, paint);
            xPosition += itemWidth;
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        // Nothing is drawn until an adapter is attached, so dotCount is first computed only after
        // that.
        if (parent.getAdapter() == null)
            return;

        // Initialize the item count
        if (dotCount == 0)
            dotCount = parent.getAdapter().getItemCount() - parent.getLayoutManager().getChildCount() + 1;

        // Get the x position of the view (by default, it will be in the center)
        float totalLength = (dotLength * dotCount) + (Math.max(0, dotCount - 1) * dotSpacing);
        // Centres the row: at density 2, 5 dashes span 5 × 32 + 4 × 8 = 192 px, so in a 1080 px
        // wide view the first dash starts at 444 px.
        float firstDotPosition = (parent.getWidth() - totalLength) / 2F;

        // Half the bottom padding above the view's bottom edge, which is the middle of the space
        // getItemOffsets adds under items.
        float dotsVerticalPosition = parent.getHeight() - bottomPadding / 2F;

        drawInactiveDots(canvas, firstDotPosition, dotsVerticalPosition, dotCount);

        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int activePosition = linearLayoutManager.findFirstVisibleItemPosition();
        if (activePosition == RecyclerView.NO_POSITION) {
            return;
        }

        // Find the active view that is currently displayed on the screen
        final View activeChild = linearLayoutManager.findViewByPosition(activePosition);

        // Find offset of the active item if the item is animating between two pages
        int left = activeChild.getLeft();
        int width = activeChild.getWidth();
        // Fraction of the active item scrolled past the left edge: left −270 and width 1080 give
        // 0.25, which the interpolator then eases.
        float progress = -left;
        progress /= width;

        drawActiveDots(canvas, firstDotPosition, dotsVerticalPosition, activePosition, interpolator.getInterpolation(progress), dotCount);
    }

    private void drawActiveDots(Canvas canvas, float xPosition, float yPosition,
                                int activeIndex, float animatingOffset, int count) {
        paint.setColor(activeColor);
        float span = dotLength + dotSpacing;
        if (animatingOffset == 0) {
            float from = xPosition + span * activeIndex;
            canvas.drawLine(from, yPosition, from + dotLength, yPosition, paint);
        } else {
            float from = xPosition + span * activeIndex;
            float to = from + dotLength;
            // The dash's start moves right by the offset times its length, so at 0.5 only the
            // right half of the active dash is drawn.
            canvas.drawLine(from + (animatingOffset * dotLength), yPosition, to, yPosition, paint);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item gets the same bottom offset, leaving the strip in which the dashes are drawn.
        outRect.bottom = bottomPadding;
    }
}
