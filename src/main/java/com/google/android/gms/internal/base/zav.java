/*
 * Declares the moduleinstall feature at version 7 and a one-element array holding it.
 */
package com.google.android.gms.internal.base;

import unnamed.Feature;

public final class zav {
    public static final Feature zaa = new Feature("moduleinstall", 7L);
    public static final Feature[] zab = {zaa};
}
