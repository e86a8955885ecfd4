/*
 * Holds two int counters, total_counts and max_likes. Both default to zero and are set and read
 * through plain accessors.
 */
package com.jaltafen.nightreading.bean;

public class ShelInfo {

    private int total_counts;
    private int max_likes;

    public int getMax_likes() {
        return max_likes;
    }

    public int getTotal_counts() {
        return total_counts;
    }

    public void setMax_likes(int max_likes) {
        this.max_likes = max_likes;
    }

    public void setTotal_counts(int total_counts) {
        this.total_counts = total_counts;
    }
}
