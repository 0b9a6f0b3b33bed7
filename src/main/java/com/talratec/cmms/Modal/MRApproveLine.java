/*
 * Carries eight String values for one line, each read and written only through its own get/set
 * pair with no checks or conversion. Nothing is set at construction, so every getter returns null
 * until its setter has run, and callers that print or parse these values must handle that case.
 */
package com.talratec.cmms.Modal;

public class MRApproveLine
{
    /**
     * All eight fields are package-private, so other classes in com.talratec.cmms.Modal can assign
     * them directly and skip the setters.
     */
    String mtr_ls1_stockno, mtr_ls1_stk_locn, mtr_ls1_desc, mtr_ls1_req_qty, mtr_ls1_item_cost, mtr_ls1_mtl_uom, mtr_ls1_rcv_qty, TotalAvailable;

    public String getMtr_ls1_stockno() {
        return mtr_ls1_stockno;
    }

    public void setMtr_ls1_stockno(String mtr_ls1_stockno) {
        this.mtr_ls1_stockno = mtr_ls1_stockno;
    }

    public String getMtr_ls1_stk_locn() {
        return mtr_ls1_stk_locn;
    }

    public void setMtr_ls1_stk_locn(String mtr_ls1_stk_locn) {
        this.mtr_ls1_stk_locn = mtr_ls1_stk_locn;
    }

    public String getMtr_ls1_desc() {
        return mtr_ls1_desc;
    }

    public void setMtr_ls1_desc(String mtr_ls1_desc) {
        this.mtr_ls1_desc = mtr_ls1_desc;
    }

    public String getMtr_ls1_req_qty() {
        return mtr_ls1_req_qty;
    }

    public void setMtr_ls1_req_qty(String mtr_ls1_req_qty) {
        this.mtr_ls1_req_qty = mtr_ls1_req_qty;
    }

    public String getMtr_ls1_item_cost() {
        return mtr_ls1_item_cost;
    }

    public void setMtr_ls1_item_cost(String mtr_ls1_item_cost) {
        this.mtr_ls1_item_cost = mtr_ls1_item_cost;
    }

    public String getMtr_ls1_mtl_uom() {
        return mtr_ls1_mtl_uom;
    }

    public void setMtr_ls1_mtl_uom(String mtr_ls1_mtl_uom) {
        this.mtr_ls1_mtl_uom = mtr_ls1_mtl_uom;
    }

    public String getMtr_ls1_rcv_qty() {
        return mtr_ls1_rcv_qty;
    }

    public void setMtr_ls1_rcv_qty(String mtr_ls1_rcv_qty) {
        this.mtr_ls1_rcv_qty = mtr_ls1_rcv_qty;
    }

    public String getTotalAvailable() {
        return TotalAvailable;
    }

    /**
     * The assignment works without this because the parameter differs from the field only in case;
     * renaming the parameter to TotalAvailable would turn the line into a self-assignment.
     */
    public void setTotalAvailable(String totalAvailable) {
        TotalAvailable = totalAvailable;
    }
}
