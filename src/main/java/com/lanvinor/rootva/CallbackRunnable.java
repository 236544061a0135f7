/*
 * Carries one Retrofit outcome into a Runnable to run later. Selector 0 casts the argument to a
 * Response and passes it to the owner's response handler; any other selector casts it to a
 * Throwable and passes it to the failure handler.
 */
package com.lanvinor.rootva;

import retrofit2.Response;

public final class CallbackRunnable implements Runnable {
    public final int selector;
    public final LuckyWheelActivity$6 owner;
    public final Object argument;

    // 0 = callback success
    // 1 = callback failure

    public CallbackRunnable(LuckyWheelActivity$6 owner, Object argument, int selector) {
        this.selector = selector;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int selector = this.selector;
        Object argument = this.argument;
        LuckyWheelActivity$6 owner = this.owner;
        // The stored argument's type must match the selector, or the cast throws
        // ClassCastException.
        switch (selector) {
            case 0:
                LuckyWheelActivity$6.onResponseOnUiThread(owner, (Response) argument);
                return;
            default:
                LuckyWheelActivity$6.onFailureOnUiThread(owner, (Throwable) argument);
                return;
        }
    }
}
