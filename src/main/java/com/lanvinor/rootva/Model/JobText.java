/*
 * Holds two public strings, content and tutorial, which can be read directly or through getters.
 */
package com.lanvinor.rootva.Model;

public class JobText {
    public String content;
    public String tutorial;

    public String getContent() { return content; }
    public String getTutorial() { return tutorial; }
}
