/*
 * Holds the values of one work order completion as a mutable bean: an integer id plus String
 * fields, each reached only through its own getter and setter. No method touches more than one
 * field, so there is no shared state, no call order and no validation. A new instance has id 0 and
 * every String null, and each getter returns exactly what its setter last stored. Dates, status
 * values, codes and the checked flag are all plain text, so any parsing or comparison is left to
 * the caller.
 */
package com.talratec.cmms.RoomDataBase.Entity.WorkOrder;

public class Wo_Completion {
    private int id;
    private String site_cd;
    private String mst_RowID;
    private String wko_mst_wo_no;
    private String wko_mst_assetno;
    private String wko_mst_work_area;
    private String wko_mst_asset_location;
    private String wko_mst_asset_level;
    /**
     * The origin and due dates are stored as strings with no parsing, so a due date earlier than
     * the origin date is not rejected here.
     */
    private String wko_mst_org_date;
    private String wko_mst_due_date;
    private String wko_mst_descs;
    /**
     * dvc_id and currentDateandTime are plain strings; no clock is read, so currentDateandTime
     * holds only what a caller passes in.
     */
    private String dvc_id;
    private String currentDateandTime;

    private String EmpID;
    private String LOGINID;
    private String RowID;
    private String EmpName;
    /**
     * wko_mst_status and wko_mst_status_after are two separate fields; no method copies one into
     * the other, so a caller that changes the status must set each one explicitly.
     */
    private String wko_mst_status;
    private String wko_mst_status_after;
    private String wko_det_cause_code;
    /**
     * wko_det_act_code and act_code are distinct fields with distinct accessors; writing one
     * leaves the other untouched.
     */
    private String wko_det_act_code;
    private String act_code;
    private String wko_det_work_grp;
    private String wko_det_work_class;
    private String wko_det_corr_action;
    private String wko_det_note1;
    private String Requested_by;
    private String Contact_no;
    /**
     * Is_checked is a String rather than a boolean, so "true", "1" or null are all stored as given
     * and any test on it must compare text.
     */
    private String Is_checked;
    private String Assest_description;
    private String column;
    private String local_id;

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

    public String getEmpID() {
        return EmpID;
    }

    /**
     * Assigns without this because the parameter empID differs in case from the field EmpID; the
     * same case difference lets setRowID, setEmpName, setIs_checked, setRequested_by,
     * setContact_no and setAssest_description assign directly, and renaming any such parameter to
     * match its field would turn the line into a self-assignment that leaves the field null.
     */
    public void setEmpID(String empID) {
        EmpID = empID;
    }

    /**
     * Under the JavaBean naming rule this pair maps to the property LOGINID, kept upper case
     * because its first two letters are capitals, while getEmpID maps to empID.
     */
    public String getLOGINID() {
        return LOGINID;
    }

    public void setLOGINID(String LOGINID) {
        this.LOGINID = LOGINID;
    }

    public String getRowID() {
        return RowID;
    }

    public void setRowID(String rowID) {
        RowID = rowID;
    }

    public String getEmpName() {
        return EmpName;
    }

    public void setEmpName(String empName) {
        EmpName = empName;
    }

    public String getWko_mst_status() {
        return wko_mst_status;
    }

    public void setWko_mst_status(String wko_mst_status) {
        this.wko_mst_status = wko_mst_status;
    }

    public String getWko_mst_status_after() {
        return wko_mst_status_after;
    }

    public void setWko_mst_status_after(String wko_mst_status_after) {
        this.wko_mst_status_after = wko_mst_status_after;
    }

    public String getWko_det_cause_code() {
        return wko_det_cause_code;
    }

    public void setWko_det_cause_code(String wko_det_cause_code) {
        this.wko_det_cause_code = wko_det_cause_code;
    }

    public String getWko_det_act_code() {
        return wko_det_act_code;
    }

    public void setWko_det_act_code(String wko_det_act_code) {
        this.wko_det_act_code = wko_det_act_code;
    }

    public String getAct_code() {
        return act_code;
    }

    public void setAct_code(String act_code) {
        this.act_code = act_code;
    }

    public String getWko_det_work_class() {
        return wko_det_work_class;
    }

    public void setWko_det_work_class(String wko_det_work_class) {
        this.wko_det_work_class = wko_det_work_class;
    }

    public String getWko_det_work_grp() {
        return wko_det_work_grp;
    }

    public void setWko_det_work_grp(String wko_det_work_grp) {
        this.wko_det_work_grp = wko_det_work_grp;
    }

    public String getWko_det_corr_action() {
        return wko_det_corr_action;
    }

    public void setWko_det_corr_action(String wko_det_corr_action) {
        this.wko_det_corr_action = wko_det_corr_action;
    }

    public String getIs_checked() {
        return Is_checked;
    }

    public void setIs_checked(String is_checked) {
        Is_checked = is_checked;
    }

    public String getWko_mst_wo_no() {
        return wko_mst_wo_no;
    }

    public void setWko_mst_wo_no(String wko_mst_wo_no) {
        this.wko_mst_wo_no = wko_mst_wo_no;
    }

    public String getWko_mst_assetno() {
        return wko_mst_assetno;
    }

    public void setWko_mst_assetno(String wko_mst_assetno) {
        this.wko_mst_assetno = wko_mst_assetno;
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

    public String getWko_mst_asset_level() {
        return wko_mst_asset_level;
    }

    public void setWko_mst_asset_level(String wko_mst_asset_level) {
        this.wko_mst_asset_level = wko_mst_asset_level;
    }

    public String getWko_mst_org_date() {
        return wko_mst_org_date;
    }

    public void setWko_mst_org_date(String wko_mst_org_date) {
        this.wko_mst_org_date = wko_mst_org_date;
    }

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

    public String getMst_RowID() {
        return mst_RowID;
    }

    public void setMst_RowID(String mst_RowID) {
        this.mst_RowID = mst_RowID;
    }

    public String getRequested_by() {
        return Requested_by;
    }

    public void setRequested_by(String requested_by) {
        Requested_by = requested_by;
    }

    public String getContact_no() {
        return Contact_no;
    }

    public void setContact_no(String contact_no) {
        Contact_no = contact_no;
    }

    public String getDvc_id() {
        return dvc_id;
    }

    public void setDvc_id(String dvc_id) {
        this.dvc_id = dvc_id;
    }

    public String getCurrentDateandTime() {
        return currentDateandTime;
    }

    public void setCurrentDateandTime(String currentDateandTime) {
        this.currentDateandTime = currentDateandTime;
    }

    /**
     * The field and both accessors share the spelling Assest_description, so a rename must change
     * all three together to keep the bean property consistent.
     */
    public String getAssest_description() {
        return Assest_description;
    }

    public void setAssest_description(String assest_description) {
        Assest_description = assest_description;
    }

    public String getColumn() {
        return column;
    }

    public void setColumn(String column) {
        this.column = column;
    }

    public String getLocal_id() {
        return local_id;
    }

    public void setLocal_id(String local_id) {
        this.local_id = local_id;
    }

    public String getWko_det_note1() {
        return wko_det_note1;
    }

    /**
     * wko_det_note1 is declared beside the other wko_det fields but its accessors come last; it is
     * plain text with no length limit applied here.
     */
    public void setWko_det_note1(String wko_det_note1) {
        this.wko_det_note1 = wko_det_note1;
    }

}
