package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetCode;

import java.util.List;

/**
 * Access to the ast_cod table; AssetCodeTask is true when the table holds a row.
 */
public interface AssetCode_Dao {

    void insert(AssetCode AssetCode_list);

    void delete();

    List<AssetCode> get_ast_cod();

    String count();

    boolean AssetCodeTask();

}
