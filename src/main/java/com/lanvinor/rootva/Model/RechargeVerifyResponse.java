/*
 * Holds a recharge check reply: amount, number, status, transaction id, and the balances before
 * and after, all as strings.
 */
package com.lanvinor.rootva.Model;

public class RechargeVerifyResponse {
    /**
     * The balances are strings, so comparing pre_balance with post_balance requires parsing both
     * first.
     */
    private String amount, number, post_balance, pre_balance, status, tran_id;

    public String getAmount() {
        return amount;
    }

    public String getNumber() {
        return number;
    }

    public String getPost_balance() {
        return post_balance;
    }

    public String getPre_balance() {
        return pre_balance;
    }

    public String getStatus() {
        return status;
    }

    public String getTran_id() {
        return tran_id;
    }
}
