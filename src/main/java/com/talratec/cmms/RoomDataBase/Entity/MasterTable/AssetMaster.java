/*
 * Mutable, serializable value holder of one int id and twenty String fields, each behind its own
 * getter and setter, with no validation, trimming or conversion on any of them. Fields are set and
 * read independently in any order; no setter changes another field, and unset strings read null.
 * Many field names match InsertAsset, but no conversion exists between the two classes, so copying
 * means calling each getter and setter pair. equals and hashCode are inherited from Object, so
 * lookups in sets or maps go by instance identity, not by ast_mst_asset_no or any other value.
 */
package com.talratec.cmms.RoomDataBase.Entity.MasterTable;

import java.io.Serializable;

public class AssetMaster implements Serializable {

    /**
     * Primitive, so it reads 0 before setId and can never be null; it is kept apart from the
     * String ast_mst_RowID, and nothing here keeps the two consistent.
     */
    private int id;

    private String ast_mst_asset_no;
    /**
     * This, ast_mst_asset_grpcode and grp_ast_grp_cd are three separate fields; setting one never
     * fills the others, so readers must pick the one their data source actually populated.
     */
    private String ast_mst_asset_group;
    private String ast_mst_asset_shortdesc;
    private String ast_mst_asset_type;
    private String ast_mst_asset_code;
    private String mst_war_work_area;
    private String ast_mst_asset_locn;
    private String ast_mst_asset_lvl;
    /**
     * Present here but not in InsertAsset, so a hand-written copy from InsertAsset leaves it null
     * unless set explicitly.
     */
    private String ast_mst_wrk_grp;
    private String ast_mst_asset_status;
    private String ast_mst_cri_factor;
    private String ast_mst_cost_center;
    /**
     * Held as plain text with no parsing, so an unparseable or empty value is stored silently, and
     * any date arithmetic must convert and handle failure itself.
     */
    private String ast_det_warranty_date;
    /**
     * Typed as String, unlike the int id, so a numeric value set here is neither checked nor
     * compared numerically; for example "10" sorts before "9" as text.
     */
    private String ast_mst_RowID;
    private String ast_mst_asset_grpcode;
    private String ast_mst_perm_id;
    private String ast_det_cus_code;
    /**
     * Capitalised field name; its setter at setAsset_Status_Category relies on the parameter's
     * lower-case first letter to reach it.
     */
    private String Asset_Status_Category;
    /**
     * No length limit or trimming here; whatever string is set, long or empty, is returned
     * unchanged by its getter.
     */
    private String ast_mst_asset_longdesc;
    private String grp_ast_grp_cd;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getAst_mst_wrk_grp() {
        return ast_mst_wrk_grp;
    }

    public void setAst_mst_wrk_grp(String ast_mst_wrk_grp) {
        this.ast_mst_wrk_grp = ast_mst_wrk_grp;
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

    public String getAst_mst_RowID() {
        return ast_mst_RowID;
    }

    public void setAst_mst_RowID(String ast_mst_RowID) {
        this.ast_mst_RowID = ast_mst_RowID;
    }

    public String getAst_mst_asset_grpcode() {
        return ast_mst_asset_grpcode;
    }

    public void setAst_mst_asset_grpcode(String ast_mst_asset_grpcode) {
        this.ast_mst_asset_grpcode = ast_mst_asset_grpcode;
    }

    public String getAst_mst_perm_id() {
        return ast_mst_perm_id;
    }

    public void setAst_mst_perm_id(String ast_mst_perm_id) {
        this.ast_mst_perm_id = ast_mst_perm_id;
    }

    public String getAst_det_cus_code() {
        return ast_det_cus_code;
    }

    public void setAst_det_cus_code(String ast_det_cus_code) {
        this.ast_det_cus_code = ast_det_cus_code;
    }

    public String getAsset_Status_Category() {
        return Asset_Status_Category;
    }

    /**
     * Assigns without "this." and works only because asset_Status_Category differs from the field
     * in case; giving the parameter the field's exact name would make the line a self-assignment.
     */
    public void setAsset_Status_Category(String asset_Status_Category) {
        Asset_Status_Category = asset_Status_Category;
    }

    public String getAst_mst_asset_longdesc() {
        return ast_mst_asset_longdesc;
    }

    public void setAst_mst_asset_longdesc(String ast_mst_asset_longdesc) {
        this.ast_mst_asset_longdesc = ast_mst_asset_longdesc;
    }

    public String getGrp_ast_grp_cd() {
        return grp_ast_grp_cd;
    }

    public void setGrp_ast_grp_cd(String grp_ast_grp_cd) {
        this.grp_ast_grp_cd = grp_ast_grp_cd;
    }
}
