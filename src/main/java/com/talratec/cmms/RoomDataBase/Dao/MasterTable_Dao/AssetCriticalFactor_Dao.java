package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetCriticalFactor;

import java.util.List;

/**
 * Access to the ast_cri table; count is returned as text.
 */
public interface AssetCriticalFactor_Dao {

    void insert(AssetCriticalFactor AssetCriticalFactor_list);

    void delete();

    List<AssetCriticalFactor> get_ast_cri();

    String count();

}
