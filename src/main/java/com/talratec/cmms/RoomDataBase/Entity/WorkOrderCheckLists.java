/*
 * Carries one checklist step record: row identifiers, site, asset and job text, section and step
 * numbers and descriptions, three slots each of text, numeric, date-time, checkbox and dropdown
 * values, and several audit and count fields. An instance is filled in one of three ways. The
 * all-argument constructor copies each value as given, the org.json constructor reads an object
 * and derives some fields from it, and the empty constructor leaves everything at its default. On
 * the JSON path, Gson is used only inside the private Date helper to pull a date out of nested
 * JSON text, and convertToBoolean turns text flags into booleans.
 */
package com.talratec.cmms.RoomDataBase.Entity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serializable holds because every field is an int, boolean, Long or String; a field of a
 * non-serializable type would make serializing an instance fail.
 */
public class WorkOrderCheckLists implements Serializable {
    /**
     * Neither constructor sets id, so it is 0 until setId is called.
     */
    private int id;
    private Long rowid;
    private Long mst_rowid;
    private String site_cd;
    private String wko_isp_asset_no;
    private String wko_isp_job_cd;
    private String wko_isp_job_desc;
    private String wko_isp_sec_no;
    private String wko_isp_sec_desc;
    private Long wko_isp_stp_no;
    private String wko_isp_stp_desc;
    private String wko_isp_stp_datatype;
    private Long wko_isp_stp_rowid;
    private String wko_isp_varchar1;
    private String wko_isp_varchar2;
    private String wko_isp_varchar3;
    private String wko_isp_numeric1;
    private String wko_isp_numeric2;
    private String wko_isp_numeric3;
    private String wko_isp_datetime1;
    private String wko_isp_datetime2;
    private String wko_isp_datetime3;

    /**
     * The three checkbox flags are primitive booleans, so they default to false when a constructor
     * does not set them, including when JSON parsing stops early.
     */
    private boolean wko_isp_checkbox1;
    private boolean wko_isp_checkbox2;
    private boolean wko_isp_checkbox3;

    private String wko_isp_dropdown1;
    private String wko_isp_dropdown2;
    private String wko_isp_dropdown3;

    private String audit_user;
    private String audit_date;

    /**
     * The JSON constructor sets this to the text old; otherwise it holds whatever the all-argument
     * constructor or setType supplies.
     */
    private String type;
    private String total;
    private String done;
    private String na;

    private String mbl_audit_user;
    private String mbl_audit_date;

    /**
     * Copies every argument into the field of the same name with no conversion or checks; id is
     * the only field it leaves untouched.
     */
    public WorkOrderCheckLists(Long rowid, Long mst_rowid, String site_cd, String wko_isp_asset_no, String wko_isp_job_cd, String wko_isp_job_desc, String wko_isp_sec_no, String wko_isp_sec_desc, Long wko_isp_stp_no, String wko_isp_stp_desc, String wko_isp_stp_datatype, Long wko_isp_stp_rowid, String wko_isp_varchar1, String wko_isp_varchar2, String wko_isp_varchar3, String wko_isp_numeric1, String wko_isp_numeric2, String wko_isp_numeric3, String wko_isp_datetime1, String wko_isp_datetime2, String wko_isp_datetime3, boolean wko_isp_checkbox1, boolean wko_isp_checkbox2, boolean wko_isp_checkbox3, String wko_isp_dropdown1, String wko_isp_dropdown2, String wko_isp_dropdown3, String audit_user, String audit_date, String type, String total, String done, String na, String mbl_audit_user, String mbl_audit_date) {
        this.rowid = rowid;
        this.mst_rowid = mst_rowid;
        this.site_cd = site_cd;
        this.wko_isp_asset_no = wko_isp_asset_no;
        this.wko_isp_job_cd = wko_isp_job_cd;
        this.wko_isp_job_desc = wko_isp_job_desc;
        this.wko_isp_sec_no = wko_isp_sec_no;
        this.wko_isp_sec_desc = wko_isp_sec_desc;
        this.wko_isp_stp_no = wko_isp_stp_no;
        this.wko_isp_stp_desc = wko_isp_stp_desc;
        this.wko_isp_stp_datatype = wko_isp_stp_datatype;
        this.wko_isp_stp_rowid = wko_isp_stp_rowid;
        this.wko_isp_varchar1 = wko_isp_varchar1;
        this.wko_isp_varchar2 = wko_isp_varchar2;
        this.wko_isp_varchar3 = wko_isp_varchar3;
        this.wko_isp_numeric1 = wko_isp_numeric1;
        this.wko_isp_numeric2 = wko_isp_numeric2;
        this.wko_isp_numeric3 = wko_isp_numeric3;
        this.wko_isp_datetime1 = wko_isp_datetime1;
        this.wko_isp_datetime2 = wko_isp_datetime2;
        this.wko_isp_datetime3 = wko_isp_datetime3;
        this.wko_isp_checkbox1 = wko_isp_checkbox1;
        this.wko_isp_checkbox2 = wko_isp_checkbox2;
        this.wko_isp_checkbox3 = wko_isp_checkbox3;
        this.wko_isp_dropdown1 = wko_isp_dropdown1;
        this.wko_isp_dropdown2 = wko_isp_dropdown2;
        this.wko_isp_dropdown3 = wko_isp_dropdown3;
        this.audit_user = audit_user;
        this.audit_date = audit_date;
        this.type = type;
        this.total = total;
        this.done = done;
        this.na = na;
        this.mbl_audit_user = mbl_audit_user;
        this.mbl_audit_date = mbl_audit_date;
    }

