/*
 * Accesses ContractServicesList rows: insert one, read all, delete, and filter by a web or loc
 * string; insertmrTask returns a boolean.
 */
package com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao;

import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.ContractServicesList;

import java.util.List;

public interface ContractServicesList_Dao {
    void insert(ContractServicesList ls3);

    List<ContractServicesList> get_CS_wko_ls4();

    void delete();

    List<ContractServicesList> get_web(String web);

    List<ContractServicesList> get_loc(String loc);

    boolean insertmrTask();

}
