package com.talratec.cmms.RoomDataBase.Entity.MasterTable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "Moreopstion")
public class Moreopstion {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String mbl_opt_service;
    /**
     * Kept as text, so sorting rows by this column puts "10" before "2". Numeric order needs a
     * cast in the query or parsing by the caller.
     */
    private String mbl_opt_seq;
    private String mbl_opt_more_name;
    private String mbl_opt_disable;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMbl_opt_service() {
        return mbl_opt_service;
    }

    public void setMbl_opt_service(String mbl_opt_service) {
        this.mbl_opt_service = mbl_opt_service;
    }

    public String getMbl_opt_seq() {
        return mbl_opt_seq;
    }

    public void setMbl_opt_seq(String mbl_opt_seq) {
        this.mbl_opt_seq = mbl_opt_seq;
    }

    public String getMbl_opt_more_name() {
        return mbl_opt_more_name;
    }

    public void setMbl_opt_more_name(String mbl_opt_more_name) {
        this.mbl_opt_more_name = mbl_opt_more_name;
    }

    public String getMbl_opt_disable() {
        return mbl_opt_disable;
    }

    public void setMbl_opt_disable(String mbl_opt_disable) {
        this.mbl_opt_disable = mbl_opt_disable;
    }
}