    /**
     * Reads the keys top to bottom. A missing key, or a getLong value that is not numeric, raises
     * JSONException, which is printed and swallowed, so the object keeps the fields set before
     * that key and leaves the rest null or false. Gson errors from the Date helper, and its
     * NullPointerException, are runtime exceptions that this catch does not handle, so they
     * propagate out of the constructor.
     */
    public WorkOrderCheckLists(JSONObject wochecklists) {

        try {
            this.rowid = wochecklists.getLong("rowid");
            this.mst_rowid = wochecklists.getLong("mst_rowid");
            this.site_cd = wochecklists.getString("site_cd");
            this.wko_isp_asset_no = wochecklists.getString("wko_isp_asset_no");
            this.wko_isp_job_cd = wochecklists.getString("wko_isp_job_cd");
            this.wko_isp_job_desc = wochecklists.getString("wko_isp_job_desc");


            // The stored section number joins the section and step numbers with a dot, so section
            // 2 and step 5 give the text 2.5, while wko_isp_stp_no below keeps the step alone.
            this.wko_isp_sec_no = wochecklists.getLong("wko_isp_sec_no")+"."+wochecklists.getLong("wko_isp_stp_no");

            // Builds one display text from five keys in this order: asset no, a space-dash-space,
            // job code, the æ character, section description, the € character, then done/total.
            // With asset A1, job J2, description Pump, done 3 and total 10, this gives A1 -
            // J2æPump€3/10. The done and total values read here come from the JSON and are used
            // only in this text.
            this.wko_isp_sec_desc = wochecklists.getString("wko_isp_asset_no")+" - "+wochecklists.getString("wko_isp_job_cd")+"æ"+wochecklists.getString("wko_isp_sec_desc")+"€"+wochecklists.getString("done")+"/"+wochecklists.getString("total");
            this.wko_isp_stp_no = wochecklists.getLong("wko_isp_stp_no");
            this.wko_isp_stp_desc = wochecklists.getString("wko_isp_stp_desc");
            this.wko_isp_stp_datatype = wochecklists.getString("wko_isp_stp_datatype");
            this.wko_isp_stp_rowid = wochecklists.getLong("wko_isp_stp_rowid");
            this.wko_isp_varchar1 = wochecklists.getString("wko_isp_varchar1");
            this.wko_isp_varchar2 = wochecklists.getString("wko_isp_varchar2");
            this.wko_isp_varchar3 = wochecklists.getString("wko_isp_varchar3");
            this.wko_isp_numeric1 = wochecklists.getString("wko_isp_numeric1");
            this.wko_isp_numeric2 = wochecklists.getString("wko_isp_numeric2");
            this.wko_isp_numeric3 = wochecklists.getString("wko_isp_numeric3");
            // Each date-time key goes through Date, so the text null becomes an empty string and
            // any other value must be JSON object text with a date member.
            this.wko_isp_datetime1 = Date(wochecklists.getString("wko_isp_datetime1"));
            this.wko_isp_datetime2 = Date(wochecklists.getString("wko_isp_datetime2"));
            this.wko_isp_datetime3 = Date(wochecklists.getString("wko_isp_datetime3"));

            this.wko_isp_checkbox1 = convertToBoolean(wochecklists.getString("wko_isp_checkbox1"));
            this.wko_isp_checkbox2 = convertToBoolean(wochecklists.getString("wko_isp_checkbox2"));
            this.wko_isp_checkbox3 = convertToBoolean(wochecklists.getString("wko_isp_checkbox3"));

            this.wko_isp_dropdown1 = wochecklists.getString("wko_isp_dropdown1");
            this.wko_isp_dropdown2 = wochecklists.getString("wko_isp_dropdown2");
            this.wko_isp_dropdown3 = wochecklists.getString("wko_isp_dropdown3");

            // Every object built from JSON is marked old here, whatever the input holds.
            this.type = "old";

            // These fields get fixed text equal to their own names rather than values from the
            // JSON. audit_user and audit_date are not read at all, so they stay null.
            this.total = "total";
            this.done = "done";
            this.na = "na";

            this.mbl_audit_user = "mbl_audit_user";
            this.mbl_audit_date = "mbl_audit_date";


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Leaves every reference field null, every boolean false and id 0 until setters run.
     */
    public WorkOrderCheckLists(){}

    // Extracts the "date" member of a JSON date object, or "" when the value is "null"
    private String Date(String date){
        // Only the exact four-letter text null counts as absent; an empty string is not matched
        // and goes on to the parser. Text that is not a JSON object makes parseString or
        // getAsJsonObject throw.
        if(!date.equals("null")){
            JsonElement jsonElement = JsonParser.parseString(date);
            JsonObject jsonObject = jsonElement.getAsJsonObject();
            // If "date" is missing, get returns null and this throws NullPointerException. A
            // primitive member is returned as its plain text, so {"date":"x"} returns x without
            // quotes; any other member is returned as JSON text.
            JsonElement dateElement = jsonObject.get("date");
            return dateElement.isJsonPrimitive() ? dateElement.getAsString() : dateElement.toString();
        }else{
            return "";
        }

    }

    /**
     * Returns false only for the exact texts 0 and null and true for anything else, so 1 gives
     * true and 0 gives false; a Java null argument would throw NullPointerException.
     */
    private boolean convertToBoolean(String chk){
        return !chk.equals("0") && !chk.equals("null");
    }

    /**
     * Turns the text null into 0 and any other text into its Long value, so 42 gives 42; text that
     * is not a whole number throws NumberFormatException. The Long from valueOf is unboxed to
     * match the int 0, and the result is boxed again on return.
     */
    private Long CheckLong(String rowid){
        return !rowid.equals("null") ? Long.valueOf(rowid):0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Long getRowid() {
        return rowid;
    }

    public void setRowid(Long rowid) {
        this.rowid = rowid;
    }

    public Long getMst_rowid() {
        return mst_rowid;
    }

    public void setMst_rowid(Long mst_rowid) {
        this.mst_rowid = mst_rowid;
    }

    public String getSite_cd() {
        return site_cd;
    }

    public void setSite_cd(String site_cd) {
        this.site_cd = site_cd;
    }

    public String getWko_isp_asset_no() {
        return wko_isp_asset_no;
    }

    public void setWko_isp_asset_no(String wko_isp_asset_no) {
        this.wko_isp_asset_no = wko_isp_asset_no;
    }

    public String getWko_isp_job_cd() {
        return wko_isp_job_cd;
    }

    public void setWko_isp_job_cd(String wko_isp_job_cd) {
        this.wko_isp_job_cd = wko_isp_job_cd;
    }

    public String getWko_isp_job_desc() {
        return wko_isp_job_desc;
    }

    public void setWko_isp_job_desc(String wko_isp_job_desc) {
        this.wko_isp_job_desc = wko_isp_job_desc;
    }

    /**
     * After the JSON constructor, this returns the joined section.step text, such as 2.5, rather
     * than the section number alone.
     */
    public String getWko_isp_sec_no() {
        return wko_isp_sec_no;
    }

    public void setWko_isp_sec_no(String wko_isp_sec_no) {
        this.wko_isp_sec_no = wko_isp_sec_no;
    }

    /**
     * After the JSON constructor, this returns the composite asset, job, description and
     * done/total text built there.
     */
    public String getWko_isp_sec_desc() {
        return wko_isp_sec_desc;
    }

    public void setWko_isp_sec_desc(String wko_isp_sec_desc) {
        this.wko_isp_sec_desc = wko_isp_sec_desc;
    }

    public Long getWko_isp_stp_no() {
        return wko_isp_stp_no;
    }

    public void setWko_isp_stp_no(Long wko_isp_stp_no) {
        this.wko_isp_stp_no = wko_isp_stp_no;
    }

    public String getWko_isp_stp_desc() {
        return wko_isp_stp_desc;
    }

    public void setWko_isp_stp_desc(String wko_isp_stp_desc) {
        this.wko_isp_stp_desc = wko_isp_stp_desc;
    }

    public String getWko_isp_stp_datatype() {
        return wko_isp_stp_datatype;
    }

    public void setWko_isp_stp_datatype(String wko_isp_stp_datatype) {
        this.wko_isp_stp_datatype = wko_isp_stp_datatype;
    }

    public Long getWko_isp_stp_rowid() {
        return wko_isp_stp_rowid;
    }

    public void setWko_isp_stp_rowid(Long wko_isp_stp_rowid) {
        this.wko_isp_stp_rowid = wko_isp_stp_rowid;
    }

    public String getWko_isp_varchar1() {
        return wko_isp_varchar1;
    }

    public void setWko_isp_varchar1(String wko_isp_varchar1) {
        this.wko_isp_varchar1 = wko_isp_varchar1;
    }

    public String getWko_isp_varchar2() {
        return wko_isp_varchar2;
    }

    public void setWko_isp_varchar2(String wko_isp_varchar2) {
        this.wko_isp_varchar2 = wko_isp_varchar2;
    }

    public String getWko_isp_varchar3() {
        return wko_isp_varchar3;
    }

    public void setWko_isp_varchar3(String wko_isp_varchar3) {
        this.wko_isp_varchar3 = wko_isp_varchar3;
    }

    public String getWko_isp_numeric1() {
        return wko_isp_numeric1;
    }

    public void setWko_isp_numeric1(String wko_isp_numeric1) {
        this.wko_isp_numeric1 = wko_isp_numeric1;
    }

    public String getWko_isp_numeric2() {
        return wko_isp_numeric2;
    }

    public void setWko_isp_numeric2(String wko_isp_numeric2) {
        this.wko_isp_numeric2 = wko_isp_numeric2;
    }

    public String getWko_isp_numeric3() {
        return wko_isp_numeric3;
    }

    public void setWko_isp_numeric3(String wko_isp_numeric3) {
        this.wko_isp_numeric3 = wko_isp_numeric3;
    }

    public String getWko_isp_datetime1() {
        return wko_isp_datetime1;
    }

    public void setWko_isp_datetime1(String wko_isp_datetime1) {
        this.wko_isp_datetime1 = wko_isp_datetime1;
    }

    public String getWko_isp_datetime2() {
        return wko_isp_datetime2;
    }

    public void setWko_isp_datetime2(String wko_isp_datetime2) {
        this.wko_isp_datetime2 = wko_isp_datetime2;
    }

    public String getWko_isp_datetime3() {
        return wko_isp_datetime3;
    }

    public void setWko_isp_datetime3(String wko_isp_datetime3) {
        this.wko_isp_datetime3 = wko_isp_datetime3;
    }

    /**
     * Named get rather than is; returns false when the value was never set.
     */
    public boolean getWko_isp_checkbox1() {
        return wko_isp_checkbox1;
    }

    public void setWko_isp_checkbox1(boolean wko_isp_checkbox1) {
        this.wko_isp_checkbox1 = wko_isp_checkbox1;
    }

    public boolean getWko_isp_checkbox2() {
        return wko_isp_checkbox2;
    }

    public void setWko_isp_checkbox2(boolean wko_isp_checkbox2) {
        this.wko_isp_checkbox2 = wko_isp_checkbox2;
    }

    public boolean getWko_isp_checkbox3() {
        return wko_isp_checkbox3;
    }

    public void setWko_isp_checkbox3(boolean wko_isp_checkbox3) {
        this.wko_isp_checkbox3 = wko_isp_checkbox3;
    }

    public String getWko_isp_dropdown1() {
        return wko_isp_dropdown1;
    }

    public void setWko_isp_dropdown1(String wko_isp_dropdown1) {
        this.wko_isp_dropdown1 = wko_isp_dropdown1;
    }

    public String getWko_isp_dropdown2() {
        return wko_isp_dropdown2;
    }

    public void setWko_isp_dropdown2(String wko_isp_dropdown2) {
        this.wko_isp_dropdown2 = wko_isp_dropdown2;
    }

    public String getWko_isp_dropdown3() {
        return wko_isp_dropdown3;
    }

    public void setWko_isp_dropdown3(String wko_isp_dropdown3) {
        this.wko_isp_dropdown3 = wko_isp_dropdown3;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * From the JSON constructor, this returns the fixed text total; the JSON's own total value is
     * kept only inside the section description text.
     */
    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getDone() {
        return done;
    }

    public void setDone(String done) {
        this.done = done;
    }

    public String getNa() {
        return na;
    }

    public void setNa(String na) {
        this.na = na;
    }

    public String getMbl_audit_user() {
        return mbl_audit_user;
    }

    public void setMbl_audit_user(String mbl_audit_user) {
        this.mbl_audit_user = mbl_audit_user;
    }

    /**
     * Returns the fixed text mbl_audit_date after the JSON constructor, and null after the empty
     * constructor until set.
     */
    public String getMbl_audit_date() {
        return mbl_audit_date;
    }

    /**
     * Stores the text as given; as with every setter here, nothing is checked or converted.
     */
    public void setMbl_audit_date(String mbl_audit_date) {
        this.mbl_audit_date = mbl_audit_date;
    }
}
