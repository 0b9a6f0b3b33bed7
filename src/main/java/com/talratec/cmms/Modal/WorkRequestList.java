/*
 * Holds the values of one record as String fields, each read and written through its own plain
 * getter and setter pair with no conversion, checks or side effects. The class declares no
 * constructor, so the default no-argument one leaves every field null until a setter runs, and
 * callers fill an instance one field at a time before handing it on. Nothing ties one field to
 * another, so the order of setter calls never matters and each call simply overwrites the previous
 * value.
 */
package com.talratec.cmms.Modal;

/**
 * Object's equals and hashCode are not overridden, so two instances holding identical values are
 * still unequal; a list or set of these records treats each instance as distinct, and a contains
 * or remove call finds only that same object.
 */
public class WorkRequestList {

    /**
     * These fields carry no access modifier, so code in the same package can read or assign them
     * directly and skip the setters; any logic later added to a setter would not run for such
     * direct writes.
     */
    String audit_date, RowID,audit_user;
    // ## WORK REQUEST ##
    String  wkr_mst_wr_status,wkr_mst_wo_status,wkr_mst_work_type,wkr_mst_work_class,wkr_mst_chg_costcenter
            ,wkr_mst_work_group,wkr_mst_approved,wkr_mst_location,wkr_mst_assetdesc,wkr_mst_projectid,wkr_mst_work_area,wkr_mst_planner
            ,wkr_mst_assetlocn,wkr_mst_requestor,wkr_mst_requestor_phone,wkr_mst_org_locn,wkr_mst_dept,wkr_mst_capital_project
            ,wkr_mst_temp_asset,wkr_mst_email_notification,wkr_mst_orig_priority,wkr_mst_assetno,wkr_mst_fault_code,wkr_mst_create_by,wkr_mst_create_date
            ,wkr_mst_wr_no,wkr_mst_org_date,wkr_mst_taken_by,wkr_mst_originator,wkr_mst_phone
            ,wkr_mst_due_date,wkr_mst_wr_descs;
    // ## WORK REQUEST DETAILS ##
    String wkr_det_wo,wkr_det_approver,wkr_det_appr_date,wkr_det_reject_desc,wkr_det_reject_by,wkr_det_reject_date;

    // ## ASSET DETAILS ##
    String ast_mst_asset_shortdesc;
    /**
     * site_cd is declared apart from the grouped declarations above, but it behaves like every
     * other field: a plain String that stays null until setSite_cd is called.
     */
    String site_cd;

    /**
     * Returns null when nothing has been set, so callers that display or compare the value need
     * their own null handling.
     */
    public String getSite_cd() {
        return site_cd;
    }

    /**
     * Stores the argument as given, null and empty text included; no trimming or validation
     * happens here.
     */
    public void setSite_cd(String site_cd) {
        this.site_cd = site_cd;
    }

    /**
     * This value is kept as text, so sorting records by it follows String order: for example "10"
     * sorts before "9" because '1' comes before '9'.
     */
    public String getWkr_mst_wr_no() {
        return wkr_mst_wr_no;
    }

    public void setWkr_mst_wr_no(String wkr_mst_wr_no) {
        this.wkr_mst_wr_no = wkr_mst_wr_no;
    }

    /**
     * Date fields in this class are Strings whose format is never checked, so any parsing or date
     * comparison is left to the caller; compareTo on two such values compares characters, not
     * calendar dates.
     */
    public String getWkr_mst_org_date() {
        return wkr_mst_org_date;
    }

    public void setWkr_mst_org_date(String wkr_mst_org_date) {
        this.wkr_mst_org_date = wkr_mst_org_date;
    }

    public String getWkr_mst_taken_by() {
        return wkr_mst_taken_by;
    }

    public void setWkr_mst_taken_by(String wkr_mst_taken_by) {
        this.wkr_mst_taken_by = wkr_mst_taken_by;
    }

    public String getWkr_mst_originator() {
        return wkr_mst_originator;
    }

    public void setWkr_mst_originator(String wkr_mst_originator) {
        this.wkr_mst_originator = wkr_mst_originator;
    }

    public String getWkr_mst_phone() {
        return wkr_mst_phone;
    }

    public void setWkr_mst_phone(String wkr_mst_phone) {
        this.wkr_mst_phone = wkr_mst_phone;
    }

    /**
     * Held as a String rather than a number, so "10" compares lower than "2" under String ordering
     * unless the caller parses it first.
     */
    public String getWkr_mst_orig_priority() {
        return wkr_mst_orig_priority;
    }

