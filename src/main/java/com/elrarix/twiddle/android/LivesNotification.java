/*
 * The same class plays two roles. The instance built with the launcher's context answers isOnline
 * and sets or cancels the alarm. The instance made through the public no-argument constructor
 * receives the alarm broadcast and posts the notification with the context it is handed.
 * Scheduling and cancelling build the same broadcast intent through alarm(), so a cancel finds the
 * alarm that an earlier schedule set.
 */
package com.elrarix.twiddle.android;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.elrarix.twiddle.R;
import com.elrarix.twiddle.core.LivesNotifier;

/**
 * The lives-full notification: an alarm at the time the lives are full again, on which this
 * receiver posts a notification that opens the game. isOnline tells whether a network is
 * connected, which an online match needs.
 */
public final class LivesNotification extends BroadcastReceiver implements LivesNotifier {
	private static final int NOTIFICATION_ID = 1;
	private static final String CHANNEL = "lives";

	/**
	 * Stays null in the alarm-receiving instance, so only the context-built instance can check the
	 * network or schedule and cancel.
	 */
	private Context context;

	/** The receiver of the alarm. */
	public LivesNotification() {
	}

	LivesNotification(final Context context) {
		this.context = context;
	}

	/**
	 * Request code 0 and the same target intent give a matching PendingIntent on every call, so a
	 * new schedule replaces the pending alarm instead of adding one, and cancel removes it.
	 */
	private PendingIntent alarm() {
		return PendingIntent.getBroadcast(context, 0, new Intent(context, LivesNotification.class),
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
	}

	@Override
	public boolean isOnline() {
		final NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		// No active network yields null, which counts as offline.
		return network != null && network.isConnected();
	}

	/** Schedules the notification at fullTime, in milliseconds since the epoch. */
	@Override
	public void scheduleNotification(final long fullTime) {
		((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC, fullTime, alarm());
	}

	/**
	 * Clears both the alarm still waiting and a notification already posted.
	 */
	@Override
	public void cancelNotifications() {
		((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(alarm());
		((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
	}

	@Override
	public void onReceive(final Context context, final Intent intent) {
		final NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		final Notification.Builder builder;
		// From API 26 a notification needs a channel; creating the "lives" channel again on each
		// receive does not add a second one.
		if (Build.VERSION.SDK_INT >= 26) {
			manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Lives", NotificationManager.IMPORTANCE_DEFAULT));
			builder = new Notification.Builder(context, CHANNEL);
		} else {
			builder = new Notification.Builder(context);
		}
		// The fixed NOTIFICATION_ID makes a new post replace the old one, and auto-cancel removes
		// it once tapped to open TwiddleActivity.
		manager.notify(NOTIFICATION_ID, builder
				.setSmallIcon(android.R.drawable.ic_dialog_info)
				.setContentTitle(context.getString(R.string.app_name))
				.setContentText("Your lives are full! Come back and play.")
				.setAutoCancel(true)
				.setContentIntent(PendingIntent.getActivity(context, 0, new Intent(context, TwiddleActivity.class), PendingIntent.FLAG_IMMUTABLE))
				.build());
	}
}
