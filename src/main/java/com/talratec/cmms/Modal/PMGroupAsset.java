/*
 * Holds one asset row tied to a group code: the prm_ast_grp_cd field plus seven ast_mst_ text
 * values for that asset. There is no constructor and no logic, so a new instance has every field
 * null until its setter runs, and each getter returns exactly what was last stored.
 */
package com.talratec.cmms.Modal;

public class PMGroupAsset {

    /**
     * The group code is kept apart from the asset fields; nothing here links or checks it against
     * ast_mst_asset_no, so callers must set both.
     */
    String prm_ast_grp_cd;
    String ast_mst_asset_no;
    String ast_mst_asset_shortdesc;
    String ast_mst_asset_type;
    String ast_mst_asset_status;
    String ast_mst_work_area;
    String ast_mst_asset_locn;
    String ast_mst_cost_center;

    /**
     * Getter and setter names keep the underscores of the fields, so each bean property name
     * matches its field one to one.
     */
    public String getPrm_ast_grp_cd() {
        return prm_ast_grp_cd;
    }

    public void setPrm_ast_grp_cd(String prm_ast_grp_cd) {
        this.prm_ast_grp_cd = prm_ast_grp_cd;
    }

    public String getAst_mst_asset_no() {
        return ast_mst_asset_no;
    }

    public void setAst_mst_asset_no(String ast_mst_asset_no) {
        this.ast_mst_asset_no = ast_mst_asset_no;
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

    public String getAst_mst_asset_status() {
        return ast_mst_asset_status;
    }

    public void setAst_mst_asset_status(String ast_mst_asset_status) {
        this.ast_mst_asset_status = ast_mst_asset_status;
    }

    public String getAst_mst_work_area() {
        return ast_mst_work_area;
    }

    public void setAst_mst_work_area(String ast_mst_work_area) {
        this.ast_mst_work_area = ast_mst_work_area;
    }

    public String getAst_mst_asset_locn() {
        return ast_mst_asset_locn;
    }

    public void setAst_mst_asset_locn(String ast_mst_asset_locn) {
        this.ast_mst_asset_locn = ast_mst_asset_locn;
    }

    public String getAst_mst_cost_center() {
        return ast_mst_cost_center;
    }

    public void setAst_mst_cost_center(String ast_mst_cost_center) {
        this.ast_mst_cost_center = ast_mst_cost_center;
    }
}
