/*
 * Draws a strip of video thumbnails side by side across the view's width. When the width changes,
 * extractFrames samples evenly spaced frames on a background task and scales each to a square
 * whose side is the configured strip height. It hands the finished array to setFrames, which swaps
 * it in on the UI thread and redraws. setVideo must be called before the first width change,
 * because extraction reads mVideoUri at that moment.
 */
package com.tormetor.k4l_video_trimmer.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.LongSparseArray;
import android.view.View;

import com.tormetor.k4l_video_trimmer.utils.TaskExecutor;
import com.tormetor.k4l_video_trimmer.utils.UiHandler;

import app.resources.dimen;

public class TimeLineView extends View {

    /**
     * Pixel height read from a dimension resource in the constructor; it is used both as the
     * measured height and as the thumbnail side length.
     */
    private int mHeightView = 0;
    private Uri mVideoUri;
    /**
     * Null until the first extraction completes; it is replaced as a whole, never mutated, and
     * assigned only on the UI thread.
     */
    private LongSparseArray<Bitmap> mBitmapList = null;

    public TimeLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mBitmapList == null) {
            return;
        }

        canvas.save();
        int x = 0;
        // Keys were stored as 0 to n-1, so the loop index doubles as the key; frames are laid edge
        // to edge, x advancing by each bitmap's width and skipping null entries.
        for (int i = 0; i < mBitmapList.size(); i++) {
            Bitmap bitmap = mBitmapList.get(i);
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, x, 0, null);
                x += bitmap.getWidth();
            }
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int minW = getPaddingLeft() + getPaddingRight() + getSuggestedMinimumWidth();
        int w = resolveSizeAndState(minW, widthMeasureSpec, 1);

        // Height asks for padding plus the strip height, while width takes whatever the parent
        // allows above the padding and suggested minimum.
        int minH = getPaddingBottom() + getPaddingTop() + mHeightView;
        int h = resolveSizeAndState(minH, heightMeasureSpec, 1);

        setMeasuredDimension(w, h);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Frames are re-extracted only when the width changes, since the number of frames depends
        // on width alone.
        if (w != oldw) {
            extractFrames(w);
        }
    }

    public void setVideo(Uri video) {
        mVideoUri = video;
    }

    public TimeLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBitmapHeight();
    }

    private void initBitmapHeight() {
        mHeightView = getContext().getResources().getDimensionPixelOffset(dimen.frames_video_height);
    }

    private void extractFrames(final int width) {

        TaskExecutor.execute(new TaskExecutor.BackgroundTask("", 0L, "") {

            @Override
            public void run() {

                try {

                    final LongSparseArray<Bitmap> thumbnailList = new LongSparseArray<>();

                    MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                    try {
                        // The duration key yields milliseconds, which the next step multiplies by
                        // 1000 to get the microseconds that getFrameAtTime takes.
                        mediaMetadataRetriever.setDataSource(getContext(), mVideoUri);

                        // Retrieve media data use microsecond
                        long video_length = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) * 1000L;

                        int w = mHeightView;
                        int h = mHeightView;
                        // Enough square tiles to cover the width, rounded up: width 1080 and side
                        // 60 give n = 18, and a 9000 ms video then gives an interval of 9,000,000
                        // / 18 = 500,000 µs, so frames are taken at 0, 0.5 s, 1 s and so on.
                        int n = (int) Math.ceil(width / (float) w);
                        long interval = video_length / n;

                        for (int i = 0; i < n; i++) {
                            long frameTime = i * interval;
                            Bitmap bitmap = mediaMetadataRetriever.getFrameAtTime(frameTime, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                            try {
                                // If scaling throws, the unscaled frame is kept in the list.
                                bitmap = Bitmap.createScaledBitmap(bitmap, w, h, false);
                            } catch (final Exception e) {
                                e.printStackTrace();
                            }
                            thumbnailList.put(i, bitmap);
                        }
                    } finally {
                        // Releases the retriever whether or not extraction succeeded.
                        mediaMetadataRetriever.release();
                    }
                    TimeLineView.this.setFrames(thumbnailList);

                } catch (final Throwable e) {
                    // Any failure, including a duration that cannot be parsed, is passed to the
                    // default uncaught handler, and no frames are set.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    private void setFrames(final LongSparseArray<Bitmap> frames) {
        UiHandler.post("", new Runnable() {
            @Override
            public void run() {
                mBitmapList = frames;
                invalidate();
            }
        }, 0L);

    }
}
