/*
 * Groups common menu actions around one Context. The actions are opening the app's store page for
 * rating or updates, opening a developer page, sharing the app link or a word, copying text to the
 * clipboard, showing a styled toast, and checking for a connected network. Instance methods use
 * the stored context to start activities and reach system services, while the static helpers take
 * their own Context.
 */
package com.app.greekdictionary.gre_utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.app.greekdictionary.R;
import com.app.greekdictionary.customads.LogM;

public class MenuUtility {
    /**
     * Set by the constructor and used by every instance method to start intents and look up
     * services.
     */
    Context context;

    public MenuUtility(Context context) {
        this.context = context;
    }

    public void setRating(){
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getAppUri()));
        context.startActivity(intent);
    }

    /**
     * Builds the store listing link from the running package name, so the link always matches the
     * package the app was built as.
     */
    public String getAppUri(){
        return "https://play.google.com/store/apps/details?id="+ context.getPackageName();
    }

    /**
     * Gives the same link as getAppUri, for callers that have no instance.
     */
    public static String getAppURI(Context context){
        return "https://play.google.com/store/apps/details?id="+ context.getPackageName();
    }


    /**
     * Opens the same page as setRating; any update check is left to the store page.
     */
    public void checkAppUpdate(){
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getAppUri()));
        context.startActivity(intent);
    }

    public void getMoreApp(){
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example Studio"));
        context.startActivity(intent);
    }

    public void shareApp() {
            final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("text/plain");
            // These flags open the chooser in a new task and document, without keeping it in
            // history.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            // The shared text is the share_string resource, then a dash and a newline, then the
            // store link.
            intent.putExtra(android.content.Intent.EXTRA_TEXT, context.getResources().getString(R.string.share_string)+"-\n "+getAppUri());
            intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "CrickLine App");
            context.startActivity(Intent.createChooser(intent, "Share To.."));
    }


    public void copyText(String word){
        ClipboardManager clipboard = (ClipboardManager)
                context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is the word plus " Copied"; the clip content is the word alone.
        ClipData clip = ClipData.newPlainText(word+" Copied", word);
        clipboard.setPrimaryClip(clip);
        LogM.d("copy", "::"+word);

    }

    public void copyText(String word, View view){
        ClipboardManager clipboard = (ClipboardManager)
                context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(word+" Copied", word);
        clipboard.setPrimaryClip(clip);
        // Does the same copy as the method above, then shows a snackbar for the word, anchored to
        // the given view.
        SnackUtils.snackone(context, view, word);
        LogM.d("copy", "::"+word);

    }

    public void shareText(String word){
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        // The shared body is the word, then the shareString resource, then the store link, each on
        // its own line.
        sendIntent.putExtra(Intent.EXTRA_TEXT, word+
                "\n"+context.getString(R.string.shareString)+"\n "+getAppUri());

        context.startActivity(Intent.createChooser(sendIntent, "Share to..."));
        LogM.d("copy", "::"+word);
    }

    public static void setToast(Context context, String msg) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
        View view = toast.getView();

        // newer platforms may return no custom view for text toasts
        if (view != null) {
            view.setBackgroundColor(context.getResources().getColor(R.color.colorPrimaryDark));
            // The colours and centring are applied only when the toast's layout exposes the
            // standard message TextView.
            TextView text = view.findViewById(android.R.id.message);

            if( text != null) {
                text.setShadowLayer(0, 0, 0, 0);
                text.setGravity(Gravity.CENTER);
                text.setTextColor(context.getResources().getColor(R.color.colorAccent));
            }
        }


        toast.show();


    }


    /**
     * Returns true as soon as any reported network is in the CONNECTED state. A missing service, a
     * null array or no connected entry all give false.
     */
    public static boolean isConnectingToInternet(Context context) {
        ConnectivityManager connectivity =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null)
                for (int i = 0; i < info.length; i++)
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }

        }
        return false;
    }


}
