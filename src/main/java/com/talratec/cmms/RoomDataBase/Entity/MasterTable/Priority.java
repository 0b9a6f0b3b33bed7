package com.talratec.cmms.RoomDataBase.Entity.MasterTable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "Priority")
public class Priority implements Serializable {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String wrk_pri_pri_cd;
    private String wrk_pri_desc;
    /**
     * A count held as text. A caller computing anything from it must parse it first, and a null or
     * non-numeric string will not parse.
     */
    private String wrk_pri_due_date_count;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWrk_pri_pri_cd() {
        return wrk_pri_pri_cd;
    }

    public void setWrk_pri_pri_cd(String wrk_pri_pri_cd) {
        this.wrk_pri_pri_cd = wrk_pri_pri_cd;
    }

    public String getWrk_pri_desc() {
        return wrk_pri_desc;
    }

    public void setWrk_pri_desc(String wrk_pri_desc) {
        this.wrk_pri_desc = wrk_pri_desc;
    }

    public String getWrk_pri_due_date_count() {
        return wrk_pri_due_date_count;
    }

    public void setWrk_pri_due_date_count(String wrk_pri_due_date_count) {
        this.wrk_pri_due_date_count = wrk_pri_due_date_count;
    }
}
