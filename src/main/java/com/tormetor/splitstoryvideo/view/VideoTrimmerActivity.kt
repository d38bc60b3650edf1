/*
 * Lets the user pick a time range of the selected video, then forwards that range to
 * VideoProcessActivity.
 */
package com.tormetor.splitstoryvideo.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.tormetor.splitstoryvideo.R
import com.tormetor.splitstoryvideo.databinding.ActivityTrimVideoBinding

class VideoTrimmerActivity : BaseActivity() {

    private lateinit var binding: ActivityTrimVideoBinding
    private fun setupViews() {

        val selectedVideo = intent.getStringExtra("selected_video")
        // The extra is parsed as a URI here, but the unchanged string is what gets passed on to
        // processing.
        val uri = Uri.parse(selectedVideo)

        // Set max duration for trimming
        binding.trimmer.setMaxDuration(getVideoDurationSeconds(uri))
        // The max duration set above comes from getVideoDurationSeconds, which yields 0 when the
        // metadata can't be read.
        binding.trimmer.setVideoURI(uri)

        // Enable video information display
        binding.trimmer.setVideoInformationVisibility(true)

        // Pass the selected range on to processing when save button is clicked
        findViewById<FloatingActionButton>(R.id.fabSave).setOnClickListener {
            // A null result leaves the user on this screen with an error toast. Otherwise the
            // first element becomes start_time and the second becomes end_time.
            val timeArray = binding.trimmer.getStartEndTime()
            if (timeArray == null) {
                showToast(getString(R.string.something_went_wrong))
            } else {
                // VideoProcessActivity reads both times with getIntExtra and a default of 0. This
                // screen finishes, so pressing back does not return to it.
                val intent = Intent(this, VideoProcessActivity::class.java)
                intent.putExtra("selected_video", selectedVideo)
                intent.putExtra("start_time", timeArray[0])
                intent.putExtra("end_time", timeArray[1])
                startActivity(intent)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_trim_video)
        setupViews()
    }
}
