package com.talratec.cmms.RoomDataBase.Entity.MasterTable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "WorkCasuseCode")
public class WorkCasuseCode implements Serializable {
    /**
     * Room assigns this on insert while it is 0. After an insert, the object keeps 0 unless the
     * caller sets the returned row id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String wrk_ccd_cause_cd;
    private String wrk_ccd_desc;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWrk_ccd_cause_cd() {
        return wrk_ccd_cause_cd;
    }

    public void setWrk_ccd_cause_cd(String wrk_ccd_cause_cd) {
        this.wrk_ccd_cause_cd = wrk_ccd_cause_cd;
    }

    public String getWrk_ccd_desc() {
        return wrk_ccd_desc;
    }

    public void setWrk_ccd_desc(String wrk_ccd_desc) {
        this.wrk_ccd_desc = wrk_ccd_desc;
    }
}
