/*
 * Accesses MaterialRequestList rows: insert one, read all, filter by a web string, and delete;
 * MRRequestTask returns a boolean.
 */
package com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao;

import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.MaterialRequestList;

import java.util.List;

public interface MaterialRequestList_Dao {
    void insert(MaterialRequestList ls2);

    List<MaterialRequestList> get_wko_ls2();

    void delete();

    List<MaterialRequestList> get_web_wko_ls2(String web);

    boolean MRRequestTask();

}
