/*
 * Consumes one purchase through the billing service, using API version 3, this app's package and
 * the purchase token. A result of 0 passes the product id to listener.onPurchased, and any other
 * code calls onFailure. A RemoteException leaves call() with neither call made.
 */
package com.elrarix.bombnom.android.iap;

import android.os.RemoteException;

import com.badlogic.gdx.utils.async.AsyncTask;

public final class PublicConsumePurchaseTask
    implements AsyncTask
{
    final GoogleBillingServiceImpl service;
    final GoogleBillingServiceImpl.PurchaseResponse response;

    public PublicConsumePurchaseTask(final GoogleBillingServiceImpl service, final GoogleBillingServiceImpl.PurchaseResponse response )
    {
        this.service = service;
        this.response = response;
    }

    @Override
    public Object call()
        throws RemoteException
    {
        if( this.service.activity.billingService.consumePurchase(
            3, this.service.activity.getPackageName(), this.response.getPurchaseToken() ) == 0 ){
            this.service.listener.onPurchased(this.response.getProductId());
        }else{
            this.service.listener.onFailure();
        }
        return null;
    }
}
