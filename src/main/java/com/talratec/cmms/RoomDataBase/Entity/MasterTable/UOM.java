package com.talratec.cmms.RoomDataBase.Entity.MasterTable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "UOM")
public class UOM {
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * No unique index is declared, so the same unit code can be stored twice under different ids.
     */
    private String uom_mst_uom;
    private String uom_mst_desc;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUom_mst_uom() {
        return uom_mst_uom;
    }

    public void setUom_mst_uom(String uom_mst_uom) {
        this.uom_mst_uom = uom_mst_uom;
    }

    public String getUom_mst_desc() {
        return uom_mst_desc;
    }

    public void setUom_mst_desc(String uom_mst_desc) {
        this.uom_mst_desc = uom_mst_desc;
    }
}
