package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for Play Billing (store not here): a purchase, c its JSON as the store sends it. */
public final class Purchase {
    public final String json;
    public final JSONObject c;

    /**
     * Takes only the JSON, while Play Billing's Purchase constructor also takes the purchase
     * signature.
     */
    public Purchase(String json) throws JSONException {
        this.json = json;
        this.c = new JSONObject(json);
    }

    /** The ids of the products bought. */
    public List<String> a() {
        List<String> products = new ArrayList<>();
        JSONArray ids = this.c.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                products.add(ids.optString(i));
            }
        } else if (this.c.has("productId")) {
            products.add(this.c.optString("productId"));
        }
        return products;
    }
}
