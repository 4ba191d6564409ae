/*
 * Robolectric tests that open the sentences screen and the learn-words card screen from the home
 * screen and check what the user would see. The sentences test reads the list straight from the
 * RecyclerView adapter after each action: typing a search, clearing it, tapping a suggestion chip
 * and reloading random sentences. The learn-words tests read the text of the card drawn on top
 * after each button press, and compare it with the adapter items. They cover forward and backward
 * steps, wrap-around, reload, and which field each home tile puts on top.
 */
package com.app.greekdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.greekdictionary.adapter.ExampleArrayListAdapter;
import com.app.greekdictionary.gre_act.Gre_HomeActivity;
import com.app.greekdictionary.gre_act.Gre_LearnWordsActivity;
import com.app.greekdictionary.gre_act.Gre_SentensesActivity;
import com.app.greekdictionary.model.SentenseClass;

import org.junit.Test;

import java.time.Duration;
import java.util.List;

public class SentencesAndLearnWordsTest extends AppTestBase {

    /**
     * Reads the adapter's current items rather than cached data, so each call reflects the last
     * filter applied; it throws ClassCastException if the list uses another adapter type.
     */
    static List<SentenseClass> sentences(Gre_SentensesActivity screen) {
        return ((ExampleArrayListAdapter) ((RecyclerView) screen.findViewById(R.id.sentenceRv)).getAdapter()).getItems();
    }

    @Test
    public void sentencesSearchSuggestAndReloadRandomOnes() {
        Gre_HomeActivity home = startApp();
        click(home, R.id.sentense_square);
        Gre_SentensesActivity screen = start(Gre_SentensesActivity.class, started(Gre_SentensesActivity.class));
        // The screen opens with a set of ten sentences, and clearing the search or reloading
        // returns to that count.
        assertEquals(10, sentences(screen).size());
        assertTrue(sentences(screen).get(0).getTranslate().length() > 0);

        EditText search = screen.findViewById(R.id.searchSentenceEdt);
        search.setText("coffee");
        // The count is checked right after setText with no idling, so the filter must run inside
        // the text-change callback.
        assertEquals(3, sentences(screen).size());
        for (SentenseClass sentence : sentences(screen)) {
            assertTrue(sentence.getEnglish().toLowerCase().contains("coffee"));
        }
        search.setText("no such sentence");
        assertEquals(0, sentences(screen).size());
        click(screen, R.id.clear_edt);
        assertEquals(10, sentences(screen).size());

        // The chip label is upper case while the matching sentences start with "How", so the two
        // are not compared as exact text.
        TextView chip = row(screen.findViewById(R.id.horizontal_suggestion), 0).findViewById(R.id.title_name);
        assertEquals("HOW", chip.getText().toString());
        chip.performClick();
        assertEquals(2, sentences(screen).size());
        for (SentenseClass sentence : sentences(screen)) {
            assertTrue(sentence.getEnglish().startsWith("How"));
        }
        click(screen, R.id.random_img);
        assertEquals("Load Random Sentence Successfully !", snackText(screen));
        assertEquals(10, sentences(screen).size());
        click(screen, R.id.back_image);
        // isFinishing is already true right after the click, so the back button finishes the
        // activity.
        assertTrue(screen.isFinishing());
    }

    /**
     * Idles a second of main-looper time so the card view's 300 ms animation ends before reading.
     * The last child is the one drawn on top. At first layout the card view adds each card at
     * index 0, leaving adapter item 0 last, and after a move it brings cards forward in falling
     * zIndex, so the front card again ends last.
     */
    static String front(Gre_LearnWordsActivity screen, int textId) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ViewGroup cards = screen.findViewById(R.id.infinitecard);
        return ((TextView) cards.getChildAt(cards.getChildCount() - 1).findViewById(textId)).getText().toString();
    }

    @Test
    public void learnWordsCardsMoveForwardAndBackWrappingAround() {
        Gre_HomeActivity home = startApp();
        click(home, R.id.sqare_english);
        Gre_LearnWordsActivity screen = start(Gre_LearnWordsActivity.class, started(Gre_LearnWordsActivity.class));
        // Eleven cards make the wrap-around below land on item 10.
        assertEquals(11, screen.getSwipablecard().getCount());
        assertEquals(screen.getSwipablecard().getItem(0).getWord(), front(screen, R.id.english_word_item));
        assertEquals(screen.getSwipablecard().getItem(0).getExplanation(), front(screen, R.id.hindi_word_item));
        click(screen, R.id.like_btn);
        assertEquals(screen.getSwipablecard().getItem(1).getWord(), front(screen, R.id.english_word_item));
        // From item 1, dislike steps back to item 0.
        click(screen, R.id.dislike_btn);
        assertEquals(screen.getSwipablecard().getItem(0).getWord(), front(screen, R.id.english_word_item));
        click(screen, R.id.dislike_btn);
        // Dislike from item 0 wraps to the last card, index 10 of 11.
        assertEquals(screen.getSwipablecard().getItem(10).getWord(), front(screen, R.id.english_word_item));

        // Kept as a plain reference, so the check below tests object identity: reload must install
        // a new adapter and show its item 0.
        Object before = screen.getSwipablecard();
        click(screen, R.id.reload_btn);
        assertTrue(before != screen.getSwipablecard());
        assertEquals(screen.getSwipablecard().getItem(0).getWord(), front(screen, R.id.english_word_item));
        click(screen, R.id.back_image);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void learnWordsFromTheGreekSquareShowTheMeaningOnTop() {
        Gre_HomeActivity home = startApp();
        click(home, R.id.sqare_hindi);
        Gre_LearnWordsActivity screen = start(Gre_LearnWordsActivity.class, started(Gre_LearnWordsActivity.class));
        // From the Greek tile the explanation takes the top slot and the word the lower one, the
        // reverse of the English tile.
        assertEquals(screen.getSwipablecard().getItem(0).getExplanation(), front(screen, R.id.english_word_item));
        assertEquals(screen.getSwipablecard().getItem(0).getWord(), front(screen, R.id.hindi_word_item));
    }
}
