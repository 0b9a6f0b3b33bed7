/*
 * Holds one record's values as mutable String fields, each with a plain getter and setter and with
 * no validation, conversion or links between fields. With no declared constructor, a new instance
 * starts with every field null and is filled one setter at a time in any order. It shares several
 * field names with WorkRequestList, such as RowID, audit_user and ast_mst_asset_shortdesc, yet
 * neither class extends the other, so values move between them only through explicit copying.
 */
package com.talratec.cmms.Modal;

/**
 * Without equals or hashCode overrides, equality is object identity, so collections of these
 * records never merge two instances that hold the same values.
 */
public class WorkoderList {


    // ' ## WORK ORDER ##
    String wko_mst_asset_level,wko_mst_wo_no,wko_mst_assetno,wko_mst_flt_code,wko_mst_status,wko_mst_due_date
            ,wko_mst_descs,wko_mst_org_date,wko_mst_chg_costcenter,wko_mst_work_area,wko_mst_asset_location,wko_mst_asset_group_code
            ,wko_mst_orig_priority,wko_mst_plan_priority,audit_user,audit_date,wko_mst_create_by,wko_mst_create_date,RowID
            ,wko_mst_originator,wko_mst_phone;
    // ' ## WORK ORDER STATUS ##
    String wrk_sts_typ_cd;
    // ' ## ASSET DETAILS ##
    String ast_mst_asset_shortdesc;
    // ' ## WORK ORDER TYPE ##
    String wko_mst_type;
    /**
     * wko_mst_pm_grp is declared on its own after wko_mst_type, yet it is a separate String with
     * its own accessor pair; setting one leaves the other as it was.
     */
    String wko_mst_pm_grp;
    // ' ## WORK ORDER DETAILS ##
    String wko_det_assign_to,wko_det_work_grp;


    /**
     * Returns the stored reference directly; until setWko_mst_wo_no runs this is null.
     */
    public String getWko_mst_wo_no() {
        return wko_mst_wo_no;
    }

    public void setWko_mst_wo_no(String wko_mst_wo_no) {
        this.wko_mst_wo_no = wko_mst_wo_no;
    }

    public String getWko_mst_originator() {
        return wko_mst_originator;
    }

    public void setWko_mst_originator(String wko_mst_originator) {
        this.wko_mst_originator = wko_mst_originator;
    }

    public String getWko_mst_phone() {
        return wko_mst_phone;
    }

    public void setWko_mst_phone(String wko_mst_phone) {
        this.wko_mst_phone = wko_mst_phone;
    }

    public String getWko_mst_asset_level() {
        return wko_mst_asset_level;
    }

    public void setWko_mst_asset_level(String wko_mst_asset_level) {
        this.wko_mst_asset_level = wko_mst_asset_level;
    }

    public String getWko_mst_assetno() {
        return wko_mst_assetno;
    }

    public void setWko_mst_assetno(String wko_mst_assetno) {
        this.wko_mst_assetno = wko_mst_assetno;
    }

    public String getWko_mst_flt_code() {
        return wko_mst_flt_code;
    }

    public void setWko_mst_flt_code(String wko_mst_flt_code) {
        this.wko_mst_flt_code = wko_mst_flt_code;
    }

    /**
     * wko_mst_status and wrk_sts_typ_cd are distinct fields, so updating one here does not change
     * the other; a caller that needs both to agree must set both.
     */
    public String getWko_mst_status() {
        return wko_mst_status;
    }

    public void setWko_mst_status(String wko_mst_status) {
        this.wko_mst_status = wko_mst_status;
    }

    /**
     * wko_mst_due_date, wko_mst_org_date and wko_mst_create_date are stored as unchecked text, so
     * ordering them with compareTo follows character order, which matches date order only when
     * every value uses one fixed-width layout.
     */
    public String getWko_mst_due_date() {
        return wko_mst_due_date;
    }

    public void setWko_mst_due_date(String wko_mst_due_date) {
        this.wko_mst_due_date = wko_mst_due_date;
    }

    public String getWko_mst_descs() {
        return wko_mst_descs;
    }

    public void setWko_mst_descs(String wko_mst_descs) {
        this.wko_mst_descs = wko_mst_descs;
    }

