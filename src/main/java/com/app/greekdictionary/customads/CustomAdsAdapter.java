/*
 * Shows a RecyclerView list of advertised apps, each row with a name, a description, a remote icon
 * and an action label. The label starts as the web or Android text chosen by the item's app type.
 * It is replaced by the launch text when the package is installed and enabled. A row tap reads
 * that label back to choose between launching the installed app and opening the item's link, then
 * posts a hit through Apiservices.setHitApp. The static appidMain must be set through setAppIdMain
 * before taps, since every hit sends it as app_id.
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

public class CustomAdsAdapter extends RecyclerView.Adapter<CustomAdsAdapter.ViewHolder> {
    /**
     * Static, so the last value set applies to every adapter instance.
     */
    public static  String appidMain;
    private List<AdSettingsResponce.CustomAdsAppListItem> items;
    private Context contextI;


    /**
     * Keeps the given list by reference; the context inflates rows, loads icons and starts
     * activities on tap.
     */
    public CustomAdsAdapter(List<AdSettingsResponce.CustomAdsAppListItem> items, Context context) {
        this.items = items;
        contextI = context;
    }

    public static void setAppIdMain(String appidMain) {
        CustomAdsAdapter.appidMain = appidMain;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView titalTxt;
        TextView detailTxt;
        ImageView item_detail_image;
        TextView install_txt;

        public ViewHolder(View view) {
            super(view);
            titalTxt = view.findViewById(R.id.more_txt);
            // These two ids come from the application-id R class, the other two from
            // com.app.greekdictionary.R.
            detailTxt = view.findViewById(com.translate.dictionary.englishtogreektranslator.R.id.sponser_desc);
            item_detail_image = view.findViewById(com.translate.dictionary.englishtogreektranslator.R.id.sponser_image);
            install_txt = view.findViewById(R.id.install_txt);
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(contextI).inflate(R.layout.custom_item_sponser_ad, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.titalTxt.setText(items.get(position).getAppName());
        holder.detailTxt.setText(items.get(position).getAppDescription());
        holder.titalTxt.setSelected(true);
        holder.titalTxt.hasFocusable();
        holder.titalTxt.setSelected(true);
        // The icon path is relative to the ad server, so it is appended to APICall.BASEURLADS; a
        // path of icons/x.png becomes that base followed by icons/x.png.
        String imageUrl = APICall.BASEURLADS + items.get(position).getAppIcon();
        Glide.with(contextI).load(imageUrl).into(holder.item_detail_image);
        LogM.d("app_type", "::" + items.get(position).getApp_type().toLowerCase());
        // The match ignores case, so WEB, Web and web all get the web label; any other type gets
        // the Android label.
        if (items.get(position).getApp_type().toLowerCase().equals("web")) {
            holder.install_txt.setText(CustomAdsClass.WEB);
        } else {
            holder.install_txt.setText(CustomAdsClass.ANDROID);
        }

        // Runs after the type check so that an installed, enabled package overrides either label;
        // a lookup exception leaves the type label in place.
        try {
            if (appInstalledOrNot(contextI, items.get(position).getAppPackage())) {
                holder.install_txt.setText(CustomAdsClass.ANDROID_ENGAGAUGE);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label set during binding is the only record of installed state here, so the
                // tap compares it with the launch text instead of asking the package manager
                // again.
                if (holder.install_txt.getText().toString().equals(CustomAdsClass.ANDROID_ENGAGAUGE)) {
                    Intent LaunchIntent = contextI.getPackageManager().getLaunchIntentForPackage(items.get(position).getAppPackage());
                    contextI.startActivity(LaunchIntent);
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(items.get(position).getAppLink()));
                    contextI.startActivity(intent);
                }
                // The hit is sent after the intent is started; any exception while sending it is
                // printed and does not affect the navigation already done.
                try {
                    increaseHitCount(items.get(position).getAppId() + "");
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
     * Posts {app_id: appidMain, request_id: appid} asynchronously; the response body or failure
     * message is only logged, and a failed hit is not retried.
     */
    private void increaseHitCount(String appid) {

        try {
            JSONObject sendObj = new JSONObject();
            sendObj.put("app_id", appidMain);
            sendObj.put("request_id", appid);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    sendObj.toString());
            Call<JsonElement> call = APICall.callAdssettingApiServices().setHitApp(body);

            LogM.e("request", sendObj.toString());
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
     * Returns true only when the package exists and its ApplicationInfo is enabled; a missing
     * package gives false through the caught NameNotFoundException. For example, an installed but
     * disabled app returns false, so its row keeps the type label.
     */
    public static boolean appInstalledOrNot(Context context, String uri) {
        PackageManager pm = context.getPackageManager();
        boolean app_installed = false;
        try {
            ApplicationInfo appInfo = pm.getApplicationInfo(uri, 0);
            boolean enabled = appInfo.enabled;
            if (enabled) {
                return true;
            } else {
                return false;
            }


        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

}
