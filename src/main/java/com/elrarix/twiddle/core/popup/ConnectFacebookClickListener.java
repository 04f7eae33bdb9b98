package com.elrarix.twiddle.core.popup;

import com.elrarix.twiddle.core.online.NoOpCallback;
import com.elrarix.twiddle.core.facebook.FacebookService;
import com.elrarix.twiddle.core.actions.DeferredActionListener;

/**
 * Listener for the one-argument createConnectDialog. On trigger it calls login() on the service.
 */
final class ConnectFacebookClickListener extends DeferredActionListener {
	final FacebookService service;

	ConnectFacebookClickListener(FacebookService service) {
		this.service = service;
	}

	@Override
	protected final void onTriggered() {
		this.service.login(new NoOpCallback());
	}
}
