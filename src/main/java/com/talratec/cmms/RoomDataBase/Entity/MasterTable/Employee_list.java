/*
 * Serializable record of an int id and six String fields, each with a plain getter and setter. No
 * setter checks, trims or converts its input, and unset strings read null while id reads 0. equals
 * is not overridden, so a list of these can hold two instances with identical content.
 */
package com.talratec.cmms.RoomDataBase.Entity.MasterTable;

import java.io.Serializable;

public class Employee_list implements Serializable {

    private int id;
    private String emp_mst_empl_id;
    private String emp_mst_title;
    private String emp_mst_name;
    /**
     * Stored as raw text with no format or length check; any string, including empty, passes
     * through unchanged.
     */
    private String emp_mst_emg_phone;
    /**
     * A String, not a number: arithmetic on it needs parsing first, and parsing null or
     * non-numeric text throws, so callers must guard. For example, Double.parseDouble("12.5")
     * gives 12.5, but "" throws NumberFormatException.
     */
    private String emp_ls1_charge_rate;
    private String emp_det_craft;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEmp_mst_empl_id() {
        return emp_mst_empl_id;
    }

    public void setEmp_mst_empl_id(String emp_mst_empl_id) {
        this.emp_mst_empl_id = emp_mst_empl_id;
    }

    public String getEmp_mst_title() {
        return emp_mst_title;
    }

    public void setEmp_mst_title(String emp_mst_title) {
        this.emp_mst_title = emp_mst_title;
    }

    public String getEmp_mst_name() {
        return emp_mst_name;
    }

    public void setEmp_mst_name(String emp_mst_name) {
        this.emp_mst_name = emp_mst_name;
    }

    public String getEmp_mst_emg_phone() {
        return emp_mst_emg_phone;
    }

    public void setEmp_mst_emg_phone(String emp_mst_emg_phone) {
        this.emp_mst_emg_phone = emp_mst_emg_phone;
    }

    public String getEmp_ls1_charge_rate() {
        return emp_ls1_charge_rate;
    }

    public void setEmp_ls1_charge_rate(String emp_ls1_charge_rate) {
        this.emp_ls1_charge_rate = emp_ls1_charge_rate;
    }

    public String getEmp_det_craft() {
        return emp_det_craft;
    }

    public void setEmp_det_craft(String emp_det_craft) {
        this.emp_det_craft = emp_det_craft;
    }
}
