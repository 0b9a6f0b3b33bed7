/*
 * Holds the details of one work order attachment as a mutable bean: an integer id and String
 * fields, each read and written only through its own getter and setter. Nothing is validated or
 * derived, so link, file and flag values come back exactly as set, and every String is null until
 * its setter runs.
 */
package com.talratec.cmms.RoomDataBase.Entity.WorkOrder;

public class WorkorderAttachment {

    private int id;
    private String site_cd;
    private String mst_RowID;
    /**
     * thumbnail_link, full_size_link and Local_link are three independent strings; setting one
     * does not fill or check the others.
     */
    private String thumbnail_link;
    private String ref_type;
    private String full_size_link;
    private String file_source;
    private String file_name;
    /**
     * Exist is held as text rather than a boolean, so callers must compare its string value.
     */
    private String Exist;
    private String Local_link;
    private String type;
    /**
     * This key is spelled rowid in lower case, so its bean property is rowid rather than the rowID
     * exposed by the sibling entities.
     */
    private String rowid;
    private String column;
    /**
     * column and column2 are separate strings; writing one never affects the other.
     */
    private String column2;
    private String local_id;

    public String getSite_cd() {
        return site_cd;
    }

    public void setSite_cd(String site_cd) {
        this.site_cd = site_cd;
    }

    public String getRowid() {
        return rowid;
    }

    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getThumbnail_link() {
        return thumbnail_link;
    }

    public void setThumbnail_link(String thumbnail_link) {
        this.thumbnail_link = thumbnail_link;
    }

    public String getFull_size_link() {
        return full_size_link;
    }

    public void setFull_size_link(String full_size_link) {
        this.full_size_link = full_size_link;
    }

    public String getFile_source() {
        return file_source;
    }

    public void setFile_source(String file_source) {
        this.file_source = file_source;
    }

    public String getRef_type() {
        return ref_type;
    }

    public void setRef_type(String ref_type) {
        this.ref_type = ref_type;
    }

    public String getExist() {
        return Exist;
    }

    /**
     * Assigns without this because the parameter exist differs in case from the field Exist;
     * setLocal_link relies on the same difference.
     */
    public void setExist(String exist) {
        Exist = exist;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLocal_link() {
        return Local_link;
    }

    public void setLocal_link(String local_link) {
        Local_link = local_link;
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

    public String getColumn2() {
        return column2;
    }

    public void setColumn2(String column2) {
        this.column2 = column2;
    }
}
