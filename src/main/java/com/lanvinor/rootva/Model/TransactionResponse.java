package com.lanvinor.rootva.Model;

/**
 * Reply to an add-money request; message is shown to the user.
 */
public class TransactionResponse {
    private String message;

    public String getMessage() {
        return message;
    }
}
