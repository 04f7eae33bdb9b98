/*
 * Lives notifier that always reports offline and ignores scheduling and cancelling.
 */
package com.elrarix.twiddle.core;

public final class NoOpLivesNotifier implements LivesNotifier {
	
	@Override
	public final boolean isOnline() {
		return false;
	}

	@Override
	public final void scheduleNotification(long fullTime) { }

	@Override
	public final void cancelNotifications() {}

}
