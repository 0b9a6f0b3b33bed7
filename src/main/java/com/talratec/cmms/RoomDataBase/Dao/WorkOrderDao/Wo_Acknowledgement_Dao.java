/*
 * Declares the operations on Wo_Acknowledgement records. They are an insert that returns a long,
 * int-returning operations, list queries (some keyed by a work order number string), a count
 * returned as a String, an existence check, updates keyed by work order number, and deletes, one
 * of them by int id.
 */
package com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao;

import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.Wo_Acknowledgement;

import java.util.List;

public interface Wo_Acknowledgement_Dao {

    long insert(Wo_Acknowledgement wo_acknowledgement);

    int upload_local_acknowledgement();

    List<Wo_Acknowledgement> upload_acknowledgement();

    int upload_edit_acknowledgement();

    List<Wo_Acknowledgement> get_local_acknowledgement(String woNo);

    List<Wo_Acknowledgement> upload_old_acknowledgement();

    List<Wo_Acknowledgement> get_web_acknowledgement(String wo_no);

    String count();

    boolean Exists(String wo_no);

    void update_wko_det_ackn(String status, String wo_no);

    void delete_wko_det_acknowledgement();

    /**
     * Both update methods take eight String arguments in the same order, with the work order
     * number last. Because all are Strings, swapping two arguments still compiles, so callers must
     * keep this order.
     */
    void update_local_wko_det_acknowledgement(String user, String reason_for_ack, String action_take, String item_issue, String regard, String status, String rating, String wo_no);

    void update_web_wko_det_acknowledgement(String user, String reason_for_ack, String action_take, String item_issue, String regard, String status, String rating, String wo_no);

    void delete_upload(int id);
}
