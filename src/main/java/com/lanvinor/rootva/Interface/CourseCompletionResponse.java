/*
 * Carries the course-completion reply: an error flag and message, total and completed video
 * counts, a percentage and a status, exposed through getters only.
 */
package com.lanvinor.rootva.Interface;

public class CourseCompletionResponse {

    private boolean error;
    private String message;

    private int total_videos;
    private int completed_videos;

    /**
     * percent is held exactly as received, not computed here from the two video counts.
     */
    private double percent;

    private String status;

    // GETTERS

    public boolean isError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public int getTotal_videos() {
        return total_videos;
    }

    public int getCompleted_videos() {
        return completed_videos;
    }

    public double getPercent() {
        return percent;
    }

    public String getStatus() {
        return status;
    }
}
