/*
 * Reaches the home screen through startApp and waits until the quote text is set. It then prints
 * both word cards and the quote. The screenshot is drawn from the window's decor view into a
 * bitmap of the same size and saved as a PNG under target, relative to the working directory.
 */
package com.app.greekdictionary;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.app.greekdictionary.gre_act.Gre_HomeActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as Android would (README's start command), prints what the home screen shows
 * and saves a screenshot of it. Not part of the test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher extends AppTestBase {

    @Test
    public void launch() throws Exception {
        Gre_HomeActivity home = startApp();
        // The quote is filled in after the rest of the screen, so printing before this wait could
        // show it empty.
        waitFor(() -> text(home, R.id.qoutes_txt).length() > 0);
        System.out.println("HOME word:    " + text(home, R.id.english_word) + " = " + text(home, R.id.eng_hindi_txt).trim());
        System.out.println("HOME word 2:  " + text(home, R.id.hindi_eng_txt) + " = " + text(home, R.id.hindi_word));
        System.out.println("HOME quote:   " + text(home, R.id.qoutes_txt));
        View root = home.getWindow().getDecorView();
        // The decor view must already be laid out, because a width or height of zero makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/home.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("HOME screenshot: " + file);
    }
}
