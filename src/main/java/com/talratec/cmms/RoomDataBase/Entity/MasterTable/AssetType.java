/*
 * Serializable record of an int id and two Strings, read and written through plain getters and
 * setters. No checks or defaults apply, so unset strings read null and id reads 0.
 */
package com.talratec.cmms.RoomDataBase.Entity.MasterTable;

import java.io.Serializable;

public class AssetType implements Serializable {

    private int id;

    private String ast_type_cd;
    private String ast_type_descs;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAst_type_cd() {
        return ast_type_cd;
    }

    public void setAst_type_cd(String ast_type_cd) {
        this.ast_type_cd = ast_type_cd;
    }

    public String getAst_type_descs() {
        return ast_type_descs;
    }

    public void setAst_type_descs(String ast_type_descs) {
        this.ast_type_descs = ast_type_descs;
    }
}
