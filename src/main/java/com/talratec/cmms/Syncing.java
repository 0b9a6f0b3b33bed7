package com.talratec.cmms;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Handler;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import com.android.volley.RequestQueue;
import com.talratec.cmms.Adapter.AssetGroupCodeAdapter;
import com.talratec.cmms.Modal.SynLog;
import com.talratec.cmms.Modal.SyncList;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetCode;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetGroupCode;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetLevel;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetLocation;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetMaster;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetType;
import com.talratec.cmms.RoomDataBase.Entity.MasterTable.WorkArea;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.CheckListDetails;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.InsertWorkOrder;
import com.talratec.cmms.RoomDataBase.Entity.WorkOrder.WorkorderAttachment;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This activity also serves as the listener for AssetGroupCodeAdapter.
 */
public class Syncing extends AppCompatActivity implements
        AssetGroupCodeAdapter.AssetGroupCodeAdapterListener {
    String TAG = "Syncing";
    int progressStatus = 0;
    int count = 0;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, which is
     * the main thread, so posted work runs on the UI thread.
     */
    private Handler handler = new Handler();
    AlertDialog createbox;
    AlertDialog assetGroup_alertDialog;
    TextView tv_datatitle, tv_on, tv_wifi, tv_master_table, tv_assetmaster, tv_workordermaster,
            tv_workordermaster_up, tv_local_wko, tv_local_wko_update, tv_local_wko_det_comp,
            tv_local_wko_det_new_comp;
    LinearLayout ll_l1, ll_l3;
    RelativeLayout rv_plus1, rv_plus3;
    AlertDialog alertDialog;
    ImageView iv_plus1, iv_plus3, iv_close, iv_back, iv_wifi;
    RecyclerView rv_syncoff;
    CardView cv_master_table, cv_delete, cv_assetmaster, cv_workordermaster,
            cv_workordermaster_upload, cv_wifi;
    AssetGroupCodeAdapter assetGroupCodeAdapter;
    ArrayAdapter arrayAdapter;
    /**
     * Each of these strings starts as null, not as an empty string, so reading one before it is
     * assigned yields null.
     */
    String BaseURL = null, rowid = null, sitename = null, sitecode = null, USERID = null,
            EmpID = null, LOGINID = null, EMP_WORK_GRP = null, EmpName = null, version = null, dvc_id = null,
            WRO_APPROVER = null, MR_APPROVER = null, MR_APPROVER_LIMIT = null,
            PR_APPROVER = null, PR_APPROVER_LIMIT = null, emp_det_work_grp = null, WIFI = null;
    boolean offline;
    /**
     * These 21 names are kept exactly as spelled. Most match the suffix of an array_ field below,
     * for example "Asset_Auto_Numnering" and array_Asset_Auto_Numnering.
     */
    String[] descriptionData = {"CostCenter", "Account", "FaultCode", "Priority", "ActionCode", "WorkArea",
            "CasuseCode", "WorkClass", "wrk_group", "WorkorderStatus", "WorkType", "Assetcode", "CriticalFactor",
            "AssetGroupCode", "AssetLevel", "AssetLocation", "AssetStatus", "AssetType",
            "Empolyee", "Asset_Auto_Numnering", "Wko_Auto_numbering"};
    /**
     * These start as empty strings rather than null, so string operations on them before
     * assignment do not fail.
     */
    String str_AssetNo = "", str_asset_description = "", str_costcenter = "", str_status = "",
            str_assettype = "", str_assetgroucode = "", str_assetcode = "", str_work_area = "",
            str_asset_location = "", str_assetlevel = "", str_createby = "";
    String org_date = "", du_date = "";
    /**
     * The editor and the preferences stay null until assigned.
     */
    SharedPreferences.Editor editor;
    SharedPreferences pref;
    String sync_time;
    RequestQueue requestQueue;
    ProgressDialog progressBar, progressDialog;
    Button bt_Retrieve;
    /**
     * Every array here is null until assigned, so reading one before that would throw
     * NullPointerException.
     */
    JSONArray array_AssetGroupCode, array_Account, array_CostCenter, array_AssetType,
            array_Assetcode, array_WorkorderStatus, array_WorkType, array_Empolyee,
            array_WorkArea, array_CasuseCode, array_ActionCode, array_FaultCode,
            array_Priority, array_RatingQuestion, array_WorkClass, array_AssetLevel,
            array_AssetLocation, array_MRStockno, array_CriticalFactor, array_AssetStatus,
            array_Asset_Auto_Numnering, array_Wko_Auto_numbering,
            array_assetMaster, array_workorder, array_imagesList, array_ack_imagesList, array_WO_Comp,
            array_Ack, array_check_list_heard, array_response,
            array_check_list, array_mr, array_timecared, array_timecared_groupasset, array_cs,
            array_Zoom_list, array_current_week_list, array_current_month_list, array_emp_ls5,
            array_HoursType, array_asset_in_service, array_asset_out_service, array_wrk_group,
            array_tax_cdt, array_supplier, array_uom, array_TimeCraft;

    TextInputEditText et_AssetNo, et_asset_location, et_assetcode, et_assetdescription,
            et_assetgroucode, et_assetlevel, et_assettype, et_costcenter, et_createdBy,
            et_status, et_work_area;
    TextInputLayout tx_AssetNo, tx_asset_location, tx_assetcode, tx_assetdescription,
            tx_assetgroucode, tx_assetlevel, tx_assetstatus, tx_assettype, tx_costcenter,
            tx_createdBy, tx_work_area;
    /**
     * The lists are created when the activity is constructed, so they start empty rather than
     * null.
     */
    List<AssetGroupCode> AssetGroupCode_list = new ArrayList<>();
    List<AssetType> AssetType_list = new ArrayList<>();
    List<AssetCode> Assetcode_list = new ArrayList<>();
    List<WorkArea> WorkArea_list = new ArrayList<>();
    List<AssetLocation> AssetLocation_list = new ArrayList<>();
    List<AssetLevel> Level_list = new ArrayList<>();
    List<AssetMaster> assetMasterLists = new ArrayList<>();
    List<InsertWorkOrder> new_wko_mst_Lists = new ArrayList<>();
    List<InsertWorkOrder> update_wko_mst_Lists = new ArrayList<>();
    List<CheckListDetails> checkListDetails = new ArrayList<>();
    List<WorkorderAttachment> imagesList = new ArrayList<>();
    List<WorkorderAttachment> upload_imagesList = new ArrayList<>();
    List<WorkorderAttachment> imagesListToUpload = new ArrayList<>();
    List<WorkorderAttachment> acknowledge_imagesList = new ArrayList<>();
    List<WorkorderAttachment> acknowledge_imagesListToUpload = new ArrayList<>();

    List<CheckListDetails> workOrderCheckLists = new ArrayList<>();
    List<CheckListDetails> CheckLists = new ArrayList<>();
    ArrayList<String> list = new ArrayList<>();
    ArrayList<SyncList> synclist = new ArrayList<>();
    ArrayList<SynLog> synLog = new ArrayList<>();

    JSONObject jsonObjectPost;

    /**
     * These three flags start true, unlike offline, which defaults to false.
     */
    boolean isValid = true;
    boolean up1 = true;
    boolean comp_msg = true;
    int asset_count = 0;
    int workorder_count = 0;
    int imagesList_count = 0;
    int ack_imagesList_count = 0;
    int WO_Comp_count = 0;
    int WO_Ack_count = 0;
    int check_list_heard_count = 0;
    int check_list_count = 0;
    int WO_mr_count = 0;
    int timecared_count = 0;
    int timecared_groupasset_count = 0;
    int cs_count = 0;
    int Zoom_list_count = 0;
    int current_week_list_count = 0;
    int current_month_list_count = 0;
    int array_response_count = 0;
    int count_local_wko = 0, count_edit_wko = 0;
    int local_wko_Comp_list = 0;
    int edit_update_wko_det = 0;
    int upload_local_acknowledgement = 0, upload_local_response = 0;
    /**
     * This field has no initializer, but as an int field it still starts at 0, the same as its
     * neighbours.
     */
    int upload_edit_local_response;
    int upload_edit_acknowledgement = 0;
    int count_wko_isp_heard = 0, count_wko_ref_loc_image = 0, count_wko_ref_sing_image = 0;

    /**
     * Both objects start empty, with no keys.
     */
    JSONObject jsonObjec = new JSONObject();
    JSONObject jsonObjec2 = new JSONObject();
    String folder;
    String lastOne;
    /**
     * Index 0 is the down-to-up layout animation and index 1 is the up-to-down one; the order of
     * these entries sets which index means which.
     */
    int[] animationList = {R.anim.layout_animation_down_to_up, R.anim.layout_animation_up_to_down};

}
