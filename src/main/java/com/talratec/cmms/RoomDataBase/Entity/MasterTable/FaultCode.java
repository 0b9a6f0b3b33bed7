package com.talratec.cmms.RoomDataBase.Entity.MasterTable;

import java.io.Serializable;

/**
 * Serializable record of an int id and two String fields behind plain accessors. Input is stored
 * unchecked, so strings read null and id reads 0 until their setters run.
 */
public class FaultCode implements Serializable {

    private int id;
    private String wrk_flt_fault_cd;
    private String wrk_flt_desc;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWrk_flt_fault_cd() {
        return wrk_flt_fault_cd;
    }

    public void setWrk_flt_fault_cd(String wrk_flt_fault_cd) {
        this.wrk_flt_fault_cd = wrk_flt_fault_cd;
    }

    public String getWrk_flt_desc() {
        return wrk_flt_desc;
    }

    public void setWrk_flt_desc(String wrk_flt_desc) {
        this.wrk_flt_desc = wrk_flt_desc;
    }
}
