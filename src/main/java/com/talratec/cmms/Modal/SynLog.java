/*
 * Represents one sync log entry as a set of String properties, each stored and returned unchanged
 * through its getter and setter, with only the default constructor. Nothing here validates or
 * converts values, so unset fields read back as null.
 */
package com.talratec.cmms.Modal;

public class SynLog {
    String syn_mst_module;
    String syn_mst_doc_no;
    String syn_mst_action;
    String syn_mst_status;
    String syn_mst_desc;
    String syn_mst_dvc_id;
    /**
     * The JSON payload is kept as a raw String and is not parsed here, so malformed text is only
     * detected by whatever code later parses it.
     */
    String syn_mst_json;
    String syn_mst_mobile_ver;
    String syn_mst_api_ver;
    String audit_user;
    /**
     * The audit date is plain text and this class enforces no format, so sorting or comparing it
     * as a date needs parsing elsewhere.
     */
    String audit_date;
    String RowID;

    public String getSyn_mst_module() {
        return syn_mst_module;
    }

    public void setSyn_mst_module(String syn_mst_module) {
        this.syn_mst_module = syn_mst_module;
    }

    public String getSyn_mst_doc_no() {
        return syn_mst_doc_no;
    }

    public void setSyn_mst_doc_no(String syn_mst_doc_no) {
        this.syn_mst_doc_no = syn_mst_doc_no;
    }

    public String getSyn_mst_action() {
        return syn_mst_action;
    }

    public void setSyn_mst_action(String syn_mst_action) {
        this.syn_mst_action = syn_mst_action;
    }

    public String getSyn_mst_status() {
        return syn_mst_status;
    }

    public void setSyn_mst_status(String syn_mst_status) {
        this.syn_mst_status = syn_mst_status;
    }

    public String getSyn_mst_desc() {
        return syn_mst_desc;
    }

    public void setSyn_mst_desc(String syn_mst_desc) {
        this.syn_mst_desc = syn_mst_desc;
    }

    public String getSyn_mst_dvc_id() {
        return syn_mst_dvc_id;
    }

    public void setSyn_mst_dvc_id(String syn_mst_dvc_id) {
        this.syn_mst_dvc_id = syn_mst_dvc_id;
    }

    public String getSyn_mst_json() {
        return syn_mst_json;
    }

    public void setSyn_mst_json(String syn_mst_json) {
        this.syn_mst_json = syn_mst_json;
    }

    public String getSyn_mst_mobile_ver() {
        return syn_mst_mobile_ver;
    }

    public void setSyn_mst_mobile_ver(String syn_mst_mobile_ver) {
        this.syn_mst_mobile_ver = syn_mst_mobile_ver;
    }

    public String getSyn_mst_api_ver() {
        return syn_mst_api_ver;
    }

    public void setSyn_mst_api_ver(String syn_mst_api_ver) {
        this.syn_mst_api_ver = syn_mst_api_ver;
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

    public String getRowID() {
        return RowID;
    }

    /**
     * Assigns through the case difference between RowID and rowID; renaming the parameter to match
     * the field would silently stop the write.
     */
    public void setRowID(String rowID) {
        RowID = rowID;
    }
}
