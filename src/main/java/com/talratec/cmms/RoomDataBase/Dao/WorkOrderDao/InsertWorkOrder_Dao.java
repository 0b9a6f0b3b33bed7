/*
 * Declares the calls that store, update, count, list and remove the work orders kept on the
 * device. Several updates and deletes come in pairs, one keyed by the local id and one keyed by
 * the server RowID. Counts are returned sometimes as int and sometimes as String, so callers must
 * match the declared type.
 */
package com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao;

import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.InsertWorkOrder;

import java.util.List;

/**
 * Work orders kept on the device (insert_wko_mst). A row with no RowID was created offline and
 * waits for upload; a row with a RowID came from the server, and sts_column 'Update' marks it as
 * edited.
 */
public interface InsertWorkOrder_Dao {

    long insert(InsertWorkOrder insertWorkOrder_list);

    void delete_download();

    /**
     * Every parameter is a String and id comes last, so swapped arguments still compile;
     * sts_column sits between wko_det_maccount and per_assignto here.
     */
    void update_wko_mst(String wko_mst_originator, String wko_mst_phone,
            String ast_mst_asset_no, String ast_mst_asset_shortdesc, String ast_mst_asset_group,
            String mst_war_work_area, String ast_mst_asset_locn, String ast_mst_asset_lvl,
            String wko_mst_chg_costcenter, String wko_mst_wo_no, String wko_mst_orig_priority,
            String wko_mst_plan_priority, String wko_mst_org_date, String wko_mst_due_date,
            String wko_det_work_type, String wko_mst_flt_code, String wko_mst_descs,
            String wko_mst_status, String wko_det_assign_to, String wko_det_laccount,
            String wko_det_caccount, String wko_det_maccount, String sts_column, String per_assignto,
            String per_assign_remake, String wko_mst_ast_cod, String wko_mst_type, String mbl_audit_user,
            String mbl_audit_date, String id);

    /**
     * Differs from update_wko_mst in order and content: sts_column follows wko_mst_ast_cod,
     * wko_mst_type and the mbl_audit fields are absent, and wko_det_varchar9, wko_det_varchar10
     * and wko_det_datetime5 are added.
     */
    void update_verify_asset(String wko_mst_originator, String wko_mst_phone,
            String ast_mst_asset_no, String ast_mst_asset_shortdesc, String ast_mst_asset_group,
            String mst_war_work_area, String ast_mst_asset_locn, String ast_mst_asset_lvl,
            String wko_mst_chg_costcenter, String wko_mst_wo_no, String wko_mst_orig_priority,
            String wko_mst_plan_priority, String wko_mst_org_date, String wko_mst_due_date,
            String wko_det_work_type, String wko_mst_flt_code, String wko_mst_descs,
            String wko_mst_status, String wko_det_assign_to, String wko_det_laccount,
            String wko_det_caccount, String wko_det_maccount, String per_assignto,
            String per_assign_remake, String wko_mst_ast_cod, String sts_column, String wko_det_varchar9,
            String wko_det_varchar10, String wko_det_datetime5, String id);

    /**
     * Sets the status type code of one row by local id; update_wrk_sts_typ_web does the same for a
     * row found by RowID.
     */
    void update_wrk_sts_typ(String wrk_sts_typ_cd, String id);

    void update_wrk_sts_typ_web(String wrk_sts_typ_cd, String RowID);

    /**
     * Removes one row by local id, while onilne_delete_upload removes one by RowID.
     */
    void delete_upload(int id);

    void onilne_delete_upload(int RowID);

    List<InsertWorkOrder> get_insert_wko_mst();

    int wko_mst_count();

    List<InsertWorkOrder> get_wko_mst(String id);

    int get_Open_Corrective();

    int get_COMPLETE_Corrective();

    int get_Open_Preventive();

    int get_COMPLETE_Preventive();

    List<InsertWorkOrder> get_Open_wko_mst();

    List<InsertWorkOrder> get_Complete_wko_mst();

    List<InsertWorkOrder> get_Close_wko_mst();

    String upload_count();

    String upload_Update_count();

    String download_count();

    String Open_count();

    String Complete_count();

    String Close_count();

    boolean InsertWorkorder_Task();

    /**
     * get_new_wko_mst with count_local_wko, and get_update_wko_mst with count_edit_wko, pair a
     * list with an int count of the same set.
     */
    List<InsertWorkOrder> get_new_wko_mst();

    int count_local_wko();

    List<InsertWorkOrder> get_update_wko_mst();

    int count_edit_wko();

}
