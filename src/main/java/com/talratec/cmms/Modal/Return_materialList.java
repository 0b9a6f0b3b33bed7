/*
 * Holds one material line for a return as plain String properties, each read and written through a
 * matching getter and setter, with only the default constructor. Every value, including quantities
 * and cost, stays a String, so the code that fills or reads the object does any parsing or
 * formatting. Fields have package access, so other classes in this package can also reach them
 * directly and bypass the accessors.
 */
package com.talratec.cmms.Modal;

public class Return_materialList {
    /**
     * All itm_mtu_ fields start as null until a setter or same-package code assigns them; nothing
     * here checks for empty or non-numeric text.
     */
    String itm_mtu_assetno;
    String itm_mtu_stockno;
    String itm_mtu_desc;
    String itm_mtu_stk_locn;
    String itm_mtu_used_uom;
    /**
     * Kept apart from ret_qty; this class neither compares nor combines the two, so any limit
     * between used and returned amounts is left to callers.
     */
    String itm_mtu_used_qty;
    String itm_mtu_serial_no;
    String itm_mtu_mtr_no;
    String itm_mtu_mtr_lineno;
    String itm_mtu_mtc_id;
    /**
     * Cost is stored as text exactly as given, so arithmetic on it needs an explicit parse, which
     * can fail on empty or malformed input.
     */
    String itm_mtu_item_cost;
    String itm_mtu_wo;
    /**
     * The chg, po, po_crd and crd cost center and account fields are independent; setting one pair
     * never fills or clears another.
     */
    String itm_mtu_chg_costcenter;
    String itm_mtu_chg_account;
    String itm_mtu_po_costcenter;
    String itm_mtu_po_account;
    String itm_mtu_po_crd_costcenter;
    String itm_mtu_po_crd_account;
    String itm_mtu_crd_account;
    String itm_mtu_crd_costcenter;

    /**
     * MRlineNo is a separate field from itm_mtu_mtr_lineno; the two are never kept in step here.
     */
    public String getMRlineNo() {
        return MRlineNo;
    }

    public void setMRlineNo(String MRlineNo) {
        this.MRlineNo = MRlineNo;
    }

    /**
     * Declared after its accessors; field order has no effect on behaviour in Java, so moving
     * declarations is harmless.
     */
    String MRlineNo;

    public String getItm_mtu_item_cost() {
        return itm_mtu_item_cost;
    }

    public void setItm_mtu_item_cost(String itm_mtu_item_cost) {
        this.itm_mtu_item_cost = itm_mtu_item_cost;
    }

    public String getItm_mtu_mtc_id() {
        return itm_mtu_mtc_id;
    }

    public void setItm_mtu_mtc_id(String itm_mtu_mtc_id) {
        this.itm_mtu_mtc_id = itm_mtu_mtc_id;
    }

    public String getRet_qty() {
        return ret_qty;
    }

    public void setRet_qty(String ret_qty) {
        this.ret_qty = ret_qty;
    }

    /**
     * Returned quantity, set separately from the used quantity and stored unparsed.
     */
    String ret_qty;


    public String getItm_mtu_stockno() {
        return itm_mtu_stockno;
    }

    public void setItm_mtu_stockno(String itm_mtu_stockno) {
        this.itm_mtu_stockno = itm_mtu_stockno;
    }

    public String getItm_mtu_desc() {
        return itm_mtu_desc;
    }

    public void setItm_mtu_desc(String itm_mtu_desc) {
        this.itm_mtu_desc = itm_mtu_desc;
    }

    public String getItm_mtu_stk_locn() {
        return itm_mtu_stk_locn;
    }

    public void setItm_mtu_stk_locn(String itm_mtu_stk_locn) {
        this.itm_mtu_stk_locn = itm_mtu_stk_locn;
    }

    public String getItm_mtu_used_uom() {
        return itm_mtu_used_uom;
    }

    public void setItm_mtu_used_uom(String itm_mtu_used_uom) {
        this.itm_mtu_used_uom = itm_mtu_used_uom;
    }

