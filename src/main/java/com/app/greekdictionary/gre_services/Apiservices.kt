/*
 * Declares one Retrofit GET call that sends the source language, target language and text as query
 * parameters and returns the raw JSON response.
 */
package com.app.greekdictionary.gre_services

import com.google.gson.JsonElement
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface Apiservices {

    @GET("translate_a/single?client=gtx&dt=t")
    fun wordTranslate(@Query("sl") source : String?, @Query("tl") target : String?, @Query("q") query : String?): Call<JsonElement>
}
