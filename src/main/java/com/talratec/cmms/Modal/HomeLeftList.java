package com.talratec.cmms.Modal;

/** A tile of the menu's left grid: label, colour (#RRGGBB) and icon drawable. */
public class HomeLeftList {
    String name;
    String color;
    int thumbnail;

    public HomeLeftList(String name, String color, int thumbnail) {
        this.name = name;
        this.color = color;
        this.thumbnail = thumbnail;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }

    public int getThumbnail() {
        return thumbnail;
    }
}
