package com.talratec.cmms.RoomDataBase.Entity.MasterTable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "WorkArea")
public class WorkArea implements Serializable {
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * Nothing here forces this code to be unique. Only id tells apart two rows that carry the same
     * code.
     */
    private String mst_war_work_area;
    private String mst_war_desc;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMst_war_work_area() {
        return mst_war_work_area;
    }

    public void setMst_war_work_area(String mst_war_work_area) {
        this.mst_war_work_area = mst_war_work_area;
    }

    public String getMst_war_desc() {
        return mst_war_desc;
    }

    public void setMst_war_desc(String mst_war_desc) {
        this.mst_war_desc = mst_war_desc;
    }
}
