/*
 * Serializable record of an int id and two String fields behind plain accessors with no checks.
 * The strings read null and id reads 0 until set. Because equals is not overridden, equal contents
 * do not make two instances equal.
 */
package com.talratec.cmms.RoomDataBase.Entity.MasterTable;

import java.io.Serializable;

public class AssetCode implements Serializable {

    private int id;

    private String ast_cod_ast_cd;
    private String ast_cod_desc;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAst_cod_ast_cd() {
        return ast_cod_ast_cd;
    }

    public void setAst_cod_ast_cd(String ast_cod_ast_cd) {
        this.ast_cod_ast_cd = ast_cod_ast_cd;
    }

    public String getAst_cod_desc() {
        return ast_cod_desc;
    }

    public void setAst_cod_desc(String ast_cod_desc) {
        this.ast_cod_desc = ast_cod_desc;
    }
}
