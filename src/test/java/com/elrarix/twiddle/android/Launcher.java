package com.elrarix.twiddle.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.android.vending.billing.InAppBillingService;
import com.badlogic.gdx.graphics.g2d.d;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: runs TwiddleActivity as Android would, for -Dseconds of game time, and plays the input script named by
 * -Dscript, a command a line: wait S, tap X Y (stage coordinates, 1920 by 1080), swipe left|right|up|down, key NAME,
 * text WORDS (answers the open text dialog), back, screen (prints what the current frame draws).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class Launcher
{
    static final int WIDTH = 1920;
    static final int HEIGHT = 1080;

    private TwiddleActivity activity;

    @Test
    public void run() throws Exception
    {
        float seconds = Float.parseFloat(System.getProperty("seconds", "10"));
        String script = System.getProperty("script", "");
        // The store's billing service, as the Play store app serves it on a device: its purchases stay unpaid.
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"),
                new ComponentName("com.android.vending", "InAppBillingService"), new InAppBillingService(application));
        activity = start();
        float elapsed = 0;
        if (!script.isEmpty())
            for (String line : Files.readAllLines(Paths.get(script)))
                elapsed += perform(line.trim());
        if (seconds > elapsed)
            playInStep(seconds - elapsed);
    }

    static TwiddleActivity start()
    {
        ActivityController<TwiddleActivity> controller = Robolectric.buildActivity(TwiddleActivity.class);
        TwiddleActivity activity = controller.create().start().resume().visible().get();
        play(0);
        return activity;
    }

    /** Advances the main Looper's clock, so the game renders a frame each 1/60 s of it. */
    static void play(float seconds)
    {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    /** Plays game time no faster than the clock runs, for what the game times by System.currentTimeMillis. */
    static void playInStep(float seconds) throws InterruptedException
    {
        long start = System.nanoTime();
        for (float played = 0; played < seconds; played += 0.1f)
        {
            play(Math.min(0.1f, seconds - played));
            long ahead = (long) ((played + 0.1f) * 1e9) - (System.nanoTime() - start);
            if (ahead > 0)
                Thread.sleep(ahead / 1000000);
        }
    }

    /** What the last completed frame drew, a line each. */
    static List<String> screen()
    {
        return d.lastFrame();
    }

    /** Runs one script line and gives the game time it took. */
    float perform(String line) throws InterruptedException
    {
        if (line.isEmpty() || line.startsWith("#"))
            return 0;
        String[] words = line.split("\\s+", 2);
        String argument = words.length > 1 ? words[1] : "";
        System.out.println("> " + line);
        switch (words[0])
        {
        case "wait":
            playInStep(Float.parseFloat(argument));
            return Float.parseFloat(argument);
        case "tap":
            String[] xy = argument.split("\\s+");
            tap(activity, Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
            return 0.1f;
        case "swipe":
            swipe(argument);
            return 0.2f;
        case "key":
            key(activity, KeyEvent.keyCodeFromString("KEYCODE_" + argument.toUpperCase()));
            return 0.1f;
        case "back":
            key(activity, KeyEvent.KEYCODE_BACK);
            return 0.1f;
        case "text":
            text(argument);
            return 0.1f;
        case "screen":
            for (String drawn : screen())
                System.out.println("  " + drawn);
            return 0;
        default:
            throw new IllegalArgumentException("unknown command: " + line);
        }
    }

    /** A touch down and up at a stage point; the screen's y runs downward. */
    static void tap(TwiddleActivity activity, float x, float y)
    {
        touch(activity, MotionEvent.ACTION_DOWN, x, y);
        play(0.05f);
        touch(activity, MotionEvent.ACTION_UP, x, y);
        play(0.05f);
    }

    static void key(TwiddleActivity activity, int code)
    {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        play(0.1f);
    }

    private void swipe(String direction)
    {
        float dx = direction.equals("left") ? -1 : direction.equals("right") ? 1 : 0;
        float dy = direction.equals("down") ? -1 : direction.equals("up") ? 1 : 0;
        float x = WIDTH / 2f, y = HEIGHT / 2f;
        touch(activity, MotionEvent.ACTION_DOWN, x, y);
        for (int step = 1; step <= 5; step++)
        {
            play(0.02f);
            touch(activity, MotionEvent.ACTION_MOVE, x + dx * 60 * step, y + dy * 60 * step);
        }
        touch(activity, MotionEvent.ACTION_UP, x + dx * 300, y + dy * 300);
        play(0.1f);
    }

    private static void touch(TwiddleActivity activity, int action, float x, float y)
    {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, HEIGHT - y, 0);
        activity.getWindow().getDecorView().dispatchTouchEvent(event);
        event.recycle();
    }

    /** Types the words into the open text dialog and presses OK. */
    private void text(String words)
    {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing())
            throw new IllegalStateException("no text dialog is open");
        editText(dialog.getWindow().getDecorView()).setText(words);
        ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        play(0.1f);
    }

    private static EditText editText(View view)
    {
        if (view instanceof EditText)
            return (EditText) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null)
                    return found;
            }
        return null;
    }
}
