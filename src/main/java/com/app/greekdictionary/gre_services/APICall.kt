/*
 * Builds Retrofit clients for Apiservices from base URLs kept in mutable companion fields, which
 * must be assigned before either builder runs because Retrofit reads them at build time. create
 * attaches an OkHttp client whose logging interceptor is set to log nothing, while
 * callAdssettingApiServices uses Retrofit's default client.
 */
package com.app.greekdictionary.gre_services

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class APICall {

    companion object {

        /**
         * Retrofit requires a base URL that ends with '/', so a value without one fails when a
         * builder reads it.
         */
        var BASEURLGOOGLE = ""
        var BASEURLGOOGLEPATH = ""
        var BASEURLADS = ""

        fun create(): Apiservices {
            var interceptor = HttpLoggingInterceptor()
            interceptor.level = HttpLoggingInterceptor.Level.NONE

            val retrofit =  Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(BASEURLGOOGLE)
                .client(OkHttpClient.Builder().addInterceptor(interceptor).build())
                .build()

            return retrofit.create(Apiservices::class.java)
        }

        fun callAdssettingApiServices(): Apiservices {
            var interceptor = HttpLoggingInterceptor()
            interceptor.level = HttpLoggingInterceptor.Level.NONE

            val retrofit =  Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(BASEURLADS)
                .build()

            return retrofit.create(Apiservices::class.java)
        }
    }
}
