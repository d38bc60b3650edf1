package com.tormetor.splitstoryvideo.permission

interface PermissionListener {

    /**
     * Also called at once when every permission was already granted.
     */
    fun onGranted()

    /**
     * Receives the first permission that was refused.
     */
    fun onDenied(permission: String)
}
