/*
 * Accesses PMAssetList rows: insert one, delete, read all, or read the rows matching a
 * cmms_barcode string.
 */
package com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao;

import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.PMAssetList;

import java.util.List;

public interface PMAssetList_Dao {
    void insert(PMAssetList ls13);

    void delete();

    List<PMAssetList> get_prm_ast();

    List<PMAssetList> get_prm_ast_list(String cmms_barcode);

}
