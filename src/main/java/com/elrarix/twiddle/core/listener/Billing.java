package com.elrarix.twiddle.core.listener;

import com.elrarix.twiddle.core.online.Callback;

/**
 * The coin shop: products, buying and consuming. NullBilling is the implementation that ignores every call.
 */
public interface Billing {

    public void buy(int count);

    public void setListener(PurchaseListener error);

    public void loadProducts(Callback callback);

    /**
     * NullBilling always answers false here.
     */
    public boolean consumePending();
}
