package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetType;

import java.util.List;

/**
 * Access to the ast_type table; count is returned as text.
 */
public interface AssetType_Dao {

    void insert(AssetType AssetType_list);

    void delete();

    List<AssetType> get_ast_type();

    String count();

}
