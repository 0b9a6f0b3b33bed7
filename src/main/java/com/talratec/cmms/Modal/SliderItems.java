/*
 * Immutable holder of an image, count, title and colour for one slider entry: the constructor
 * fixes the values and only getters expose them.
 */
package com.talratec.cmms.Modal;

public class SliderItems {
    private int image;
    private String count;
    private String title;
    private int Color;

    public SliderItems(int image,String count,String title,int Color) {
        this.image = image;
        this.count = count;
        this.title = title;
        this.Color = Color;
    }

    public int getImage() {
        return image;
    }
    public int getColor() {
        return Color;
    }
    public String getcount() {
        return count;
    }

    public String gettitle() {
        return title;
    }
}
