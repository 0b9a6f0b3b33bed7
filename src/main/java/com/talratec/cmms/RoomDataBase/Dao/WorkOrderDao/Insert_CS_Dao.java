/*
 * Accesses Insert_CS rows: insert one, read all, delete, and filter by a web or loc string;
 * Task_web and Task_loc each return a boolean.
 */
package com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao;

import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.Insert_CS;

import java.util.List;

public interface Insert_CS_Dao {
    void insert(Insert_CS ls1);

    List<Insert_CS> get_pur_ls1();


    void delete();

    List<Insert_CS> get_pur_ls1_web(String web);

    List<Insert_CS> get_pur_ls1_loc(String loc);

    boolean Task_web(String lst_wb_srl);

    boolean Task_loc(String lst_offln_srl2);
}
