package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

/** Stand-in for Play Billing's proxy activity (store not here); d receives the billing result. */
public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver d;
}
