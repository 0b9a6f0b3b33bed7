/*
 * Holds one row of wko_ls2 and mtr values plus stockstatus and TotalAvailable as sixteen String
 * fields, each exposed through a plain get/set pair. There is no constructor logic, validation or
 * derived value: a field holds exactly the last reference passed to its setter, null included, and
 * stays null if never set. Quantities, costs and numbers are all text here, so any arithmetic or
 * comparison is left to callers.
 */
package com.talratec.cmms.Modal;

public class MRList {
    /**
     * Fields carry no access modifier, so classes in the same package may read or write them
     * directly; outside the package the accessors below are the only path.
     */
    String wko_ls2_mr_no,wko_ls2_mr_lineno,wko_ls2_stockno,wko_ls2_stk_locn,mtr_mst_status,mtr_ls1_rcv_qty,wko_ls2_desc,mtr_ls1_clear_qty,wko_ls2_assetno,wko_ls2_qty_needed,wko_ls2_mtl_uom,wko_ls2_item_cost,wko_ls2_chg_costcenter,wko_ls2_chg_account,stockstatus,TotalAvailable;

    public String getWko_ls2_assetno() {
        return wko_ls2_assetno;
    }

    public void setWko_ls2_assetno(String wko_ls2_assetno) {
        this.wko_ls2_assetno = wko_ls2_assetno;
    }

    public String getWko_ls2_stockno() {
        return wko_ls2_stockno;
    }

    public void setWko_ls2_stockno(String wko_ls2_stockno) {
        this.wko_ls2_stockno = wko_ls2_stockno;
    }

    public String getWko_ls2_stk_locn() {
        return wko_ls2_stk_locn;
    }

    public void setWko_ls2_stk_locn(String wko_ls2_stk_locn) {
        this.wko_ls2_stk_locn = wko_ls2_stk_locn;
    }

    public String getWko_ls2_desc() {
        return wko_ls2_desc;
    }

    public void setWko_ls2_desc(String wko_ls2_desc) {
        this.wko_ls2_desc = wko_ls2_desc;
    }

    public String getWko_ls2_chg_costcenter() {
        return wko_ls2_chg_costcenter;
    }

    public void setWko_ls2_chg_costcenter(String wko_ls2_chg_costcenter) {
        this.wko_ls2_chg_costcenter = wko_ls2_chg_costcenter;
    }

    public String getWko_ls2_chg_account() {
        return wko_ls2_chg_account;
    }

    public void setWko_ls2_chg_account(String wko_ls2_chg_account) {
        this.wko_ls2_chg_account = wko_ls2_chg_account;
    }

    /**
     * The quantity is text, so a caller must parse it before comparing: as Strings,
     * "10".compareTo("9") is negative, which puts 10 before 9.
     */
    public String getWko_ls2_qty_needed() {
        return wko_ls2_qty_needed;
    }

    public void setWko_ls2_qty_needed(String wko_ls2_qty_needed) {
        this.wko_ls2_qty_needed = wko_ls2_qty_needed;
    }

    public String getWko_ls2_mtl_uom() {
        return wko_ls2_mtl_uom;
    }

    public void setWko_ls2_mtl_uom(String wko_ls2_mtl_uom) {
        this.wko_ls2_mtl_uom = wko_ls2_mtl_uom;
    }

    public String getWko_ls2_item_cost() {
        return wko_ls2_item_cost;
    }

    public void setWko_ls2_item_cost(String wko_ls2_item_cost) {
        this.wko_ls2_item_cost = wko_ls2_item_cost;
    }

    public String getWko_ls2_mr_no() {
        return wko_ls2_mr_no;
    }

    public void setWko_ls2_mr_no(String wko_ls2_mr_no) {
        this.wko_ls2_mr_no = wko_ls2_mr_no;
    }

    public String getWko_ls2_mr_lineno() {
        return wko_ls2_mr_lineno;
    }

    public void setWko_ls2_mr_lineno(String wko_ls2_mr_lineno) {
        this.wko_ls2_mr_lineno = wko_ls2_mr_lineno;
    }

    public String getMtr_mst_status() {
        return mtr_mst_status;
    }

    /**
     * Any string is accepted here, including null or empty; the class keeps no list of allowed
     * status values.
     */
    public void setMtr_mst_status(String mtr_mst_status) {
        this.mtr_mst_status = mtr_mst_status;
    }

    public String getMtr_ls1_rcv_qty() {
        return mtr_ls1_rcv_qty;
    }

    public void setMtr_ls1_rcv_qty(String mtr_ls1_rcv_qty) {
        this.mtr_ls1_rcv_qty = mtr_ls1_rcv_qty;
    }

    public String getMtr_ls1_clear_qty() {
        return mtr_ls1_clear_qty;
    }

    public void setMtr_ls1_clear_qty(String mtr_ls1_clear_qty) {
        this.mtr_ls1_clear_qty = mtr_ls1_clear_qty;
    }

    public String getStockstatus() {
        return stockstatus;
    }

    public void setStockstatus(String stockstatus) {
        this.stockstatus = stockstatus;
    }

    public String getTotalAvailable() {
        return TotalAvailable;
    }

    /**
     * Assigns without this because the parameter name differs from the field only in case; if the
     * names were made equal, this. would be needed or the field would stay unchanged.
     */
    public void setTotalAvailable(String totalAvailable) {
        TotalAvailable = totalAvailable;
    }
}
