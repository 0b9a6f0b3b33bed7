/*
 * Declares insert, full and mst_RowID-filtered reads, a no-argument delete and a boolean check for
 * ZoomList records.
 */
package com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao;

import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.ZoomList;

import java.util.List;

public interface ZoomList_Dao {

    void insert(ZoomList tblZam);

    List<ZoomList> get_stp_zom();

    List<ZoomList> get_zoom(String mst_RowID);

    public void delete();

    public boolean insertmrTask();
}
