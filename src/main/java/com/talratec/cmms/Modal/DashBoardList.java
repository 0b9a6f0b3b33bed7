/*
 * Holds three String values set together by its only constructor, each of which a setter can later
 * replace.
 */
package com.talratec.cmms.Modal;

public class DashBoardList {
    String Title;
    String CountNumber;
    String color;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getCountNumber() {
        return CountNumber;
    }

    public void setCountNumber(String countNumber) {
        CountNumber = countNumber;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    /**
     * Declaring this constructor removes Java's default one, so an instance cannot be built
     * without passing all three arguments.
     */
    public DashBoardList(String title, String countNumber, String color) {
        this.Title = title;
        this.CountNumber = countNumber;
        this.color = color;
    }
}
