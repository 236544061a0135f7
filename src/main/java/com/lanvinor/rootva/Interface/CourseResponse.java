/*
 * Wraps course replies with a success flag, a message, a progress summary and a video list; a
 * reply without one of the last two leaves it null.
 */
package com.lanvinor.rootva.Interface;

import com.lanvinor.rootva.Model.CourseProgress;
import com.lanvinor.rootva.Model.CourseVideo;

import java.util.List;

public class CourseResponse<T> {

    private boolean success;
    private String message;

    // Summary
    private CourseProgress progress;

    // Videos list
    private List<CourseVideo> videos;

    public boolean isSuccess() { return success; }
    public String getMessage() { return message; }
    public CourseProgress getProgress() { return progress; }
    public List<CourseVideo> getVideos() { return videos; }
}
