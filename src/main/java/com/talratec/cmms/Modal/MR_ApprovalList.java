/*
 * Holds one approval-list row as fifteen String fields (RowID, mtr_mst values, audit_date and
 * Approval_Status), each with a get/set pair. Dates, cost and approval levels are all text, so no
 * ordering, date parsing or level arithmetic happens here. Each field is null until its setter is
 * called.
 */
package com.talratec.cmms.Modal;

public class MR_ApprovalList {
    /**
     * No access modifier on these fields, so same-package code may change them without going
     * through the setters.
     */
    String RowID,mtr_mst_mtr_no,mtr_mst_wo_no,mtr_mst_assetno,mtr_mst_mr_status,mtr_mst_org_date,mtr_mst_status,audit_date,Approval_Status,mtr_mst_req_date,mtr_mst_requester,mtr_mst_tot_cost,mtr_mst_costcenter,mtr_mst_cur_app_level,mtr_mst_app_level;

    public String getMtr_mst_mtr_no() {
        return mtr_mst_mtr_no;
    }

    public void setMtr_mst_mtr_no(String mtr_mst_mtr_no) {
        this.mtr_mst_mtr_no = mtr_mst_mtr_no;
    }

    public String getMtr_mst_wo_no() {
        return mtr_mst_wo_no;
    }

    public void setMtr_mst_wo_no(String mtr_mst_wo_no) {
        this.mtr_mst_wo_no = mtr_mst_wo_no;
    }

    public String getMtr_mst_assetno() {
        return mtr_mst_assetno;
    }

    public void setMtr_mst_assetno(String mtr_mst_assetno) {
        this.mtr_mst_assetno = mtr_mst_assetno;
    }

    public String getMtr_mst_mr_status() {
        return mtr_mst_mr_status;
    }

    public void setMtr_mst_mr_status(String mtr_mst_mr_status) {
        this.mtr_mst_mr_status = mtr_mst_mr_status;
    }

    public String getMtr_mst_org_date() {
        return mtr_mst_org_date;
    }

    public void setMtr_mst_org_date(String mtr_mst_org_date) {
        this.mtr_mst_org_date = mtr_mst_org_date;
    }

    public String getMtr_mst_status() {
        return mtr_mst_status;
    }

    public void setMtr_mst_status(String mtr_mst_status) {
        this.mtr_mst_status = mtr_mst_status;
    }

    public String getApproval_Status() {
        return Approval_Status;
    }

    /**
     * Assigns without this because approval_Status and Approval_Status differ in case; setRowID
     * below relies on the same difference.
     */
    public void setApproval_Status(String approval_Status) {
        Approval_Status = approval_Status;
    }

    public String getMtr_mst_req_date() {
        return mtr_mst_req_date;
    }

    public void setMtr_mst_req_date(String mtr_mst_req_date) {
        this.mtr_mst_req_date = mtr_mst_req_date;
    }

    public String getMtr_mst_requester() {
        return mtr_mst_requester;
    }

    public void setMtr_mst_requester(String mtr_mst_requester) {
        this.mtr_mst_requester = mtr_mst_requester;
    }

    /**
     * Under JavaBeans naming this getter exposes a property called rowID, not RowID, which matters
     * to any code that maps properties by accessor name.
     */
    public String getRowID() {
        return RowID;
    }

    public void setRowID(String rowID) {
        RowID = rowID;
    }

    public String getAudit_date() {
        return audit_date;
    }

    public void setAudit_date(String audit_date) {
        this.audit_date = audit_date;
    }

    public String getMtr_mst_tot_cost() {
        return mtr_mst_tot_cost;
    }

    public void setMtr_mst_tot_cost(String mtr_mst_tot_cost) {
        this.mtr_mst_tot_cost = mtr_mst_tot_cost;
    }

    public String getMtr_mst_costcenter() {
        return mtr_mst_costcenter;
    }

    public void setMtr_mst_costcenter(String mtr_mst_costcenter) {
        this.mtr_mst_costcenter = mtr_mst_costcenter;
    }

    /**
     * Both approval levels are stored as text; a String comparison orders "10" before "2", so
     * parse both before comparing levels.
     */
    public String getMtr_mst_cur_app_level() {
        return mtr_mst_cur_app_level;
    }

    public void setMtr_mst_cur_app_level(String mtr_mst_cur_app_level) {
        this.mtr_mst_cur_app_level = mtr_mst_cur_app_level;
    }

    public String getMtr_mst_app_level() {
        return mtr_mst_app_level;
    }

    public void setMtr_mst_app_level(String mtr_mst_app_level) {
        this.mtr_mst_app_level = mtr_mst_app_level;
    }
}
