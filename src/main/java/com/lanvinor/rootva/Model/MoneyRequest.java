package com.lanvinor.rootva.Model;

/**
 * One add-money or withdraw request; status holds "Pending", "Approved" or "Rejected".
 */
public class MoneyRequest {
    private String amount, status, payment_gateway, account_number, created_at, updated_at;

    public String getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }

    public String getPayment_gateway() {
        return payment_gateway;
    }

    public String getAccount_number() {
        return account_number;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }
}
