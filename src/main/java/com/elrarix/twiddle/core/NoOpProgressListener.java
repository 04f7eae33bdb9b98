package com.elrarix.twiddle.core;

public final class NoOpProgressListener implements ProgressListener {
	
	@Override
	public final void setActive(int state, boolean completed) {
		// no-op
	}

}
