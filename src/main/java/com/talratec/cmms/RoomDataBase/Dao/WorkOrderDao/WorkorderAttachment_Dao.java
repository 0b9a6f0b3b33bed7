/*
 * Declares the operations on WorkorderAttachment records: an insert, list queries (many keyed by a
 * work order number string), int-returning counts and checks, String-keyed updates, and deletes by
 * id, by work order number or without arguments. No method returns the inserted key.
 */
package com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao;

import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.WorkorderAttachment;

import java.util.List;

public interface WorkorderAttachment_Dao {

    List<WorkorderAttachment> get_wko_ref();

    int get_wko_ref_check(String sync);

    void insert(WorkorderAttachment workorder);

    List<WorkorderAttachment> get_wko_ref_local_image(String woNo);

    List<WorkorderAttachment> get_wko_ref_web_image(String wo_no);

    int Count_wko_ref_sing_image();

    List<WorkorderAttachment> get_wko_sing_web_image(String wo_no);

    List<WorkorderAttachment> get_wko_ref_sing_image();

    List<WorkorderAttachment> get_wko_ref_loc_image();

    int count_wko_ref_loc_image();

    List<WorkorderAttachment> get_local_wko_sing_loc(String wo_no);

    List<WorkorderAttachment> get_wko_sing_local_image(String wo_no);

    List<WorkorderAttachment> get_local_wko_sing_web(String wo_no);

    List<WorkorderAttachment> get_wko_response_web_image(String wo_no);

    List<WorkorderAttachment> get_response_sing_local_image(String wo_no);

    int count_response_wko_ref_sing_image();

    List<WorkorderAttachment> get_response_wko_ref_sing_image();

    /**
     * The web updates take the work order number, user, dt, is_image_ref and then serial_no.
     */
    void update_response_wko_ref_web(String wo_no, String user,String dt, String is_image_ref, String serial_no);

    /**
     * The loc updates take is_image_ref second, before user and dt, unlike the web variants. All
     * arguments are Strings, so mixing up the two orders compiles without complaint.
     */
    void update_response_wko_ref_loc(String woNo, String is_image_ref, String user,String dt, String serial_no);

    void update_Acknowledgement_web(String wo_no, String user,String dt, String is_image_ref, String serial_no);

    void update_wko_ref(String wo_no, String is_image_ref);

    void update_Acknowledgement_loc(String woNo, String is_image_ref, String user, String dt, String serial_no);

    int count_wko_ref_sing_image();

    List<WorkorderAttachment> get_local_response_img(String woNo);

    void onile_delete(String wo_no);

    void delete(int id);

    void delete_wko_ref();

    void delete_wko_ref_all();

}
