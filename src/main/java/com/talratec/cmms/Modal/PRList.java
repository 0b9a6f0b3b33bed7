/*
 * Holds one row of 28 text fields that mix wko_ls4_ values, pur_mst_ and pur_ls1_ values, a site
 * code and two row identifiers. Every field has a matching getter and setter that store and return
 * the value unchanged, with no validation, so an unset field reads as null. Dates, costs,
 * quantities, tax figures and line numbers all stay Strings. Nothing here parses, compares or sums
 * them, so any formatting or arithmetic belongs to the caller.
 */
package com.talratec.cmms.Modal;

public class PRList {
     /**
      * The accessors below are in a different order from these declarations, which has no effect
      * because each getter and setter is tied to its field by name.
      */
     String  wko_ls4_assetno ;
     String wko_ls4_activity_code ;
     String wko_ls4_supplier ;
     String wko_ls4_contract_id ;
     /**
      * wko_ls4_po_no and wko_ls4_po_lineno are distinct from pur_ls1_po_no and pur_ls1_po_lineno
      * further down. The class never copies one pair into the other, so a caller that needs them
      * to agree must set both.
      */
     String wko_ls4_po_no ;
     String wko_ls4_po_lineno ;
     /**
      * wko_ls4_est_cost and wko_ls4_act_cost are separate strings, and neither is filled from the
      * other or from wko_ls4_qty_needed. For example, a quantity of "3" and an estimated cost of
      * "90.00" stay exactly as set.
      */
     String wko_ls4_est_cost ;
     String wko_ls4_descr;
     String wko_ls4_qty_needed ;
     String wko_ls4_svc_uom ;
     String wko_ls4_pr_no ;
     String wko_ls4_pr_lineno ;
     String wko_ls4_com_code;
     String wko_ls4_nonrefpono ;
     /**
      * wko_ls4_taxable is a String rather than a boolean, so whatever flag text a caller stores is
      * returned as is and no true or false conversion happens.
      */
     String wko_ls4_taxable ;
     String wko_ls4_chg_costcenter ;
     String wko_ls4_chg_account ;
     String wko_ls4_tax_cd ;
     /**
      * wko_ls4_tax_rate and wko_ls4_tax_value are independent. Storing a rate of "5" and an
      * estimated cost of "100" does not set the tax value to "5"; the caller has to supply it.
      */
     String wko_ls4_tax_rate ;
     String wko_ls4_tax_value ;
     String pur_mst_purq_approve ;
     String pur_ls1_po_no ;
     String pur_ls1_po_lineno ;
     /**
      * mst_RowID and RowID are two separate identifiers with their own accessors; getMst_RowID
      * never returns RowID's value, nor the reverse.
      */
     String mst_RowID ;
     String wko_ls4_act_cost;
     String wko_ls4_cmpl_date ;
     String site_cd;
     String RowID;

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

    public String getMst_RowID() {
        return mst_RowID;
    }

    public void setMst_RowID(String mst_RowID) {
        this.mst_RowID = mst_RowID;
    }

    public String getRowID() {
        return RowID;
    }

    /**
     * The setter parameter is rowID while the field is RowID, so the field is not shadowed and the
     * plain assignment reaches it without this.
     */
    public void setRowID(String rowID) {
        RowID = rowID;
    }
}
