/*
 * Serializable record of an int id and two Strings, exposed only through plain getters and
 * setters. Input is stored as given, null and empty included, and id reads 0 until setId runs,
 * since no constructor or setter supplies defaults.
 */
package com.talratec.cmms.RoomDataBase.Entity.MasterTable;

import java.io.Serializable;

public class AssetCriticalFactor implements Serializable {

    private int id;

    private String ast_cri_cri_factor;
    private String ast_cri_desc;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAst_cri_cri_factor() {
        return ast_cri_cri_factor;
    }

    public void setAst_cri_cri_factor(String ast_cri_cri_factor) {
        this.ast_cri_cri_factor = ast_cri_cri_factor;
    }

    public String getAst_cri_desc() {
        return ast_cri_desc;
    }

    public void setAst_cri_desc(String ast_cri_desc) {
        this.ast_cri_desc = ast_cri_desc;
    }
}
