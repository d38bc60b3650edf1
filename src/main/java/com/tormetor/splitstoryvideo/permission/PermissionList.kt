package com.tormetor.splitstoryvideo.permission

import android.Manifest
import android.os.Build

object PermissionList {

    /**
     * The storage or media permissions that picking and writing videos need on the running SDK.
     */
    fun required(): List<String> = when {
        // On SDK 33 and above, reading videos needs the media permission, so storage permissions
        // are not asked there.
        Build.VERSION.SDK_INT >= 33 -> listOf("android.permission.READ_MEDIA_VIDEO")
        Build.VERSION.SDK_INT >= 30 -> listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        else -> listOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }
}
