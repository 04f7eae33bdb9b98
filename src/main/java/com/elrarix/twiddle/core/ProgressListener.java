package com.elrarix.twiddle.core;

public interface ProgressListener {
	void onStateChanged(int state, boolean completed);
}
