/*
 * Holds one record of text values plus an int id as a mutable bean with only the default
 * constructor, where each field is written and read solely through its own setter and getter pair,
 * and no method validates input, converts types or keeps one field consistent with another.
 */
package com.talratec.cmms.RoomDataBase.Entity.WorkOrder;

public class ContractServicesList {
    /**
     * Primitive int, so it is 0 until setId runs; every other field starts as null and stays null
     * until its setter is called.
     */
    private int id;
    private String site_cd;
    private String wko_ls4_assetno;
    private String wko_ls4_activity_code;
    private String wko_ls4_supplier;
    private String wko_ls4_contract_id;
    /**
     * PO number and line are plain text, so "007" and "7" are different values under equals and a
     * leading zero is never dropped.
     */
    private String wko_ls4_po_no;
    /**
     * Compared as strings, line numbers order as "1", "10", "2", so numeric sorting needs parsing
     * by the caller.
     */
    private String wko_ls4_po_lineno;
    /**
     * Held as text with no format check; String.compareTo gives date order only when every value
     * shares one fixed-width, largest-unit-first layout, while a day-first layout would place the
     * 9th after the 10th.
     */
    private String wko_ls4_cmpl_date;
    /**
     * Estimated and actual cost are both strings, so a difference must be parsed by the caller,
     * where Double.parseDouble throws NullPointerException on null and NumberFormatException on
     * "".
     */
    private String wko_ls4_est_cost;
    private String wko_ls4_act_cost;
    private String wko_ls4_descr;
    /**
     * Quantity is text too, so "1.0" and "1" compare unequal as strings even though they parse to
     * the same number.
     */
    private String wko_ls4_qty_needed;
    private String wko_ls4_svc_uom;
    private String wko_ls4_pr_no;
    private String wko_ls4_pr_lineno;
    private String wko_ls4_nonrefpono;
    private String wko_ls4_com_code;
    /**
     * Stored as a String rather than a boolean, so any difference in spelling or case compares
     * unequal under equals; the caller decides which values count as true.
     */
    private String wko_ls4_taxable;
    private String wko_ls4_chg_costcenter;
    private String wko_ls4_chg_account;
    private String wko_ls4_tax_cd;
    /**
     * Rate and value are independent: setting the rate does not recompute the value, so a caller
     * changing one must set the other to keep them consistent.
     */
    private String wko_ls4_tax_rate;
    private String wko_ls4_tax_value;

    /**
     * These purchase fields sit beside wko_ls4_po_no and wko_ls4_po_lineno but nothing copies or
     * checks values between the two groups.
     */
    private String pur_mst_purq_approve;
    private String pur_ls1_po_no;
    private String pur_ls1_po_lineno;
    /**
     * Neither audit field is filled automatically; both keep whatever the caller last set, null
     * included.
     */
    private String audit_user;
    private String audit_date;


    /**
     * mst_RowID and RowID are two separate fields; setRowID writes only RowID and setMst_RowID
     * writes only mst_RowID.
     */
    private String mst_RowID;
    private String RowID;
    private String local_id;
    private String column;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSite_cd() {
        return site_cd;
    }

    public void setSite_cd(String site_cd) {
        this.site_cd = site_cd;
    }

    public String getWko_ls4_assetno() {
        return wko_ls4_assetno;
    }

    public void setWko_ls4_assetno(String wko_ls4_assetno) {
        this.wko_ls4_assetno = wko_ls4_assetno;
    }

    public String getWko_ls4_activity_code() {
        return wko_ls4_activity_code;
    }

    public void setWko_ls4_activity_code(String wko_ls4_activity_code) {
        this.wko_ls4_activity_code = wko_ls4_activity_code;
    }

    public String getWko_ls4_supplier() {
        return wko_ls4_supplier;
    }

    public void setWko_ls4_supplier(String wko_ls4_supplier) {
        this.wko_ls4_supplier = wko_ls4_supplier;
    }

    public String getWko_ls4_contract_id() {
        return wko_ls4_contract_id;
    }

    public void setWko_ls4_contract_id(String wko_ls4_contract_id) {
        this.wko_ls4_contract_id = wko_ls4_contract_id;
    }

    public String getWko_ls4_po_no() {
        return wko_ls4_po_no;
    }

    public void setWko_ls4_po_no(String wko_ls4_po_no) {
        this.wko_ls4_po_no = wko_ls4_po_no;
    }

    public String getWko_ls4_po_lineno() {
        return wko_ls4_po_lineno;
    }

    public void setWko_ls4_po_lineno(String wko_ls4_po_lineno) {
        this.wko_ls4_po_lineno = wko_ls4_po_lineno;
    }

    public String getWko_ls4_cmpl_date() {
        return wko_ls4_cmpl_date;
    }

    public void setWko_ls4_cmpl_date(String wko_ls4_cmpl_date) {
        this.wko_ls4_cmpl_date = wko_ls4_cmpl_date;
    }

    public String getWko_ls4_est_cost() {
        return wko_ls4_est_cost;
    }

    public void setWko_ls4_est_cost(String wko_ls4_est_cost) {
        this.wko_ls4_est_cost = wko_ls4_est_cost;
    }

    public String getWko_ls4_act_cost() {
        return wko_ls4_act_cost;
    }

    public void setWko_ls4_act_cost(String wko_ls4_act_cost) {
        this.wko_ls4_act_cost = wko_ls4_act_cost;
    }

