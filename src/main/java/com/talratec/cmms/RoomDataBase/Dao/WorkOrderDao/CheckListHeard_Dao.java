/*
 * Declares the operations on CheckListHeard rows: insert, clear, list all or one work order's
 * rows, and update a row's done value by its four keys. Its counts are returned as String.
 */
package com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao;

import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.CheckListHeard;

import java.util.List;

public interface CheckListHeard_Dao {

    void insert(CheckListHeard heard_list);

    void delete_wko_isp_heard();


    List<CheckListHeard> get_wko_isp_heard();

    void update_count(String workOrderNo, String jobCd, String secNo, String itemNo, String done);

    List<CheckListHeard> get_check_heard_list(String workOrderNo);

    String count_check_card(String workOrderNo);

    String count();
}
