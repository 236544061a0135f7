package com.lanvinor.rootva.Model;

/**
 * A course card; courseImage is a drawable resource id and coursePrice is shown as given.
 */
public class FreelancingCourse {
    private String courseName;
    private String courseLink;
    private int courseImage;
    private String coursePrice;

    public FreelancingCourse(String courseName, String courseLink, int courseImage, String coursePrice) {
        this.courseName = courseName;
        this.courseLink = courseLink;
        this.courseImage = courseImage;
        this.coursePrice = coursePrice;
    }

    public String getCourseName() {
        return courseName;
    }

    public int getCourseImage() {
        return courseImage;
    }

    public String getCoursePrice() {
        return coursePrice;
    }
}
