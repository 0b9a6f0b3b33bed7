/*
 * Holds twenty values for one record: nineteen String fields and one int, each read and written
 * through a plain getter and setter. Nothing is checked, converted or derived, so related fields
 * such as the date pairs, the durations and the three status fields stay exactly as callers set
 * them. An instance is built empty by the implicit constructor and filled through the setters in
 * any order.
 */
package com.talratec.cmms.Modal;

public class Downtimelist {

    String ast_dwntime_asset_no;
    /**
     * The date fields are String, so their format is whatever the caller supplies, and comparing
     * or subtracting them needs parsing elsewhere.
     */
    String ast_dwntime_out_date;
    String ast_dwntime_rts_date;
    /**
     * No method derives this from ast_dwntime_out_date and ast_dwntime_rts_date; changing either
     * date leaves it unchanged until its own setter is called.
     */
    String ast_dwntime_downtime;
    /**
     * ast_dwntime_status_down, ast_dwntime_status_up and ast_dwntime_status_original are
     * independent fields; nothing here keeps them consistent with each other.
     */
    String ast_dwntime_status_down;
    String ast_dwntime_remark;
    String audit_user;
    String audit_date;
    /**
     * Distinct from mst_rowid below; each has its own accessor pair and neither setter touches the
     * other.
     */
    String rowid;
    /**
     * The only non-String field: it defaults to 0 rather than null, so an unset value cannot be
     * told apart from an explicit 0.
     */
    int line_no;
    String site_cd;

    String ast_dwntime_status_up;
    String ast_dwntime_status_original;
    /**
     * ast_dwntime_up_wo and ast_dwntime_down_wo are stored separately, with nothing tying either
     * one to the status fields.
     */
    String ast_dwntime_up_wo;
    String ast_dwntime_down_wo;
    /**
     * Like the downtime field, this is not computed from ast_dwntime_repair_from and
     * ast_dwntime_repair_to; setting either endpoint leaves it as it was.
     */
    String ast_dwntime_repairtime;
    String ast_dwntime_repair_to;
    String ast_dwntime_repair_from;
    String ast_dwntime_sched_flag;
    String mst_rowid;

    public String getSite_cd() {
        return site_cd;
    }

    public void setSite_cd(String site_cd) {
        this.site_cd = site_cd;
    }

    public String getMst_rowid() {
        return mst_rowid;
    }

    public void setMst_rowid(String mst_rowid) {
        this.mst_rowid = mst_rowid;
    }

    public String getAst_dwntime_out_date() {
        return ast_dwntime_out_date;
    }

    public void setAst_dwntime_out_date(String ast_dwntime_out_date) {
        this.ast_dwntime_out_date = ast_dwntime_out_date;
    }

    public String getAst_dwntime_rts_date() {
        return ast_dwntime_rts_date;
    }

    public void setAst_dwntime_rts_date(String ast_dwntime_rts_date) {
        this.ast_dwntime_rts_date = ast_dwntime_rts_date;
    }

    public String getAst_dwntime_downtime() {
        return ast_dwntime_downtime;
    }

    public void setAst_dwntime_downtime(String ast_dwntime_downtime) {
        this.ast_dwntime_downtime = ast_dwntime_downtime;
    }

    public String getAst_dwntime_repair_from() {
        return ast_dwntime_repair_from;
    }

    public void setAst_dwntime_repair_from(String ast_dwntime_repair_from) {
        this.ast_dwntime_repair_from = ast_dwntime_repair_from;
    }

    public String getAst_dwntime_repair_to() {
        return ast_dwntime_repair_to;
    }

    public void setAst_dwntime_repair_to(String ast_dwntime_repair_to) {
        this.ast_dwntime_repair_to = ast_dwntime_repair_to;
    }

    public String getAst_dwntime_repairtime() {
        return ast_dwntime_repairtime;
    }

    public void setAst_dwntime_repairtime(String ast_dwntime_repairtime) {
        this.ast_dwntime_repairtime = ast_dwntime_repairtime;
    }

    public String getAst_dwntime_down_wo() {
        return ast_dwntime_down_wo;
    }

    public void setAst_dwntime_down_wo(String ast_dwntime_down_wo) {
        this.ast_dwntime_down_wo = ast_dwntime_down_wo;
    }

    public String getAst_dwntime_up_wo() {
        return ast_dwntime_up_wo;
    }

    public void setAst_dwntime_up_wo(String ast_dwntime_up_wo) {
        this.ast_dwntime_up_wo = ast_dwntime_up_wo;
    }

    public String getAst_dwntime_status_original() {
        return ast_dwntime_status_original;
    }

    public void setAst_dwntime_status_original(String ast_dwntime_status_original) {
        this.ast_dwntime_status_original = ast_dwntime_status_original;
    }

    public String getAst_dwntime_status_down() {
        return ast_dwntime_status_down;
    }

    public void setAst_dwntime_status_down(String ast_dwntime_status_down) {
        this.ast_dwntime_status_down = ast_dwntime_status_down;
    }

    public String getAst_dwntime_status_up() {
        return ast_dwntime_status_up;
    }

    public void setAst_dwntime_status_up(String ast_dwntime_status_up) {
        this.ast_dwntime_status_up = ast_dwntime_status_up;
    }

    public String getAst_dwntime_asset_no() {
        return ast_dwntime_asset_no;
    }

    public void setAst_dwntime_asset_no(String ast_dwntime_asset_no) {
        this.ast_dwntime_asset_no = ast_dwntime_asset_no;
    }

    public String getAst_dwntime_sched_flag() {
        return ast_dwntime_sched_flag;
    }

    public void setAst_dwntime_sched_flag(String ast_dwntime_sched_flag) {
        this.ast_dwntime_sched_flag = ast_dwntime_sched_flag;
    }

    public String getAst_dwntime_remark() {
        return ast_dwntime_remark;
    }

    public void setAst_dwntime_remark(String ast_dwntime_remark) {
        this.ast_dwntime_remark = ast_dwntime_remark;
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

    public String getRowid() {
        return rowid;
    }

    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

    public int getLine_no() {
        return line_no;
    }

    /**
     * Accepts any int, including zero and negatives, with no range check.
     */
    public void setLine_no(int line_no) {
        this.line_no = line_no;
    }
}
