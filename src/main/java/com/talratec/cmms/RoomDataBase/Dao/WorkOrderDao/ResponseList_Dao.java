/*
 * Declares the calls that store, update, list and remove work order responses. Rows are reached
 * either by local_id or by site_cd with mst_RowID.
 */
package com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao;

import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.ResponseList;

import java.util.List;

public interface ResponseList_Dao {

    void insert(ResponseList responseList);

    /**
     * Every parameter is a String; update_local_response ends with local_id and
     * update_web_wko_det_response ends with mst_RowID, with the same fields before it.
     */
    void update_local_response(String site_cd, String wko_det_tech_resp_date,
            String wko_det_tech_resp_id, String wko_det_resp_contact, String wko_det_resp_id,
            String wko_det_resp_name, String wko_det_resp_date, String sts_column, String LOGINID,
            String local_id);

    void update_web_wko_det_response(String site_cd, String wko_det_tech_resp_date,
            String wko_det_tech_resp_id, String wko_det_resp_contact, String wko_det_resp_id,
            String wko_det_resp_name, String wko_det_resp_date, String sts_column, String LOGINID,
            String mst_RowID);

    /**
     * Takes mst_RowID first and local_id second.
     */
    void update_wko_det_response(String mst_RowID, String local_id);

    void delete_upload(int id);

    void delete();

    List<ResponseList> get_response();

    List<ResponseList> get_loacl_response_list(String site_cd, String local_id);

    List<ResponseList> get_response_list(String site_cd, String mst_RowID);

    List<ResponseList> get_local_response(String local_id);

    List<ResponseList> upload_response();

    int upload_local_response();

    List<ResponseList> upload_old_response();

    int upload_edit_response();

}
