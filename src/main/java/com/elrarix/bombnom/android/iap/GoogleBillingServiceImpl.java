package com.elrarix.bombnom.android.iap;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import com.badlogic.gdx.utils.Json;
import com.elrarix.twiddle.android.TwiddleActivity;
import com.elrarix.twiddle.core.listener.PurchaseListener;
import com.elrarix.twiddle.core.listener.Billing;
import com.elrarix.twiddle.core.listener.ListenerException;
import com.elrarix.twiddle.core.online.Callback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The coin shop on Play billing (API version 3, "inapp" products): prices, buying coin packages 1
 * to 4 and consuming what was bought. Purchase outcomes go to the listener.
 */
public final class GoogleBillingServiceImpl
    implements Billing
{
    /** Request code of the purchase screen; TwiddleActivity passes its result on. */
    public static final int PURCHASE_REQUEST = 10001;

    /** The products of coin packages 1 to 4. */
    private static final String[] PRODUCTS =
        { "coin_package_ten", "coin_package_eleven", "coin_package_twelve", "coin_package_thirteen" };

    private final com.badlogic.gdx.utils.async.AsyncExecutor executor = new com.badlogic.gdx.utils.async.AsyncExecutor();

    final TwiddleActivity activity;
    public PurchaseListener listener;

    public GoogleBillingServiceImpl( final TwiddleActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void setListener( final PurchaseListener listener )
    {
        this.listener = listener;
    }

    @Override
    public void loadProducts( final Callback callback )
    {
        final Bundle bundle = new Bundle();
        bundle.putStringArrayList( "ITEM_ID_LIST", new ArrayList<String>( Arrays.asList( PRODUCTS ) ) );
        executor.submit( new QuerySkuDetailsTask( this, bundle, callback ) );
    }

    /**
     * Opens the purchase screen for coin package 1 to 4. Any error, or an unbound billing service,
     * reports failure.
     */
    @Override
    public void buy( final int packageIndex )
    {
        try {
            final Bundle buyIntent = activity.billingService.getBuyIntent(
                3, activity.getPackageName(), PRODUCTS[packageIndex - 1], "inapp", "" );
            if( buyIntent.getInt( "RESPONSE_CODE" ) == 0 ){
                final PendingIntent pendingIntent = buyIntent.getParcelable( "BUY_INTENT" );
                activity.startIntentSenderForResult(
                    pendingIntent.getIntentSender(), PURCHASE_REQUEST, new Intent(), 0, 0, 0 );
            }else{
                listener.onFailure();
            }
        } catch( final Exception e ){
            listener.onFailure();
        }
    }

    /**
     * Consumes purchases that were paid but never consumed. True when there were any.
     */
    @Override
    public boolean consumePending()
    {
        if( activity.billingService == null ){
            return false;
        }
        try {
            final Bundle purchases =
                activity.billingService.getPurchases( 3, activity.getPackageName(), "inapp", null );
            if( purchases.getInt( "RESPONSE_CODE" ) != 0 ){
                return false;
            }
            final List<String> data = purchases.getStringArrayList( "INAPP_PURCHASE_DATA_LIST" );
            for( final String purchase : data ){
                executor.submit( new ConsumePurchaseTask( this, PurchaseResponse.parse( purchase ) ) );
            }
            return !data.isEmpty();
        } catch( final RemoteException e ){
            throw new ListenerException( e );
        }
    }

    /**
     * A purchase as the store reports it (INAPP_PURCHASE_DATA).
     */
    public static class PurchaseResponse
    {
        String orderId;
        String packageName;
        String productId;
        long purchaseTime;
        int purchaseState;
        String developerPayload;
        String purchaseToken;

        public static PurchaseResponse parse( final String json )
        {
            return new Json().fromJson( PurchaseResponse.class, json );
        }

        public String getPurchaseToken()
        {
            return purchaseToken;
        }

        public String getProductId()
        {
            return productId;
        }
    }

    /**
     * A product's details as the store reports them (one DETAILS_LIST entry).
     */
    static class SKU
    {
        String productId;
        String type;
        String price;
        long price_amount_micros;
        String price_currency_code;
        String title;
        String description;

        public String getProductId()
        {
            return productId;
        }

        public String getPrice()
        {
            return price;
        }

        public String getDescription()
        {
            return description;
        }
    }
}
