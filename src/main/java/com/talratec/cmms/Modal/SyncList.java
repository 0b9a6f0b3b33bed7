/*
 * Holds one sync-list entry: a label, colour, count and drawable thumbnail, all fixed by the
 * constructor and read through getters; the count is kept as a string.
 */
package com.talratec.cmms.Modal;

public class SyncList {
    String name;
    String color;
    String count;
    int thumbnail;

    public SyncList(String name, String color, String count, int thumbnail) {
        this.name = name;
        this.color = color;
        this.count = count;
        this.thumbnail = thumbnail;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }

    public String getCount() {
        return count;
    }

    public int getThumbnail() {
        return thumbnail;
    }
}
