package com.tormetor.splitstoryvideo.network

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {

    /**
     * The server's base URL is a setting: the system property below, else the server on this
     * machine. It is read on each use, so a changed setting takes effect at the next fetch.
     */
    const val BASE_URL_PROPERTY = "splitstoryvideo.api.url"

    /**
     * A new Retrofit is built on each access, so the property is reread; Retrofit rejects a base
     * URL that does not end in "/".
     */
    val retrofit: Retrofit
        get() = Retrofit.Builder()
            .baseUrl(System.getProperty(BASE_URL_PROPERTY, "http://127.0.0.1:8080/")!!)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
}