    public String getItm_mtu_used_qty() {
        return itm_mtu_used_qty;
    }

    public void setItm_mtu_used_qty(String itm_mtu_used_qty) {
        this.itm_mtu_used_qty = itm_mtu_used_qty;
    }


    public String getItm_mtu_serial_no() {
        return itm_mtu_serial_no;
    }

    public void setItm_mtu_serial_no(String itm_mtu_serial_no) {
        this.itm_mtu_serial_no = itm_mtu_serial_no;
    }


    public String getItm_mtu_mtr_no() {
        return itm_mtu_mtr_no;
    }

    public void setItm_mtu_mtr_no(String itm_mtu_mtr_no) {
        this.itm_mtu_mtr_no = itm_mtu_mtr_no;
    }


    public String getItm_mtu_mtr_lineno() {
        return itm_mtu_mtr_lineno;
    }

    public void setItm_mtu_mtr_lineno(String itm_mtu_mtr_lineno) {
        this.itm_mtu_mtr_lineno = itm_mtu_mtr_lineno;
    }


    public String getItm_mtu_wo() {
        return itm_mtu_wo;
    }

    public void setItm_mtu_wo(String itm_mtu_wo) {
        this.itm_mtu_wo = itm_mtu_wo;
    }


    public String getItm_mtu_assetno() {
        return itm_mtu_assetno;
    }

    public void setItm_mtu_assetno(String itm_mtu_assetno) {
        this.itm_mtu_assetno = itm_mtu_assetno;
    }

    public String getItm_mtu_chg_costcenter() {
        return itm_mtu_chg_costcenter;
    }

    public void setItm_mtu_chg_costcenter(String itm_mtu_chg_costcenter) {
        this.itm_mtu_chg_costcenter = itm_mtu_chg_costcenter;
    }

    public String getItm_mtu_chg_account() {
        return itm_mtu_chg_account;
    }

    public void setItm_mtu_chg_account(String itm_mtu_chg_account) {
        this.itm_mtu_chg_account = itm_mtu_chg_account;
    }

    public String getItm_mtu_po_costcenter() {
        return itm_mtu_po_costcenter;
    }

    public void setItm_mtu_po_costcenter(String itm_mtu_po_costcenter) {
        this.itm_mtu_po_costcenter = itm_mtu_po_costcenter;
    }

    public String getItm_mtu_po_account() {
        return itm_mtu_po_account;
    }

    public void setItm_mtu_po_account(String itm_mtu_po_account) {
        this.itm_mtu_po_account = itm_mtu_po_account;
    }

    public String getItm_mtu_po_crd_costcenter() {
        return itm_mtu_po_crd_costcenter;
    }

    public void setItm_mtu_po_crd_costcenter(String itm_mtu_po_crd_costcenter) {
        this.itm_mtu_po_crd_costcenter = itm_mtu_po_crd_costcenter;
    }

    public String getItm_mtu_po_crd_account() {
        return itm_mtu_po_crd_account;
    }

    public void setItm_mtu_po_crd_account(String itm_mtu_po_crd_account) {
        this.itm_mtu_po_crd_account = itm_mtu_po_crd_account;
    }

    public String getRowID() {
        return RowID;
    }

    /**
     * The assignment relies on the field RowID and the parameter rowID differing only in case;
     * renaming the parameter to RowID would turn this into a self-assignment and leave the field
     * unchanged.
     */
    public void setRowID(String rowID) {
        RowID = rowID;
    }

    String RowID;

    public String getItm_mtu_crd_costcenter() {
        return itm_mtu_crd_costcenter;
    }

    public void setItm_mtu_crd_costcenter(String itm_mtu_crd_costcenter) {
        this.itm_mtu_crd_costcenter = itm_mtu_crd_costcenter;
    }

    public String getItm_mtu_crd_account() {
        return itm_mtu_crd_account;
    }

    public void setItm_mtu_crd_account(String itm_mtu_crd_account) {
        this.itm_mtu_crd_account = itm_mtu_crd_account;
    }
}
