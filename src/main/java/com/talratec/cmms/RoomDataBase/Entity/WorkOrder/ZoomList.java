/*
 * Holds one record of an integer id and three strings, each reachable only through its own getter
 * and setter with no validation, so stp_zom_data is returned exactly as set and every field starts
 * as null or 0.
 */
package com.talratec.cmms.RoomDataBase.Entity.WorkOrder;

public class ZoomList {

    private int id;
    private String site_cd;
    private String mst_RowID;
    private String stp_zom_data;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSite_cd() {
        return site_cd;
    }

    public void setSite_cd(String site_cd) {
        this.site_cd = site_cd;
    }

    public String getMst_RowID() {
        return mst_RowID;
    }

    public void setMst_RowID(String mst_RowID) {
        this.mst_RowID = mst_RowID;
    }

    public String getStp_zom_data() {
        return stp_zom_data;
    }

    public void setStp_zom_data(String stp_zom_data) {
        this.stp_zom_data = stp_zom_data;
    }
}
