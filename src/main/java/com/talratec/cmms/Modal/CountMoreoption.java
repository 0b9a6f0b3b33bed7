/*
 * Holds eleven String values for one record, each behind a getter and setter that neither check
 * nor convert them; all start null.
 */
package com.talratec.cmms.Modal;

public class CountMoreoption {

    /**
     * The seven *_cnt fields are String, so numeric use needs parsing by the caller, and a null,
     * empty or non-numeric value only fails at that parse.
     */
    String ctc_cnt;
    String tc_cnt;
    String mr_cnt;
    String cl_cnt;
    String swo_cnt;
    String dwn_cnt;
    String pur_cnt;
    String wko_det_safety;
    String wko_det_ack_name;
    String wko_det_varchar9;

    public String getWko_det_varchar9() {
        return wko_det_varchar9;
    }

    public void setWko_det_varchar9(String wko_det_varchar9) {
        this.wko_det_varchar9 = wko_det_varchar9;
    }

    public String getWko_det_safety() {
        return wko_det_safety;
    }

    public void setWko_det_safety(String wko_det_safety) {
        this.wko_det_safety = wko_det_safety;
    }

    public String getWko_det_ack_name() {
        return wko_det_ack_name;
    }

    public void setWko_det_ack_name(String wko_det_ack_name) {
        this.wko_det_ack_name = wko_det_ack_name;
    }

    /**
     * Declared among the methods rather than with the other fields; placement changes nothing, it
     * still starts null and has package access like the rest.
     */
    String wrk_sts_typ_cd;

    public String getWrk_sts_typ_cd() {
        return wrk_sts_typ_cd;
    }

    public void setWrk_sts_typ_cd(String wrk_sts_typ_cd) {
        this.wrk_sts_typ_cd = wrk_sts_typ_cd;
    }

    public String getCtc_cnt() {
        return ctc_cnt;
    }

    public void setCtc_cnt(String ctc_cnt) {
        this.ctc_cnt = ctc_cnt;
    }

    public String getMr_cnt() {
        return mr_cnt;
    }

    public void setMr_cnt(String mr_cnt) {
        this.mr_cnt = mr_cnt;
    }

    public String getCl_cnt() {
        return cl_cnt;
    }

    public void setCl_cnt(String cl_cnt) {
        this.cl_cnt = cl_cnt;
    }

    public String getTc_cnt() {
        return tc_cnt;
    }

    public void setTc_cnt(String tc_cnt) {
        this.tc_cnt = tc_cnt;
    }

    public String getSwo_cnt() {
        return swo_cnt;
    }

    public void setSwo_cnt(String swo_cnt) {
        this.swo_cnt = swo_cnt;
    }

    public String getDwn_cnt() {
        return dwn_cnt;
    }

    public void setDwn_cnt(String dwn_cnt) {
        this.dwn_cnt = dwn_cnt;
    }

    public String getPur_cnt() {
        return pur_cnt;
    }

    public void setPur_cnt(String pur_cnt) {
        this.pur_cnt = pur_cnt;
    }
}
