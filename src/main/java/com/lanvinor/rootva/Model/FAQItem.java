package com.lanvinor.rootva.Model;

/**
 * A question with its answer, shown in the general-question list.
 */
public class FAQItem {
    private String question;
    private String answer;

    public FAQItem(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
