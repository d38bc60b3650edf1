package com.tormetor.splitstoryvideo.ads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import com.tormetor.splitstoryvideo.R
import com.tormetor.splitstoryvideo.view.VideoProcessActivity

/**
 * Shows VideoProcessActivity's progress messages while a video is cut and split. It registers
 * itself as the activity's progress listener when created, before the activity starts the job.
 */
class ProgressDialogFragment : AppCompatDialogFragment(), VideoProcessActivity.ProgressListener {

    private var tvProgress: TextView? = null

    init {
        // Back and outside taps cannot close the dialog while the job runs.
        isCancelable = false
        VideoProcessActivity.setProgressListener(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_progress, container, false)
        tvProgress = view.findViewById(R.id.tv_progress)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that progress arriving after the view is gone is dropped.
        tvProgress = null
    }

    override fun onProgress(progress: String) {
        tvProgress?.text = progress
    }

    /**
     * Closes the dialog; once the activity is gone (a cancelled job) there is nothing to close.
     */
    override fun onDismiss() {
        if (isAdded) {
            // Dismissing with state loss allowed, since the job can end after the activity has
            // saved its state.
            dismissAllowingStateLoss()
        }
    }
}
