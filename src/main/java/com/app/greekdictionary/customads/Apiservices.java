/*
 * Declares two POST endpoints that send and return JSON: one requests ad settings, the other takes
 * the hit body built when an ad row is tapped.
 */
package com.app.greekdictionary.customads;

import com.google.gson.JsonElement;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface Apiservices {

    @Headers("Content-Type: application/json")
    @POST("Application/getAdsSettings")
    Call<JsonElement> setAdsSetting(@Body RequestBody body);

    @Headers("Content-Type: application/json")
    @POST("AP/incrementAppClick")
    Call<JsonElement> setHitApp(@Body RequestBody body);

}
