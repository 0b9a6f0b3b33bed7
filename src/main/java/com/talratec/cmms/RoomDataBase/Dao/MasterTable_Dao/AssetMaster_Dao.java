/*
 * Declares access to AssetMaster rows: insert one, delete all, list all or by eight String
 * filters, count as a String, a boolean query, and lists selected by a given active, deactivate or
 * disposed value.
 */
package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetMaster;

import java.util.List;

public interface AssetMaster_Dao {

    void insert(AssetMaster AssetMaster_list);

    void delete();

    List<AssetMaster> get_ast_mst();

    List<AssetMaster> getFilter_ast_mst(String listfilter,String listfilters,String listfilters1,String listfilters2,String listfilters3,String listfilters4,String listfilters5,String listfilters6);

    String count();

    boolean AssetMasterTask();

    List<AssetMaster> get_active(String activeValue);

    List<AssetMaster> get_deactivate(String deactivateValue);

    List<AssetMaster> getdisposed(String disposedValue);

}
