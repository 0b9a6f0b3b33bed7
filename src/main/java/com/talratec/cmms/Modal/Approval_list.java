/*
 * Holds four String values for one record, each stored and returned unchanged by its own getter
 * and setter, all starting null.
 */
package com.talratec.cmms.Modal;

public class Approval_list {

    /**
     * These fields have package access, so code in the same package can read or write them
     * directly and skip the accessors.
     */
    String wrk_sts_status;
    String wrk_sts_typ_cd;
    String wrk_sts_desc;
    String wrk_sts_email_flag;

    public String getWrk_sts_status() {
        return wrk_sts_status;
    }

    public void setWrk_sts_status(String wrk_sts_status) {
        this.wrk_sts_status = wrk_sts_status;
    }

    public String getWrk_sts_typ_cd() {
        return wrk_sts_typ_cd;
    }

    public void setWrk_sts_typ_cd(String wrk_sts_typ_cd) {
        this.wrk_sts_typ_cd = wrk_sts_typ_cd;
    }

    public String getWrk_sts_desc() {
        return wrk_sts_desc;
    }

    public void setWrk_sts_desc(String wrk_sts_desc) {
        this.wrk_sts_desc = wrk_sts_desc;
    }

    public String getWrk_sts_email_flag() {
        return wrk_sts_email_flag;
    }

    public void setWrk_sts_email_flag(String wrk_sts_email_flag) {
        this.wrk_sts_email_flag = wrk_sts_email_flag;
    }
}
