package com.talratec.cmms.RoomDataBase.Entity.MasterTable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "WorkorderStatus")
public class WorkorderStatus implements Serializable {
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * No composite key or unique index is declared, so the same pair of this value and the status
     * can be stored more than once. Only id separates such rows.
     */
    private String wrk_sts_typ_cd;
    private String wrk_sts_status;
    private String wrk_sts_desc;
    /**
     * Stored as text, so any flag check on it is a string comparison done by the caller, and that
     * caller must also handle null.
     */
    private String wrk_sts_email_flag;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWrk_sts_typ_cd() {
        return wrk_sts_typ_cd;
    }

    public void setWrk_sts_typ_cd(String wrk_sts_typ_cd) {
        this.wrk_sts_typ_cd = wrk_sts_typ_cd;
    }

    public String getWrk_sts_status() {
        return wrk_sts_status;
    }

    public void setWrk_sts_status(String wrk_sts_status) {
        this.wrk_sts_status = wrk_sts_status;
    }

    public String getWrk_sts_desc() {
        return wrk_sts_desc;
    }

    public void setWrk_sts_desc(String wrk_sts_desc) {
        this.wrk_sts_desc = wrk_sts_desc;
    }

    public String getWrk_sts_email_flag() {
        return wrk_sts_email_flag;
    }

    public void setWrk_sts_email_flag(String wrk_sts_email_flag) {
        this.wrk_sts_email_flag = wrk_sts_email_flag;
    }
}
