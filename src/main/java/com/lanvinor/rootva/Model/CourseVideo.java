/*
 * Describes one course video: its title, link, duration and creation time, plus a nested Progress
 * record for the viewer.
 */
package com.lanvinor.rootva.Model;

public class CourseVideo {
    private String created_at;
    private int duration;
    private int id;
    /**
     * Stays null when the parsed data has no progress object, so callers must check it before
     * reading watched seconds.
     */
    private Progress progress;
    private String title;
    private String youtube_url;

    public String getCreated_at() {return created_at;}

    public int getDuration() {return duration;}

    public int getId() {return id;}

    public Progress getProgress() {return progress;}

    public String getTitle() {return title;}

    public String getYoutube_url() {return youtube_url;}
}
