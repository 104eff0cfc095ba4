/*
 * Builds and caches the one Retrofit client used to reach the backend, and hands out Api
 * implementations from it. The first getInstance call creates the Retrofit with a lenient Gson and
 * an OkHttp client that sets timeouts and adds two interceptors. Later calls reuse it and only
 * create a fresh Api proxy.
 */
package com.fenterio.app.api

import com.google.gson.GsonBuilder

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RestManager {
    /**
     * Stays null until the first getInstance call and is never reset afterwards.
     */
    private var retrofit: Retrofit? = null
    private val interceptor = HttpLoggingInterceptor()

    private fun getHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(200, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .addInterceptor(interceptor.apply {
                // Headers and bodies carry tokens and passwords, so only request lines are logged
                level = HttpLoggingInterceptor.Level.BASIC
            })
            .addInterceptor { chain ->
                val originalRequest = chain.request()
                // Rebuilds the request without changing anything, so it passes through as it
                // arrived.
                val newRequest = originalRequest.newBuilder()
                    .build()
                chain.proceed(newRequest)
            }
            .build()
    }

    fun getInstance(): Api {
        val gson = GsonBuilder()
            .setLenient()
            .create()

        // The Gson built above takes effect only on this first pass; later calls build one and
        // discard it.
        if (retrofit == null) {
            // The base URL comes from the fenterio.api.url system property when it is set,
            // otherwise from the built-in default.
            retrofit = Retrofit.Builder()
                .baseUrl(System.getProperty("fenterio.api.url", "https://api.games-backend.example/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(getHttpClient())
                .build()
        }
        return retrofit?.create(Api::class.java)!!
    }

    val instance: Api
        /**
         * JvmName is needed because the property's default getter would also be named getInstance
         * and clash with the function on the JVM. Each read still runs getInstance.
         */
        @JvmName("instanceApi") get() = getInstance()
}
