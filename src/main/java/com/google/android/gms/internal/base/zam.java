/*
 * Subclass of CapacityMap whose no-argument constructor passes 10 to the superclass constructor.
 */
package com.google.android.gms.internal.base;

import unnamed.CapacityMap;

public final class zam extends CapacityMap {
    public zam() {
        super(10);
    }
}
