/*
 * Checks a list of permissions against the activity and tells a listener either that all are held
 * or which one was refused first. The Builder gathers the activity, the list and the listener.
 * request() keeps only the permissions not yet granted. If any remain, it attaches a
 * ResultFragment that asks the system, detaches itself when the answer comes, and then calls the
 * listener.
 */
package com.tormetor.splitstoryvideo.permission

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Asks for the permissions not granted yet. The activity need not handle the answer: a headless
 * fragment makes the request and receives the system's result itself.
 */
class PermissionRequest private constructor(
    private val activity: FragmentActivity,
    private val permissions: List<String>,
    private val listener: PermissionListener
) {

    class Builder(private val activity: FragmentActivity) {
        private var permissions: List<String> = emptyList()
        private var listener: PermissionListener? = null

        fun permissions(permissions: List<String>) = apply { this.permissions = permissions }

        fun listener(listener: PermissionListener) = apply { this.listener = listener }

        /**
         * A listener is required: building without one throws here.
         */
        fun build() = PermissionRequest(activity, permissions, listener!!)
    }

    fun request() {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        // An empty list, or one that is already fully granted, is answered at once and no fragment
        // is added.
        if (missing.isEmpty()) {
            listener.onGranted()
            return
        }
        val fragment = ResultFragment()
        fragment.listener = listener
        fragment.requested = missing.toTypedArray()
        // commitNow attaches the fragment before the next line runs, because a fragment can only
        // request permissions while it is attached to its host.
        activity.supportFragmentManager.beginTransaction().add(fragment, TAG).commitNow()
        fragment.requestPermissions(fragment.requested, REQUEST_CODE)
    }

    class ResultFragment : Fragment() {
        var listener: PermissionListener? = null
        var requested: Array<String> = emptyArray()

        override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
        ) {
            // A cancelled request answers with empty arrays, which counts as a refusal.
            val refused = requested.firstOrNull {
                // A requested permission that is absent from the answer has index -1, and
                // getOrNull(-1) is null, so it counts as refused.
                grantResults.getOrNull(permissions.indexOf(it)) != PackageManager.PERMISSION_GRANTED
            }
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            if (refused == null) listener?.onGranted() else listener?.onDenied(refused)
        }
    }

    private companion object {
        const val TAG = "permission_request"
        const val REQUEST_CODE = 42
    }
}
