/*
 * Shows a full-screen ad page built from ad settings JSON read through UtilSharePref.getString
 * under SPONSERVALUE. One item is picked at random for the header, with icon, banner, blurred
 * backdrop and an action label. The remaining items fill a vertical list through
 * CustomFullScreenAdapter. The activity finishes itself when the string is empty, when parsing or
 * setup throws, or when fewer than two items are present; the close image also finishes it.
 */
package com.app.greekdictionary.customads;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.greekdictionary.R;
import com.app.greekdictionary.customads.adsmethod.AdSettingsResponce;
import com.app.greekdictionary.customads.adsmethod.CustomAdsClass;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.Random;

public class CustomAdsFullScreenActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this precedes the layout
        // call.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.custom_activity_full_screen_ads);
        String checkcase = UtilSharePref.getString(UtilSharePref.SPONSERVALUE);
        LogM.e("FULLSCREEN", " Ads INITIAL");
        RecyclerView recyclerView = findViewById(R.id.sponserRecycler);
        ImageView img_close = findViewById(R.id.close_img);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // TextUtils.isEmpty treats null and "" alike; either one closes the screen at once.
        if (!TextUtils.isEmpty(checkcase)) {
            try {
                // Any exception in parsing or setup, such as a missing data object, is caught and
                // finishes the activity.
                Gson gson = new Gson();
                AdSettingsResponce responcemodel = gson.fromJson(checkcase, AdSettingsResponce.class);
                LogM.d("responsedata", ":" + responcemodel.getData().getCustomAdsAppList().size());
                // Two items are the minimum: one goes to the header and at least one must remain
                // for the list, so one or zero closes the screen.
                if (responcemodel.getData().getCustomAdsAppList().size() < 2) {
                    finish();
                    return;
                }
                LogM.d("responsedata", "" + responcemodel.getStatus() + " :: " + responcemodel.getData().getCustomAdsAppList().size());
                recyclerView.setLayoutManager(new LinearLayoutManager(CustomAdsFullScreenActivity.this, LinearLayoutManager.VERTICAL, false));
                // nextInt(size) yields 0 to size-1; with 5 items the header takes one of indices
                // 0..4 and the list gets the other 4 after the removal below.
                int rand_int = new Random().nextInt(responcemodel.getData().getCustomAdsAppList().size());
                AdSettingsResponce.CustomAdsAppListItem singlead = responcemodel.getData().getCustomAdsAppList().get(rand_int);
                responcemodel.getData().getCustomAdsAppList().remove(singlead);
                loadNativeAds(singlead);
                CustomFullScreenAdapter adapter = new CustomFullScreenAdapter(responcemodel.getData().getCustomAdsAppList(), CustomAdsFullScreenActivity.this);
                // A static setter, so the id applies to the adapter class as a whole; it is set
                // before the adapter is attached.
                CustomFullScreenAdapter.setAppIdMain(responcemodel.getData().getAppId() + "");
                recyclerView.setAdapter(adapter);

            } catch (Exception e) {
                e.printStackTrace();
                finish();
            }
            LogM.e("FULLSCREEN", " DIALOG SHOWED");

        } else {
            LogM.e("FULLSCREEN", "EMPTY_STRN");
            finish();
        }

    }


    /**
     * Binds the chosen item to the header views. The banner view gets the icon request and then
     * the banner request, and Glide keeps only the latest request per target, so the banner image
     * is the one shown there.
     */
    public void loadNativeAds(final AdSettingsResponce.CustomAdsAppListItem items) {
        Log.d("Single_ad_responsedata", "fullscren_native ads");
        ImageView banner = findViewById(R.id.cus_banner_ads);
        ImageView icon = findViewById(R.id.appinstall_app_icon);
        ImageView mainbanner = findViewById(R.id.main_img);
        TextView txt_title = findViewById(R.id.app_title);
        final TextView install_txt = findViewById(R.id.install_txt);
        String imageUrl_banner = APICall.BASEURLADS + items.getAppBanner();
        String imageUrl_icon = APICall.BASEURLADS + items.getAppIcon();
        Glide.with(CustomAdsFullScreenActivity.this).load(imageUrl_icon).into(icon);
        Glide.with(CustomAdsFullScreenActivity.this).load(imageUrl_icon).into(banner);
        Glide.with(CustomAdsFullScreenActivity.this).load(imageUrl_banner).into(banner);
        Glide.with(CustomAdsFullScreenActivity.this).load(imageUrl_banner).transform(new BlurTransformation(CustomAdsFullScreenActivity.this)).into(mainbanner);
        txt_title.setText(items.getAppName());
        txt_title.hasFocusable();
        txt_title.setSelected(true);
        LogM.d("app_type", "::" + items.getApp_type().toLowerCase());
        if (items.getApp_type().toLowerCase().equals("web")) {
            install_txt.setText(CustomAdsClass.WEB);
        } else {
            install_txt.setText(CustomAdsClass.ANDROID);
        }

        // An installed, enabled package overrides the type label, and then any newline in the
        // label becomes a space.
        try {
            if (CustomAdsClass.appInstalledOrNot(CustomAdsFullScreenActivity.this, items.getAppPackage())) {
                install_txt.setText(CustomAdsClass.ANDROID_ENGAGAUGE);
            }
            install_txt.setText(install_txt.getText().toString().replace("\n", " "));
        } catch (Exception e) {
            e.printStackTrace();
        }


        // One listener is shared by the title, icon, banner and label. It first records the hit
        // with the app id read from UtilSharePref. Then it launches the installed package, doing
        // nothing if there is no launch intent, or else opens the item's link.
        View.OnClickListener onclick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomAdsClass.setHitCount(UtilSharePref.getString(UtilSharePref.APP_ID), "" + items.getAppId());
                if (install_txt.getText().equals(CustomAdsClass.ANDROID_ENGAGAUGE)) {
                    Intent LaunchIntent = getPackageManager().getLaunchIntentForPackage(items.getAppPackage());
                    if (LaunchIntent != null) {
                        startActivity(LaunchIntent);
                    }

                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(items.getAppLink()));
                    startActivity(intent);
                }
            }
        };
        txt_title.setOnClickListener(onclick);
        icon.setOnClickListener(onclick);
        banner.setOnClickListener(onclick);
        install_txt.setOnClickListener(onclick);
    }



}
