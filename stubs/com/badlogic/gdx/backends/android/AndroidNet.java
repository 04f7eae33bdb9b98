// Stand-in for libGDX's AndroidNet: opens a URI with an Android ACTION_VIEW intent.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.badlogic.gdx.Net;

public class AndroidNet implements Net {
	private final Activity activity;

	public AndroidNet(final Activity activity) {
		this.activity = activity;
	}

	public boolean openURI(final String uri) {
		final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
		activity.runOnUiThread(() -> activity.startActivity(intent));
		return true;
	}
}
