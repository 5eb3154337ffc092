/*
 * Runs one chain of screens for manual inspection instead of asserting. It builds an intent from
 * the -Dstart words and starts that activity. It then lets the main looper run for about four
 * seconds and follows whatever activity the application started next, until none is started. The
 * last screen reached is walked for its visible texts and drawn into a PNG. A redirect, for
 * example to a sign-in screen, is therefore what gets shown.
 */
package com.dalraria.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start: does the host's part for one activity, as Android's own start would. `-Dstart` names
 * the activity and its string extras ("PlayGameActivity game_name=Gali"; the launcher by default).
 * It starts what the screen starts, waits for the backend's answers, prints the texts on the screen
 * and writes target/start.png. Not a test: surefire runs it only when named with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        // The first word is a simple class name and the rest are key=value extras. For example,
        // "PlayGameActivity game_name=Gali" gives the class and one extra; the split limit of 2
        // keeps any further '=' inside the value.
        String[] words = System.getProperty("start", "HomeActivity").trim().split("\\s+");
        Intent intent = new Intent();
        intent.setClassName(RuntimeEnvironment.getApplication(), "com.dalraria.app." + words[0]);
        for (int i = 1; i < words.length; i++) {
            String[] pair = words[i].split("=", 2);
            intent.putExtra(pair[0], pair[1]);
        }
        Activity activity = null;
        // The loop ends when no activity was started or the started intent names no explicit
        // component.
        while (intent != null && intent.getComponent() != null) {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, intent).setup().get();
            // Forty rounds of idling with 100 ms sleeps give backend answers from other threads
            // about four seconds to be posted and then delivered.
            for (int i = 0; i < 40; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
            // Reads the application-wide queue of started activities, so a start made by any
            // activity is followed.
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // activity is the last screen that started nothing further.
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen of " + activity.getClass().getSimpleName() + ":");
        printTexts(root);
        // The decor view has been laid out at the configured w360dp-h720dp size, so its width and
        // height give the bitmap's size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");
    }

    private static void printTexts(View view) {
        // A hidden view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field prints its hint instead, so inputs appear by their prompt.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) System.out.println("  " + shown);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
