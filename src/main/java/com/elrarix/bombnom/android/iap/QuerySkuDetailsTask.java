/*
 * Fetches the price and description of the in-app products named in bundle and hands them to
 * callback. call() only delegates to queryProducts. A response code of 0 yields a map from product
 * id to Pair(price, description), and any throwable yields onFailure.
 */
package com.elrarix.bombnom.android.iap;

import android.os.Bundle;

import com.badlogic.gdx.utils.async.AsyncTask;
import com.badlogic.gdx.utils.Json;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.listener.Pair;
import com.elrarix.twiddle.core.online.Callback;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

final class QuerySkuDetailsTask
    implements AsyncTask
{
    final GoogleBillingServiceImpl service;
    final Bundle bundle;
    final Callback callback;

    QuerySkuDetailsTask( final GoogleBillingServiceImpl service, final Bundle bundle, final Callback callback )
    {
        this.service = service;
        this.bundle = bundle;
        this.callback = callback;
    }

    @SuppressWarnings( "unchecked" )
    private Void queryProducts()
    {
        try {
            final Map products = new HashMap();
            final Bundle skuDetails =
                service.activity.billingService.getSkuDetails(
                    3, service.activity.getPackageName(),
                    "inapp", this.bundle );
            // A non-zero response code calls neither onSuccess nor onFailure.
            if( skuDetails.getInt( "RESPONSE_CODE" ) == 0 ){
                final Iterator iterator =
                    skuDetails.getStringArrayList(
                        "DETAILS_LIST" ).iterator();
                while( iterator.hasNext() ){
                    final String next = (String)iterator.next();
                    TwiddleGame.logDebug( next );
                    // Each DETAILS_LIST entry is one JSON string parsed into a SKU. A repeated
                    // product id overwrites the earlier pair.
                    final GoogleBillingServiceImpl.SKU sku = new Json().fromJson(
                        GoogleBillingServiceImpl.SKU.class, next );
                    products.put(
                        sku.getProductId(),
                        new Pair( sku.getPrice(), sku.getDescription() ) );
                }
                callback.onSuccess( products );
            }
        } catch( final Throwable e ){
            this.callback.onFailure();
        }
        return null;
    }

    @Override
    public Object call()
    {
        return queryProducts();
    }
}
