package com.elrarix.bombnom.android.iap;

import android.os.RemoteException;

import com.badlogic.gdx.utils.async.AsyncTask;

final class ConsumePurchaseTask
    implements AsyncTask
{
    final GoogleBillingServiceImpl service;
    final GoogleBillingServiceImpl.PurchaseResponse response;

    ConsumePurchaseTask( final GoogleBillingServiceImpl service, final GoogleBillingServiceImpl.PurchaseResponse response )
    {
        this.service = service;
        this.response = response;
    }

    @Override
    public Object call()
        throws RemoteException
    {
        // Consumes by purchase token. Only a result of 0 reports the product id as success, and
        // any other code reports failure. A RemoteException leaves call() without either listener
        // call.
        if( this.service.activity.billingService.consumePurchase(
            3, this.service.activity.getPackageName(), this.response.getPurchaseToken() ) == 0 ){
            this.service.listener.onPurchased( this.response.getProductId() );
        }else{
            this.service.listener.onFailure();
        }
        return null;
    }
}
