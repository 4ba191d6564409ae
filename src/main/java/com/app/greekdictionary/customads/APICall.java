/*
 * Builds a Retrofit client with a Gson converter over a fixed base address and returns its
 * Apiservices; every call creates a new client.
 */
package com.app.greekdictionary.customads;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APICall {
    /**
     * The ad views also prepend this to relative image paths.
     */
    public static String BASEURLADS = "https://203.0.113.10:3004/";

    public static Apiservices callAdssettingApiServices() {

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);

        Retrofit apiclient = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(BASEURLADS).build();
        return apiclient.create(Apiservices.class);
    }

}