    public String getWko_ls4_descr() {
        return wko_ls4_descr;
    }

    public void setWko_ls4_descr(String wko_ls4_descr) {
        this.wko_ls4_descr = wko_ls4_descr;
    }

    public String getWko_ls4_qty_needed() {
        return wko_ls4_qty_needed;
    }

    public void setWko_ls4_qty_needed(String wko_ls4_qty_needed) {
        this.wko_ls4_qty_needed = wko_ls4_qty_needed;
    }

    public String getWko_ls4_svc_uom() {
        return wko_ls4_svc_uom;
    }

    public void setWko_ls4_svc_uom(String wko_ls4_svc_uom) {
        this.wko_ls4_svc_uom = wko_ls4_svc_uom;
    }

    public String getWko_ls4_pr_no() {
        return wko_ls4_pr_no;
    }

    public void setWko_ls4_pr_no(String wko_ls4_pr_no) {
        this.wko_ls4_pr_no = wko_ls4_pr_no;
    }

    public String getWko_ls4_pr_lineno() {
        return wko_ls4_pr_lineno;
    }

    public void setWko_ls4_pr_lineno(String wko_ls4_pr_lineno) {
        this.wko_ls4_pr_lineno = wko_ls4_pr_lineno;
    }

    public String getWko_ls4_nonrefpono() {
        return wko_ls4_nonrefpono;
    }

    public void setWko_ls4_nonrefpono(String wko_ls4_nonrefpono) {
        this.wko_ls4_nonrefpono = wko_ls4_nonrefpono;
    }

    public String getWko_ls4_com_code() {
        return wko_ls4_com_code;
    }

    public void setWko_ls4_com_code(String wko_ls4_com_code) {
        this.wko_ls4_com_code = wko_ls4_com_code;
    }

    public String getWko_ls4_taxable() {
        return wko_ls4_taxable;
    }

    public void setWko_ls4_taxable(String wko_ls4_taxable) {
        this.wko_ls4_taxable = wko_ls4_taxable;
    }

    public String getWko_ls4_chg_costcenter() {
        return wko_ls4_chg_costcenter;
    }

    public void setWko_ls4_chg_costcenter(String wko_ls4_chg_costcenter) {
        this.wko_ls4_chg_costcenter = wko_ls4_chg_costcenter;
    }

    public String getWko_ls4_chg_account() {
        return wko_ls4_chg_account;
    }

    public void setWko_ls4_chg_account(String wko_ls4_chg_account) {
        this.wko_ls4_chg_account = wko_ls4_chg_account;
    }

    public String getWko_ls4_tax_cd() {
        return wko_ls4_tax_cd;
    }

    public void setWko_ls4_tax_cd(String wko_ls4_tax_cd) {
        this.wko_ls4_tax_cd = wko_ls4_tax_cd;
    }

    public String getWko_ls4_tax_rate() {
        return wko_ls4_tax_rate;
    }

    public void setWko_ls4_tax_rate(String wko_ls4_tax_rate) {
        this.wko_ls4_tax_rate = wko_ls4_tax_rate;
    }

    public String getWko_ls4_tax_value() {
        return wko_ls4_tax_value;
    }

    public void setWko_ls4_tax_value(String wko_ls4_tax_value) {
        this.wko_ls4_tax_value = wko_ls4_tax_value;
    }

    public String getPur_mst_purq_approve() {
        return pur_mst_purq_approve;
    }

    public void setPur_mst_purq_approve(String pur_mst_purq_approve) {
        this.pur_mst_purq_approve = pur_mst_purq_approve;
    }

    public String getPur_ls1_po_no() {
        return pur_ls1_po_no;
    }

    public void setPur_ls1_po_no(String pur_ls1_po_no) {
        this.pur_ls1_po_no = pur_ls1_po_no;
    }

    public String getPur_ls1_po_lineno() {
        return pur_ls1_po_lineno;
    }

    public void setPur_ls1_po_lineno(String pur_ls1_po_lineno) {
        this.pur_ls1_po_lineno = pur_ls1_po_lineno;
    }

    public String getAudit_user() {
        return audit_user;
    }

    public void setAudit_user(String audit_user) {
        this.audit_user = audit_user;
    }

    public String getAudit_date() {
        return audit_date;
    }

    public void setAudit_date(String audit_date) {
        this.audit_date = audit_date;
    }

    public String getMst_RowID() {
        return mst_RowID;
    }

    public void setMst_RowID(String mst_RowID) {
        this.mst_RowID = mst_RowID;
    }

    /**
     * JavaBeans introspection derives the property name rowID from this getter while the field is
     * named RowID, so field-based and accessor-based mapping see different key names.
     */
    public String getRowID() {
        return RowID;
    }

    /**
     * Assigns without this. because the parameter rowID differs in case from the field RowID;
     * renaming the parameter to RowID would make this a self-assignment and leave the field
     * unchanged.
     */
    public void setRowID(String rowID) {
        RowID = rowID;
    }

    public String getLocal_id() {
        return local_id;
    }

    public void setLocal_id(String local_id) {
        this.local_id = local_id;
    }

    public String getColumn() {
        return column;
    }

    /**
     * Stores the value as given, null included; nothing else in this class depends on it.
     */
    public void setColumn(String column) {
        this.column = column;
    }
}
