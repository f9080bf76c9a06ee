/*
 * Serves as the base class of the Robolectric tests: the runner annotation here applies to every
 * subclass. The static helpers drive the paused main looper, read which activity an activity
 * started last, and gather the text shown by a view tree or a dialog.
 */
package com.NU89.UN98.Video;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

// Shared steps of the screen tests: the main looper, the next screen opened, the texts shown.
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    public static void idle(long millis) {
        // Moves the looper clock ahead by millis and runs whatever becomes due, which is how tests
        // let delayed posts fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // Runs the main looper until a background answer has arrived.
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Gives up after 500 rounds of 10 ms, about five seconds, without failing; the caller's
        // own asserts catch a timeout.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            // Sleeps in real time so a background thread can answer, then idles the looper to run
            // what that thread posted.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static Class<?> next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Returns null when nothing was started; getNextStartedActivity also removes the intent it
        // returns, so each start is seen only once.
        return intent == null ? null : shadowOf(intent).getIntentClass();
    }

    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            // Each text ends with a bar, so contains checks can look for a whole text.
            out.append(((TextView) view).getText()).append('|');
        }
        // Walks children depth first, so texts come out in layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    public static String texts(Dialog dialog) {
        // Starts from the window's decor view, which holds the dialog's whole view tree.
        return texts(dialog.getWindow().getDecorView());
    }
}
