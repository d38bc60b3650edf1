/*
 * Prefix checks that tell drawable resource names from http or https links.
 */
package com.tormetor.splitstoryvideo

/**
 * 描述：String扩展方法
 */
fun String.hasDrawableSign() = startsWith("@drawable/")

fun String.hasHttpSign() = startsWith("http")
