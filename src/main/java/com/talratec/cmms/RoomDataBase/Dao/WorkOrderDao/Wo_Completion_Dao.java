/*
 * Declares the calls that store, update, count, list and remove work order completion details. The
 * web and local updates take the same ten fields and differ only in the final key.
 */
package com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao;

import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.Wo_Completion;

import java.util.List;

public interface Wo_Completion_Dao {

    long insert(Wo_Completion wo_completion_list);

    /**
     * The final argument is mst_RowID; update_local_wko_det takes the same ten Strings in the same
     * order but ends with local_id.
     */
    void update_Web_wko_det(String wko_det_work_class, String wko_det_work_grp,
            String wko_det_cause_code, String wko_det_act_code, String wko_det_corr_action,
            String Is_checked, String wko_mst_status, String wko_mst_status_after, String sts_column,
            String wko_det_note1, String mst_RowID);

    void update_local_wko_det(String wko_det_work_class, String wko_det_work_grp,
            String wko_det_cause_code, String wko_det_act_code, String wko_det_corr_action,
            String Is_checked, String wko_mst_status, String wko_mst_status_after, String sts_column,
            String wko_det_note1, String local_id);

    /**
     * Takes mst_RowID, then wko_mst_wo_no, then local_id.
     */
    void update_wko_det(String mst_RowID, String wko_mst_wo_no, String local_id);

    void delete_wko_det_completion();

    void delete_upload(int id);

    List<Wo_Completion> get_wko_Comp();

    String count();

    List<Wo_Completion> get_wko_Comp_list_web(String mst_RowID);

    List<Wo_Completion> get_wko_Comp_list_loc(String local_id);

    String Update_count();

    List<Wo_Completion> get_local_wko_Comp_list();

    int local_wko_Comp_list();

    String new_count();

    List<Wo_Completion> get_update_wko_det();

    int edit_update_wko_det();

}
