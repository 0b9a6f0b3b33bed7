package com.talratec.cmms.Modal;

/** A tile of the menu's right grid; same fields as HomeLeftList, but its own type (onItemSeleted overloads). */
public class HomeRightList extends HomeLeftList {

    public HomeRightList(String name, String color, int thumbnail) {
        super(name, color, thumbnail);
    }
}
