/*
 * Registers a broadcast receiver. When zan.zaa() returns true, it calls the three-argument
 * registerReceiver with flag value 2; otherwise it uses the two-argument form. Either way it
 * returns what registerReceiver returns, which may be null.
 */
package com.google.android.gms.internal.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import unnamed.ContextCompat;

public final class zao extends ContextCompat {
    @Deprecated
    public static Intent zaa(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (zan.zaa()) {
            return context.registerReceiver(receiver, filter, zan.zaa() ? 2 : 0);
        }
        return context.registerReceiver(receiver, filter);
    }
}
