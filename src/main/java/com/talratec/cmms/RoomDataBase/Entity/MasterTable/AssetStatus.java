/*
 * Serializable record of an int id and two String fields behind plain accessors. Nothing validates
 * input, so nulls and empty strings are stored unchanged, and id stays 0 until setId runs.
 */
package com.talratec.cmms.RoomDataBase.Entity.MasterTable;

import java.io.Serializable;

public class AssetStatus implements Serializable {

    private int id;

    private String ast_sts_status;
    private String ast_sts_desc;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAst_sts_status() {
        return ast_sts_status;
    }

    public void setAst_sts_status(String ast_sts_status) {
        this.ast_sts_status = ast_sts_status;
    }

    public String getAst_sts_desc() {
        return ast_sts_desc;
    }

    public void setAst_sts_desc(String ast_sts_desc) {
        this.ast_sts_desc = ast_sts_desc;
    }
}
