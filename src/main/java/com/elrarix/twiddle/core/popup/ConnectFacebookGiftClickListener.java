package com.elrarix.twiddle.core.popup;

import com.elrarix.twiddle.core.online.Callback;
import com.elrarix.twiddle.core.facebook.FacebookService;
import com.elrarix.twiddle.core.actions.DeferredActionListener;

/**
 * Listener for the session form of createConnectDialog. On trigger it calls service.login with
 * the session callback.
 */
final class ConnectFacebookGiftClickListener extends DeferredActionListener {
	final FacebookService service;
	final Callback session;

	ConnectFacebookGiftClickListener(FacebookService service, Callback session) {
		this.service = service;
		this.session = session;
	}

	@Override
	protected final void onTriggered() {
		this.service.login(this.session);
	}
}
