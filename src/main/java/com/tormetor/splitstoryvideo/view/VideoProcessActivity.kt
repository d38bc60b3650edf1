/*
 * Turns a trimmed range of the selected video into equal-length parts in two FFmpeg-backed passes,
 * then hands the parts off for sharing. startProcessing picks the segment length and the part
 * count, and startCutting cuts the range. onFileReady then moves from stage 1 to splitting and
 * from stage 2 to sharing. Progress goes out through the static ProgressListener, which must be
 * registered before any callback arrives.
 */
package com.tormetor.splitstoryvideo.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.arthenica.mobileffmpeg.FFmpeg
import com.tormetor.splitstoryvideo.R
import com.tormetor.splitstoryvideo.ads.AdsManager
import com.tormetor.splitstoryvideo.ads.ProgressDialogFragment
import com.tormetor.splitstoryvideo.databinding.ActivityProcessVideoBinding
import com.tormetor.splitstoryvideo.listener.FileListener
import com.tormetor.splitstoryvideo.video.VideoCutter
import com.tormetor.splitstoryvideo.video.VideoSplitter
import com.tormetor.splitstoryvideo.util.AppName
import com.tormetor.splitstoryvideo.util.FileHelper
import java.io.File

class VideoProcessActivity : BaseActivity(), FileListener {

    private lateinit var binding: ActivityProcessVideoBinding

    private var progressDialog: ProgressDialogFragment? = null

