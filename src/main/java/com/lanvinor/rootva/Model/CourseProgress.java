/*
 * Holds a course's video counts and completion percentage as parsed. Nothing here computes
 * progress_percent from the counts, so the value is used exactly as delivered.
 */
package com.lanvinor.rootva.Model;

public class CourseProgress {
    private int completed_videos;
    private int progress_percent;
    private int total_videos;
    private int watched_videos;

    public int getCompleted_videos() {return completed_videos;}

    public int getProgress_percent() {return progress_percent;}

    public int getTotal_videos() {return total_videos;}

    public int getWatched_videos() {return watched_videos;}
}
