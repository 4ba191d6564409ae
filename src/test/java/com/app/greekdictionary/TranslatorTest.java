/*
 * Robolectric tests for the online translator screen, opened from the home tile after the language
 * choice is reset to automatic source and Greek target. The controller is kept so that tests can
 * pause, resume or destroy the screen. translate() is the shared path: type text, tap translate,
 * see the progress bar appear, wait for it to hide, then read the result. The tests cover the
 * language picker, translation in both directions, copy, share, speech and favourites. They also
 * cover leaving mid-request and the empty-text, unreachable-server and offline paths.
 */
package com.app.greekdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.app.greekdictionary.gre_act.Gre_TransActivity;
import com.app.greekdictionary.gre_act.SelectLangaugeActivity;
import com.app.greekdictionary.gre_fragment.TranslatorFragment;
import com.app.greekdictionary.gre_services.APICall;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class TranslatorTest extends AppTestBase {
    ActivityController<Gre_TransActivity> controller;
    Gre_TransActivity screen;

    @Before
    public void openTranslator() {
        // These are static fields that outlive a test in the same JVM, and the picker test changes
        // them to English and French, so each test starts from the same pair.
        SelectLangaugeActivity.FromLang = "auto";
        SelectLangaugeActivity.FromLangName = "auto";
        SelectLangaugeActivity.ToLang = "el";
        SelectLangaugeActivity.ToLangName = "greek";
        click(startApp(), R.id.online_square);
        // setup() drives create, start and resume, so the screen is interactive on return.
        controller = Robolectric.buildActivity(Gre_TransActivity.class, started(Gre_TransActivity.class)).setup();
        screen = controller.get();
    }

    String translate(String text) {
        ((EditText) screen.findViewById(R.id.english_txt)).setText(text);
        screen.findViewById(R.id.sq_translation).performClick();
        // Checked before any idling, so the request must not finish inside the click; otherwise
        // the bar would already be gone.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.progressbar).getVisibility());
        waitFor(() -> screen.findViewById(R.id.progressbar).getVisibility() == View.GONE);
        return text(screen, R.id.translated_txt);
    }

    @Test
    public void pickerFiltersTheLanguagesAndSetsSourceAndTarget() {
        click(screen, R.id.bangla_header_txt);
        Intent pick = started(SelectLangaugeActivity.class);
        // Tapping the target header opens the picker with the extra "translate" set to "to", which
        // tells it which side to set.
        assertEquals("to", pick.getStringExtra("translate"));
        SelectLangaugeActivity picker = start(SelectLangaugeActivity.class, pick);
        ListView list = picker.findViewById(R.id.langList);
        // With an empty search every language key is listed.
        assertEquals(SelectLangaugeActivity.getLanKeyList().size(), list.getAdapter().getCount());
        ((EditText) picker.findViewById(R.id.searchEdt)).setText("CHIN");
        assertEquals(2, list.getAdapter().getCount());
        ((EditText) picker.findViewById(R.id.searchEdt)).setText("fren");
        // Clicks the first filtered row with a null view; "fren" leads to the entry later shown as
        // "French", so the search ignores case.
        list.performItemClick(null, 0, 0);
        assertTrue(picker.isFinishing());
        // The choice is written to the static field and the picker closes at once.
        assertEquals("fr", SelectLangaugeActivity.ToLang);

        click(screen, R.id.english_header_Txt);
        picker = start(SelectLangaugeActivity.class, started(SelectLangaugeActivity.class));
        ((EditText) picker.findViewById(R.id.searchEdt)).setText("English");
        ((ListView) picker.findViewById(R.id.langList)).performItemClick(null, 0, 0);
        assertEquals("en", SelectLangaugeActivity.FromLang);
        // The headers are checked only after a pause and resume, so the screen reads the static
        // choices when it resumes.
        controller.pause().resume();
        assertEquals("English", text(screen, R.id.english_header_Txt));
        assertEquals("French", text(screen, R.id.bangla_header_txt));
    }

    @Test
    public void translatesThroughTheServerBothWays() {
        assertEquals("καλό πρωί", translate("good morning"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.translated_ll).getVisibility());
        // Swapping the languages lets Greek input come back in English.
        click(screen, R.id.transfer_lang);
        assertEquals("good water", translate("καλό νερό"));
    }

    @Test
    public void copiesSharesSpeaksAndSavesTheTranslation() {
        String translation = translate("my house");
        assertEquals("μου σπίτι", translation);
        click(screen, R.id.translated_txt_copy);
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy joins the source and the translation with a newline.
        assertEquals("my house\nμου σπίτι", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(screen, R.id.translated_txt_share);
        assertTrue(DictionaryTest.sharedText(nextStarted()).startsWith("my house\nμου σπίτι\n"));
        click(screen, R.id.trasnlator_share_sq);
        // The share square uses a " :: " separator, unlike the share icon above, which uses a
        // newline.
        assertTrue(DictionaryTest.sharedText(nextStarted()).startsWith("my house :: μου σπίτι \n"));
        click(screen, R.id.translated_rate_sq);
        assertEquals("https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID, nextStarted().getDataString());
        click(screen, R.id.translated_more_sq);
        assertEquals(Intent.ACTION_VIEW, nextStarted().getAction());
        // Tapping the translation speaks it through the fragment's TextToSpeech, in the locale of
        // the "el" target code.
        click(screen, R.id.translated_txt);
        TranslatorFragment fragment = (TranslatorFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragmentholder);
        assertEquals("μου σπίτι", shadowOf(fragment.getTts()).getLastSpokenText());
        assertEquals(Locale.forLanguageTag("el"), shadowOf(fragment.getTts()).getCurrentLanguage());

        click(screen, R.id.translater_ad_fav);
        assertEquals(screen.getString(R.string.add_fav), snackText(screen));
        // Saving a favourite stores the pair in the dictionary, so its detail screen shows the
        // translation.
        assertTrue(DictionaryTest.isFavourite("my house"));
        assertEquals("μου σπίτι", text(DictionaryTest.detail("my house"), R.id.hindi_title));
    }

    @Test
    public void leavingWhileATranslationIsPendingReleasesTheSpeechEngine() {
        TranslatorFragment fragment = (TranslatorFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragmentholder);
        ((EditText) screen.findViewById(R.id.english_txt)).setText("water");
        screen.findViewById(R.id.sq_translation).performClick();
        // Destroying the screen while the request is still pending must shut the speech engine
        // down.
        controller.pause().stop().destroy();
        assertTrue(shadowOf(fragment.getTts()).isShutdown());
        OwnAdsTest.settle();
    }

    @Test
    public void emptyTextNoNetworkAndAFailingServerSendNoTranslation() {
        click(screen, R.id.sq_translation);
        // Empty input is rejected before any request, so the progress bar never shows.
        assertEquals(screen.getString(R.string.no_string), snackText(screen));
        assertEquals(View.GONE, screen.findViewById(R.id.progressbar).getVisibility());

        String serverUrl = APICall.Companion.getBASEURLGOOGLE();
        // No service listens on port 1 of the loopback address, so the request fails and the
        // screen shows "Please Try Again"; the old URL is then put back for the offline check.
        APICall.Companion.setBASEURLGOOGLE("http://127.0.0.1:1/");
        ((EditText) screen.findViewById(R.id.english_txt)).setText("water");
        click(screen, R.id.sq_translation);
        waitFor(() -> screen.findViewById(R.id.progressbar).getVisibility() == View.GONE);
        assertEquals("Please Try Again", snackText(screen));
        APICall.Companion.setBASEURLGOOGLE(serverUrl);

        offline();
        click(screen, R.id.sq_translation);
        // Offline, the network check fails before any request, so the bar stays hidden.
        assertEquals(screen.getString(R.string.network_error), snackText(screen));
        assertEquals(View.GONE, screen.findViewById(R.id.progressbar).getVisibility());
    }
}
