/*
 * Builds one record from an org.json object by reading eight fields by name, then exposes them
 * through plain getters and setters. The constructor is the only place values arrive from JSON; id
 * is never read from it and stays 0 until setId.
 */
package com.talratec.cmms.RoomDataBase.Entity;

import org.json.JSONException;
import org.json.JSONObject;

public class JobList {
    private int id;
    private Long job_mst_job_cd;
    private Long job_mst_desc;
    private String sec_no;
    private String sec_desc;
    private String stp_no;
    private String stp_desc;
    private Long stp_datatype;
    private String RowID;

    /**
     * Reads the keys in the order written. If a key is missing or a getLong value cannot be read
     * as a number, JSONException stops the run at that key and the stack trace is printed. The
     * object is still returned, with the fields read so far set and all later ones null. For
     * example, a missing sec_no leaves job_mst_job_cd and job_mst_desc filled and the other six
     * null.
     */
    public JobList(JSONObject jobList) {
        try {
            this.job_mst_job_cd = jobList.getLong("job_mst_job_cd");
            this.job_mst_desc = jobList.getLong("job_mst_desc");
            this.sec_no = jobList.getString("sec_no");
            this.sec_desc = jobList.getString("sec_desc");
            this.stp_no = jobList.getString("stp_no");
            this.stp_desc = jobList.getString("stp_desc");
            this.stp_datatype = jobList.getLong("stp_datatype");
            this.RowID = jobList.getString("RowID");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Long getJob_mst_job_cd() {
        return job_mst_job_cd;
    }

    public void setJob_mst_job_cd(Long job_mst_job_cd) {
        this.job_mst_job_cd = job_mst_job_cd;
    }

    public Long getJob_mst_desc() {
        return job_mst_desc;
    }

    public void setJob_mst_desc(Long job_mst_desc) {
        this.job_mst_desc = job_mst_desc;
    }

    public String getSec_no() {
        return sec_no;
    }

    public void setSec_no(String sec_no) {
        this.sec_no = sec_no;
    }

    public String getSec_desc() {
        return sec_desc;
    }

    public void setSec_desc(String sec_desc) {
        this.sec_desc = sec_desc;
    }

    public String getStp_no() {
        return stp_no;
    }

    public void setStp_no(String stp_no) {
        this.stp_no = stp_no;
    }

    public String getStp_desc() {
        return stp_desc;
    }

    public void setStp_desc(String stp_desc) {
        this.stp_desc = stp_desc;
    }

    public Long getStp_datatype() {
        return stp_datatype;
    }

    public void setStp_datatype(Long stp_datatype) {
        this.stp_datatype = stp_datatype;
    }

    public String getRowID() {
        return RowID;
    }

    public void setRowID(String rowID) {
        RowID = rowID;
    }
}
