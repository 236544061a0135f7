/*
 * Routes a dialog button click to one of three static handlers, chosen by the selector fixed at
 * construction. Selectors 0 and 1 pick confirmWalletAdvance and confirmCashOnDelivery on an
 * OrderConfirmActivity$3 owner, passing the dialog and button index through unchanged.
 */
package com.lanvinor.rootva;

import android.content.DialogInterface;

public final class DialogClickRouter implements DialogInterface.OnClickListener {
    public final int selector;
    public final Object owner;

    public DialogClickRouter(Object owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int selector = this.selector;
        Object target = owner;
        switch (selector) {
            case 0:
                OrderConfirmActivity$3.confirmWalletAdvance(
                        (OrderConfirmActivity$3) target, dialog, which);
                return;
            case 1:
                OrderConfirmActivity$3.confirmCashOnDelivery(
                        (OrderConfirmActivity$3) target, dialog, which);
                return;
            // Every selector other than 0 or 1 lands here, so the owner must then be a
            // MainActivity$7 or the cast throws ClassCastException.
            default:
                MainActivity$7.forwardExitConfirm(
                        (MainActivity$7) target, dialog, which);
                return;
        }
    }
}
