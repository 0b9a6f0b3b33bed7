/*
 * A serializable holder for one stock item record: an int id plus fourteen String fields, each
 * reached through a plain getter and setter pair with no logic between them. Nothing is computed
 * or checked, so any parsing of these texts and any null handling is left to the code that reads
 * them.
 */
package com.talratec.cmms.RoomDataBase.Entity;

import java.io.Serializable;

/**
 * Serializable works here because every field is an int or a String; adding a field of a type that
 * is not serializable would make serializing an instance fail at run time.
 */
public class All_Stock implements Serializable {
    /**
     * No constructor sets id, so it is 0 until setId is called.
     */
    private int id;
    /**
     * Each String field starts as null and keeps whatever text its setter is given, untrimmed and
     * unchecked.
     */
    private String itm_mst_rowid;
    private String itm_mst_stockno;
    private String itm_mst_costcenter;
    private String itm_mst_mstr_locn;
    private String itm_mst_desc;
    /**
     * Kept as a String rather than a number, so no rounding or parsing happens on the way in or
     * out.
     */
    private String itm_mst_issue_price;
    private String itm_mst_ttl_oh;
    private String itm_det_minimum;
    private String itm_det_ttl_oh;
    private String category;
    private String itm_det_part_deac_status;
    private String itm_mst_account;
    private String itm_mst_issue_uom;
    private String itm_mst_ext_desc;

    public String getItm_mst_account() {
        return itm_mst_account;
    }

    public void setItm_mst_account(String itm_mst_account) {
        this.itm_mst_account = itm_mst_account;
    }

    public String getItm_mst_issue_uom() {
        return itm_mst_issue_uom;
    }

    public void setItm_mst_issue_uom(String itm_mst_issue_uom) {
        this.itm_mst_issue_uom = itm_mst_issue_uom;
    }



    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getItm_mst_rowid() {
        return itm_mst_rowid;
    }

    public void setItm_mst_rowid(String itm_mst_rowid) {
        this.itm_mst_rowid = itm_mst_rowid;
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

    public String getItm_mst_issue_price() {
        return itm_mst_issue_price;
    }

    public void setItm_mst_issue_price(String itm_mst_issue_price) {
        this.itm_mst_issue_price = itm_mst_issue_price;
    }

    public String getItm_mst_ttl_oh() {
        return itm_mst_ttl_oh;
    }

    public void setItm_mst_ttl_oh(String itm_mst_ttl_oh) {
        this.itm_mst_ttl_oh = itm_mst_ttl_oh;
    }

    public String getItm_det_minimum() {
        return itm_det_minimum;
    }

    public void setItm_det_minimum(String itm_det_minimum) {
        this.itm_det_minimum = itm_det_minimum;
    }

    public String getItm_det_ttl_oh() {
        return itm_det_ttl_oh;
    }

    public void setItm_det_ttl_oh(String itm_det_ttl_oh) {
        this.itm_det_ttl_oh = itm_det_ttl_oh;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getItm_det_part_deac_status() {
        return itm_det_part_deac_status;
    }

    public void setItm_det_part_deac_status(String itm_det_part_deac_status) {
        this.itm_det_part_deac_status = itm_det_part_deac_status;
    }

    public String getItm_mst_ext_desc() {
        return itm_mst_ext_desc;
    }

    /**
     * Stores the reference as given; an empty or null value replaces any earlier text without
     * complaint.
     */
    public void setItm_mst_ext_desc(String itm_mst_ext_desc) {
        this.itm_mst_ext_desc = itm_mst_ext_desc;
    }
}
