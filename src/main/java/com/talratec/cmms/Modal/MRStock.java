/*
 * Holds itm_mst, itm_det and itm_loc values for one stock item as fifteen String fields behind
 * get/set pairs. Each setter stores the reference it receives and each getter returns it
 * unchanged, which is null until the setter is called. Prices and on-hand quantities are kept as
 * text, so callers parse them before any sum or comparison.
 */
package com.talratec.cmms.Modal;

public class MRStock {
    /**
     * Package-private fields: code in com.talratec.cmms.Modal can bypass the accessors, so a
     * setter is not the only place these values change.
     */
    String itm_mst_stockno,itm_mst_costcenter,itm_mst_mstr_locn,itm_mst_desc,itm_mst_type,itm_mst_com_code,itm_mst_itm_grp,itm_mst_issue_uom,itm_mst_account,itm_mst_rec_supplier,itm_det_issue_price,itm_mst_ttl_oh,itm_loc_oh_qty,itm_mst_partno,itm_mst_ext_desc;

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

    /**
     * Returned as stored text; nothing here rounds or formats it, so "12.50" and "12.5" stay
     * distinct strings and equals between them is false.
     */
    public String getItm_det_issue_price() {
        return itm_det_issue_price;
    }

    public void setItm_det_issue_price(String itm_det_issue_price) {
        this.itm_det_issue_price = itm_det_issue_price;
    }

    /**
     * itm_mst_ttl_oh and itm_loc_oh_qty are separate fields with no link kept between them;
     * setting one neither updates nor checks the other.
     */
    public String getItm_mst_ttl_oh() {
        return itm_mst_ttl_oh;
    }

    public void setItm_mst_ttl_oh(String itm_mst_ttl_oh) {
        this.itm_mst_ttl_oh = itm_mst_ttl_oh;
    }

    public String getItm_loc_oh_qty() {
        return itm_loc_oh_qty;
    }

    public void setItm_loc_oh_qty(String itm_loc_oh_qty) {
        this.itm_loc_oh_qty = itm_loc_oh_qty;
    }

    public String getItm_mst_partno() {
        return itm_mst_partno;
    }

    public void setItm_mst_partno(String itm_mst_partno) {
        this.itm_mst_partno = itm_mst_partno;
    }

    public String getItm_mst_ext_desc() {
        return itm_mst_ext_desc;
    }

    public void setItm_mst_ext_desc(String itm_mst_ext_desc) {
        this.itm_mst_ext_desc = itm_mst_ext_desc;
    }
}
