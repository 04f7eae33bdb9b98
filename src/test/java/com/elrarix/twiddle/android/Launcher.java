package com.elrarix.twiddle.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.android.vending.billing.InAppBillingService;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.google.android.gms.games.multiplayer.Multiplayer;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start: runs TwiddleActivity as Android would, for -Dseconds of game time, and plays the input scripts named by
 * -Dscript (comma-separated), a command a line: wait S, tap X Y (stage coordinates, 1920 by 1080), swipe left|right|up|down, key NAME,
 * text WORDS (answers the open text dialog), back (closes a screen opened for a result, else the Back key), choose ID...
 * (picks those players on the open select-opponents screen), pause and resume (the player leaves the app and comes
 * back), screen (prints what the current frame draws). -Dgift or -DpersonalGift starts it with that launch extra;
 * -Ddata=DIR keeps the install's data in DIR between runs. What Android shows outside the game is printed as it
 * happens: activities started, toasts, notifications and alarms.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class Launcher
{
    static final int WIDTH = 1920;
    static final int HEIGHT = 1080;

    TwiddleActivity activity;
    private static ActivityController<TwiddleActivity> controller;
    /** The request code of the screen opened for a result that Android hasn't answered yet, or -1. */
    private static int openForResult = -1;
    private static int toastsShown;
    private static List<Notification> notificationsShown = new ArrayList<>();
    private static Map<PendingIntent, Long> alarmsShown = new HashMap<>();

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
        // The install's data: shared preferences and files, kept in -Ddata between runs.
        String data = System.getProperty("data");
        Path install = application.getDataDir().toPath();
        if (data != null && Files.isDirectory(Paths.get(data)))
            copy(Paths.get(data), install);
        activity = start();
        float elapsed = 0;
        if (!script.isEmpty())
            for (String file : script.split(","))
                for (String line : Files.readAllLines(Paths.get(file)))
                    elapsed += perform(line.trim());
        if (seconds > elapsed)
            playInStep(seconds - elapsed);
        // The run ends as the player leaves the app and Android finishes it.
        controller.pause().stop().destroy();
        play(0.1f);
        report();
        if (data != null)
            copy(install, Paths.get(data));
    }

    private static void copy(Path from, Path to) throws IOException
    {
        try (Stream<Path> files = Files.walk(from))
        {
            for (Path file : (Iterable<Path>) files::iterator)
                if (Files.isRegularFile(file))
                {
                    Path target = to.resolve(from.relativize(file).toString());
                    Files.createDirectories(target.getParent());
                    Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING);
                }
        }
    }

    /** Starts TwiddleActivity as Android would, with a gift link's code when -Dgift or -DpersonalGift gives one. */
    static TwiddleActivity start()
    {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TwiddleActivity.class);
        for (String extra : new String[] {"gift", "personalGift"})
            if (System.getProperty(extra) != null)
                intent.putExtra(extra, System.getProperty(extra));
        controller = Robolectric.buildActivity(TwiddleActivity.class, intent);
        TwiddleActivity activity = controller.create().start().resume().visible().get();
        play(0);
        return activity;
    }

    /**
     * Prints what Android shows outside the game since the last call: alarms set or cancelled, activities started,
     * toasts, notifications posted or cancelled. An alarm whose time has come goes off.
     */
    static void report()
    {
        Application application = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarmManager = shadowOf((AlarmManager) application.getSystemService(Context.ALARM_SERVICE));
        Map<PendingIntent, Long> alarms = new HashMap<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarmManager.getScheduledAlarms())
        {
            alarms.put(alarm.operation, alarm.getTriggerAtMs());
            if (!Long.valueOf(alarm.getTriggerAtMs()).equals(alarmsShown.get(alarm.operation)))
                System.out.println("Android: alarm set for " + new java.util.Date(alarm.getTriggerAtMs()) + " ("
                        + (alarm.getTriggerAtMs() - System.currentTimeMillis()) / 1000 + " s from now)");
        }
        for (PendingIntent operation : alarmsShown.keySet())
            if (!alarms.containsKey(operation))
                System.out.println("Android: alarm cancelled");
        alarmsShown = alarms;
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarmManager.getScheduledAlarms())
            if (alarm.getTriggerAtMs() <= System.currentTimeMillis())
            {
                System.out.println("Android: alarm goes off");
                alarmManager.fireAlarm(alarm);
                alarmsShown.remove(alarm.operation);
                play(0);
            }
        for (Intent started; (started = shadowOf(application).getNextStartedActivity()) != null; )
        {
            ShadowActivity.IntentForResult forResult = controller == null ? null
                    : shadowOf(controller.get()).peekNextStartedActivityForResult();
            String line = started(started);
            if (forResult != null && forResult.intent == started)
            {
                shadowOf(controller.get()).getNextStartedActivityForResult();
                if (forResult.requestCode >= 0)
                {
                    openForResult = forResult.requestCode;
                    line += " for result " + openForResult;
                }
            }
            System.out.println(line);
        }
        List<Toast> toasts = shadowOf(application).getShownToasts();
        for (; toastsShown < toasts.size(); toastsShown++)
            System.out.println("Android: toast: " + ReflectionHelpers.getField(shadowOf(toasts.get(toastsShown)), "text"));
        List<Notification> notifications = shadowOf((NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        for (Notification notification : notifications)
            if (!notificationsShown.contains(notification))
                System.out.println("Android: notification posted: " + notification.extras.getCharSequence(Notification.EXTRA_TITLE) + ": "
                        + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
        for (Notification notification : notificationsShown)
            if (!notifications.contains(notification))
                System.out.println("Android: notification cancelled: " + notification.extras.getCharSequence(Notification.EXTRA_TITLE));
        notificationsShown = new ArrayList<>(notifications);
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
            report();
            long ahead = (long) ((played + 0.1f) * 1e9) - (System.nanoTime() - start);
            if (ahead > 0)
                Thread.sleep(ahead / 1000000);
        }
    }

    /** What the last completed frame drew, a line each. */
    static List<String> screen()
    {
        return Batch.lastFrame();
    }

    /** Runs one script line and gives the game time it took. */
    float perform(String line) throws InterruptedException
    {
        if (line.isEmpty() || line.startsWith("#"))
            return 0;
        String[] words = line.split("\\s+", 2);
        String argument = words.length > 1 ? words[1] : "";
        System.out.println("> " + line);
        float took = command(words[0], argument);
        report();
        return took;
    }

    private float command(String command, String argument) throws InterruptedException
    {
        switch (command)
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
            if (openForResult >= 0)
                answer(Activity.RESULT_CANCELED, null);
            else
                key(activity, KeyEvent.KEYCODE_BACK);
            return 0.1f;
        case "choose":
            if (openForResult < 0)
                throw new IllegalStateException("no screen is open for a result");
            answer(Activity.RESULT_OK, new Intent().putStringArrayListExtra(Multiplayer.EXTRA_PLAYER_IDS,
                    new ArrayList<>(Arrays.asList(argument.split("\\s+")))));
            return 0.1f;
        case "pause":
            controller.pause().stop();
            play(0.1f);
            return 0.1f;
        case "resume":
            controller.restart().resume();
            play(0.1f);
            return 0.1f;
        case "text":
            text(argument);
            return 0.1f;
        case "screen":
            for (String drawn : screen())
                System.out.println("  " + drawn);
            return 0;
        default:
            throw new IllegalArgumentException("unknown command: " + command);
        }
    }

    private static String started(Intent intent)
    {
        return "Android: activity started: " + intent.getAction() + (intent.getData() == null ? "" : " " + intent.getData())
                + (intent.getExtras() == null ? "" : " " + intent.getExtras());
    }

    /** Android closes the screen opened for a result and hands the game its answer. */
    private void answer(int resultCode, Intent data)
    {
        System.out.println("Android: result " + resultCode + " for request " + openForResult);
        int requestCode = openForResult;
        openForResult = -1;
        shadowOf(activity).callOnActivityResult(requestCode, resultCode, data);
        play(0.1f);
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
