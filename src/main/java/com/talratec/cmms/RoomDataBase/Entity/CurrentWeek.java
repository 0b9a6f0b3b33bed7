/*
 * Holds one day of the weekly report as an int id and four text values: total, day name, date and
 * month. Each getter returns what its setter last stored, with no checks and null accepted.
 */
package com.talratec.cmms.RoomDataBase.Entity;

import java.io.Serializable;

/**
 * One day of the current-week report (ReportCurrentWeek). DATE is stored in the column DATEE and
 * MONTH in MONTHH.
 */
public class CurrentWeek implements Serializable {

    private int id;
    /**
     * Total is kept as text, so callers must parse it before any arithmetic.
     */
    private String Total;
    private String DAY_NAME;
    private String DATE;
    private String MONTH;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTotal() {
        return Total;
    }

    public void setTotal(String Total) {
        this.Total = Total;
    }

    public String getDAY_NAME() {
        return DAY_NAME;
    }

    public void setDAY_NAME(String DAY_NAME) {
        this.DAY_NAME = DAY_NAME;
    }

    public String getDATE() {
        return DATE;
    }

    public void setDATE(String DATE) {
        this.DATE = DATE;
    }

    public String getMONTH() {
        return MONTH;
    }

    public void setMONTH(String MONTH) {
        this.MONTH = MONTH;
    }
}
