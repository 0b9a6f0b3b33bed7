package com.talratec.cmms.RoomDataBase.Entity.MasterTable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "TimeCraft")
public class TimeCraft {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String emp_ls1_craft;
    /**
     * Text, not a number: a rate of "12.50" must be parsed before use, and sorting by this column
     * in SQL compares characters.
     */
    private String emp_ls1_charge_rate;
    /**
     * Nothing here makes this column unique, so one employee id can appear in several rows, for
     * example one per craft.
     */
    private String emp_mst_empl_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEmp_ls1_craft() {
        return emp_ls1_craft;
    }

    public void setEmp_ls1_craft(String emp_ls1_craft) {
        this.emp_ls1_craft = emp_ls1_craft;
    }

    public String getEmp_ls1_charge_rate() {
        return emp_ls1_charge_rate;
    }

    public void setEmp_ls1_charge_rate(String emp_ls1_charge_rate) {
        this.emp_ls1_charge_rate = emp_ls1_charge_rate;
    }

    public String getEmp_mst_empl_id() {
        return emp_mst_empl_id;
    }

    public void setEmp_mst_empl_id(String emp_mst_empl_id) {
        this.emp_mst_empl_id = emp_mst_empl_id;
    }
}
