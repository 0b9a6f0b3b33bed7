/*
 * Holds one purchase request header as seventeen text fields: request number, approval code and
 * status, several dates, who requested, entered and created it, total cost, cost centre and credit
 * account, approval levels and a row identifier. Every field has one getter and one setter that
 * store and return the value unchanged, so unset fields read as null. Nothing here compares
 * pur_mst_cur_app_level with pur_mst_app_level or derives either status field from them, so
 * callers must keep these values consistent.
 */
package com.talratec.cmms.Modal;

public class PR_ApprovalList {
 String pur_mst_purq_approve;
 /**
  * pur_mst_req_date, pur_mst_rqn_date, pur_mst_create_date and audit_date are four independent
  * strings. No date parsing or ordering check happens, so text in any format passes through
  * unchanged.
  */
 String pur_mst_req_date;
 String pur_mst_requested_by;
 String pur_mst_tot_cost;
 String pur_mst_create_by;
 String pur_mst_create_date;
 String pur_mst_chg_costcenter;
 String pur_mst_entered_by;
 String pur_mst_crd_account;
 /**
  * Approval_Status and pur_mst_status are separate fields with separate accessors; changing one
  * leaves the other as it was.
  */
 String Approval_Status;
 String RowID;
 String pur_mst_porqnnum;

    public String getPur_mst_porqnnum() {
        return pur_mst_porqnnum;
    }

    public void setPur_mst_porqnnum(String pur_mst_porqnnum) {
        this.pur_mst_porqnnum = pur_mst_porqnnum;
    }

    public String getPur_mst_status() {
        return pur_mst_status;
    }

    public void setPur_mst_status(String pur_mst_status) {
        this.pur_mst_status = pur_mst_status;
    }

    /**
     * This field and several others are declared after their accessors; Java resolves field names
     * in method bodies regardless of declaration order, so moving them is harmless.
     */
    String pur_mst_status;

    public String getPur_mst_rqn_date() {
        return pur_mst_rqn_date;
    }

    public void setPur_mst_rqn_date(String pur_mst_rqn_date) {
        this.pur_mst_rqn_date = pur_mst_rqn_date;
    }

    String pur_mst_rqn_date;

 public String getPur_mst_req_date() {
  return pur_mst_req_date;
 }

 public void setPur_mst_req_date(String pur_mst_req_date) {
  this.pur_mst_req_date = pur_mst_req_date;
 }

 public String getPur_mst_requested_by() {
  return pur_mst_requested_by;
 }

 public void setPur_mst_requested_by(String pur_mst_requested_by) {
  this.pur_mst_requested_by = pur_mst_requested_by;
 }

 public String getPur_mst_purq_approve() {
  return pur_mst_purq_approve;
 }

 public void setPur_mst_purq_approve(String pur_mst_purq_approve) {
  this.pur_mst_purq_approve = pur_mst_purq_approve;
 }

 public String getPur_mst_tot_cost() {
  return pur_mst_tot_cost;
 }

 public void setPur_mst_tot_cost(String pur_mst_tot_cost) {
  this.pur_mst_tot_cost = pur_mst_tot_cost;
 }

 public String getPur_mst_create_by() {
  return pur_mst_create_by;
 }

 public void setPur_mst_create_by(String pur_mst_create_by) {
  this.pur_mst_create_by = pur_mst_create_by;
 }

 public String getPur_mst_create_date() {
  return pur_mst_create_date;
 }

 public void setPur_mst_create_date(String pur_mst_create_date) {
  this.pur_mst_create_date = pur_mst_create_date;
 }

 public String getPur_mst_chg_costcenter() {
  return pur_mst_chg_costcenter;
 }

 public void setPur_mst_chg_costcenter(String pur_mst_chg_costcenter) {
  this.pur_mst_chg_costcenter = pur_mst_chg_costcenter;
 }

 public String getRowID() {
  return RowID;
 }

 /**
  * The parameter rowID differs from the field RowID by case, so the plain assignment targets the
  * field without needing this; setApproval_Status relies on the same difference.
  */
 public void setRowID(String rowID) {
  RowID = rowID;
 }

 public String getPur_mst_entered_by() {
  return pur_mst_entered_by;
 }

 public void setPur_mst_entered_by(String pur_mst_entered_by) {
  this.pur_mst_entered_by = pur_mst_entered_by;
 }

 public String getPur_mst_crd_account() {
  return pur_mst_crd_account;
 }

 public void setPur_mst_crd_account(String pur_mst_crd_account) {
  this.pur_mst_crd_account = pur_mst_crd_account;
 }

 public String getApproval_Status() {
  return Approval_Status;
 }

 public void setApproval_Status(String approval_Status) {
  Approval_Status = approval_Status;
 }

    public String getPur_mst_app_level() {
        return pur_mst_app_level;
    }

    public void setPur_mst_app_level(String pur_mst_app_level) {
        this.pur_mst_app_level = pur_mst_app_level;
    }

    String pur_mst_app_level;

    public String getAudit_date() {
        return audit_date;
    }

    public void setAudit_date(String audit_date) {
        this.audit_date = audit_date;
    }

    String audit_date;

    public String getPur_mst_cur_app_level() {
        return pur_mst_cur_app_level;
    }

    public void setPur_mst_cur_app_level(String pur_mst_cur_app_level) {
        this.pur_mst_cur_app_level = pur_mst_cur_app_level;
    }

    String pur_mst_cur_app_level;
}
