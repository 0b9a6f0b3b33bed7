/*
 * Plain Serializable bean for one cost center: an int id plus the code and description as text,
 * stored by setters without checks.
 */
package com.talratec.cmms.RoomDataBase.Entity.MasterTable;

import java.io.Serializable;

/**
 * Cost center code with its description, as stored in cf_cost_center.
 */
public class CostCenter implements Serializable {

    private int id;
    /**
     * The cost center code, separate from the numeric id.
     */
    private String costcenter;
    private String descs;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCostcenter() {
        return costcenter;
    }

    public void setCostcenter(String costcenter) {
        this.costcenter = costcenter;
    }

    public String getDescs() {
        return descs;
    }

    public void setDescs(String descs) {
        this.descs = descs;
    }
}
