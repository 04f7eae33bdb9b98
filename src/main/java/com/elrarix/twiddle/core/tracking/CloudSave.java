/*
 * One save taking no arguments, and one load that answers through a Callback.
 */
package com.elrarix.twiddle.core.tracking;

import com.elrarix.twiddle.core.online.Callback;

/**
 * TwiddleGame.cloudSave defaults to NoOpCloudSave.
 */
public interface CloudSave {

	void save();

	void load(Callback callback);

}
