/*
 * Starts asynchronous Retrofit requests for the config and ad-list endpoints and hands each result
 * back through a LiveData. Each fetch builds an ApiService from the shared RetrofitClient,
 * enqueues the call with a callback that holds the LiveData, and returns that LiveData at once,
 * before any value arrives. The callbacks post the raw Response, including unsuccessful HTTP
 * responses, or null when the request fails, so observers must handle both.
 */
package com.tormetor.splitstoryvideo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tormetor.splitstoryvideo.model.AdsResponse
import com.tormetor.splitstoryvideo.model.AppSettings
import com.tormetor.splitstoryvideo.network.ApiService
import com.tormetor.splitstoryvideo.network.RetrofitClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 描述：远程仓库类
 */
object RemoteRepository {

    /**
     * Each call creates a new LiveData, so observers of an earlier call never see the results of
     * later calls.
     */
    fun fetchConfig(): LiveData<Response<AdsResponse>> {
        val liveData = MutableLiveData<Response<AdsResponse>>()
        RetrofitClient.retrofit.create(ApiService::class.java).config.enqueue(ConfigCallback(liveData))
        return liveData
    }

    fun fetchAdList(): LiveData<Response<AppSettings>> {
        val liveData = MutableLiveData<Response<AppSettings>>()
        RetrofitClient.retrofit.create(ApiService::class.java).adList.enqueue(AdListCallback(liveData))
        return liveData
    }

    private class ConfigCallback(
        private val liveData: MutableLiveData<Response<AdsResponse>>
    ) : Callback<AdsResponse> {
        override fun onResponse(call: Call<AdsResponse>, response: Response<AdsResponse>) {
            liveData.postValue(response)
        }

        override fun onFailure(call: Call<AdsResponse>, t: Throwable) {
            liveData.postValue(null)
        }
    }

    private class AdListCallback(
        private val liveData: MutableLiveData<Response<AppSettings>>
    ) : Callback<AppSettings> {
        override fun onResponse(call: Call<AppSettings>, response: Response<AppSettings>) {
            liveData.postValue(response)
        }

        override fun onFailure(call: Call<AppSettings>, t: Throwable) {
            liveData.postValue(null)
        }
    }
}
