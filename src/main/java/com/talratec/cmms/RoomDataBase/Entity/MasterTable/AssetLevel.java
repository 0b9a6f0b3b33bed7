/*
 * Holds one asset level as a plain Serializable bean. Each setter stores its argument unchanged,
 * null included, and each getter returns it. Since every field is an int or a String, instances
 * serialize without extra handling.
 */
package com.talratec.cmms.RoomDataBase.Entity.MasterTable;

import java.io.Serializable;

/**
 * Asset level from the ast_lvl table: the level code, its description and disable flag, audit
 * data, five spare columns and the server RowID. Every value is text except the id.
 */
public class AssetLevel implements Serializable {

    private int id;
    /**
     * The level code itself, separate from the numeric id.
     */
    private String ast_lvl_ast_lvl;
    private String ast_lvl_desc;
    /**
     * Kept as text; no values are checked or interpreted in this class.
     */
    private String ast_lvl_disable_flag;
    private String audit_user;
    private String audit_date;
    /**
     * column1 to column5 carry values this class never reads; they pass through setters and
     * getters unchanged.
     */
    private String column1;
    private String column2;
    private String column3;
    private String column4;
    private String column5;
    /**
     * Text rather than a number, unlike id, so it must not be confused with the local key.
     */
    private String RowID;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAst_lvl_ast_lvl() {
        return ast_lvl_ast_lvl;
    }

    public void setAst_lvl_ast_lvl(String ast_lvl_ast_lvl) {
        this.ast_lvl_ast_lvl = ast_lvl_ast_lvl;
    }

    public String getAst_lvl_desc() {
        return ast_lvl_desc;
    }

    public void setAst_lvl_desc(String ast_lvl_desc) {
        this.ast_lvl_desc = ast_lvl_desc;
    }

    public String getAst_lvl_disable_flag() {
        return ast_lvl_disable_flag;
    }

    public void setAst_lvl_disable_flag(String ast_lvl_disable_flag) {
        this.ast_lvl_disable_flag = ast_lvl_disable_flag;
    }

    public String getAudit_user() {
        return audit_user;
    }

    public void setAudit_user(String audit_user) {
        this.audit_user = audit_user;
    }

    public String getAudit_date() {
        return audit_date;
    }

    public void setAudit_date(String audit_date) {
        this.audit_date = audit_date;
    }

    public String getColumn1() {
        return column1;
    }

    public void setColumn1(String column1) {
        this.column1 = column1;
    }

    public String getColumn2() {
        return column2;
    }

    public void setColumn2(String column2) {
        this.column2 = column2;
    }

    public String getColumn3() {
        return column3;
    }

    public void setColumn3(String column3) {
        this.column3 = column3;
    }

    public String getColumn4() {
        return column4;
    }

    public void setColumn4(String column4) {
        this.column4 = column4;
    }

    public String getColumn5() {
        return column5;
    }

    public void setColumn5(String column5) {
        this.column5 = column5;
    }

    public String getRowID() {
        return RowID;
    }

    public void setRowID(String RowID) {
        this.RowID = RowID;
    }
}