    /**
     * Records which pass the FileListener callbacks belong to: 1 while cutting, 2 while splitting.
     */
    private var stage = 0
    /**
     * Follows the radio group. 0 and 1 use fixed 30 and 10 second segments, and 2 reads
     * etDuration. It stays 0 until another button is checked.
     */
    private var outputTarget = 0
    private var partIndex = 0
    private var totalParts = 0
    private var splitDuration = "00:00:30"
    /**
     * True from the start of cutting until the split finishes or errors. It tells onDestroy
     * whether there is a job to cancel.
     */
    private var isProcessing = false
    private fun initViews() {
        val selectedVideo = intent.getStringExtra("selected_video")

        binding.videoName = selectedVideo
        binding.tvVideoName.text = File(selectedVideo!!).name

        binding.rgDuration.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_wp -> {
                    outputTarget = 0
                    binding.llCustom.visibility = View.INVISIBLE
                }

                R.id.rb_insta -> {
                    outputTarget = 1
                    binding.llCustom.visibility = View.INVISIBLE
                }

                R.id.rb_custom -> {
                    outputTarget = 2
                    binding.llCustom.visibility = View.VISIBLE
                }
            }
        }

        binding.btnSplitVideo.setOnClickListener {
            hideKeyboard()
            startProcessing()
        }
        AdsManager.loadBanner(binding.bannerAd)
    }

    private fun openShareScreen() {
        val intent = Intent(this, ShareVideoActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun shareToWhatsApp() {
        val intent = Intent().apply {
            action = Intent.ACTION_SEND_MULTIPLE
            putParcelableArrayListExtra(Intent.EXTRA_STREAM, FileHelper.getVideoUris())
            type = "video/*"
        }
        // Finishes only when that package is present; otherwise the user stays on this screen and
        // sees a toast.
        if (isPackageInstalled("com.whatsapp")) {
            intent.setPackage("com.whatsapp")
            startActivity(intent)
            finish()
        } else {
            Toast.makeText(
                this, getString(R.string.whatsapp_not_installed),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun startProcessing() {
        val startTime = intent.getIntExtra("start_time", 0)
        val endTime = intent.getIntExtra("end_time", 0)
        // Length of the chosen range. For example, start 5 and end 80 give 75, which target 0
        // divides by 30 to get totalParts, the count shown in progress messages.
        val trimDuration = endTime.toLong() - startTime
        when (outputTarget) {
            0 -> {
                //whatsapp 30 sec limit
                splitDuration = "00:00:30"
                totalParts = FileHelper.divideCeil(trimDuration, 30)
            }

            1 -> {
                //Instagram 10 sec limit
                splitDuration = "00:00:10"
                totalParts = FileHelper.divideCeil(trimDuration, 10)
            }

            2 -> {
                //Custom duration
                if (binding.etDuration.text.toString().isEmpty()) {
                    showToast(getString(R.string.validate_enter_duration))
                    return
                } else if (binding.etDuration.text.toString().toLong() == 0L) {
                    showToast(getString(R.string.validate_enter_duration))
                    return
                }

                val customSeconds =
                    binding.etDuration.text.toString().toLong()
                splitDuration = FileHelper.formatTime(customSeconds)
                totalParts = FileHelper.divideCeil(trimDuration, customSeconds)
            }
        }

        val selectedVideo = intent.getStringExtra("selected_video")!!
        startCutting(selectedVideo, startTime, endTime)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_process_video)
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isProcessing) {
            // Marks the run as cancelled (2) for code that reads currentState, before FFmpeg is
            // stopped.
            currentState = 2
            FFmpeg.cancel()
        }
    }

    interface ProgressListener {
        fun onProgress(progress: String)
        fun onDismiss()
    }

    companion object {
        /**
         * Static, so it outlives this activity. It is lateinit, so onMessage, onFileReady and
         * onError throw if nothing was registered through setProgressListener.
         */
        lateinit var onProgress: ProgressListener

        fun setProgressListener(onProgress: ProgressListener) {
            this.onProgress = onProgress
        }

        /**
         * Starts at 0, becomes 1 when cutting starts and 2 when onDestroy cancels a running job.
         * Only this class can change it.
         */
        var currentState: Int = 0
            private set
    }

    override fun onMessage(progress: String) {
        onProgress.let { listener ->
            if (progress.contains("Opening")) {
                partIndex++
                val message = String.format(getString(R.string.splitting_video, partIndex, totalParts))
                listener.onProgress(message)
            }
        }
    }

    private fun startCutting(path: String, start: Int, end: Int) {
        FileHelper.deleteFolderContents(AppName.getAppName())

        stage = 1
        partIndex = 0
        currentState = 1
        progressDialog = ProgressDialogFragment()
        progressDialog?.show(supportFragmentManager, VideoCutter.TAG)
        isProcessing = true
        val cutter = VideoCutter.with(this)
        cutter.setVideoFile(File(path))
        cutter.setStartTime(start.toString())
        cutter.setDuration((end - start).toString())
        cutter.setOutputPath(FileHelper.getAppFolder() + "cut")
        cutter.setOutputFileName("Trimmed_${System.currentTimeMillis()}.mp4")
        cutter.setCallback(this)
        cutter.start()
    }

    private fun startSplitting(file: File) {
        stage = 2
        val splitter = VideoSplitter.with(this)
        splitter.setVideoFile(file)
        splitter.setOutputPath(FileHelper.getAppFolder())
        // Segments use the splitDuration chosen in startProcessing. Parts are written to the app
        // folder itself, not to its cut subfolder.
        splitter.setSegmentTime(splitDuration)
        splitter.setOutputFileName("SplittedVideo")
        splitter.setCallback(this)
        splitter.start()
    }

    override fun onFileReady(convertedFile: File, type: String) {
        // Results that arrive after the screen is gone are dropped, so no next stage or share
        // starts on a destroyed activity.
        if (isDestroyed)
            return
        when (stage) {
            1 -> {
                startSplitting(convertedFile)
            }

            2 -> {
                isProcessing = false
                onProgress.onDismiss()
                // Target 0 goes straight to the com.whatsapp package, and the other targets open
                // ShareVideoActivity.
                if (outputTarget == 0) {
                    shareToWhatsApp()
                } else {
                    openShareScreen()
                }
            }
        }

    }

    override fun onError(error: Exception?) {
        isProcessing = false
        onProgress.onDismiss()
        // A job cancelled by onDestroy also ends here; only a live screen shows the failure.
        if (!isDestroyed)
            showToast(getString(R.string.something_went_wrong))
    }
}
