package com.talratec.cmms.RoomDataBase.Entity.MasterTable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "WorkType")
public class WorkType implements Serializable {
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * The accessors for this field come after those for the code and description. Room matches
     * each accessor to its field by name, so the order of the methods has no effect.
     */
    private String wrk_typ_option;
    private String wrk_typ_typ_cd;
    private String wrk_typ_desc;
    /**
     * A plain String. This class places no limit on which values it may hold, so any check on it
     * is made by the caller.
     */
    private String wrk_typ_pm_option;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWrk_typ_typ_cd() {
        return wrk_typ_typ_cd;
    }

    public void setWrk_typ_typ_cd(String wrk_typ_typ_cd) {
        this.wrk_typ_typ_cd = wrk_typ_typ_cd;
    }

    public String getWrk_typ_desc() {
        return wrk_typ_desc;
    }

    public void setWrk_typ_desc(String wrk_typ_desc) {
        this.wrk_typ_desc = wrk_typ_desc;
    }

    public String getWrk_typ_option() {
        return wrk_typ_option;
    }

    public void setWrk_typ_option(String wrk_typ_option) {
        this.wrk_typ_option = wrk_typ_option;
    }

    public String getWrk_typ_pm_option() {
        return wrk_typ_pm_option;
    }

    public void setWrk_typ_pm_option(String wrk_typ_pm_option) {
        this.wrk_typ_pm_option = wrk_typ_pm_option;
    }
}
