/*
 * Shows a list of promoted-app entries as rows with a name, description, icon and action label,
 * and on tap either opens the installed app or follows the entry's link, then reports the tap to a
 * server. The label chosen in onBindViewHolder is what the click handler later reads to choose
 * between launching and viewing, so the two must stay in step. appidMain is static and set through
 * setAppIdMain, so every adapter instance sends the same value with each hit report, and it should
 * be set before rows are tapped. appInstalledOrNot counts a package as installed only when it is
 * found and enabled.
 */
package com.app.greekdictionary.customads;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.greekdictionary.R;
import com.app.greekdictionary.customads.adsmethod.AdSettingsResponce;
import com.app.greekdictionary.customads.adsmethod.CustomAdsClass;
import com.bumptech.glide.Glide;
import com.google.gson.JsonElement;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomFullScreenAdapter extends RecyclerView.Adapter<CustomFullScreenAdapter.ViewHolder> {
    private List<AdSettingsResponce.CustomAdsAppListItem> items;

    private Context contextI;
    /**
     * Shared by all adapter instances; increaseHitCount sends it as "app_id" with every hit
     * report.
     */
    public static String appidMain;

    public static void setAppIdMain(String appidMain) {
        CustomFullScreenAdapter.appidMain = appidMain;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView titalTxt, detailTxt,install_txt;
        ImageView item_detail_image;

        public ViewHolder(View v) {
            super(v);
            titalTxt = v.findViewById(R.id.app_title);
            detailTxt = v.findViewById(R.id.app_description);
            item_detail_image=v.findViewById(com.translate.dictionary.englishtogreektranslator.R.id.sponser_image);
            install_txt=v.findViewById(R.id.install_txt);
        }
    }

    /**
     * The list is kept by reference, and the context is used for inflating rows, Glide loads,
     * starting activities and package lookups.
     */
    CustomFullScreenAdapter(List<AdSettingsResponce.CustomAdsAppListItem> items, Context contextI) {
        this.items = items;
        this.contextI = contextI;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(
                LayoutInflater.from(contextI).inflate(R.layout.custom_item_verticle_sponser_ad, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.titalTxt.setText(items.get(position).getAppName());
        holder.detailTxt.setText(items.get(position).getAppDescription());
        // The selected state is what lets a TextView with marquee ellipsizing scroll long titles;
        // whether it scrolls depends on the row layout.
        holder.titalTxt.setSelected(true);
        holder.titalTxt.hasFocusable();
        holder.titalTxt.setSelected(true);


        // The icon path is appended to the base URL with no separator added, so one of the two
        // must carry the slash.
        String imageUrl = APICall.BASEURLADS + items.get(position).getAppIcon();
        Glide.with(contextI).load(imageUrl).into(holder.item_detail_image);

        // The type is compared in lower case, so "Web" or "WEB" match; any other value gets the
        // ANDROID label.
        if(items.get(position).getApp_type().toLowerCase().equals("web")){
            holder.install_txt.setText(CustomAdsClass.WEB);
        }else{
            holder.install_txt.setText(CustomAdsClass.ANDROID);
        }

        // This runs after the type label is set, so an installed and enabled package overrides
        // either label; any exception is caught and leaves the type label in place.
        try {

                if (appInstalledOrNot(contextI, items.get(position).getAppPackage()))
                    holder.install_txt.setText(CustomAdsClass.ANDROID_ENGAGAUGE);

        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice reads the label text instead of checking installation again, so it
                // reflects the install state at bind time.
                if (holder.install_txt.getText().toString().equals(CustomAdsClass.ANDROID_ENGAGAUGE)) {
                    Intent launchIntent =contextI.getPackageManager().getLaunchIntentForPackage(items.get(position).getAppPackage());
                    contextI.startActivity(launchIntent);
                } else {
                    // Otherwise the entry's link is opened with a VIEW intent and the system picks
                    // the handler.
                    Intent viewIntent =
                            new Intent("android.intent.action.VIEW",
                                    Uri.parse(items.get(position).getAppLink()));
                    contextI.startActivity(viewIntent);
                }
                try {
                    // Errors from the hit report are caught, so they never stop the click.
                    increaseHitCount(""+items.get(position).getAppId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Builds a JSON body holding appidMain and the tapped entry's id, then posts it asynchronously
     * with enqueue; both the response and any failure are only written to the log, with no retry.
     */
    private void increaseHitCount(String appId) {
        try {


            JSONObject jsonObject = new JSONObject();

            jsonObject.put("app_id", appidMain);

            jsonObject.put("request_id", appId);

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

            Call<JsonElement> call = APICall.callAdssettingApiServices().setHitApp(requestBody);


            // LogM.e has an empty body, so this prints nothing.
            LogM.e("request",jsonObject.toString());

            call.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    Log.d("response", "" + response.body());
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    Log.d("response", "" + t.getMessage());
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    /**
     * The uri argument is used as a package name; a package that is not found, or one that is
     * found but disabled, yields false.
     */
    public static boolean appInstalledOrNot(Context context, String uri) {
        PackageManager pm = context.getPackageManager();
        boolean app_installed = false;
        try {
            ApplicationInfo appInfo = pm.getApplicationInfo(uri, 0);
            app_installed = appInfo.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }
}
