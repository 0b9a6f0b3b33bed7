/*
 * Declares operations on AssetOutServicesStatus rows: insert one, delete all, list all, count as a
 * String, and a second list-returning query.
 */
package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetOutServicesStatus;

import java.util.List;

public interface AssetOutServiceStatus_Dao {

    void insert(AssetOutServicesStatus AssetOutServicesStatus_list);

    void delete();

    List<AssetOutServicesStatus> get_ast_sts();

    String count();

    List<AssetOutServicesStatus> AssetStatusTask();

}
