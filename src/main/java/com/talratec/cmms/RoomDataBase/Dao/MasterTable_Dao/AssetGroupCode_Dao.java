/*
 * Contract for storing, clearing, listing and counting AssetGroupCode rows, with the count
 * returned as text.
 */
package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetGroupCode;

import java.util.List;

public interface AssetGroupCode_Dao {

    void insert(AssetGroupCode AssetGroupCode_list);

    void delete();

    List<AssetGroupCode> get_ast_grp();

    String count();

    List<AssetGroupCode> AssetGroupCodeTask();

}
