/*
 * Starts the app through the splash screen and checks that the home screen ends up with a word,
 * its meaning and a quote. Only the quote is waited for, so the word and meaning must already be
 * set by then. The meaning must not contain "[s]", and the quote must open with a curly quote and
 * put a newline and dash before its author.
 */
package com.app.greekdictionary;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.app.greekdictionary.gre_act.Gre_HomeActivity;

import org.junit.Test;

public class StartTest extends AppTestBase {

    @Test
    public void splashCopiesTheDictionaryAndOpensHomeWithAWordAndAQuote() {
        Gre_HomeActivity home = startApp();
        waitFor(() -> ((TextView) home.findViewById(R.id.qoutes_txt)).length() > 0);
        String word = ((TextView) home.findViewById(R.id.english_word)).getText().toString();
        String meaning = ((TextView) home.findViewById(R.id.eng_hindi_txt)).getText().toString();
        String quote = ((TextView) home.findViewById(R.id.qoutes_txt)).getText().toString();
        assertTrue(word, !word.isEmpty() && !meaning.contains("[s]") && meaning.trim().length() > 0);
        assertTrue(quote, quote.startsWith("“") && quote.contains("” \n-"));
    }
}
