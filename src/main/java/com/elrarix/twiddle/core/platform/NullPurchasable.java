package com.elrarix.twiddle.core.platform;

import com.elrarix.twiddle.core.hooks.Activatable;
import com.elrarix.twiddle.core.hooks.Purchasable;
import com.elrarix.twiddle.core.online.Callback;

/**
 * Never signed in and never connecting. No label or image is given, and the callback and the
 * Activatable passed in are never invoked.
 */
public final class NullPurchasable implements Purchasable {

    @Override
    public final String getLabel() {
        return null;
    }

    @Override
    public final com.badlogic.gdx.utils.a.d findDrawable(final Callback type) {
        return null;
    }

    @Override
    public final boolean isSignedIn() {
        return false;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final void setActivatable(final Activatable activator) {
    }
}
