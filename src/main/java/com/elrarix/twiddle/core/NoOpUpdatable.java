package com.elrarix.twiddle.core;

public final class NoOpUpdatable implements Updatable {
	
	@Override
	public final boolean isFinished() {
		return false;
	}

	@Override
	public final void onTick(long deltaTime) { }

	@Override
	public final void cancelNotifications() {}

}
