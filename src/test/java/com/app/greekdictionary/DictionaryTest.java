/*
 * Drives the dictionary screens in Robolectric. Each test reaches the home screen through
 * startApp, clicks views by id, and checks texts, the words the TextToSpeech shadow last spoke,
 * started intents, snackbars, dialogs and the favourite rows. Favourites are read back from the
 * app's database helper, so a test checks both the screen and what was stored. Started intents are
 * used up as they are read, so each test reads them right after the click that raised them. Words
 * such as Apple, Big, Book and Water are expected to exist in the app's dictionary.
 */
package com.app.greekdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.app.greekdictionary.adapter.DatabaseAdapter;
import com.app.greekdictionary.gre_act.GreFavoriteActivity;
import com.app.greekdictionary.gre_act.Gre_DetailActivity;
import com.app.greekdictionary.gre_act.Gre_HomeActivity;
import com.app.greekdictionary.model.DataClass;

import java.util.Locale;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class DictionaryTest extends AppTestBase {

    /**
     * Goes through the companion accessor so the tests reach the same database helper and
     * TextToSpeech that the screens use.
     */
    static GreApplicationClass app() {
        return GreApplicationClass.Companion.applicationContext();
    }

    /**
     * Share actions wrap the real intent in a chooser; this checks the wrapper and returns the
     * text of the intent inside it.
     */
    static String sharedText(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
    }

    /**
     * Scans every row that getFavouriteWords returns and compares the word exactly, case included.
     */
    static boolean isFavourite(String word) {
        for (DataClass row : app().getDbHelper().getFavouriteWords()) {
            if (word.equals(row.getWord())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void homeWordCardsRefreshSpeakAndFavourite() {
        Gre_HomeActivity home = startApp();
        String word = text(home, R.id.english_word);
        // The random word can repeat, so refresh is tapped up to 20 times until the text changes;
        // if all 20 taps give the same word, the assertion below fails.
        for (int i = 0; i < 20 && word.equals(text(home, R.id.english_word)); i++) {
            click(home, R.id.refresh_english_word);
        }
        assertNotEquals(word, text(home, R.id.english_word));
        String second = text(home, R.id.hindi_eng_txt);
        for (int i = 0; i < 20 && second.equals(text(home, R.id.hindi_eng_txt)); i++) {
            click(home, R.id.refresh_hindi_word);
        }
        assertNotEquals(second, text(home, R.id.hindi_eng_txt));

        String meaning = text(home, R.id.eng_hindi_txt);
        // The [s] and [/] markers of the stored meaning must be stripped before the home card
        // shows it.
        assertFalse(meaning.contains("[s]") || meaning.contains("[/]"));
        click(home, R.id.eng_hindi_txt);
        // Tapping the meaning speaks only its first line after trimming, so a text of "  one\ntwo"
        // is spoken as "one".
        assertEquals(meaning.trim().split("\n")[0], shadowOf(home.getTts()).getLastSpokenText());
        click(home, R.id.english_word);
        assertEquals(text(home, R.id.english_word), shadowOf(home.getTts()).getLastSpokenText());
        click(home, R.id.hindi_random_word);
        // hindi_random_word opens the detail screen with the second card's word as selectedword.
        assertEquals(text(home, R.id.hindi_eng_txt), started(Gre_DetailActivity.class).getStringExtra("selectedword"));

        click(home, R.id.fav_eng_hindi_fav_more_txt);
        assertEquals("Favourited Successfully", snackText(home));
        // After its favourite control is tapped, the word of the first card must be in the
        // database.
        assertTrue(isFavourite(text(home, R.id.english_word)));
    }

    @Test
    public void quoteCopyShareAndTheHomeLinks() {
        Gre_HomeActivity home = startApp();
        waitFor(() -> text(home, R.id.qoutes_txt).length() > 0);
        String quote = text(home, R.id.qoutes_txt);
        click(home, R.id.copy_qoute);
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(quote, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(home, R.id.share_img);
        // The shared text must start with the quote and a newline; whatever follows is not
        // checked.
        assertTrue(sharedText(nextStarted()).startsWith(quote + "\n"));
        click(home, R.id.share_square);
        assertTrue(sharedText(nextStarted()).startsWith(home.getString(R.string.app_name) + "\nhttps://play.google.com/store/apps/details?id="
                + BuildConfig.APPLICATION_ID));
        click(home, R.id.rate_square);
        // rate_square opens the store page for this build's application id.
        assertEquals("https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID, nextStarted().getDataString());
        click(home, R.id.more_square);
        assertEquals(Intent.ACTION_VIEW, nextStarted().getAction());
    }

    @Test
    public void searchListsPrefixMatchesAndOpensTheDetail() {
        Gre_HomeActivity home = startApp();
        EditText search = home.findViewById(R.id.searchEdt);
        RecyclerView list = home.findViewById(R.id.recyclerview);
        // setText runs the search listener at once; the prefix "wa" is expected to match one word,
        // Water.
        search.setText("wa");
        DatabaseAdapter adapter = (DatabaseAdapter) list.getAdapter();
        assertEquals(1, adapter.getItemCount());
        assertEquals(View.VISIBLE, home.findViewById(R.id.search_clear_img).getVisibility());
        // row lays the list out first, because the rows have no views until a layout pass.
        row(list, 0).performClick();
        Intent detail = nextStarted();
        assertEquals(Gre_DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Water", detail.getStringExtra("selectedword"));

        // A prefix that matches nothing must leave zero rows.
        search.setText("qx");
        assertEquals(0, list.getAdapter().getItemCount());
        click(home, R.id.search_clear_img);
        assertEquals("", search.getText().toString());
        // Clearing the search empties the field and hides the list completely.
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void backClearsTheSearchThenAsksBeforeExit() {
        Gre_HomeActivity home = startApp();
        EditText search = home.findViewById(R.id.searchEdt);
        search.setText("a");
        // With text in the search box, the first back press only clears it; the exit dialog comes
        // with the next press.
        home.onBackPressed();
        assertEquals("", search.getText().toString());
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Answering no keeps the activity running, so the next back press opens the dialog again.
        dialog.findViewById(R.id.dialog_no).performClick();
        assertFalse(dialog.isShowing());
        home.onBackPressed();
        // Feedback opens the store page; yes on the latest dialog then finishes the home activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_feedback).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID, nextStarted().getDataString());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_yes).performClick();
        assertTrue(home.isFinishing());
    }

    /**
     * Starts the detail screen directly, passing the word in the same selectedword extra that home
     * and search send.
     */
    static Gre_DetailActivity detail(String word) {
        return start(Gre_DetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), Gre_DetailActivity.class).putExtra("selectedword", word));
    }

    @Test
    public void detailShowsTheWordAndExampleAndKeepsTheFavourite() {
        // startApp runs first so the detail screen opens in an app that has gone through its
        // normal start.
        startApp();
        Gre_DetailActivity detail = detail("Apple");
        assertEquals("Apple", text(detail, R.id.eng_title));
        // Unlike the home card, the detail title keeps the raw [s] and [/] markers.
        assertEquals("[s]μήλο[/]", text(detail, R.id.hindi_title));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.card_relative).getVisibility());
        assertEquals("I eat an apple every day.", text(detail, R.id.explain_txt));

        // fav_image_0 and fav_image_1 are the icons for not favourite and favourite; tapping the
        // first stores the word and shows the second.
        click(detail, R.id.fav_image_0);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.fav_image_1).getVisibility());
        assertTrue(isFavourite("Apple"));
        // A new detail screen reads the favourite back from storage, so the icon state holds
        // across screens.
        Gre_DetailActivity again = detail("Apple");
        assertEquals(View.VISIBLE, again.findViewById(R.id.fav_image_1).getVisibility());
        click(again, R.id.fav_image_1);
        assertEquals("Remove From Favourite", snackText(again));
        assertFalse(isFavourite("Apple"));

        click(again, R.id.share_detailed_words);
        // The shared text starts with the word, " :: ", the raw meaning, a space and a newline.
        assertTrue(sharedText(nextStarted()).startsWith("Apple :: [s]μήλο[/] \n"));
        click(again, R.id.word_img);
        assertEquals("Apple", shadowOf(app().getTts()).getLastSpokenText());
        // The word is spoken through the application's TextToSpeech in US English.
        assertEquals(Locale.US, shadowOf(app().getTts()).getCurrentLanguage());
    }

    @Test
    public void detailHidesTheExampleCardOfAWordWithoutOne() {
        startApp();
        // Big is expected to have no example, so its example card stays hidden.
        assertEquals(View.GONE, detail("Big").findViewById(R.id.card_relative).getVisibility());

        // Inserts a row with a NULL example straight into engWords, so the test covers a word
        // whose example is missing entirely, not just empty.
        app().getDbHelper().getWritableDatabase().execSQL("INSERT INTO engWords VALUES (900, 'Zeta', '[s]ζήτα[/]', NULL, 0, 'zeta')");
        Gre_DetailActivity zeta = detail("Zeta");
        assertEquals(View.GONE, zeta.findViewById(R.id.card_relative).getVisibility());
        click(zeta, R.id.explain_img_speak);
        // With no example, the speak button only shows a snackbar.
        assertEquals("Speak Words not Available", snackText(zeta));
    }

    @Test
    public void detailWithNoWordIgnoresTheFavouriteTap() {
        startApp();
        // With an empty word, the favourite tap must change nothing, and the favourite icon stays
        // hidden.
        Gre_DetailActivity empty = detail("");
        click(empty, R.id.fav_image_0);
        assertEquals(View.GONE, empty.findViewById(R.id.fav_image_1).getVisibility());
    }

    @Test
    public void favouritesListTheFavouriteWordsOrSayThereAreNone() {
        Gre_HomeActivity home = startApp();
        click(home, R.id.fav_square);
        // The same intent is used again below to reopen the favourites screen after a word has
        // been added.
        Intent open = started(GreFavoriteActivity.class);
        GreFavoriteActivity favourites = start(GreFavoriteActivity.class, open);
        // This test has marked no word yet, so the empty-list message is expected.
        assertEquals(View.VISIBLE, favourites.findViewById(R.id.no_words_txt).getVisibility());

        // Book is marked on a detail screen, and the favourites screen is then started again so it
        // reads the list anew.
        click(detail("Book"), R.id.fav_image_0);
        favourites = start(GreFavoriteActivity.class, open);
        assertEquals(View.GONE, favourites.findViewById(R.id.no_words_txt).getVisibility());
        RecyclerView list = favourites.findViewById(R.id.favRv);
        assertEquals(1, list.getAdapter().getItemCount());
        row(list, 0).performClick();
        assertEquals("Book", nextStarted().getStringExtra("selectedword"));
        // back_image only finishes the favourites screen.
        click(favourites, R.id.back_image);
        assertTrue(favourites.isFinishing());
    }
}
