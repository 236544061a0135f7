/*
 * Carries a popup's message, image URL, button text and button URL, plus a success flag. Missing
 * strings stay null, so each needs a check before display.
 */
package com.lanvinor.rootva.Model;

public  class PopupData {
    private String button_text;
    private String button_url;
    private String image_url;
    private String message;
    private boolean success;

    public String getButton_text() {return button_text;}

    public String getButton_url() {return button_url;}

    public String getImage_url() {return image_url;}

    public String getMessage() {return message;}

    public boolean isSuccess() {return success;}
}
