/*
 * Pairs a list of TransactionHistory entries with a message; getTransactions hands back the same
 * list reference that was set, which is null until a list is supplied.
 */
package com.lanvinor.rootva.Model;

import java.util.List;

public class TransactionHistoryResponse {
    private List<TransactionHistory> transactions;
    private String message;

    public String getMessage() {
        return message;
    }

    public List<TransactionHistory> getTransactions() {
        return transactions;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTransactions(List<TransactionHistory> transactions) {
        this.transactions = transactions;
    }
}
