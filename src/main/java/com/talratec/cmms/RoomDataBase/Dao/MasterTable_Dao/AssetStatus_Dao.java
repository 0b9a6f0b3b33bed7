package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetStatus;

import java.util.List;

/**
 * Access to the ast_sts table; count is returned as text.
 */
public interface AssetStatus_Dao {

    void insert(AssetStatus AssetStatus_list);

    void delete();

    List<AssetStatus> get_ast_sts();

    String count();

}
