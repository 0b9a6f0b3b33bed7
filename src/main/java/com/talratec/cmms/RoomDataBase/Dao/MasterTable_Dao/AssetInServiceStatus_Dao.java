/*
 * Lists the operations on AssetInServiceStatus records: inserting one entity, deleting, listing,
 * counting as a String, and a second list query.
 */
package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetInServiceStatus;

import java.util.List;

public interface AssetInServiceStatus_Dao {
    void insert(AssetInServiceStatus AssetStatus_list);

    void delete();

    List<AssetInServiceStatus> get_ast_sts();

    String count();

    List<AssetInServiceStatus> AssetStatusTask();

}
