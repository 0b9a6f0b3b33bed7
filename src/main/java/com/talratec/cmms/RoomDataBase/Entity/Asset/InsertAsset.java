/*
 * Mutable, serializable value holder of one int id and eighteen String fields, each read and
 * written only through its own getter and setter. No setter validates, trims or converts its
 * input, and no setter checks one field against another. A caller fills fields with setters in any
 * order and reads them back with getters, and all state lives in the instance. Unset strings stay
 * null and id stays 0. equals and hashCode are not overridden, so two instances with identical
 * values compare unequal and hash by identity.
 */
package com.talratec.cmms.RoomDataBase.Entity.Asset;

import java.io.Serializable;

public class InsertAsset implements Serializable {

    /**
     * Primitive, so it can never be null and reads 0 until setId runs; nothing here ties it to
     * ast_mst_asset_no or any other String field.
     */
    private int id;

    /**
     * Only InsertAsset carries this field; AssetMaster has no counterpart, so copying between the
     * two classes by hand must drop or supply it.
     */
    private String site_cd;
    private String ast_mst_asset_no;
    private String ast_mst_asset_group;
    private String ast_mst_asset_shortdesc;
    private String ast_mst_asset_type;
    private String ast_mst_asset_code;
    private String mst_war_work_area;
    private String ast_mst_asset_locn;
    private String ast_mst_asset_lvl;
    private String ast_mst_asset_status;
    private String ast_mst_cri_factor;
    private String ast_mst_cost_center;
    /**
     * Kept as plain text: no date parsing or format check happens here, so any layout or an empty
     * string is stored exactly as given, and readers must agree on the format themselves.
     */
    private String ast_det_warranty_date;


    /**
     * The five fields from here down sit beside the ast_mst_ fields but no code links them; no
     * setter copies or derives one field from another.
     */
    private String EmpID;
    private String EmpName;
    /**
     * Independent of ast_mst_asset_group, since setting either leaves the other untouched, so code
     * that fills only one reads null from the other.
     */
    private String asset_group_ID;
    /**
     * Likewise independent of ast_mst_asset_type; the two can hold different values at the same
     * time.
     */
    private String asset_type;
    private String LOGINID;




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

    public String getAst_mst_asset_no() {
        return ast_mst_asset_no;
    }

    public void setAst_mst_asset_no(String ast_mst_asset_no) {
        this.ast_mst_asset_no = ast_mst_asset_no;
    }

    public String getAst_mst_asset_group() {
        return ast_mst_asset_group;
    }

    public void setAst_mst_asset_group(String ast_mst_asset_group) {
        this.ast_mst_asset_group = ast_mst_asset_group;
    }

    public String getAst_mst_asset_shortdesc() {
        return ast_mst_asset_shortdesc;
    }

    public void setAst_mst_asset_shortdesc(String ast_mst_asset_shortdesc) {
        this.ast_mst_asset_shortdesc = ast_mst_asset_shortdesc;
    }

    public String getAst_mst_asset_type() {
        return ast_mst_asset_type;
    }

    public void setAst_mst_asset_type(String ast_mst_asset_type) {
        this.ast_mst_asset_type = ast_mst_asset_type;
    }

    public String getAst_mst_asset_code() {
        return ast_mst_asset_code;
    }

    public void setAst_mst_asset_code(String ast_mst_asset_code) {
        this.ast_mst_asset_code = ast_mst_asset_code;
    }

    public String getMst_war_work_area() {
        return mst_war_work_area;
    }

    public void setMst_war_work_area(String mst_war_work_area) {
        this.mst_war_work_area = mst_war_work_area;
    }

    public String getAst_mst_asset_locn() {
        return ast_mst_asset_locn;
    }

    public void setAst_mst_asset_locn(String ast_mst_asset_locn) {
        this.ast_mst_asset_locn = ast_mst_asset_locn;
    }

    public String getAst_mst_asset_lvl() {
        return ast_mst_asset_lvl;
    }

    public void setAst_mst_asset_lvl(String ast_mst_asset_lvl) {
        this.ast_mst_asset_lvl = ast_mst_asset_lvl;
    }

    public String getAst_mst_asset_status() {
        return ast_mst_asset_status;
    }

    public void setAst_mst_asset_status(String ast_mst_asset_status) {
        this.ast_mst_asset_status = ast_mst_asset_status;
    }

    public String getAst_mst_cri_factor() {
        return ast_mst_cri_factor;
    }

    public void setAst_mst_cri_factor(String ast_mst_cri_factor) {
        this.ast_mst_cri_factor = ast_mst_cri_factor;
    }

    public String getAst_mst_cost_center() {
        return ast_mst_cost_center;
    }

    public void setAst_mst_cost_center(String ast_mst_cost_center) {
        this.ast_mst_cost_center = ast_mst_cost_center;
    }

    public String getAst_det_warranty_date() {
        return ast_det_warranty_date;
    }

    public void setAst_det_warranty_date(String ast_det_warranty_date) {
        this.ast_det_warranty_date = ast_det_warranty_date;
    }

    public String getEmpID() {
        return EmpID;
    }

    /**
     * Assigns without "this." and works only because the parameter differs from the field in
     * letter case; renaming the parameter to EmpID would make this a self-assignment that leaves
     * the field null.
     */
    public void setEmpID(String empID) {
        EmpID = empID;
    }

    public String getEmpName() {
        return EmpName;
    }

    /**
     * Same case-only distinction as setEmpID: the parameter empName must keep a name different
     * from the field EmpName, or the field is never written.
     */
    public void setEmpName(String empName) {
        EmpName = empName;
    }

    public String getAsset_group_ID() {
        return asset_group_ID;
    }

    public void setAsset_group_ID(String asset_group_ID) {
        this.asset_group_ID = asset_group_ID;
    }

    public String getAsset_type() {
        return asset_type;
    }

    public void setAsset_type(String asset_type) {
        this.asset_type = asset_type;
    }

    public String getLOGINID() {
        return LOGINID;
    }

    public void setLOGINID(String LOGINID) {
        this.LOGINID = LOGINID;
    }
}
