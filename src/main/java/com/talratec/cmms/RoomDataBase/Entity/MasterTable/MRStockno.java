/*
 * Maps one row of the Room table MRStockno to a Java object. Room reads each private field through
 * its getter and writes it through its setter, and it uses the field name as the column name.
 * Every value other than the integer key is held as a String, so a price or quantity read from
 * this table has to be parsed by the caller before any arithmetic.
 */
package com.talratec.cmms.RoomDataBase.Entity.MasterTable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "MRStockno")
public class MRStockno {
    /**
     * Room fills this key on insert when it is left at 0, the default for an int. A nonzero value
     * is inserted as given and can collide with an existing row.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * Each field from here down becomes a TEXT column named exactly as the field is written.
     * Renaming a field renames its column and changes the schema, so the database version and a
     * migration must change with it.
     */
    private String itm_mst_stockno;
    private String itm_mst_costcenter;
    private String itm_mst_mstr_locn;
    private String itm_mst_desc;
    private String itm_mst_ext_desc;
    private String itm_mst_type;
    private String itm_mst_com_code;
    private String itm_mst_itm_grp;
    private String itm_mst_issue_uom;
    private String itm_mst_account;
    private String itm_mst_rec_supplier;
    /**
     * Stored as text, so ordering by this column in SQL compares characters: "10.5" sorts before
     * "9.0". A caller must parse the value before using it in a sum.
     */
    private String itm_det_issue_price;
    private String itm_mst_partno;
    /**
     * Comes back as the exact string stored, like the price above. A null or empty value is not
     * turned into zero anywhere in this class.
     */
    private String itm_mst_ttl_oh;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getItm_mst_stockno() {
        return itm_mst_stockno;
    }

    public void setItm_mst_stockno(String itm_mst_stockno) {
        this.itm_mst_stockno = itm_mst_stockno;
    }

    public String getItm_mst_costcenter() {
        return itm_mst_costcenter;
    }

    public void setItm_mst_costcenter(String itm_mst_costcenter) {
        this.itm_mst_costcenter = itm_mst_costcenter;
    }

    public String getItm_mst_mstr_locn() {
        return itm_mst_mstr_locn;
    }

    public void setItm_mst_mstr_locn(String itm_mst_mstr_locn) {
        this.itm_mst_mstr_locn = itm_mst_mstr_locn;
    }

    public String getItm_mst_desc() {
        return itm_mst_desc;
    }

    public void setItm_mst_desc(String itm_mst_desc) {
        this.itm_mst_desc = itm_mst_desc;
    }

    public String getItm_mst_ext_desc() {
        return itm_mst_ext_desc;
    }

    public void setItm_mst_ext_desc(String itm_mst_ext_desc) {
        this.itm_mst_ext_desc = itm_mst_ext_desc;
    }

    public String getItm_mst_type() {
        return itm_mst_type;
    }

    public void setItm_mst_type(String itm_mst_type) {
        this.itm_mst_type = itm_mst_type;
    }

    public String getItm_mst_com_code() {
        return itm_mst_com_code;
    }

    public void setItm_mst_com_code(String itm_mst_com_code) {
        this.itm_mst_com_code = itm_mst_com_code;
    }

    public String getItm_mst_itm_grp() {
        return itm_mst_itm_grp;
    }

    public void setItm_mst_itm_grp(String itm_mst_itm_grp) {
        this.itm_mst_itm_grp = itm_mst_itm_grp;
    }

    public String getItm_mst_issue_uom() {
        return itm_mst_issue_uom;
    }

    public void setItm_mst_issue_uom(String itm_mst_issue_uom) {
        this.itm_mst_issue_uom = itm_mst_issue_uom;
    }

    public String getItm_mst_account() {
        return itm_mst_account;
    }

    public void setItm_mst_account(String itm_mst_account) {
        this.itm_mst_account = itm_mst_account;
    }

    public String getItm_mst_rec_supplier() {
        return itm_mst_rec_supplier;
    }

    public void setItm_mst_rec_supplier(String itm_mst_rec_supplier) {
        this.itm_mst_rec_supplier = itm_mst_rec_supplier;
    }

    public String getItm_det_issue_price() {
        return itm_det_issue_price;
    }

    public void setItm_det_issue_price(String itm_det_issue_price) {
        this.itm_det_issue_price = itm_det_issue_price;
    }

    public String getItm_mst_partno() {
        return itm_mst_partno;
    }

    public void setItm_mst_partno(String itm_mst_partno) {
        this.itm_mst_partno = itm_mst_partno;
    }

    public String getItm_mst_ttl_oh() {
        return itm_mst_ttl_oh;
    }

    public void setItm_mst_ttl_oh(String itm_mst_ttl_oh) {
        this.itm_mst_ttl_oh = itm_mst_ttl_oh;
    }
}
