/*
 * Declares the app's Room database as an abstract RoomDatabase subclass whose abstract getters
 * each return the DAO for one group of local tables. Room's generated subclass supplies the
 * implementations, and callers reach data by getting the database instance and then calling, for
 * example, assetMaster_dao(). The getters cover dashboard and report figures, asset master tables,
 * work order lookup codes, reference lists, checklists, work orders, material requests and
 * contract services, attachments, time cards, and completion and acknowledgement records.
 */
package com.talratec.cmms.RoomDataBase;

import androidx.room.RoomDatabase;

import com.talratec.cmms.RoomDataBase.Dao.All_Stock_Dao;
import com.talratec.cmms.RoomDataBase.Dao.AssetDao.InsertAsset_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.AssetAutoNumnering_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.AssetCode_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.AssetCriticalFactor_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.AssetGroupCode_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.AssetInServiceStatus_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.AssetLevel_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.AssetLocation_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.AssetMaster_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.AssetOutServiceStatus_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.AssetStatus_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.AssetType_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.CostCenterAccount_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.CostCenter_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.Dashboard_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.EMPGroup_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.Employee_list_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.FaultCode_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.HourType_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.MRStockno_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.Priority_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.RatingQuestion_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.Supplier_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.TaxCoad_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.TimeCraft_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.UOM_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.WorkActionCode_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.WorkArea_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.WorkCasuseCode_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.WorkClass_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.WorkGroup_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.WorkOrderAutoNumnering_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.WorkType_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.WorkorderStatus_Dao;
import com.talratec.cmms.RoomDataBase.Dao.Report_Current_Month;
import com.talratec.cmms.RoomDataBase.Dao.Report_Current_Week;
import com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao.CheckListDetails_Dao;
import com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao.CheckListHeard_Dao;
import com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao.ContractServicesList_Dao;
import com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao.InsertWorkOrder_Dao;
import com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao.Insert_CS_Dao;
import com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao.Insert_MR_Dao;
import com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao.MaterialRequestList_Dao;
import com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao.PMAssetList_Dao;
import com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao.ResponseList_Dao;
import com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao.TimeCardList_Dao;
import com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao.Wo_Acknowledgement_Dao;
import com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao.Wo_Completion_Dao;
import com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao.WorkorderAttachment_Dao;
import com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao.ZoomList_Dao;

/**
 * Adding a table means adding a DAO type and one abstract getter here for Room to implement.
 */
public abstract class AppDatabase extends RoomDatabase {
    /**
     * DAO behind the dashboard figures.
     */
    public abstract Dashboard_Dao dashboard_dao();

    public abstract All_Stock_Dao all_stock_dao();

    /**
     * The report DAOs are exposed through current_month_dao and current_week_dao, whose names
     * differ from their type names, so callers have to use the method names as written.
     */
    public abstract Report_Current_Month current_month_dao();

    public abstract Report_Current_Week current_week_dao();

    /**
     * From here to assetCode_dao are the asset master table and its lookup tables for cost
     * centres, locations, groups, types, levels, statuses and critical factors.
     */
    public abstract AssetMaster_Dao assetMaster_dao();

    public abstract CostCenter_Dao costCenter_dao();

    public abstract CostCenterAccount_Dao costCenterAccount_dao();

    public abstract AssetLocation_Dao assetLocation_dao();

    public abstract AssetGroupCode_Dao assetGroupCode_dao();

    public abstract AssetType_Dao assetType_dao();

    public abstract AssetLevel_Dao assetLevel_dao();

    public abstract AssetStatus_Dao assetStatus_dao();

    public abstract AssetCriticalFactor_Dao assetCriticalFactor_dao();

    /**
     * These two getters start with a capital letter, and callers must use them exactly as spelled.
     */
    public abstract AssetInServiceStatus_Dao Assetinservice_dao();

    public abstract AssetOutServiceStatus_Dao Assetoutservice_dao();

    public abstract AssetCode_Dao assetCode_dao();

    //Work Order Master
    public abstract WorkClass_Dao workClass_dao();

    /**
     * Work order lookup codes follow: fault, area, group, action, cause, type, status, priority,
     * employee group and hour type.
     */
    public abstract FaultCode_Dao faultCode_dao();

    public abstract WorkArea_Dao workArea_dao();

    public abstract WorkGroup_Dao workGroup_dao();

    public abstract WorkActionCode_Dao workActionCode_dao();

    public abstract WorkCasuseCode_Dao workCasuseCode_dao();

    public abstract WorkType_Dao workType_dao();

    public abstract WorkorderStatus_Dao workorderStatus_dao();

    public abstract Priority_Dao priority_dao();

    public abstract EMPGroup_Dao empGroup_dao();

    public abstract HourType_Dao hourType_dao();

    //Reference Table

    public abstract Employee_list_Dao employee_list_dao();

    /**
     * Unlike its neighbours, this getter has no underscore in its name.
     */
    public abstract TimeCraft_Dao timeCraftDao();

    public abstract UOM_Dao uom_dao();

    public abstract Supplier_Dao supplier_dao();

    public abstract TaxCoad_Dao taxCoad_dao();

    /**
     * Returns the asset auto-numbering DAO; work order numbering has its own DAO through
     * workOrderAutoNumnering_dao.
     */
    public abstract AssetAutoNumnering_Dao autoNumnering_dao();

    /**
     * DAO for assets created on the device, kept apart from the asset master DAO above.
     */
    public abstract InsertAsset_Dao insertAsset_dao();
    public abstract RatingQuestion_Dao ratingQuestion_dao();
    //Check List Modal
    public abstract CheckListHeard_Dao checkListHeard_dao();

    /**
     * Checklist detail rows, read together with the checklist headers from checkListHeard_dao.
     */
    public abstract CheckListDetails_Dao checkListDetails_dao();
    //All Response
    public abstract ResponseList_Dao responseList_dao();

    //Work order Listing Status

    public abstract WorkOrderAutoNumnering_Dao workOrderAutoNumnering_dao();

    /**
     * DAO for work orders created on the device, next to the work order numbering DAO and the zoom
     * list.
     */
    public abstract InsertWorkOrder_Dao insertWorkOrder_dao();

    public abstract ZoomList_Dao zoomList_dao();

    //PM Listing Status
    public abstract PMAssetList_Dao pmAssetList_dao();


    //Material Request and Contract Services
    public abstract Insert_MR_Dao insert_mr_dao();

    /**
     * Stock numbers for material requests come from a master table DAO, although the getter sits
     * with the work order material request DAOs.
     */
    public abstract MRStockno_Dao mrStockno_dao();

    public abstract Insert_CS_Dao insert_cs_dao();

    public abstract ContractServicesList_Dao contractServicesList_dao();


    //Material Request and Contract Services

    public abstract MaterialRequestList_Dao materialRequestList_dao();


    //WorkOrder Sheet Attachment
    public abstract WorkorderAttachment_Dao workorderAttachment_dao();

    //TimeCard
    public abstract TimeCardList_Dao timeCardList_dao();


    //Completion and acknowledgement
    public abstract Wo_Completion_Dao wo_completion_dao();

    /**
     * The acknowledgement DAO sits alongside the completion DAO above.
     */
    public abstract Wo_Acknowledgement_Dao wo_acknowledgement_dao();

}
