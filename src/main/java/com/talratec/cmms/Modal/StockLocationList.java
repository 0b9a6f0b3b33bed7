/*
 * Holds one stock location record as String properties with paired getters and setters and only
 * the default constructor. Quantities and the primaryloc_check flag stay text, so callers parse or
 * compare them themselves.
 */
package com.talratec.cmms.Modal;

public class StockLocationList {
    public String getImageUrl() {
        return ImageUrl;
    }

    /**
     * Works because the field ImageUrl and the parameter imageUrl differ only in case; giving them
     * the same name would make this a self-assignment.
     */
    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    String ImageUrl;

    public String getRowid() {
        return rowid;
    }

    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

    String rowid;

    public String getMst_rowid() {
        return mst_rowid;
    }

    public void setMst_rowid(String mst_rowid) {
        this.mst_rowid = mst_rowid;
    }

    String mst_rowid;

    public String getSite_cd() {
        return site_cd;
    }

    public void setSite_cd(String site_cd) {
        this.site_cd = site_cd;
    }

    String site_cd;

    public String getStk_loc() {
        return stk_loc;
    }

    public void setStk_loc(String stk_loc) {
        this.stk_loc = stk_loc;
    }

    String stk_loc;

    public String getPart_no() {
        return part_no;
    }

    public void setPart_no(String part_no) {
        this.part_no = part_no;
    }

    String part_no;

    public String getOh_qty() {
        return oh_qty;
    }

    public void setOh_qty(String oh_qty) {
        this.oh_qty = oh_qty;
    }

    /**
     * On-hand quantity as text; null until set and never validated as a number.
     */
    String oh_qty;

    public String getPrimaryloc_check() {
        return primaryloc_check;
    }

    public void setPrimaryloc_check(String primaryloc_check) {
        this.primaryloc_check = primaryloc_check;
    }

    String primaryloc_check;

    public String getStk_dcp() {
        return stk_dcp;
    }

    public void setStk_dcp(String stk_dcp) {
        this.stk_dcp = stk_dcp;
    }

    String stk_dcp;
}
