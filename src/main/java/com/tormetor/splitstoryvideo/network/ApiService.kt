/*
 * Retrofit GET calls, each returned unexecuted; config.json is parsed into AdsResponse and
 * ad_list.json into AppSettings.
 */
package com.tormetor.splitstoryvideo.network

import com.tormetor.splitstoryvideo.model.AdsResponse
import com.tormetor.splitstoryvideo.model.AppSettings
import retrofit2.Call
import retrofit2.http.GET

interface ApiService {

    @get:GET("config.json")
    val config: Call<AdsResponse>

    @get:GET("ad_list.json")
    val adList: Call<AppSettings>
}
