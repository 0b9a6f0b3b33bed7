/*
 * Carries one record of text values plus an int id as a mutable bean: callers fill it through the
 * setters and read it back through the getters, and no method validates, converts or links one
 * field to another.
 */
package com.talratec.cmms.RoomDataBase.Entity.WorkOrder;

public class CheckListHeard {

    /**
     * Primitive int, so it reads 0 until setId is called and can never be null, unlike every other
     * field here.
     */
    private int id;
    private String mst_rowid;
    private String site_cd;
    private String wko_isp_asset_no;
    private String ast_mst_asset_shortdesc;
    private String ast_mst_work_area;
    private String ast_mst_asset_locn;
    private String ast_mst_ast_lvl;
    /**
     * Kept separate from id and mst_rowid; nothing in this class keeps the three identifiers in
     * step, so a caller that changes one must update the others itself.
     */
    private String local_id;
    /**
     * Only stored and returned; no method in this class reads it.
     */
    private String column;


    /**
     * total, done and na are held as text, so any arithmetic on them needs parsing by the caller,
     * and ordering them as strings puts "10" before "9".
     */
    private String total;
    private String done;
    private String na;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMst_rowid() {
        return mst_rowid;
    }

    public void setMst_rowid(String mst_rowid) {
        this.mst_rowid = mst_rowid;
    }

    public String getSite_cd() {
        return site_cd;
    }

    public void setSite_cd(String site_cd) {
        this.site_cd = site_cd;
    }

    public String getWko_isp_asset_no() {
        return wko_isp_asset_no;
    }

    public void setWko_isp_asset_no(String wko_isp_asset_no) {
        this.wko_isp_asset_no = wko_isp_asset_no;
    }

    public String getAst_mst_asset_shortdesc() {
        return ast_mst_asset_shortdesc;
    }

    public void setAst_mst_asset_shortdesc(String ast_mst_asset_shortdesc) {
        this.ast_mst_asset_shortdesc = ast_mst_asset_shortdesc;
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

    public String getAst_mst_ast_lvl() {
        return ast_mst_ast_lvl;
    }

    public void setAst_mst_ast_lvl(String ast_mst_ast_lvl) {
        this.ast_mst_ast_lvl = ast_mst_ast_lvl;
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

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getDone() {
        return done;
    }

    public void setDone(String done) {
        this.done = done;
    }

    public String getNa() {
        return na;
    }

    public void setNa(String na) {
        this.na = na;
    }
}
