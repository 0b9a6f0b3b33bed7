/*
 * Holds sixteen String values for one record, each stored and returned unchanged by a plain getter
 * and setter. Nothing is parsed or cross-checked, so the quantity, cost and date fields keep
 * whatever text callers set, and every field starts null until its setter runs. Instances come
 * only from the implicit no-argument constructor.
 */
package com.talratec.cmms.Modal;

public class HistoryList {

    String itm_trx_doc_no;
    /**
     * The date is kept as String, so its format depends on the caller, and ordering records by it
     * needs parsing outside this class.
     */
    String itm_trx_trx_date;
    String itm_trx_mtlrqnnum;
    String itm_trx_pkg_slip_no;
    /**
     * Unlike Downtimelist's int line_no, this line number is a String, so it may be null and sorts
     * as text unless a caller parses it.
     */
    String itm_trx_mtlrqn_lineno;
    String itm_trx_chg_costcenter;
    String itm_trx_stockno;
    /**
     * itm_trx_rcv_qty, itm_trx_isu_qty and itm_trx_rtn_qty are separate String fields; nothing
     * here sums or compares them, and a caller doing arithmetic must parse each one and handle
     * null or empty text.
     */
    String itm_trx_rcv_qty;
    String itm_trx_desc;
    String itm_trx_isu_qty;
    String itm_trx_rtn_qty;
    /**
     * Held as text like the quantities, so any total built from cost and quantity needs both
     * parsed by the caller first.
     */
    String itm_trx_item_cost;
    /**
     * activity has no itm_trx_ prefix but is otherwise handled like every other field, by a plain
     * getter and setter.
     */
    String activity;
    /**
     * itm_trx_isu_empl_id and emp_mst_name are set independently; no method checks that the name
     * belongs to the id.
     */
    String itm_trx_isu_empl_id;
    String emp_mst_name;
    String itm_trx_remark;

    public String getItm_trx_rtn_qty() {
        return itm_trx_rtn_qty;
    }

    public void setItm_trx_rtn_qty(String itm_trx_rtn_qty) {
        this.itm_trx_rtn_qty = itm_trx_rtn_qty;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getItm_trx_doc_no() {
        return itm_trx_doc_no;
    }

    public void setItm_trx_doc_no(String itm_trx_doc_no) {
        this.itm_trx_doc_no = itm_trx_doc_no;
    }

    public String getItm_trx_trx_date() {
        return itm_trx_trx_date;
    }

    public void setItm_trx_trx_date(String itm_trx_trx_date) {
        this.itm_trx_trx_date = itm_trx_trx_date;
    }

    public String getItm_trx_mtlrqnnum() {
        return itm_trx_mtlrqnnum;
    }

    public void setItm_trx_mtlrqnnum(String itm_trx_mtlrqnnum) {
        this.itm_trx_mtlrqnnum = itm_trx_mtlrqnnum;
    }

    public String getItm_trx_pkg_slip_no() {
        return itm_trx_pkg_slip_no;
    }

    public void setItm_trx_pkg_slip_no(String itm_trx_pkg_slip_no) {
        this.itm_trx_pkg_slip_no = itm_trx_pkg_slip_no;
    }

    public String getItm_trx_mtlrqn_lineno() {
        return itm_trx_mtlrqn_lineno;
    }

    public void setItm_trx_mtlrqn_lineno(String itm_trx_mtlrqn_lineno) {
        this.itm_trx_mtlrqn_lineno = itm_trx_mtlrqn_lineno;
    }

    public String getItm_trx_chg_costcenter() {
        return itm_trx_chg_costcenter;
    }

    public void setItm_trx_chg_costcenter(String itm_trx_chg_costcenter) {
        this.itm_trx_chg_costcenter = itm_trx_chg_costcenter;
    }

    public String getItm_trx_stockno() {
        return itm_trx_stockno;
    }

    public void setItm_trx_stockno(String itm_trx_stockno) {
        this.itm_trx_stockno = itm_trx_stockno;
    }

    public String getItm_trx_rcv_qty() {
        return itm_trx_rcv_qty;
    }

    public void setItm_trx_rcv_qty(String itm_trx_rcv_qty) {
        this.itm_trx_rcv_qty = itm_trx_rcv_qty;
    }

    public String getItm_trx_desc() {
        return itm_trx_desc;
    }

    public void setItm_trx_desc(String itm_trx_desc) {
        this.itm_trx_desc = itm_trx_desc;
    }

    public String getItm_trx_isu_qty() {
        return itm_trx_isu_qty;
    }

    public void setItm_trx_isu_qty(String itm_trx_isu_qty) {
        this.itm_trx_isu_qty = itm_trx_isu_qty;
    }

    public String getItm_trx_item_cost() {
        return itm_trx_item_cost;
    }

    public void setItm_trx_item_cost(String itm_trx_item_cost) {
        this.itm_trx_item_cost = itm_trx_item_cost;
    }

    public String getItm_trx_isu_empl_id() {
        return itm_trx_isu_empl_id;
    }

    public void setItm_trx_isu_empl_id(String itm_trx_isu_empl_id) {
        this.itm_trx_isu_empl_id = itm_trx_isu_empl_id;
    }

    public String getEmp_mst_name() {
        return emp_mst_name;
    }

    public void setEmp_mst_name(String emp_mst_name) {
        this.emp_mst_name = emp_mst_name;
    }

    public String getItm_trx_remark() {
        return itm_trx_remark;
    }

    public void setItm_trx_remark(String itm_trx_remark) {
        this.itm_trx_remark = itm_trx_remark;
    }
}
