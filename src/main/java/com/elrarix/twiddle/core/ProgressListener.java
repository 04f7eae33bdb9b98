package com.elrarix.twiddle.core;

public interface ProgressListener {
	void setActive(int state, boolean completed);
}
