/*
 * Carries one record as fifteen private String fields, each paired with a getter and setter that
 * store or return the reference unchanged, with no validation, trimming or conversion. An instance
 * starts with every field null and is filled field by field through the setters. No method reads
 * one field to build another, so the object keeps no rules beyond the values callers put in.
 */
package com.talratec.cmms.Modal;

/**
 * Only the implicit no-argument constructor exists, so values arrive through the setters in any
 * order and any number of times, and the last call for a field wins.
 */
public class AllStock {

    private String itm_mst_stockno;
    private String itm_mst_costcenter;
    private String itm_mst_desc;
    /**
     * itm_mst_issue_price and the ttl_oh and minimum fields below are kept as String, so any
     * arithmetic needs the caller to parse them; a null, empty or non-numeric value fails at that
     * parse, not when it is set.
     */
    private String itm_mst_issue_price;
    private String itm_mst_ttl_oh;
    private String itm_det_part_deac_status;
    private String itm_det_minimum;
    /**
     * Kept apart from itm_mst_ttl_oh; nothing in the class ties the two, so setting one leaves the
     * other as it was.
     */
    private String itm_det_ttl_oh;
    private String category;

    /**
     * Separate from itm_mst_rowid below; each has its own accessor pair and neither setter copies
     * into the other.
     */
    private String RowID;
    private String itm_mst_mstr_locn;
    private String itm_mst_issue_uom;
    private String itm_mst_account;
    private String itm_mst_rowid;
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

    public String getItm_det_part_deac_status() {
        return itm_det_part_deac_status;
    }

    public void setItm_det_part_deac_status(String itm_det_part_deac_status) {
        this.itm_det_part_deac_status = itm_det_part_deac_status;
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

    public String getRowID() {
        return RowID;
    }

    /**
     * The parameter rowID differs in case from the field RowID, so this bare assignment reaches
     * the field without needing this.
     */
    public void setRowID(String rowID) {
        RowID = rowID;
    }

    public String getItm_mst_ext_desc() {
        return itm_mst_ext_desc;
    }

    public void setItm_mst_ext_desc(String itm_mst_ext_desc) {
        this.itm_mst_ext_desc = itm_mst_ext_desc;
    }
}
