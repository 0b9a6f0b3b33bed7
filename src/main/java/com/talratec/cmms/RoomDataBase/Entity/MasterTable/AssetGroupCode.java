/*
 * Serializable record of an int id and three String fields, each with a plain getter and setter.
 * No values are validated, so unset strings read null and id reads 0.
 */
package com.talratec.cmms.RoomDataBase.Entity.MasterTable;

import java.io.Serializable;

public class AssetGroupCode implements Serializable {

    private int id;

    private String ast_grp_grp_cd;
    private String ast_grp_desc;
    /**
     * Free text: no allowed set of values is enforced here, so any string, null or empty is kept
     * as given.
     */
    private String ast_grp_option;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAst_grp_grp_cd() {
        return ast_grp_grp_cd;
    }

    public void setAst_grp_grp_cd(String ast_grp_grp_cd) {
        this.ast_grp_grp_cd = ast_grp_grp_cd;
    }

    public String getAst_grp_desc() {
        return ast_grp_desc;
    }

    public void setAst_grp_desc(String ast_grp_desc) {
        this.ast_grp_desc = ast_grp_desc;
    }

    public String getAst_grp_option() {
        return ast_grp_option;
    }

    public void setAst_grp_option(String ast_grp_option) {
        this.ast_grp_option = ast_grp_option;
    }
}