    public String getWko_mst_org_date() {
        return wko_mst_org_date;
    }

    public void setWko_mst_org_date(String wko_mst_org_date) {
        this.wko_mst_org_date = wko_mst_org_date;
    }

    public String getWko_mst_chg_costcenter() {
        return wko_mst_chg_costcenter;
    }

    public void setWko_mst_chg_costcenter(String wko_mst_chg_costcenter) {
        this.wko_mst_chg_costcenter = wko_mst_chg_costcenter;
    }

    public String getWko_mst_work_area() {
        return wko_mst_work_area;
    }

    public void setWko_mst_work_area(String wko_mst_work_area) {
        this.wko_mst_work_area = wko_mst_work_area;
    }

    public String getWko_mst_asset_location() {
        return wko_mst_asset_location;
    }

    public void setWko_mst_asset_location(String wko_mst_asset_location) {
        this.wko_mst_asset_location = wko_mst_asset_location;
    }

    public String getWko_mst_asset_group_code() {
        return wko_mst_asset_group_code;
    }

    public void setWko_mst_asset_group_code(String wko_mst_asset_group_code) {
        this.wko_mst_asset_group_code = wko_mst_asset_group_code;
    }

    /**
     * wko_mst_orig_priority and wko_mst_plan_priority are kept separately as Strings; neither
     * setter copies its value into the other, and numeric ordering needs parsing because "10"
     * sorts before "2" as text.
     */
    public String getWko_mst_orig_priority() {
        return wko_mst_orig_priority;
    }

    public void setWko_mst_orig_priority(String wko_mst_orig_priority) {
        this.wko_mst_orig_priority = wko_mst_orig_priority;
    }

    public String getWko_mst_plan_priority() {
        return wko_mst_plan_priority;
    }

    public void setWko_mst_plan_priority(String wko_mst_plan_priority) {
        this.wko_mst_plan_priority = wko_mst_plan_priority;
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

    public String getWko_mst_create_by() {
        return wko_mst_create_by;
    }

    public void setWko_mst_create_by(String wko_mst_create_by) {
        this.wko_mst_create_by = wko_mst_create_by;
    }

    public String getWko_mst_create_date() {
        return wko_mst_create_date;
    }

    public void setWko_mst_create_date(String wko_mst_create_date) {
        this.wko_mst_create_date = wko_mst_create_date;
    }

    public String getRowID() {
        return RowID;
    }

    /**
     * Assigns without this because the parameter rowID and the field RowID differ in case, which
     * Java treats as different names.
     */
    public void setRowID(String rowID) {
        RowID = rowID;
    }

    public String getWrk_sts_typ_cd() {
        return wrk_sts_typ_cd;
    }

    public void setWrk_sts_typ_cd(String wrk_sts_typ_cd) {
        this.wrk_sts_typ_cd = wrk_sts_typ_cd;
    }

    public String getAst_mst_asset_shortdesc() {
        return ast_mst_asset_shortdesc;
    }

    public void setAst_mst_asset_shortdesc(String ast_mst_asset_shortdesc) {
        this.ast_mst_asset_shortdesc = ast_mst_asset_shortdesc;
    }

    public String getWko_mst_type() {
        return wko_mst_type;
    }

    public void setWko_mst_type(String wko_mst_type) {
        this.wko_mst_type = wko_mst_type;
    }

    public String getWko_mst_pm_grp() {
        return wko_mst_pm_grp;
    }

    public void setWko_mst_pm_grp(String wko_mst_pm_grp) {
        this.wko_mst_pm_grp = wko_mst_pm_grp;
    }

    /**
     * Holds the value exactly as passed, null included; a later null from the getter is how an
     * unset wko_det_assign_to shows up.
     */
    public String getWko_det_assign_to() {
        return wko_det_assign_to;
    }

    public void setWko_det_assign_to(String wko_det_assign_to) {
        this.wko_det_assign_to = wko_det_assign_to;
    }

    public String getWko_det_work_grp() {
        return wko_det_work_grp;
    }

    public void setWko_det_work_grp(String wko_det_work_grp) {
        this.wko_det_work_grp = wko_det_work_grp;
    }
}
