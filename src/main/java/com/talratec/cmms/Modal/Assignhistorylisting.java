/*
 * Holds six String values for one record, each stored and returned unchanged by its getter and
 * setter, with every field null until set.
 */
package com.talratec.cmms.Modal;

public class Assignhistorylisting {

    /**
     * Package access on these fields lets same-package code bypass the accessors.
     */
    String wko_ls7_emp_id;
    /**
     * The date fields are plain String, so their format is whatever the caller stores, and sorting
     * or comparing them needs parsing outside this class.
     */
    String wko_ls7_wo_org_date;
    String wko_ls7_due_date;
    String audit_date;
    String column1;
    String wko_ls7_date3;

    public String getWko_ls7_emp_id() {
        return wko_ls7_emp_id;
    }

    public void setWko_ls7_emp_id(String wko_ls7_emp_id) {
        this.wko_ls7_emp_id = wko_ls7_emp_id;
    }

    public String getWko_ls7_wo_org_date() {
        return wko_ls7_wo_org_date;
    }

    public void setWko_ls7_wo_org_date(String wko_ls7_wo_org_date) {
        this.wko_ls7_wo_org_date = wko_ls7_wo_org_date;
    }

    public String getWko_ls7_due_date() {
        return wko_ls7_due_date;
    }

    public void setWko_ls7_due_date(String wko_ls7_due_date) {
        this.wko_ls7_due_date = wko_ls7_due_date;
    }

    public String getAudit_date() {
        return audit_date;
    }

    public void setAudit_date(String audit_date) {
        this.audit_date = audit_date;
    }

    public String getColumn1() {
        return column1;
    }

    public void setColumn1(String column1) {
        this.column1 = column1;
    }

    public String getWko_ls7_date3() {
        return wko_ls7_date3;
    }

    public void setWko_ls7_date3(String wko_ls7_date3) {
        this.wko_ls7_date3 = wko_ls7_date3;
    }
}
