package com.talratec.cmms.RoomDataBase.Entity.MasterTable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The table name differs from the class name, so any query against this entity must name
 * cf_label_Supplier, not Supplier.
 */
@Entity(tableName = "cf_label_Supplier")
public class Supplier {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String sup_mst_supplier_cd;
    private String sup_mst_desc;
    private String sup_mst_status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSup_mst_supplier_cd() {
        return sup_mst_supplier_cd;
    }

    public void setSup_mst_supplier_cd(String sup_mst_supplier_cd) {
        this.sup_mst_supplier_cd = sup_mst_supplier_cd;
    }

    public String getSup_mst_desc() {
        return sup_mst_desc;
    }

    public void setSup_mst_desc(String sup_mst_desc) {
        this.sup_mst_desc = sup_mst_desc;
    }

    public String getSup_mst_status() {
        return sup_mst_status;
    }

    public void setSup_mst_status(String sup_mst_status) {
        this.sup_mst_status = sup_mst_status;
    }
}
