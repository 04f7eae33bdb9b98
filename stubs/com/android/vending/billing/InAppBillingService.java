// Stand-in for the Play store's billing service behind IInAppBillingService. The products are a
// JSON file named by the system property "billing.data", e.g. {"products": [{"productId":
// "coin_package_ten", "price": "$0.99", "price_amount_micros": 990000, "price_currency_code":
// "USD", "title": "Coins", "description": "60,000 coins"}]}; none when no file is named. A buy
// intent starts a purchase that stays unpaid: only pay(), a test's own call, marks it paid and
// gives the result the purchase screen returns. A paid purchase is owned until consumed.
package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class InAppBillingService extends IInAppBillingService.Stub {
    public static final int RESULT_OK = 0;
    public static final int RESULT_ITEM_UNAVAILABLE = 4;
    public static final int RESULT_ERROR = 6;
    public static final int RESULT_ITEM_ALREADY_OWNED = 7;
    public static final int RESULT_ITEM_NOT_OWNED = 8;

    private final Context context;
    private final Map<String, JSONObject> products = new LinkedHashMap<>();
    /** Purchases started and not paid, by product id. */
    private final Map<String, JSONObject> unpaid = new LinkedHashMap<>();
    /** Purchases paid and not consumed, by product id. */
    private final Map<String, JSONObject> owned = new LinkedHashMap<>();
    private int orders;

    public InAppBillingService(Context context) throws Exception {
        this.context = context;
        String file = System.getProperty("billing.data");
        if (file != null) {
            JSONArray list = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getJSONArray("products");
            for (int i = 0; i < list.length(); i++) {
                products.put(list.getJSONObject(i).getString("productId"), list.getJSONObject(i));
            }
        }
    }

    @Override
    public synchronized Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
        ArrayList<String> details = new ArrayList<>();
        for (String sku : skusBundle.getStringArrayList("ITEM_ID_LIST")) {
            JSONObject product = products.get(sku);
            if (product != null) {
                details.add(detail(product, type).toString());
            }
        }
        Bundle result = response(RESULT_OK);
        result.putStringArrayList("DETAILS_LIST", details);
        return result;
    }

    @Override
    public synchronized Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        if (!products.containsKey(sku)) {
            return response(RESULT_ITEM_UNAVAILABLE);
        }
        if (owned.containsKey(sku)) {
            return response(RESULT_ITEM_ALREADY_OWNED);
        }
        try {
            orders++;
            unpaid.put(sku, new JSONObject().put("orderId", "order." + orders).put("packageName", packageName)
                    .put("productId", sku).put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
                    .put("developerPayload", developerPayload).put("purchaseToken", "token." + orders));
        } catch (JSONException e) {
            return response(RESULT_ERROR);
        }
        Bundle result = response(RESULT_OK);
        result.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, orders,
                new Intent("com.android.vending.billing.PURCHASE").putExtra("productId", sku), PendingIntent.FLAG_IMMUTABLE));
        return result;
    }

    /** Pays the started purchase of a product and returns the purchase screen's result data. */
    public synchronized Intent pay(String sku) {
        JSONObject purchase = unpaid.remove(sku);
        if (purchase == null) {
            throw new IllegalStateException("No purchase of " + sku + " was started");
        }
        owned.put(sku, purchase);
        return new Intent().putExtra("RESPONSE_CODE", RESULT_OK)
                .putExtra("INAPP_PURCHASE_DATA", purchase.toString()).putExtra("INAPP_DATA_SIGNATURE", "");
    }

    @Override
    public synchronized Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        ArrayList<String> items = new ArrayList<>();
        ArrayList<String> data = new ArrayList<>();
        ArrayList<String> signatures = new ArrayList<>();
        for (JSONObject purchase : owned.values()) {
            items.add(purchase.optString("productId"));
            data.add(purchase.toString());
            signatures.add("");
        }
        Bundle result = response(RESULT_OK);
        result.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", items);
        result.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        result.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return result;
    }

    @Override
    public synchronized int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
        for (Map.Entry<String, JSONObject> purchase : owned.entrySet()) {
            if (purchase.getValue().optString("purchaseToken").equals(purchaseToken)) {
                owned.remove(purchase.getKey());
                return RESULT_OK;
            }
        }
        return RESULT_ITEM_NOT_OWNED;
    }

    /**
     * price_amount_micros defaults to 0 and missing strings default to "" when the file lacks
     * them, where Play always fills them in.
     */
    private static JSONObject detail(JSONObject product, String type) {
        try {
            return new JSONObject().put("productId", product.getString("productId")).put("type", type)
                    .put("price", product.optString("price")).put("price_amount_micros", product.optLong("price_amount_micros"))
                    .put("price_currency_code", product.optString("price_currency_code"))
                    .put("title", product.optString("title")).put("description", product.optString("description"));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static Bundle response(int code) {
        Bundle result = new Bundle();
        result.putInt("RESPONSE_CODE", code);
        return result;
    }
}
