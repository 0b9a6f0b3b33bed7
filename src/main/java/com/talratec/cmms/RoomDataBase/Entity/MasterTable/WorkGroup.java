package com.talratec.cmms.RoomDataBase.Entity.MasterTable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "WorkGroup")
public class WorkGroup implements Serializable {
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * No unique index exists, so inserting the same group code twice stores two rows.
     */
    private String wrk_grp_grp_cd;
    private String wrk_grp_desc;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWrk_grp_grp_cd() {
        return wrk_grp_grp_cd;
    }

    public void setWrk_grp_grp_cd(String wrk_grp_grp_cd) {
        this.wrk_grp_grp_cd = wrk_grp_grp_cd;
    }

    public String getWrk_grp_desc() {
        return wrk_grp_desc;
    }

    public void setWrk_grp_desc(String wrk_grp_desc) {
        this.wrk_grp_desc = wrk_grp_desc;
    }
}
