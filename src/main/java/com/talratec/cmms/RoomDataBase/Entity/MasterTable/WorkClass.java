package com.talratec.cmms.RoomDataBase.Entity.MasterTable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "WorkClass")
public class WorkClass implements Serializable {
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * The column name is the field name as written, so any query must use wrk_cls_cls_cd.
     */
    private String wrk_cls_cls_cd;
    private String wrk_cls_desc;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWrk_cls_cls_cd() {
        return wrk_cls_cls_cd;
    }

    public void setWrk_cls_cls_cd(String wrk_cls_cls_cd) {
        this.wrk_cls_cls_cd = wrk_cls_cls_cd;
    }

    public String getWrk_cls_desc() {
        return wrk_cls_desc;
    }

    public void setWrk_cls_desc(String wrk_cls_desc) {
        this.wrk_cls_desc = wrk_cls_desc;
    }
}
