package com.tormetor.k4l_video_trimmer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * Range bar with a start and an end handle. Each handle's value is a fraction of the bar, from 0
 * with the handle's left edge at the left of the view to 1 with its right edge at the right.
 */
public class RangeSeekBarView extends View {

    private final List<SelectHandle> mHandles;
    /**
     * Start and end fractions, the full range until a handle moves.
     */
    private final float[] mValues = {0f, 1f};
    private final int mHandleWidth;
    private float mPixelRangeMax;
    // Index of the handle being dragged, or -1; and the finger's offset from that handle's left edge.
    private int mDragged = -1;
    private float mGrabOffset;
    private Runnable mListener;

    public RangeSeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHandles = SelectHandle.createHandles(getResources());
        // Both handles are taken to have the first handle's width.
        mHandleWidth = SelectHandle.getFirstWidth(mHandles);
        for (SelectHandle handle : mHandles) {
            // With the radius equal to the width, a touch up to one handle width from a handle's
            // centre grabs it.
            handle.setTouchRadius(mHandleWidth);
        }
    }

    /**
     * Runs after every handle move.
     */
    public void setOnRangeChangeListener(Runnable listener) {
        mListener = listener;
    }

    public float getStart() {
        return mValues[0];
    }

    public float getEnd() {
        return mValues[1];
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is the first handle's height unless the parent's spec overrides it.
        int w = resolveSizeAndState(getSuggestedMinimumWidth(), widthMeasureSpec, 1);
        int h = resolveSizeAndState(SelectHandle.getFirstHeight(mHandles), heightMeasureSpec, 1);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The left edge runs from 0 to w minus one handle width. E.g. a 500 px view with 40 px
        // handles gives 460, and 0.5 puts the edge at 230. This is 0 for a view narrower than a
        // handle.
        mPixelRangeMax = Math.max(0, w - mHandleWidth);
        for (SelectHandle handle : mHandles) {
            // Handles are placed from their fractions, so a resize keeps the chosen range.
            handle.setPositionX(mValues[handle.getIndex()] * mPixelRangeMax);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (SelectHandle handle : mHandles) {
            canvas.drawBitmap(handle.getBitmap(), handle.getPositionX(), handle.getPositionY(), null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDragged = closestHandle(x);
                if (mDragged < 0) {
                    // Returning false on the down event means the rest of this gesture does not
                    // reach this view.
                    return false;
                }
                // Keeping the offset stops the handle from jumping so that its left edge sits
                // under the finger.
                mGrabOffset = x - mHandles.get(mDragged).getPositionX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragged >= 0) {
                    moveHandle(mDragged, x - mGrabOffset);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragged = -1;
                return true;
            default:
                return true;
        }
    }

    /**
     * The handle whose centre is nearest to x within its touch radius, or -1. When the handles
     * overlap, a touch right of their centre takes the end handle, so they can always be parted.
     */
    private int closestHandle(float x) {
        int closest = -1;
        float best = Float.MAX_VALUE;
        for (SelectHandle handle : mHandles) {
            float centre = handle.getPositionX() + mHandleWidth / 2f;
            float distance = Math.abs(x - centre);
            if (distance <= handle.getTouchRadius()
                    && (distance < best || (distance == best && x >= centre))) {
                best = distance;
                closest = handle.getIndex();
            }
        }
        return closest;
    }

    /**
     * Keeps the start handle at or left of the end handle and both inside the bar.
     */
    private void moveHandle(int index, float positionX) {
        // Each handle's limit is the other handle's pixel position, so the two can meet but not
        // cross.
        float min = index == 0 ? 0 : mHandles.get(0).getPositionX();
        float max = index == 0 ? mHandles.get(1).getPositionX() : mPixelRangeMax;
        float clamped = Math.max(min, Math.min(max, positionX));
        mHandles.get(index).setPositionX(clamped);
        // Before the view has a width, the old fraction is kept rather than dividing by zero.
        mValues[index] = mPixelRangeMax > 0 ? clamped / mPixelRangeMax : mValues[index];
        invalidate();
        if (mListener != null) {
            mListener.run();
        }
    }
}
