package com.elrarix.twiddle.core.listener;

import com.elrarix.twiddle.core.online.Callback;

/**
 * Null object for Billing. It is never ready and ignores every event, so callers can hold
 * one instead of null.
 */
public final class NullBilling implements Billing {

    /**
     * Always false, whatever events have arrived.
     */
    @Override
    public final boolean consumePending() {
        return false;
    }

    @Override
    public final void buy(int count) {
    }

    @Override
    public final void setListener(PurchaseListener error) {
    }

    @Override
    public final void loadProducts(Callback callback) {
    }
}
