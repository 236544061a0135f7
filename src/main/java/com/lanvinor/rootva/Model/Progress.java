/*
 * Holds a video's completion flag and seconds watched; both are ints that default to 0.
 */
package com.lanvinor.rootva.Model;

public class Progress {
    int is_complete ,watched_seconds;

    public int getIs_complete() {return is_complete;}

    public int getWatched_seconds() {return watched_seconds;}
}