    public void setWkr_mst_orig_priority(String wkr_mst_orig_priority) {
        this.wkr_mst_orig_priority = wkr_mst_orig_priority;
    }

    public String getWkr_mst_due_date() {
        return wkr_mst_due_date;
    }

    public void setWkr_mst_due_date(String wkr_mst_due_date) {
        this.wkr_mst_due_date = wkr_mst_due_date;
    }

    public String getWkr_mst_fault_code() {
        return wkr_mst_fault_code;
    }

    public void setWkr_mst_fault_code(String wkr_mst_fault_code) {
        this.wkr_mst_fault_code = wkr_mst_fault_code;
    }

    public String getWkr_mst_wr_descs() {
        return wkr_mst_wr_descs;
    }

    public void setWkr_mst_wr_descs(String wkr_mst_wr_descs) {
        this.wkr_mst_wr_descs = wkr_mst_wr_descs;
    }

    public String getWkr_mst_assetno() {
        return wkr_mst_assetno;
    }

    public void setWkr_mst_assetno(String wkr_mst_assetno) {
        this.wkr_mst_assetno = wkr_mst_assetno;
    }

    public String getWkr_mst_wr_status() {
        return wkr_mst_wr_status;
    }

    public void setWkr_mst_wr_status(String wkr_mst_wr_status) {
        this.wkr_mst_wr_status = wkr_mst_wr_status;
    }

    public String getWkr_mst_wo_status() {
        return wkr_mst_wo_status;
    }

    public void setWkr_mst_wo_status(String wkr_mst_wo_status) {
        this.wkr_mst_wo_status = wkr_mst_wo_status;
    }

    public String getWkr_mst_work_type() {
        return wkr_mst_work_type;
    }

    public void setWkr_mst_work_type(String wkr_mst_work_type) {
        this.wkr_mst_work_type = wkr_mst_work_type;
    }

    public String getWkr_mst_work_class() {
        return wkr_mst_work_class;
    }

    public void setWkr_mst_work_class(String wkr_mst_work_class) {
        this.wkr_mst_work_class = wkr_mst_work_class;
    }

    public String getWkr_mst_chg_costcenter() {
        return wkr_mst_chg_costcenter;
    }

    public void setWkr_mst_chg_costcenter(String wkr_mst_chg_costcenter) {
        this.wkr_mst_chg_costcenter = wkr_mst_chg_costcenter;
    }

    public String getWkr_mst_work_group() {
        return wkr_mst_work_group;
    }

    public void setWkr_mst_work_group(String wkr_mst_work_group) {
        this.wkr_mst_work_group = wkr_mst_work_group;
    }

    /**
     * Accepts any text rather than a boolean, so whichever values mean yes or no are decided by
     * callers and not enforced by this class.
     */
    public String getWkr_mst_approved() {
        return wkr_mst_approved;
    }

    public void setWkr_mst_approved(String wkr_mst_approved) {
        this.wkr_mst_approved = wkr_mst_approved;
    }

    public String getWkr_mst_location() {
        return wkr_mst_location;
    }

    public void setWkr_mst_location(String wkr_mst_location) {
        this.wkr_mst_location = wkr_mst_location;
    }

    public String getWkr_mst_assetdesc() {
        return wkr_mst_assetdesc;
    }

    public void setWkr_mst_assetdesc(String wkr_mst_assetdesc) {
        this.wkr_mst_assetdesc = wkr_mst_assetdesc;
    }

    public String getWkr_mst_projectid() {
        return wkr_mst_projectid;
    }

    public void setWkr_mst_projectid(String wkr_mst_projectid) {
        this.wkr_mst_projectid = wkr_mst_projectid;
    }

    public String getWkr_mst_work_area() {
        return wkr_mst_work_area;
    }

    public void setWkr_mst_work_area(String wkr_mst_work_area) {
        this.wkr_mst_work_area = wkr_mst_work_area;
    }

    public String getWkr_mst_planner() {
        return wkr_mst_planner;
    }

    public void setWkr_mst_planner(String wkr_mst_planner) {
        this.wkr_mst_planner = wkr_mst_planner;
    }

    public String getWkr_mst_assetlocn() {
        return wkr_mst_assetlocn;
    }

    public void setWkr_mst_assetlocn(String wkr_mst_assetlocn) {
        this.wkr_mst_assetlocn = wkr_mst_assetlocn;
    }

    public String getWkr_mst_requestor() {
        return wkr_mst_requestor;
    }

