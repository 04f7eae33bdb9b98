/*
 * Platform hooks for network checks and the lives-full notification.
 */
package com.elrarix.twiddle.core;

public interface LivesNotifier {
	boolean isOnline();
	
	void scheduleNotification(long fullTime);
	void cancelNotifications();
}
