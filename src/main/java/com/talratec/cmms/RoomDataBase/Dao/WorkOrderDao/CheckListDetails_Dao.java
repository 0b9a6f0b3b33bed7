/*
 * Declares the operations callers use on CheckListDetails rows, keyed mostly by work order number,
 * job code, section number and item number. It inserts single rows, lists or clears rows, looks up
 * codes and section numbers as string lists, updates a row either in full or by its section
 * fields, and reads progress counts. Some counts come back as String and others as int, so callers
 * must parse or compare them accordingly.
 */
package com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao;

import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.CheckListDetails;

import java.util.List;

public interface CheckListDetails_Dao {

    void insert(CheckListDetails check_list);

    List<CheckListDetails> get_wko_isp_heard();

    void delete_wko_isp_details();


    /**
     * Filters by work order and job code together; both arguments narrow the result.
     */
    List<CheckListDetails> get_wko_isp_details(String workOrderNo, String jobCd);


    List<String> get_job_cd(String workOrderNo, String secNo ,String itemNo);


    List<String> get_sec_no(String workOrderNo, String jobCd ,String secondaryCode, String itemNo);

    List<String> get_wko_isp_secno(String workOrderNo, String jobCd ,String secNo);

    List<CheckListDetails> update_wko_isp_heard();


    /**
     * Every value is a String except the three boolean flags and the trailing Long id. Callers
     * must therefore keep the argument order exactly, because swapping two adjacent String
     * arguments still compiles.
     */
    void update_details(String workOrderNo,String jobCd,String secNo,String itemNo,String itemDesc,String result,
                        String remarks,
                        String inspector,String inspectedOn,boolean isDone,boolean isNa,boolean isRequired,
                        String ispType,String ispUnit,String ispMin,String ispMax,String ispStd,String ispLow,
                        String ispHigh,String ispUom,String ispRemark,String ispStatus,String ispCreatedBy,
                        String ispCreatedOn,String ispUpdatedBy,String ispUpdatedOn,String ispSyncFlag,
                        String ispPhoto,String ispSignature,String ispGps,String ispDevice,
                        String ispVersion,String ispExtra1,String ispExtra2,Long id);


    /**
     * A narrower update that covers only the item description, result and remarks, addressed by
     * the four key values.
     */
    void update_details_sec(String workOrderNo, String jobCd, String secNo, String itemNo, String itemDesc, String result, String remarks);


    void update_details_sec_dec(String workOrderNo, String jobCd, String secNo, String itemNo);


    /**
     * Differs from local_done only in the extra item number and item type filters, and returns its
     * count as a String.
     */
    String local_done_sec(String workOrderNo, String jobCd, String secNo, String itemNo, String itemType);


    String local_total(String workOrderNo, String jobCd, String secNo);

    String local_total_sec(String workOrderNo, String jobCd, String secNo, String itemNo);


    String local_total_sec_2(String workOrderNo, String jobCd, String secNo, String itemNo, String itemType);

    String local_done(String workOrderNo, String jobCd, String secNo);

    /**
     * NA, DONE and TOTAL take the same three keys as local_total and local_done but return int
     * instead of String.
     */
    int NA(String workOrderNo, String jobCd, String secNo);

    int DONE(String workOrderNo, String jobCd, String secNo);

    int TOTAL(String workOrderNo, String jobCd, String secNo);


    int count_wko_isp_heard();
}
