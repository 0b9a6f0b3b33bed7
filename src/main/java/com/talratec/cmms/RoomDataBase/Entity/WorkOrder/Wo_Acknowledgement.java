/*
 * Holds one acknowledgement record as a mutable bean of String fields plus an integer id, each
 * read and written only through its own getter and setter. No validation or conversion happens, so
 * each getter returns exactly what its setter last stored, or null (0 for id) if it was never set.
 */
package com.talratec.cmms.RoomDataBase.Entity.WorkOrder;

public class Wo_Acknowledgement {

    private int id;
    private String wko_det_ack_id;
    /**
     * The three ratings are kept as text with no range check, so values such as "5" or an empty
     * string pass through unchanged.
     */
    private String wko_det_rating1; // String
    private String wko_det_rating2; // String
    private String wko_det_rating3; // String
    private String wko_det_ack_name;
    private String wko_det_ack_contact;
    /**
     * mst_RowID and RowID are independent strings; setting one never updates the other.
     */
    private String mst_RowID;

    private String column;
    private String RowID;
    private String local_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWko_det_rating1() {
        return wko_det_rating1;
    }

    public void setWko_det_rating1(String wko_det_rating1) {
        this.wko_det_rating1 = wko_det_rating1;
    }

    public String getWko_det_rating2() {
        return wko_det_rating2;
    }
    public void setWko_det_rating2(String wko_det_rating2) {
        this.wko_det_rating2 = wko_det_rating2;
    }

    public String getWko_det_rating3() {
        return wko_det_rating3;
    }
    public void setWko_det_rating3(String wko_det_rating3) {
        this.wko_det_rating3 = wko_det_rating3;
    }

    public String getWko_det_ack_name() {
        return wko_det_ack_name;
    }

    public void setWko_det_ack_name(String wko_det_ack_name) {
        this.wko_det_ack_name = wko_det_ack_name;
    }

    public String getWko_det_ack_contact() {
        return wko_det_ack_contact;
    }

    public void setWko_det_ack_contact(String wko_det_ack_contact) {
        this.wko_det_ack_contact = wko_det_ack_contact;
    }

    public String getWko_det_ack_id() {
        return wko_det_ack_id;
    }

    public void setWko_det_ack_id(String wko_det_ack_id) {
        this.wko_det_ack_id = wko_det_ack_id;
    }

    public String getMst_RowID() {
        return mst_RowID;
    }

    public void setMst_RowID(String mst_RowID) {
        this.mst_RowID = mst_RowID;
    }

    public String getLocal_id() {
        return local_id;
    }

    public void setLocal_id(String local_id) {
        this.local_id = local_id;
    }

    public String getColumn() {
        return column;
    }

    public void setColumn(String column) {
        this.column = column;
    }

    public String getRowID() {
        return RowID;
    }

    /**
     * Assigns without this because the parameter rowID differs in case from the field RowID; the
     * getter pair exposes the bean property rowID.
     */
    public void setRowID(String rowID) {
        RowID = rowID;
    }
}
