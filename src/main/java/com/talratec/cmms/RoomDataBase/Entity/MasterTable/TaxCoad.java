package com.talratec.cmms.RoomDataBase.Entity.MasterTable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "TaxCoad")
public class TaxCoad {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String tax_mst_tax_cd;
    private String tax_mst_desc;
    /**
     * The rate is text. A caller must parse it before multiplying, and a null or empty value will
     * fail to parse.
     */
    private String tax_mst_tax_rate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTax_mst_tax_cd() {
        return tax_mst_tax_cd;
    }

    public void setTax_mst_tax_cd(String tax_mst_tax_cd) {
        this.tax_mst_tax_cd = tax_mst_tax_cd;
    }

    public String getTax_mst_desc() {
        return tax_mst_desc;
    }

    public void setTax_mst_desc(String tax_mst_desc) {
        this.tax_mst_desc = tax_mst_desc;
    }

    public String getTax_mst_tax_rate() {
        return tax_mst_tax_rate;
    }

    public void setTax_mst_tax_rate(String tax_mst_tax_rate) {
        this.tax_mst_tax_rate = tax_mst_tax_rate;
    }
}
