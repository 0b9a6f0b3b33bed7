/*
 * Holds one count-book row as plain strings, with a getter and setter for each field; quantities
 * and counts are text too, and nothing is parsed, checked or defaulted.
 */
package com.talratec.cmms.Inventory;

public class CountBookList {
    /**
     * Fields are package-private, so other classes in this package can read or write them without
     * the accessors; each stays null until its setter runs.
     */
    String rowid,remark;
    String site_cd;
    String itm_rcf_book_no;
    String itm_rcf_stockno;
    String itm_rcf_stk_loc;
    /**
     * On-hand quantity and item count are strings, so any arithmetic or comparison needs parsing
     * by the caller, which must allow for null or non-numeric text.
     */
    String itm_rcf_oh_qty;
    String itm_rcf_item_count;
    String itm_mst_ext_desc;
    String itm_mst_partno;
    String itm_mst_desc;

    public String getItm_mst_desc() {
        return itm_mst_desc;
    }

    public void setItm_mst_desc(String itm_mst_desc) {
        this.itm_mst_desc = itm_mst_desc;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Unlike most setters here, this one returns the value it stored, so a caller can assign and
     * use the remark in one expression.
     */
    public String setRemark(String remark) {
        this.remark = remark;
        return remark;
    }

    public String getRowid() {
        return rowid;
    }

    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

    public String getSite_cd() {
        return site_cd;
    }

    public void setSite_cd(String site_cd) {
        this.site_cd = site_cd;
    }

    public String getItm_rcf_book_no() {
        return itm_rcf_book_no;
    }

    public void setItm_rcf_book_no(String itm_rcf_book_no) {
        this.itm_rcf_book_no = itm_rcf_book_no;
    }

    public String getItm_rcf_stockno() {
        return itm_rcf_stockno;
    }

    public void setItm_rcf_stockno(String itm_rcf_stockno) {
        this.itm_rcf_stockno = itm_rcf_stockno;
    }

    public String getItm_rcf_stk_loc() {
        return itm_rcf_stk_loc;
    }

    public void setItm_rcf_stk_loc(String itm_rcf_stk_loc) {
        this.itm_rcf_stk_loc = itm_rcf_stk_loc;
    }

    public String getItm_rcf_oh_qty() {
        return itm_rcf_oh_qty;
    }

    public void setItm_rcf_oh_qty(String itm_rcf_oh_qty) {
        this.itm_rcf_oh_qty = itm_rcf_oh_qty;
    }

    public String getItm_rcf_item_count() {
        return itm_rcf_item_count;
    }

    /**
     * Returns the stored count, as setRemark does, so setting and reading back the new value can
     * happen in one call.
     */
    public String setItm_rcf_item_count(String itm_rcf_item_count) {
        this.itm_rcf_item_count = itm_rcf_item_count;
        return itm_rcf_item_count;
    }

    public String getItm_mst_ext_desc() {
        return itm_mst_ext_desc;
    }

    public void setItm_mst_ext_desc(String itm_mst_ext_desc) {
        this.itm_mst_ext_desc = itm_mst_ext_desc;
    }

    public String getItm_mst_partno() {
        return itm_mst_partno;
    }

    public void setItm_mst_partno(String itm_mst_partno) {
        this.itm_mst_partno = itm_mst_partno;
    }
}
