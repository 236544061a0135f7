/*
 * One recharge record: amount, number, operator, status, transaction ids, API message and creation
 * time.
 */
package com.lanvinor.rootva.Model;

public class RechargeHistory {
    /**
     * Every value, amount included, is a String. Numeric use needs parsing, and
     * Integer.parseInt("50") gives 50 but throws on empty or non-numeric text.
     */
    private String amount, api_message, created_at, number, operator, provider_trx_id, status, tran_id;

    public String getAmount() {
        return amount;
    }

    public String getApi_message() {
        return api_message;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getNumber() {
        return number;
    }

    public String getOperator() {
        return operator;
    }

    public String getProvider_trx_id() {
        return provider_trx_id;
    }

    public String getStatus() {
        return status;
    }

    public String getTran_id() {
        return tran_id;
    }
}