    public void setWkr_mst_requestor(String wkr_mst_requestor) {
        this.wkr_mst_requestor = wkr_mst_requestor;
    }

    public String getWkr_mst_requestor_phone() {
        return wkr_mst_requestor_phone;
    }

    public void setWkr_mst_requestor_phone(String wkr_mst_requestor_phone) {
        this.wkr_mst_requestor_phone = wkr_mst_requestor_phone;
    }

    public String getWkr_mst_org_locn() {
        return wkr_mst_org_locn;
    }

    public void setWkr_mst_org_locn(String wkr_mst_org_locn) {
        this.wkr_mst_org_locn = wkr_mst_org_locn;
    }

    public String getWkr_mst_dept() {
        return wkr_mst_dept;
    }

    public void setWkr_mst_dept(String wkr_mst_dept) {
        this.wkr_mst_dept = wkr_mst_dept;
    }

    public String getWkr_mst_capital_project() {
        return wkr_mst_capital_project;
    }

    public void setWkr_mst_capital_project(String wkr_mst_capital_project) {
        this.wkr_mst_capital_project = wkr_mst_capital_project;
    }

    public String getWkr_mst_temp_asset() {
        return wkr_mst_temp_asset;
    }

    public void setWkr_mst_temp_asset(String wkr_mst_temp_asset) {
        this.wkr_mst_temp_asset = wkr_mst_temp_asset;
    }

    public String getWkr_mst_email_notification() {
        return wkr_mst_email_notification;
    }

    public void setWkr_mst_email_notification(String wkr_mst_email_notification) {
        this.wkr_mst_email_notification = wkr_mst_email_notification;
    }

    /**
     * The wkr_det_ fields are independent of the wkr_mst_ ones; setting a value here updates
     * nothing else in the object.
     */
    public String getWkr_det_wo() {
        return wkr_det_wo;
    }

    public void setWkr_det_wo(String wkr_det_wo) {
        this.wkr_det_wo = wkr_det_wo;
    }

    public String getWkr_det_approver() {
        return wkr_det_approver;
    }

    public void setWkr_det_approver(String wkr_det_approver) {
        this.wkr_det_approver = wkr_det_approver;
    }

    public String getWkr_det_appr_date() {
        return wkr_det_appr_date;
    }

    public void setWkr_det_appr_date(String wkr_det_appr_date) {
        this.wkr_det_appr_date = wkr_det_appr_date;
    }

    /**
     * The reject description, reject_by and reject_date are three separate fields; a caller
     * recording a rejection has to set each one, since none is derived from the others.
     */
    public String getWkr_det_reject_desc() {
        return wkr_det_reject_desc;
    }

    public void setWkr_det_reject_desc(String wkr_det_reject_desc) {
        this.wkr_det_reject_desc = wkr_det_reject_desc;
    }

    public String getWkr_det_reject_by() {
        return wkr_det_reject_by;
    }

    public void setWkr_det_reject_by(String wkr_det_reject_by) {
        this.wkr_det_reject_by = wkr_det_reject_by;
    }

    public String getWkr_det_reject_date() {
        return wkr_det_reject_date;
    }

    public void setWkr_det_reject_date(String wkr_det_reject_date) {
        this.wkr_det_reject_date = wkr_det_reject_date;
    }

    /**
     * The audit pair is set independently, so setting the user leaves audit_date unchanged and
     * vice versa.
     */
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

    public String getWkr_mst_create_by() {
        return wkr_mst_create_by;
    }

    public void setWkr_mst_create_by(String wkr_mst_create_by) {
        this.wkr_mst_create_by = wkr_mst_create_by;
    }

    public String getWkr_mst_create_date() {
        return wkr_mst_create_date;
    }

    public void setWkr_mst_create_date(String wkr_mst_create_date) {
        this.wkr_mst_create_date = wkr_mst_create_date;
    }

    public String getRowID() {
        return RowID;
    }

    /**
     * The field RowID and the parameter rowID differ in case, and Java names are case-sensitive,
     * so this plain assignment writes the field without needing this.
     */
    public void setRowID(String rowID) {
        RowID = rowID;
    }

    /**
     * ast_mst_asset_shortdesc also appears in WorkoderList, but the two classes share no base
     * type, so code moving it between them must copy it through the getter and setter by hand.
     */
    public String getAst_mst_asset_shortdesc() {
        return ast_mst_asset_shortdesc;
    }

    public void setAst_mst_asset_shortdesc(String ast_mst_asset_shortdesc) {
        this.ast_mst_asset_shortdesc = ast_mst_asset_shortdesc;
    }
}
