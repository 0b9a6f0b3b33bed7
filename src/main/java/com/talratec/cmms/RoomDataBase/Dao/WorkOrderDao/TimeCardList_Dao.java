/*
 * Declares the calls that store, update, count, list and remove work order time cards. Rows are
 * reached by local_id, by mst_RowID or by id.
 */
package com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao;

import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.TimeCardList;

import java.util.List;

public interface TimeCardList_Dao {

    void insert(TimeCardList timeCardList_list);

    /**
     * Twenty-two String parameters with RowID, local_id and id as the last three, so the order
     * must match exactly.
     */
    void update_wko_ls8_timecard(String site_cd, String mst_RowID, String wko_ls8_assetno,
            String wko_mst_wo_no, String wko_ls8_empl_id, String wko_ls8_craft, String wko_ls8_hours_type,
            String wko_ls8_hrs, String wko_ls8_rate, String wko_ls8_multiplier, String wko_ls8_adder,
            String wko_ls8_act_cost, String wko_ls8_chg_costcenter, String wko_ls8_chg_account,
            String wko_ls8_time_card_no, String wko_ls8_datetime1, String audit_user, String audit_date,
            String wko_ls8_datetime2, String RowID, String local_id, String id);

    /**
     * Takes mst_RowID and wko_mst_wo_no, then local_id last.
     */
    void update_wko_ls8_timecard_mst_rowid(String mst_RowID, String wko_mst_wo_no,
            String local_id);

    void delete_row(String local_id);

    void delete();

    List<TimeCardList> get_wko_ls8_timecard();

    String count();

    String count_time_card(String wko_mst_wo_no);

    List<TimeCardList> get_loc_wko_ls8_timecard(String local_id);

    List<TimeCardList> get_web_wko_ls8_timecard(String mst_RowID);

    boolean Exists(String id);

    boolean TimeCardListTask();

}
