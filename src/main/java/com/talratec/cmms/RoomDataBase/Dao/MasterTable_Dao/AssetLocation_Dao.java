/*
 * Declares the operations on AssetLocation rows: insert one, delete all, list all, count as a
 * String, and fetch the first.
 */
package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetLocation;

import java.util.List;

public interface AssetLocation_Dao {

    void insert(AssetLocation AssetLocation_list);

    void delete();

    List<AssetLocation> get_ast_loc();

    String count();

    List<AssetLocation> AssetLocationTask();

}
