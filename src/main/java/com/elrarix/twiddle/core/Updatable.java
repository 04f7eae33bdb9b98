package com.elrarix.twiddle.core;

public interface Updatable {
	boolean isFinished();
	
	void onTick(long deltaTime);
	void cancelNotifications();
}
