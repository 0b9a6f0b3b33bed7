/*
 * Accesses Insert_MR rows: insert one, read all, local or web subsets, delete, and update_mtr_mst,
 * which takes a key and two status strings.
 */
package com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao;

import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.Insert_MR;

import java.util.List;

public interface Insert_MR_Dao {
    void insert(Insert_MR ls1);

    boolean insertmrTask();

    List<Insert_MR> get_mtr_mst();

    List<Insert_MR> get_local_mtr_mst();

    List<Insert_MR> get_web_mtr_mst();

    void delete();

    void update_mtr_mst(String mtrMstKey, String status, String smart_statuss);

}
