/*
 * Declares the operations on AssetLevel records: inserting one entity, deleting, listing, counting
 * as a String, and a second list query.
 */
package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetLevel;

import java.util.List;

public interface AssetLevel_Dao {
    void insert(AssetLevel AssetLevel_list);

    void delete();

    List<AssetLevel> get_ast_lvl();

    String count();

    List<AssetLevel> AssetLevelTask();

}
