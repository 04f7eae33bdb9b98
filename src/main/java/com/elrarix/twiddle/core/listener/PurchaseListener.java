package com.elrarix.twiddle.core.listener;

/**
 * Outcome of a purchase: the id of the product bought, or a bare failure with no detail.
 */
public interface PurchaseListener {

    public void onPurchased(String message);

    public void onFailure();
}
