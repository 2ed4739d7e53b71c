/*
 * Sets up LoginActivity and lets the main looper run. It then prints every TextView's text
 * depth-first and renders the decor view into a PNG. Native graphics mode makes the draw produce
 * real pixels.
 */
package com.dravevel.android.emergency;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravevel.android.emergency.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command, run by name and not part of the tests: starts the launcher against
 * the stand-in server, prints the texts on screen and writes target/screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends ServerTest {
    @Test
    public void start() throws Exception {
        System.out.println("stand-in server: " + System.getProperty("emergency.base.url"));
        View root = Robolectric.setupActivity(LoginActivity.class).getWindow().getDecorView();
        // Runs pending main-looper work so layout has run; createBitmap throws if the decor view
        // still has zero width or height.
        shadowOf(Looper.getMainLooper()).idle();
        print(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream throws FileNotFoundException if the target directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality argument 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: target/screen.png");
    }

    private static void print(View view) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty text prints the hint in brackets instead; a null hint prints "[null]".
            System.out.println(text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]");
        }
        // The instanceof test sits in the loop condition, so a leaf view runs zero iterations and
        // ends the recursion.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
