package com.talratec.cmms.RoomDataBase.Entity;

import java.io.Serializable;

/**
 * One slice of the current-month report (ReportCurrentMonth): a percentage and its column label,
 * both as text.
 */
public class CurrentMonth implements Serializable {

    private int id;
    private String Perctage;
    private String columns;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPerctage() {
        return Perctage;
    }

    public void setPerctage(String Perctage) {
        this.Perctage = Perctage;
    }

    public String getColumns() {
        return columns;
    }

    public void setColumns(String columns) {
        this.columns = columns;
    }
}
