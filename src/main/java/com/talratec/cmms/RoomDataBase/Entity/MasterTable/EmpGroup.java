/*
 * Plain Serializable bean holding an int id and one text field, the work group name.
 */
package com.talratec.cmms.RoomDataBase.Entity.MasterTable;

import java.io.Serializable;

/**
 * Employee work group, as stored in emp_ls5.
 */
public class EmpGroup implements Serializable {

    private int id;
    private String emp_ls5_work_group;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEmp_ls5_work_group() {
        return emp_ls5_work_group;
    }

    public void setEmp_ls5_work_group(String emp_ls5_work_group) {
        this.emp_ls5_work_group = emp_ls5_work_group;
    }
}
