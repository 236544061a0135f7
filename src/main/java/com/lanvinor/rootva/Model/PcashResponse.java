/*
 * Holds a reply's success flag and message; an absent flag reads as false.
 */
package com.lanvinor.rootva.Model;

public class PcashResponse {
    private String message;
    private boolean success;

    public String getMessage() {return message;}

    public boolean isSuccess() {return success;}
}
