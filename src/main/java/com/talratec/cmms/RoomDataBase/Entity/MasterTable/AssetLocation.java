/*
 * Serializable record of an int id and two String fields, read and written only through plain
 * getters and setters. No input is checked. Strings stay null and id stays 0 until their setters
 * run.
 */
package com.talratec.cmms.RoomDataBase.Entity.MasterTable;

import java.io.Serializable;

public class AssetLocation implements Serializable {

    private int id;

    private String ast_loc_ast_loc;
    private String ast_loc_desc;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAst_loc_ast_loc() {
        return ast_loc_ast_loc;
    }

    public void setAst_loc_ast_loc(String ast_loc_ast_loc) {
        this.ast_loc_ast_loc = ast_loc_ast_loc;
    }

    public String getAst_loc_desc() {
        return ast_loc_desc;
    }

    public void setAst_loc_desc(String ast_loc_desc) {
        this.ast_loc_desc = ast_loc_desc;
    }
}
