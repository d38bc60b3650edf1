/*
 * Turns drawable names into android.resource URIs and checks whether a given app package is
 * installed.
 */
package com.tormetor.splitstoryvideo.ads

import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri

object ResourceUtils {
    fun getDrawableUri(context: Context, name: String): String {
        // Only the part after the last slash is looked up, e.g. "@drawable/banner" becomes
        // "banner". An unknown name gives identifier 0, and the lookups in toResourceUri then
        // throw Resources.NotFoundException.
        val resourceName = name.substringAfterLast("/")
        val identifier =
            context.resources.getIdentifier(resourceName, "drawable", context.packageName)
        return toResourceUri(context, identifier).toString()
    }

    fun isPackageInstalled(context: Context, packageName: String): Boolean {
        return try {
            // NameNotFoundException means the package is absent. On Android 11 and later, packages
            // not declared as visible also read as absent.
            context.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun toResourceUri(context: Context, resId: Int): Uri {
        val resources = context.resources
        return Uri.parse(
            ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                    resources.getResourcePackageName(resId) + '/' +
                    resources.getResourceTypeName(resId) + '/' +
                    resources.getResourceEntryName(resId)
        )
    }
}
