package com.talratec.cmms;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import com.talratec.cmms.Adapter.AssetGroupCodeAdapter;
import com.talratec.cmms.RoomDataBase.DatabaseClient;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetAutoNumnering;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetCode;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetCriticalFactor;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetGroupCode;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetInServiceStatus;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetLevel;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetLocation;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetOutServicesStatus;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetStatus;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetType;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.CostCenter;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.CostCenterAccount;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.EmpGroup;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.Employee_list;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.FaultCode;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.HourType;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.MRStockno;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.Priority;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.RatingQuestion;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.Supplier;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.TaxCoad;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.TimeCraft;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.UOM;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.WorkActionCode;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.WorkArea;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.WorkCasuseCode;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.WorkClass;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.WorkGroup;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.WorkOrderAutoNumnering;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.WorkType;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.WorkorderStatus;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Syncing extends AppCompatActivity implements AssetGroupCodeAdapter.AssetGroupCodeAdapterListener {

    ProgressDialog progressDialog;
    /**
     * This counter is shared with the task below and is only meaningful while a sync runs.
     */
    int progressStatus = 0;
    List<AssetGroupCode> AssetGroupCode_list = new ArrayList<>();
    List<AssetType> AssetType_list = new ArrayList<>();
    List<WorkArea> WorkArea_list = new ArrayList<>();
    List<AssetLocation> AssetLocation_list = new ArrayList<>();

    /**
     * There is one array per master table. Each must be assigned before saveTask is called, since
     * every block reads its array without a null check.
     */
    JSONArray array_CostCenter, array_Account, array_FaultCode, array_Priority, array_ActionCode, array_WorkArea,
            array_CasuseCode, array_WorkClass, array_WorkType, array_Assetcode, array_AssetLevel, array_WorkorderStatus,
            array_CriticalFactor, array_AssetGroupCode, array_AssetLocation, array_AssetStatus, array_AssetType,
            array_Empolyee, array_Asset_Auto_Numnering, array_Wko_Auto_numbering, array_RatingQuestion, array_MRStockno,
            array_HoursType, array_TimeCraft, array_supplier, array_uom, array_tax_cdt, array_asset_in_service,
            array_asset_out_service, array_emp_ls5, array_wrk_group;

    /**
     * This starts true. In this method only the in-service and out-of-service blocks set it to
     * false, on a JSON error. Nothing here sets it back to true, so once cleared it stays false
     * for later runs of saveTask in the same activity.
     */
    boolean isValid = true;

    // Saves each master table's rows from the fetched JSON arrays into the local database,
    // advancing the progress by 5 for every non-empty table.
    private void saveTask() {


        // This local task reads the activity's array fields and progressDialog at the moment each
        // block runs, not when the task is created.
        class SaveTask extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {

                // The maximum is the 31 table blocks below times the 5 points each non-empty table
                // adds: 31 × 5 = 155. The bar only reaches the end when every array has at least
                // one row. With 3 empty arrays it stops at 140. Adding or removing a table block
                // means changing this number to match.
                progressDialog.setMax(155);
                // The counter is reset so that a second sync in the same activity starts from zero
                // instead of continuing past 155.
                progressStatus = 0;

                // The blocks run in this fixed order, and each one is independent of the others.
                // Because an exception escaping any block skips every later block, the order
                // decides which tables still get saved when one fails.
                try {
                    // Precondition: all 31 array fields must hold a JSONArray before saveTask
                    // runs, because length() on a null field throws straight to the outer catch.
                    // An empty array skips this table entirely and adds no progress.
                    if (array_CostCenter.length() > 0) {

                        // A JSONException, such as a key missing from one row, ends this table's
                        // loop at that row. Earlier rows are already inserted one by one and
                        // remain; later rows of this array are skipped. Progress is still advanced
                        // below, and the next table is processed as usual.
                        try {
                            for (int i = 0; i < array_CostCenter.length(); i++) {

                                JSONObject sc_Object1 = array_CostCenter.getJSONObject(i);
                                CostCenter CostCenter_list = new CostCenter();

                                // getString throws JSONException when the key is absent and
                                // converts non-string values to text. Every column in this method
                                // is therefore stored as a string, and a numeric 12 from the
                                // server becomes "12".
                                CostCenter_list.setCostcenter(sc_Object1.getString("costcenter"));

                                CostCenter_list.setDescs(sc_Object1.getString("descs"));

                                // Each row is written with its own insert call, and nothing here
                                // deletes existing rows first. How a row that is already stored is
                                // handled is up to this DAO's insert.
                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().costCenter_dao().insert(CostCenter_list);
                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }

                        // This is added once per non-empty table, whatever its row count and
                        // whether its loop stopped early. Progress therefore counts tables, not
                        // rows.
                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);
                    }

                    if (array_Account.length() > 0) {

                        try {
                            for (int i = 0; i < array_Account.length(); i++) {

                                JSONObject sc_Object1 = array_Account.getJSONObject(i);
                                CostCenterAccount CostCenterAccount_list = new CostCenterAccount();

                                CostCenterAccount_list.setAccount(sc_Object1.getString("account"));

                                CostCenterAccount_list.setDescs(sc_Object1.getString("descs"));

                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().costCenterAccount_dao().insert(CostCenterAccount_list);
                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }
                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);
                    }


                    if (array_FaultCode.length() > 0) {

                        try {
                            for (int i = 0; i < array_FaultCode.length(); i++) {

                                JSONObject sc_Object1 = array_FaultCode.getJSONObject(i);
                                FaultCode FaultCode_list = new FaultCode();

                                FaultCode_list.setWrk_flt_fault_cd((sc_Object1.getString("wrk_flt_fault_cd")));

                                FaultCode_list.setWrk_flt_desc(sc_Object1.getString("wrk_flt_desc"));

                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().faultCode_dao().insert(FaultCode_list);
                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }
                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);
                    }

                    if (array_Priority.length() > 0) {

                        try {
                            for (int i = 0; i < array_Priority.length(); i++) {

                                JSONObject sc_Object1 = array_Priority.getJSONObject(i);
                                Priority Priority_list = new Priority();

                                Priority_list.setWrk_pri_pri_cd(sc_Object1.getString("wrk_pri_pri_cd"));

                                Priority_list.setWrk_pri_desc(sc_Object1.getString("wrk_pri_desc"));

                                // The due date count is read as text. A numeric value such as 3
                                // arrives as "3".
                                Priority_list.setWrk_pri_due_date_count(sc_Object1.getString("wrk_pri_due_date_count"));

                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().priority_dao().insert(Priority_list);
                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }
                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);
                    }

                    if (array_ActionCode.length() > 0) {

                        try {
                            for (int i = 0; i < array_ActionCode.length(); i++) {

                                JSONObject sc_Object1 = array_ActionCode.getJSONObject(i);
                                WorkActionCode WorkActionCode_list = new WorkActionCode();

                                WorkActionCode_list.setWrk_act_action_cd(sc_Object1.getString("wrk_act_action_cd"));

                                WorkActionCode_list.setWrk_act_desc(sc_Object1.getString("wrk_act_desc"));

                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workActionCode_dao().insert(WorkActionCode_list);
                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }
                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);
                    }

                    if (array_WorkArea.length() > 0) {

                        try {
                            for (int i = 0; i < array_WorkArea.length(); i++) {

                                JSONObject sc_Object1 = array_WorkArea.getJSONObject(i);
                                WorkArea WorkArea_list = new WorkArea();

                                WorkArea_list.setMst_war_work_area(sc_Object1.getString("mst_war_work_area"));

                                WorkArea_list.setMst_war_desc(sc_Object1.getString("mst_war_desc"));

                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workArea_dao().insert(WorkArea_list);
                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }
                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);
                    }

                    if (array_CasuseCode.length() > 0) {

                        try {
                            for (int i = 0; i < array_CasuseCode.length(); i++) {

                                JSONObject sc_Object1 = array_CasuseCode.getJSONObject(i);
                                WorkCasuseCode WorkCasuseCode_list = new WorkCasuseCode();

                                WorkCasuseCode_list.setWrk_ccd_cause_cd(sc_Object1.getString("wrk_ccd_cause_cd"));

                                WorkCasuseCode_list.setWrk_ccd_desc(sc_Object1.getString("wrk_ccd_desc"));

                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workCasuseCode_dao().insert(WorkCasuseCode_list);
                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }
                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);
                    }


                    if (array_WorkClass.length() > 0) {

                        try {
                            for (int i = 0; i < array_WorkClass.length(); i++) {

                                JSONObject sc_Object1 = array_WorkClass.getJSONObject(i);
                                WorkClass WorkClass_list = new WorkClass();

                                WorkClass_list.setWrk_cls_cls_cd(sc_Object1.getString("wrk_cls_cls_cd"));

                                WorkClass_list.setWrk_cls_desc(sc_Object1.getString("wrk_cls_desc"));

                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workClass_dao().insert(WorkClass_list);
                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }
                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);
                    }

                    // The work group block runs between work class and work order status. It
                    // follows the same rules as the other blocks: skipped when empty, 5 points
                    // when not.
                    if (array_wrk_group.length() > 0) {

                        try {
                            for (int i = 0; i < array_wrk_group.length(); i++) {

                                JSONObject sc_Object1 = array_wrk_group.getJSONObject(i);
                                WorkGroup WorkGroup_list = new WorkGroup();

                                WorkGroup_list.setWrk_grp_grp_cd(sc_Object1.getString("wrk_grp_grp_cd"));

                                WorkGroup_list.setWrk_grp_desc(sc_Object1.getString("wrk_grp_desc"));

                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workGroup_dao().insert(WorkGroup_list);
                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }

                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);

                    }

                    if (array_WorkorderStatus.length() > 0) {

                        try {
                            for (int i = 0; i < array_WorkorderStatus.length(); i++) {

                                JSONObject sc_Object1 = array_WorkorderStatus.getJSONObject(i);
                                WorkorderStatus WorkorderStatus_list = new WorkorderStatus();

                                WorkorderStatus_list.setWrk_sts_typ_cd(sc_Object1.getString("wrk_sts_typ_cd"));

                                WorkorderStatus_list.setWrk_sts_status(sc_Object1.getString("wrk_sts_status"));

                                WorkorderStatus_list.setWrk_sts_desc(sc_Object1.getString("wrk_sts_desc"));

                                WorkorderStatus_list.setWrk_sts_email_flag(sc_Object1.getString("wrk_sts_email_flag"));

                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workorderStatus_dao().insert(WorkorderStatus_list);
                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }

                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);
                    }

                    if (array_WorkType.length() > 0) {

                        try {
                            for (int i = 0; i < array_WorkType.length(); i++) {

                                JSONObject sc_Object1 = array_WorkType.getJSONObject(i);
                                WorkType WorkType_list = new WorkType();

                                WorkType_list.setWrk_typ_typ_cd(sc_Object1.getString("wrk_typ_typ_cd"));

                                WorkType_list.setWrk_typ_desc(sc_Object1.getString("wrk_typ_desc"));

                                WorkType_list.setWrk_typ_option(sc_Object1.getString("wrk_typ_option"));

                                WorkType_list.setWrk_typ_pm_option(sc_Object1.getString("wrk_typ_pm_option"));

                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workType_dao().insert(WorkType_list);
                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }

                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);
                    }

                    if (array_Assetcode.length() > 0) {

                        try {
                            for (int i = 0; i < array_Assetcode.length(); i++) {

                                JSONObject sc_Object1 = array_Assetcode.getJSONObject(i);
                                AssetCode AssetCode_list = new AssetCode();

                                AssetCode_list.setAst_cod_ast_cd((sc_Object1.getString("ast_cod_ast_cd")));

                                AssetCode_list.setAst_cod_desc(sc_Object1.getString("ast_cod_desc"));

                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetCode_dao().insert(AssetCode_list);
                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }

                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);
                    }

                    if (array_CriticalFactor.length() > 0) {

                        try {
                            for (int i = 0; i < array_CriticalFactor.length(); i++) {

                                JSONObject sc_Object1 = array_CriticalFactor.getJSONObject(i);
                                AssetCriticalFactor AssetCriticalFactor_list = new AssetCriticalFactor();

                                AssetCriticalFactor_list.setAst_cri_cri_factor((sc_Object1.getString("ast_cri_cri_factor")));

                                AssetCriticalFactor_list.setAst_cri_desc(sc_Object1.getString("ast_cri_desc"));

                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetCriticalFactor_dao().insert(AssetCriticalFactor_list);
                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }
                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);
                    }

                    if (array_AssetGroupCode.length() > 0) {

                        try {
                            for (int i = 0; i < array_AssetGroupCode.length(); i++) {

                                JSONObject sc_Object1 = array_AssetGroupCode.getJSONObject(i);
                                AssetGroupCode AssetGroupCode_list = new AssetGroupCode();

                                AssetGroupCode_list.setAst_grp_grp_cd((sc_Object1.getString("ast_grp_grp_cd")));

                                AssetGroupCode_list.setAst_grp_desc(sc_Object1.getString("ast_grp_desc"));

                                AssetGroupCode_list.setAst_grp_option((sc_Object1.getString("ast_grp_option")));
                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetGroupCode_dao().insert(AssetGroupCode_list);
                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }
                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);
                    }

                    if (array_AssetLevel.length() > 0) {

                        try {
                            for (int i = 0; i < array_AssetLevel.length(); i++) {

                                JSONObject sc_Object1 = array_AssetLevel.getJSONObject(i);
                                AssetLevel AssetLevel_list = new AssetLevel();

                                AssetLevel_list.setAst_lvl_ast_lvl((sc_Object1.getString("ast_lvl_ast_lvl")));

                                AssetLevel_list.setAst_lvl_desc(sc_Object1.getString("ast_lvl_desc"));

                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetLevel_dao().insert(AssetLevel_list);
                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }
                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);
                    }

                    if (array_AssetLocation.length() > 0) {

                        try {
                            for (int i = 0; i < array_AssetLocation.length(); i++) {

                                JSONObject sc_Object1 = array_AssetLocation.getJSONObject(i);
                                AssetLocation AssetLocation_list = new AssetLocation();

                                AssetLocation_list.setAst_loc_ast_loc((sc_Object1.getString("ast_loc_ast_loc")));

                                AssetLocation_list.setAst_loc_desc(sc_Object1.getString("ast_loc_desc"));

                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetLocation_dao().insert(AssetLocation_list);
                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }
                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);
                    }

                    if (array_AssetStatus.length() > 0) {

                        try {
                            for (int i = 0; i < array_AssetStatus.length(); i++) {

                                JSONObject sc_Object1 = array_AssetStatus.getJSONObject(i);
                                AssetStatus AssetStatus_list = new AssetStatus();

                                AssetStatus_list.setAst_sts_status((sc_Object1.getString("ast_sts_status")));

                                AssetStatus_list.setAst_sts_desc(sc_Object1.getString("ast_sts_desc"));

                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetStatus_dao().insert(AssetStatus_list);
                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }

                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);
                    }

                    if (array_AssetType.length() > 0) {

                        try {
                            for (int i = 0; i < array_AssetType.length(); i++) {

                                JSONObject sc_Object1 = array_AssetType.getJSONObject(i);
                                AssetType AssetType_list = new AssetType();

                                AssetType_list.setAst_type_cd((sc_Object1.getString("ast_type_cd")));

                                // The key here is ast_type_descs with a trailing s, unlike the
                                // desc keys of the other asset tables. It must match the server
                                // exactly.
                                AssetType_list.setAst_type_descs(sc_Object1.getString("ast_type_descs"));

                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().assetType_dao().insert(AssetType_list);

                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }

                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);
                    }

                    if (array_Empolyee.length() > 0) {

                        try {
                            for (int i = 0; i < array_Empolyee.length(); i++) {

                                // Employee rows and time craft rows both carry emp_mst_empl_id and
                                // emp_ls1_charge_rate. They are read from separate arrays into
                                // separate tables, and neither insert depends on the other.
                                JSONObject sc_Object1 = array_Empolyee.getJSONObject(i);
                                Employee_list employee_list = new Employee_list();

                                employee_list.setEmp_mst_title((sc_Object1.getString("emp_mst_title")));

                                employee_list.setEmp_mst_empl_id((sc_Object1.getString("emp_mst_empl_id")));

                                employee_list.setEmp_mst_name((sc_Object1.getString("emp_mst_name")));

                                employee_list.setEmp_mst_emg_phone((sc_Object1.getString("emp_mst_emg_phone")));

                                employee_list.setEmp_ls1_charge_rate((sc_Object1.getString("emp_ls1_charge_rate")));

                                employee_list.setEmp_det_craft((sc_Object1.getString("emp_det_craft")));

                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().employee_list_dao().insert(employee_list);

                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }

                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);
                    }

                    // Asset and work order auto-numbering rows read the same three cnt_mst keys.
                    // They differ only in the source array and target DAO, so swapping an array
                    // with the wrong DAO would still parse without error.
                    if (array_Asset_Auto_Numnering.length() > 0) {

                        try {
                            for (int i = 0; i < array_Asset_Auto_Numnering.length(); i++) {

                                JSONObject sc_Object1 = array_Asset_Auto_Numnering.getJSONObject(i);
                                AssetAutoNumnering autoNumnering_list = new AssetAutoNumnering();

                                autoNumnering_list.setCnt_mst_module_cd((sc_Object1.getString("cnt_mst_module_cd")));

                                autoNumnering_list.setCnt_mst_numbering((sc_Object1.getString("cnt_mst_numbering")));

                                autoNumnering_list.setCnt_mst_option((sc_Object1.getString("cnt_mst_option")));

                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().autoNumnering_dao().insert(autoNumnering_list);

                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }
                        progressStatus = progressStatus + 5;

                        progressDialog.setProgress(progressStatus);
                    }

                    if (array_Wko_Auto_numbering.length() > 0) {

                        try {
                            for (int i = 0; i < array_Wko_Auto_numbering.length(); i++) {

                                JSONObject sc_Object1 = array_Wko_Auto_numbering.getJSONObject(i);
                                WorkOrderAutoNumnering workOrderAutoNumnering_list = new WorkOrderAutoNumnering();

                                workOrderAutoNumnering_list.setCnt_mst_module_cd((sc_Object1.getString("cnt_mst_module_cd")));

                                workOrderAutoNumnering_list.setCnt_mst_numbering((sc_Object1.getString("cnt_mst_numbering")));

                                workOrderAutoNumnering_list.setCnt_mst_option((sc_Object1.getString("cnt_mst_option")));

                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().workOrderAutoNumnering_dao().insert(workOrderAutoNumnering_list);

                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }

                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);
                    }

                    if (array_RatingQuestion.length() > 0) {

                        try {
                            for (int i = 0; i < array_RatingQuestion.length(); i++) {

                                JSONObject sc_Object1 = array_RatingQuestion.getJSONObject(i);
                                RatingQuestion ratingQuestion_list = new RatingQuestion();

                                ratingQuestion_list.setColumn_name((sc_Object1.getString("column_name")));

                                ratingQuestion_list.setCf_label_required((sc_Object1.getString("cf_label_required")));

                                ratingQuestion_list.setCfr_flag((sc_Object1.getString("cfr_flag")));

                                ratingQuestion_list.setCustomize_header((sc_Object1.getString("customize_header")));

                                ratingQuestion_list.setCustomize_label((sc_Object1.getString("customize_label")));

                                ratingQuestion_list.setDefault_header((sc_Object1.getString("default_header")));

                                ratingQuestion_list.setDefault_label((sc_Object1.getString("default_label")));

                                ratingQuestion_list.setLanguage_cd((sc_Object1.getString("language_cd")));

                                // The key is "RowID" with this capitalisation. JSONObject keys are
                                // case-sensitive, so a different spelling from the server makes
                                // every row throw and ends this table at its first row.
                                ratingQuestion_list.setRowID((sc_Object1.getString("RowID")));

                                ratingQuestion_list.setTable_name((sc_Object1.getString("table_name")));

                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().ratingQuestion_dao().insert(ratingQuestion_list);

                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }
                        progressStatus = progressStatus + 5;

                        progressDialog.setProgress(progressStatus);
                    }

                    if (array_MRStockno.length() > 0) {

                        try {
                            for (int i = 0; i < array_MRStockno.length(); i++) {

                                JSONObject sc_Object1 = array_MRStockno.getJSONObject(i);
                                MRStockno mrStockno_list = new MRStockno();

                                mrStockno_list.setItm_mst_stockno((sc_Object1.getString("itm_mst_stockno")));

                                mrStockno_list.setItm_mst_costcenter((sc_Object1.getString("itm_mst_costcenter")));

                                mrStockno_list.setItm_mst_mstr_locn((sc_Object1.getString("itm_mst_mstr_locn")));

                                mrStockno_list.setItm_mst_desc((sc_Object1.getString("itm_mst_desc")));

                                mrStockno_list.setItm_mst_ext_desc((sc_Object1.getString("itm_mst_ext_desc")));

                                mrStockno_list.setItm_mst_type((sc_Object1.getString("itm_mst_type")));

                                mrStockno_list.setItm_mst_com_code((sc_Object1.getString("itm_mst_com_code")));

                                mrStockno_list.setItm_mst_itm_grp((sc_Object1.getString("itm_mst_itm_grp")));

                                mrStockno_list.setItm_mst_issue_uom((sc_Object1.getString("itm_mst_issue_uom")));

                                mrStockno_list.setItm_mst_account((sc_Object1.getString("itm_mst_account")));

                                mrStockno_list.setItm_mst_rec_supplier((sc_Object1.getString("itm_mst_rec_supplier")));

                                // The issue price and total on hand are stored as text exactly as
                                // the server sends them. A value of 12.5 becomes "12.5".
                                mrStockno_list.setItm_det_issue_price((sc_Object1.getString("itm_det_issue_price")));

                                mrStockno_list.setItm_mst_ttl_oh((sc_Object1.getString("itm_mst_ttl_oh")));

                                mrStockno_list.setItm_mst_partno((sc_Object1.getString("itm_mst_partno")));

                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().mrStockno_dao().insert(mrStockno_list);

                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }

                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);
                    }

                    if (array_HoursType.length() > 0) {


                        try {
                            for (int i = 0; i < array_HoursType.length(); i++) {

                                JSONObject sc_Object1 = array_HoursType.getJSONObject(i);
                                HourType hourType_list = new HourType();

                                hourType_list.setHours_type_cd((sc_Object1.getString("hours_type_cd")));

                                // The multiplier and adder are kept as strings and are not parsed
                                // here. Any arithmetic on them has to convert them first.
                                hourType_list.setHours_type_multiplier((sc_Object1.getString("hours_type_multiplier")));

                                hourType_list.setHours_type_adder((sc_Object1.getString("hours_type_adder")));

                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().hourType_dao().insert(hourType_list);

                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }

                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);
                    }

                    if (array_TimeCraft.length() > 0) {

                        try {
                            for (int i = 0; i < array_TimeCraft.length(); i++) {

                                JSONObject sc_Object1 = array_TimeCraft.getJSONObject(i);
                                TimeCraft timeCraft_list = new TimeCraft();

                                timeCraft_list.setEmp_ls1_craft((sc_Object1.getString("emp_ls1_craft")));

                                timeCraft_list.setEmp_ls1_charge_rate((sc_Object1.getString("emp_ls1_charge_rate")));

                                timeCraft_list.setEmp_mst_empl_id((sc_Object1.getString("emp_mst_empl_id")));

                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().timeCraftDao().insert(timeCraft_list);

                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }

                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);
                    }

                    if (array_supplier.length() > 0) {

                        try {
                            for (int i = 0; i < array_supplier.length(); i++) {

                                JSONObject sc_Object1 = array_supplier.getJSONObject(i);
                                Supplier supplier_list = new Supplier();

                                supplier_list.setSup_mst_supplier_cd((sc_Object1.getString("sup_mst_supplier_cd")));

                                supplier_list.setSup_mst_desc((sc_Object1.getString("sup_mst_desc")));

                                supplier_list.setSup_mst_status((sc_Object1.getString("sup_mst_status")));

                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().supplier_dao().insert(supplier_list);

                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }

                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);
                    }

                    if (array_uom.length() > 0) {

                        try {
                            for (int i = 0; i < array_uom.length(); i++) {

                                JSONObject sc_Object1 = array_uom.getJSONObject(i);
                                UOM uom_list = new UOM();

                                uom_list.setUom_mst_uom((sc_Object1.getString("uom_mst_uom")));

                                uom_list.setUom_mst_desc((sc_Object1.getString("uom_mst_desc")));

                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().uom_dao().insert(uom_list);

                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }

                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);
                    }

                    if (array_tax_cdt.length() > 0) {

                        try {
                            for (int i = 0; i < array_tax_cdt.length(); i++) {

                                JSONObject sc_Object1 = array_tax_cdt.getJSONObject(i);
                                TaxCoad taxCoad_list = new TaxCoad();

                                taxCoad_list.setTax_mst_tax_cd((sc_Object1.getString("tax_mst_tax_cd")));

                                taxCoad_list.setTax_mst_desc((sc_Object1.getString("tax_mst_desc")));

                                // The tax rate is stored as text. A numeric 7.5 from the server
                                // arrives as "7.5".
                                taxCoad_list.setTax_mst_tax_rate((sc_Object1.getString("tax_mst_tax_rate")));
                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().taxCoad_dao().insert(taxCoad_list);

                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }

                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);
                    }

                    if (array_asset_in_service.length() > 0) {

                        try {
                            for (int i = 0; i < array_asset_in_service.length(); i++) {

                                JSONObject sc_Object1 = array_asset_in_service.getJSONObject(i);
                                AssetInServiceStatus AssetInServiceStatus_list = new AssetInServiceStatus();

                                // These are the same keys that AssetStatus reads, ast_sts_status
                                // and ast_sts_desc. They come from a separate array and go to a
                                // separate table, so the three status arrays must stay paired with
                                // their own DAOs.
                                AssetInServiceStatus_list.setAst_sts_status((sc_Object1.getString("ast_sts_status")));

                                AssetInServiceStatus_list.setAst_sts_desc((sc_Object1.getString("ast_sts_desc")));

                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().Assetinservice_dao().insert(AssetInServiceStatus_list);

                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                            // Unlike most tables, a JSON error in the in-service and
                            // out-of-service blocks also dismisses the dialog and sets isValid to
                            // false. The tables after it are still saved, and progress keeps being
                            // set on the dismissed dialog. onPostExecute dismisses it once more at
                            // the end.
                            progressDialog.dismiss();
                            isValid = false;
                            // The tag and step number identify in the log which of these blocks
                            // failed.
                            Log.d("Home", "Step : 29 Fail");
                        }
                        progressStatus = progressStatus + 5;

                        progressDialog.setProgress(progressStatus);
                    }

                    if (array_asset_out_service.length() > 0) {

                        try {
                            for (int i = 0; i < array_asset_out_service.length(); i++) {

                                JSONObject sc_Object1 = array_asset_out_service.getJSONObject(i);
                                AssetOutServicesStatus AssetOutServicesStatus_list = new AssetOutServicesStatus();

                                AssetOutServicesStatus_list.setAst_sts_status((sc_Object1.getString("ast_sts_status")));

                                AssetOutServicesStatus_list.setAst_sts_desc((sc_Object1.getString("ast_sts_desc")));

                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().Assetoutservice_dao().insert(AssetOutServicesStatus_list);

                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                            progressDialog.dismiss();
                            isValid = false;
                            Log.d("Home", "Step : 30 Fail");
                        }
                        progressStatus = progressStatus + 5;

                        progressDialog.setProgress(progressStatus);
                    }

                    if (array_emp_ls5.length() > 0) {

                        try {
                            for (int i = 0; i < array_emp_ls5.length(); i++) {

                                JSONObject sc_Object1 = array_emp_ls5.getJSONObject(i);
                                EmpGroup empGroup_list = new EmpGroup();

                                // Work group rows carry only this one field.
                                empGroup_list.setEmp_ls5_work_group((sc_Object1.getString("emp_ls5_work_group")));

                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().empGroup_dao().insert(empGroup_list);

                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }

                        progressStatus = progressStatus + 5;
                        progressDialog.setProgress(progressStatus);
                    }


                } catch (Exception e) {
                    // Any exception other than a JSONException inside one table's loop lands here.
                    // That includes a NullPointerException from calling length() on an array field
                    // that was never assigned. It abandons every table after the failing one, but
                    // rows already inserted stay in the database. doInBackground still returns
                    // normally afterwards, so onPostExecute runs and shows the completion toast in
                    // this case too.
                    e.printStackTrace();
                    progressDialog.dismiss();
                }

                // The result is ignored. Completion and failure both reach onPostExecute the same
                // way.
                return null;
            }

            /**
             * This runs on the main thread after doInBackground returns, whichever path it took.
             * The dialog may already have been dismissed by one of the catch blocks.
             */
            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                progressDialog.dismiss();
                // This message is shown whenever doInBackground returns, including after the
                // failures caught above. It does not depend on isValid.
                Toast.makeText(getApplicationContext(), "Master Table synchronization  Completed", Toast.LENGTH_LONG).show();
            }
        }

        // A fresh task is created on every call because an AsyncTask instance can only be executed
        // once. execute uses the default serial executor, so two quick calls to saveTask run one
        // after the other rather than at the same time.
        SaveTask st = new SaveTask();
        st.execute();
    }

}
