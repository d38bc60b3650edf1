package com.tormetor.k4l_video_trimmer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.tormetor.k4l_video_trimmer.view.RangeSeekBarView;
import com.tormetor.k4l_video_trimmer.view.TimeLineView;

/**
 * Video trimmer: the video above a strip of its frames, a range bar whose two handles pick the
 * start and end over the maximum duration, an optional line showing the range, and the save button.
 */
public class K4LVideoTrimmer extends FrameLayout {

    private final VideoView mVideoView;
    private final TimeLineView mTimeLineView;
    private final RangeSeekBarView mRangeSeekBarView;
    private final TextView mTextInfo;
    private int mMaxDuration;

    public K4LVideoTrimmer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public K4LVideoTrimmer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_time_line, this, true);
        mVideoView = findViewById(R.id.video_loader);
        mTimeLineView = findViewById(R.id.timeLineView);
        mRangeSeekBarView = findViewById(R.id.timeLineBar);
        mTextInfo = findViewById(R.id.textInfo);
        // Every handle move refreshes the range text.
        mRangeSeekBarView.setOnRangeChangeListener(this::showRange);
        // Shows the starting range, which reads 0 to 0 until setMaxDuration is called, since
        // mMaxDuration starts at 0.
        showRange();
    }

    /**
     * The video length in whole seconds, the span the range bar covers.
     */
    public void setMaxDuration(int seconds) {
        mMaxDuration = seconds;
        // Refreshes the text at once, because no handle move will do it for a new duration.
        showRange();
    }

    public void setVideoURI(Uri uri) {
        mVideoView.setVideoURI(uri);
        mTimeLineView.setVideo(uri);
    }

    public void setVideoInformationVisibility(boolean visible) {
        mTextInfo.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Start and end in whole seconds as the handles stand, rounded to the nearest second; null
     * when the range is empty, as it always is with a maximum duration of 0.
     */
    public int[] getStartEndTime() {
        // Math.round on a float rounds halves up; e.g. start 0.25 of a 30-second video gives
        // round(7.5) = 8.
        int start = Math.round(mRangeSeekBarView.getStart() * mMaxDuration);
        int end = Math.round(mRangeSeekBarView.getEnd() * mMaxDuration);
        // Handles that round to the same second also count as an empty range.
        if (end <= start) {
            return null;
        }
        return new int[]{start, end};
    }

    private void showRange() {
        mTextInfo.setText(getContext().getString(R.string.trimmer_range,
                Math.round(mRangeSeekBarView.getStart() * mMaxDuration),
                Math.round(mRangeSeekBarView.getEnd() * mMaxDuration)));
    }
}
