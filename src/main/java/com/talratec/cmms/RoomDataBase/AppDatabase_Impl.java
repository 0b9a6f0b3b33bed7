/*
 * Defines the app's SQLite schema of 52 tables, checks an existing file against that schema, names
 * the tables Room watches for changes, can empty every table, and hands out one lazily built DAO
 * object per DAO type. Room drives it in a fixed order. createOpenHelper supplies a RoomOpenHelper
 * whose delegate creates, drops or validates the tables and records an identity hash. On open, the
 * delegate binds mDatabase and starts the invalidation tracker before any callbacks run. The DAO
 * accessors all lock on this instance, and each caches its object in its own volatile field that
 * nothing clears afterwards.
 */
package com.talratec.cmms.RoomDataBase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.talratec.cmms.RoomDataBase.Dao.All_Stock_Dao;
import com.talratec.cmms.RoomDataBase.Dao.All_Stock_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.AssetDao.InsertAsset_Dao;
import com.talratec.cmms.RoomDataBase.Dao.AssetDao.InsertAsset_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.AssetAutoNumnering_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.AssetAutoNumnering_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.AssetCode_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.AssetCode_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.AssetCriticalFactor_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.AssetCriticalFactor_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.AssetGroupCode_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.AssetGroupCode_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.AssetInServiceStatus_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.AssetInServiceStatus_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.AssetLevel_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.AssetLevel_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.AssetLocation_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.AssetLocation_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.AssetMaster_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.AssetMaster_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.AssetOutServiceStatus_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.AssetOutServiceStatus_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.AssetStatus_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.AssetStatus_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.AssetType_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.AssetType_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.CostCenterAccount_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.CostCenterAccount_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.CostCenter_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.CostCenter_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.Dashboard_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.Dashboard_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.EMPGroup_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.EMPGroup_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.Employee_list_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.Employee_list_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.FaultCode_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.FaultCode_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.HourType_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.HourType_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.MRStockno_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.MRStockno_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.Priority_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.Priority_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.RatingQuestion_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.RatingQuestion_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.Supplier_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.Supplier_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.TaxCoad_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.TaxCoad_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.TimeCraft_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.TimeCraft_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.UOM_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.UOM_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.WorkActionCode_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.WorkActionCode_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.WorkArea_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.WorkArea_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.WorkCasuseCode_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.WorkCasuseCode_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.WorkClass_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.WorkClass_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.WorkGroup_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.WorkGroup_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.WorkOrderAutoNumnering_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.WorkOrderAutoNumnering_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.WorkType_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.WorkType_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.WorkorderStatus_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.WorkorderStatus_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.Report_Current_Month;
import com.talratec.cmms.RoomDataBase.Dao.Report_Current_Month_Impl;
import com.talratec.cmms.RoomDataBase.Dao.Report_Current_Week;
import com.talratec.cmms.RoomDataBase.Dao.Report_Current_Week_Impl;
import com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao.CheckListDetails_Dao;
import com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao.CheckListDetails_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao.CheckListHeard_Dao;
import com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao.CheckListHeard_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao.ContractServicesList_Dao;
import com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao.ContractServicesList_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao.InsertWorkOrder_Dao;
import com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao.InsertWorkOrder_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao.Insert_CS_Dao;
import com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao.Insert_CS_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao.Insert_MR_Dao;
import com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao.Insert_MR_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao.MaterialRequestList_Dao;
import com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao.MaterialRequestList_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao.PMAssetList_Dao;
import com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao.PMAssetList_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao.ResponseList_Dao;
import com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao.ResponseList_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao.TimeCardList_Dao;
import com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao.TimeCardList_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao.Wo_Acknowledgement_Dao;
import com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao.Wo_Acknowledgement_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao.Wo_Completion_Dao;
import com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao.Wo_Completion_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao.WorkorderAttachment_Dao;
import com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao.WorkorderAttachment_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao.ZoomList_Dao;
import com.talratec.cmms.RoomDataBase.Dao.WorkOrderDao.ZoomList_Dao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

// DAO instance fields of the database implementation.
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Set once by all_stock_dao() and returned on every later call; it is null until that first
  // call. Because it is volatile, the accessor's unlocked read sees a fully built
  // All_Stock_Dao_Impl and never a half-constructed one.
  private volatile All_Stock_Dao _allStockDao;

  // Backing field for insertWorkOrder_dao(). It is written only inside that method's synchronized
  // block, so at most one InsertWorkOrder_Dao_Impl exists per database instance.
  private volatile InsertWorkOrder_Dao _insertWorkOrderDao;

  // Cache for dashboard_dao(). It stays null on a database where that accessor is never called, so
  // no Dashboard_Dao_Impl is built unless something asks for it.
  private volatile Dashboard_Dao _dashboardDao;

  // Holds the WorkorderAttachment_Dao_Impl made on the first workorderAttachment_dao() call. Later
  // calls return this same object without taking the lock.
  private volatile WorkorderAttachment_Dao _workorderAttachmentDao;

  // Filled by pmAssetList_dao(). Like every DAO field here, clearAllTables does not reset it: that
  // method empties tables but leaves the cached DAO objects in place.
  private volatile PMAssetList_Dao _pMAssetListDao;

  // Cache for timeCardList_dao(). The volatile write inside the lock publishes the
  // TimeCardList_Dao_Impl to threads that later take the lock-free path.
  private volatile TimeCardList_Dao _timeCardListDao;

  // Holds the ContractServicesList_Dao_Impl that contractServicesList_dao() creates lazily. It is
  // assigned at most once because the assignment sits behind a null re-check under the lock.
  private volatile ContractServicesList_Dao _contractServicesListDao;

  // Backing field for insert_cs_dao(), which builds an Insert_CS_Dao_Impl with this database as
  // its argument and keeps it here.
  private volatile Insert_CS_Dao _insertCSDao;

  // materialRequestList_dao() reads this first without locking; only a null read leads into the
  // synchronized block.
  private volatile MaterialRequestList_Dao _materialRequestListDao;

  // Holds the Insert_MR_Dao_Impl for insert_mr_dao(). If two threads race on the first call, they
  // enter the lock in turn, and the second finds this field already set.
  private volatile Insert_MR_Dao _insertMRDao;

  // Cache for zoomList_dao(). A null value means the ZoomList_Dao_Impl has not been built yet.
  private volatile ZoomList_Dao _zoomListDao;

  // Filled by employee_list_dao() on first use and returned unchanged afterwards for as long as
  // this database object lives.
  private volatile Employee_list_Dao _employeeListDao;

  // Backing field for assetStatus_dao(). Each accessor reads and writes only its own field, so a
  // typo that pointed two accessors at one field would hand out the wrong DAO type.
  private volatile AssetStatus_Dao _assetStatusDao;

  // Cache for assetLocation_dao(): written once, then read by every later call.
  private volatile AssetLocation_Dao _assetLocationDao;

  // Holds the Wo_Completion_Dao_Impl that wo_completion_dao() builds on its first call.
  private volatile Wo_Completion_Dao _woCompletionDao;

  // Backing field for wo_acknowledgement_dao(). It is set under the same lock, this database
  // object, that every other accessor uses.
  private volatile Wo_Acknowledgement_Dao _woAcknowledgementDao;

  // Cache for insertAsset_dao(). It holds the same object for the life of this database instance.
  private volatile InsertAsset_Dao _insertAssetDao;

  // Holds the AssetType_Dao_Impl returned by assetType_dao().
  private volatile AssetType_Dao _assetTypeDao;

  // Filled by autoNumnering_dao(), the accessor whose return type is AssetAutoNumnering_Dao. The
  // separate WorkOrderAutoNumnering_Dao has its own field and accessor.
  private volatile AssetAutoNumnering_Dao _assetAutoNumneringDao;

  // Cache for costCenterAccount_dao(). It is distinct from the costCenter_dao() cache even though
  // the names overlap.
  private volatile CostCenterAccount_Dao _costCenterAccountDao;

  // Holds the EMPGroup_Dao_Impl created by empGroup_dao().
  private volatile EMPGroup_Dao _eMPGroupDao;

  // Backing field for faultCode_dao(); null until the first request.
  private volatile FaultCode_Dao _faultCodeDao;

  // Cache for hourType_dao(). Like the others it is private, so only its accessor in this class
  // assigns it.
  private volatile HourType_Dao _hourTypeDao;

  // Holds the Priority_Dao_Impl built by priority_dao().
  private volatile Priority_Dao _priorityDao;

  // Backing field for taxCoad_dao().
  private volatile TaxCoad_Dao _taxCoadDao;

  // Cache for timeCraftDao(), the one accessor here whose name has no underscore before Dao.
  private volatile TimeCraft_Dao _timeCraftDao;

  // Holds the WorkClass_Dao_Impl returned by workClass_dao().
  private volatile WorkClass_Dao _workClassDao;

  // Backing field for workGroup_dao().
  private volatile WorkGroup_Dao _workGroupDao;

  // Cache for workType_dao().
  private volatile WorkType_Dao _workTypeDao;

  // Holds the WorkorderStatus_Dao_Impl for workorderStatus_dao().
  private volatile WorkorderStatus_Dao _workorderStatusDao;

  // Backing field for supplier_dao().
  private volatile Supplier_Dao _supplierDao;

  // Cache for costCenter_dao(), kept apart from the cost center account cache above.
  private volatile CostCenter_Dao _costCenterDao;

  // Holds the AssetLevel_Dao_Impl created by assetLevel_dao().
  private volatile AssetLevel_Dao _assetLevelDao;

  // Backing field for assetMaster_dao().
  private volatile AssetMaster_Dao _assetMasterDao;

  // Cache for current_week_dao(). Its type is Report_Current_Week, which has no _Dao suffix, but
  // the field is filled the same way as the DAO fields.
  private volatile Report_Current_Week _reportCurrentWeek;

  // Cache for current_month_dao(), filled with a Report_Current_Month_Impl on first use.
  private volatile Report_Current_Month _reportCurrentMonth;

  // Holds the UOM_Dao_Impl for uom_dao().
  private volatile UOM_Dao _uOMDao;

  // Backing field for workArea_dao().
  private volatile WorkArea_Dao _workAreaDao;

  // Cache for mrStockno_dao().
  private volatile MRStockno_Dao _mRStocknoDao;

  // Holds the AssetOutServiceStatus_Dao_Impl that Assetoutservice_dao() builds.
  private volatile AssetOutServiceStatus_Dao _assetOutServiceStatusDao;

  // Backing field for Assetinservice_dao(), separate from the out-of-service cache above.
  private volatile AssetInServiceStatus_Dao _assetInServiceStatusDao;

  // Cache for workOrderAutoNumnering_dao(); independent of the asset auto-numbering field.
  private volatile WorkOrderAutoNumnering_Dao _workOrderAutoNumneringDao;

  // Holds the WorkCasuseCode_Dao_Impl returned by workCasuseCode_dao().
  private volatile WorkCasuseCode_Dao _workCasuseCodeDao;

  // Backing field for workActionCode_dao().
  private volatile WorkActionCode_Dao _workActionCodeDao;

  // Cache for assetCode_dao().
  private volatile AssetCode_Dao _assetCodeDao;

  // Holds the ResponseList_Dao_Impl built by responseList_dao().
  private volatile ResponseList_Dao _responseListDao;

  // Backing field for ratingQuestion_dao().
  private volatile RatingQuestion_Dao _ratingQuestionDao;

  // Cache for checkListHeard_dao().
  private volatile CheckListHeard_Dao _checkListHeardDao;

  // Holds the CheckListDetails_Dao_Impl for checkListDetails_dao().
  private volatile CheckListDetails_Dao _checkListDetailsDao;

  // Backing field for assetCriticalFactor_dao().
  private volatile AssetCriticalFactor_Dao _assetCriticalFactorDao;

  // Cache for assetGroupCode_dao(). Like every field above, it stays null until its accessor runs.
  private volatile AssetGroupCode_Dao _assetGroupCodeDao;


  // Builds the open helper that creates, drops and validates the schema of every table.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Builds the RoomOpenHelper callback around an anonymous delegate that carries schema version
    // 2. RoomOpenHelper calls createAllTables for a new file, dropAllTables when a destructive
    // rebuild is chosen, and validateMigration after migrations. It also compares the identity
    // hash stored in the file with the strings passed at the end of this constructor call.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // Runs only for a brand-new database file. Order matters only where a statement depends on
      // an earlier one: the wko_ls8 index needs its table, and the hash row needs
      // room_master_table. Because each CREATE TABLE has IF NOT EXISTS, it does nothing when its
      // table is already there.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // wko_ls8 backs the WorkOrderCheckLists entity and has 36 columns, with id as the
        // AUTOINCREMENT key. Only id and the three wko_isp_checkbox columns are NOT NULL, and
        // those have no DEFAULT, so an insert that leaves a checkbox out fails with a constraint
        // error. SQLite column names are case-insensitive, so in queries on this table rowid means
        // the declared column here, not SQLite's internal row number.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wko_ls8` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rowid` INTEGER, `mst_rowid` INTEGER, `site_cd` TEXT, `wko_isp_asset_no` TEXT, `wko_isp_job_cd` TEXT, `wko_isp_job_desc` TEXT, `wko_isp_sec_no` TEXT, `wko_isp_sec_desc` TEXT, `wko_isp_stp_no` INTEGER, `wko_isp_stp_desc` TEXT, `wko_isp_stp_datatype` TEXT, `wko_isp_stp_rowid` INTEGER, `wko_isp_varchar1` TEXT, `wko_isp_varchar2` TEXT, `wko_isp_varchar3` TEXT, `wko_isp_numeric1` TEXT, `wko_isp_numeric2` TEXT, `wko_isp_numeric3` TEXT, `wko_isp_datetime1` TEXT, `wko_isp_datetime2` TEXT, `wko_isp_datetime3` TEXT, `wko_isp_checkbox1` INTEGER NOT NULL, `wko_isp_checkbox2` INTEGER NOT NULL, `wko_isp_checkbox3` INTEGER NOT NULL, `wko_isp_dropdown1` TEXT, `wko_isp_dropdown2` TEXT, `wko_isp_dropdown3` TEXT, `audit_user` TEXT, `audit_date` TEXT, `type` TEXT, `total` TEXT, `done` TEXT, `na` TEXT, `mbl_audit_user` TEXT, `mbl_audit_date` TEXT)");
        // Must follow the CREATE TABLE above. The unique index rejects a second row with the same
        // non-null rowid, such as two rows both with rowid 7. It still allows any number of rows
        // whose rowid is NULL, since SQLite treats NULLs as distinct in a unique index.
        // validateMigration expects exactly this index name, uniqueness and column.
        _db.execSQL("CREATE UNIQUE INDEX `index_wko_ls8_rowid` ON `wko_ls8` (`rowid`)");
        // ALLStock backs All_Stock and has 15 columns. Every value column, including
        // itm_mst_issue_price and itm_mst_ttl_oh, is TEXT, so SQL comparisons on them are by text:
        // '10' sorts before '9'. Its RowID column also takes over the rowid name for this table,
        // because column names are case-insensitive.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ALLStock` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `RowID` TEXT, `itm_mst_stockno` TEXT, `itm_mst_costcenter` TEXT, `itm_mst_mstr_locn` TEXT, `itm_mst_desc` TEXT, `itm_mst_issue_price` TEXT, `itm_mst_ttl_oh` TEXT, `itm_det_part_deac_status` TEXT, `itm_det_minimum` TEXT, `itm_det_ttl_oh` TEXT, `category` TEXT, `itm_mst_issue_uom` TEXT, `itm_mst_account` TEXT, `itm_mst_ext_desc` TEXT)");
        // emp_mst backs Employee_list and has seven columns; all except id are nullable.
        // emp_ls1_charge_rate has TEXT affinity here, as in crf_mst, so a number bound from code
        // is stored as text: 12.5 becomes '12.5'.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `emp_mst` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `emp_mst_empl_id` TEXT, `emp_mst_title` TEXT, `emp_mst_name` TEXT, `emp_mst_emg_phone` TEXT, `emp_ls1_charge_rate` TEXT, `emp_det_craft` TEXT)");
        // ast_cod backs AssetCode with one code column and one description column. The same
        // id-code-description shape recurs in several lookup tables below, and validateMigration
        // checks each of them separately.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ast_cod` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ast_cod_ast_cd` TEXT, `ast_cod_desc` TEXT)");
        // ast_cri backs AssetCriticalFactor with three columns and no index. A lookup by
        // ast_cri_cri_factor therefore scans the whole table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ast_cri` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ast_cri_cri_factor` TEXT, `ast_cri_desc` TEXT)");
        // ast_grp backs AssetGroupCode. Besides the code and description it has a fourth column,
        // ast_grp_option, also TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ast_grp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ast_grp_grp_cd` TEXT, `ast_grp_desc` TEXT, `ast_grp_option` TEXT)");
        // ast_lvl backs AssetLevel and has 12 columns: the level and its description,
        // ast_lvl_disable_flag, the audit_user and audit_date pair, five generic slots column1 to
        // column5, and a RowID. Because column names are case-insensitive, that RowID is what
        // rowid resolves to in queries on this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ast_lvl` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ast_lvl_ast_lvl` TEXT, `ast_lvl_desc` TEXT, `ast_lvl_disable_flag` TEXT, `audit_user` TEXT, `audit_date` TEXT, `column1` TEXT, `column2` TEXT, `column3` TEXT, `column4` TEXT, `column5` TEXT, `RowID` TEXT)");
        // ast_loc backs AssetLocation with id, ast_loc_ast_loc and ast_loc_desc, all nullable
        // apart from id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ast_loc` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ast_loc_ast_loc` TEXT, `ast_loc_desc` TEXT)");
        // ast_sts backs AssetStatus. ast_sts_inservice and ast_sts_outservice below repeat this
        // exact column list, but a change to one layout does not carry over to the others: each
        // has its own CREATE, DROP, DELETE and validation block.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ast_sts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ast_sts_status` TEXT, `ast_sts_desc` TEXT)");
        // ast_type backs AssetType. Its description column is spelled ast_type_descs, and the
        // validation block must use the same spelling or every open of an existing file fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ast_type` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ast_type_cd` TEXT, `ast_type_descs` TEXT)");
        // asset_cnt_mst backs AssetAutoNumnering and has the same three value columns as cnt_mst
        // further down, which backs WorkOrderAutoNumnering. They are separate tables, so rows
        // written to one are not seen through the other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `asset_cnt_mst` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cnt_mst_numbering` TEXT, `cnt_mst_option` TEXT, `cnt_mst_module_cd` TEXT)");
        // itm_mst backs MRStockno and has 15 columns. Its price column is itm_det_issue_price,
        // while ALLStock calls the similar column itm_mst_issue_price, so SQL copied between the
        // two tables needs that name changed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `itm_mst` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `itm_mst_stockno` TEXT, `itm_mst_costcenter` TEXT, `itm_mst_mstr_locn` TEXT, `itm_mst_desc` TEXT, `itm_mst_ext_desc` TEXT, `itm_mst_type` TEXT, `itm_mst_com_code` TEXT, `itm_mst_itm_grp` TEXT, `itm_mst_issue_uom` TEXT, `itm_mst_account` TEXT, `itm_mst_rec_supplier` TEXT, `itm_det_issue_price` TEXT, `itm_mst_partno` TEXT, `itm_mst_ttl_oh` TEXT)");
        // wko_ls2 backs MaterialRequestList and has 27 columns, all nullable TEXT apart from the
        // id key. Quantities such as wko_ls2_qty_needed and TotalAvailable are TEXT, so arithmetic
        // in SQL relies on SQLite converting text to numbers: '3' * 2 gives 6.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wko_ls2` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `site_cd` TEXT, `wko_ls2_assetno` TEXT, `wko_ls2_activity_code` TEXT, `wko_ls2_stockno` TEXT, `wko_ls2_desc` TEXT, `wko_ls2_qty_needed` TEXT, `wko_ls2_item_cost` TEXT, `wko_ls2_mr_no` TEXT, `wko_ls2_mr_lineno` TEXT, `mtr_mst_status` TEXT, `mtr_ls1_rcv_qty` TEXT, `wko_ls2_rec_supplier` TEXT, `wko_ls2_act_qty` TEXT, `wko_ls2_act_cost` TEXT, `wko_ls2_mtl_uom` TEXT, `wko_ls2_taxable` TEXT, `wko_ls2_chg_costcenter` TEXT, `wko_ls2_chg_account` TEXT, `wko_ls2_stk_locn` TEXT, `audit_user` TEXT, `audit_date` TEXT, `mst_RowID` TEXT, `TotalAvailable` TEXT, `mtr_ls1_clear_qty` TEXT, `RowID` TEXT, `stockstatus` TEXT)");
        // mtr_mst backs Insert_MR and has 23 columns. It ends with sts_column and local_id, two
        // columns that appear again in most of the later tables that also carry a mst_RowID.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mtr_mst` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `site_cd` TEXT, `mst_RowID` TEXT, `wko_mst_wo_no` TEXT, `wko_mst_assetno` TEXT, `chargecostcenter` TEXT, `wko_det_laccount` TEXT, `wko_det_caccount` TEXT, `wko_det_maccount` TEXT, `audit_user` TEXT, `audit_date` TEXT, `LOGINID` TEXT, `stockno` TEXT, `stockloc` TEXT, `description` TEXT, `uom` TEXT, `issueqty` TEXT, `quantity` TEXT, `mr_chargecostcenter` TEXT, `chargeaccount` TEXT, `itemcost` TEXT, `sts_column` TEXT, `local_id` TEXT)");
        // insert_ast_mst backs InsertAsset and has 19 columns. It shares many ast_mst_* names with
        // ast_mst but also holds site_cd, EmpID, EmpName, asset_group_ID, asset_type and LOGINID,
        // none of which ast_mst has.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `insert_ast_mst` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `site_cd` TEXT, `ast_mst_asset_no` TEXT, `ast_mst_asset_group` TEXT, `ast_mst_asset_shortdesc` TEXT, `ast_mst_asset_type` TEXT, `ast_mst_asset_code` TEXT, `mst_war_work_area` TEXT, `ast_mst_asset_locn` TEXT, `ast_mst_asset_lvl` TEXT, `ast_mst_asset_status` TEXT, `ast_mst_cri_factor` TEXT, `ast_mst_cost_center` TEXT, `ast_det_warranty_date` TEXT, `EmpID` TEXT, `EmpName` TEXT, `asset_group_ID` TEXT, `asset_type` TEXT, `LOGINID` TEXT)");
        // ast_mst backs AssetMaster and has 21 columns. Unlike insert_ast_mst it has
        // ast_mst_wrk_grp, ast_mst_RowID, ast_mst_perm_id, ast_det_cus_code and the long
        // description, and it has no site_cd.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ast_mst` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ast_mst_asset_no` TEXT, `ast_mst_asset_group` TEXT, `ast_mst_asset_shortdesc` TEXT, `ast_mst_asset_type` TEXT, `ast_mst_asset_code` TEXT, `mst_war_work_area` TEXT, `ast_mst_asset_locn` TEXT, `ast_mst_asset_lvl` TEXT, `ast_mst_wrk_grp` TEXT, `ast_mst_asset_status` TEXT, `ast_mst_cri_factor` TEXT, `ast_mst_cost_center` TEXT, `ast_det_warranty_date` TEXT, `ast_mst_RowID` TEXT, `ast_mst_asset_grpcode` TEXT, `ast_mst_perm_id` TEXT, `ast_det_cus_code` TEXT, `Asset_Status_Category` TEXT, `ast_mst_asset_longdesc` TEXT, `grp_ast_grp_cd` TEXT)");
        // cf_cost_center backs CostCenter with only costcenter and descs besides the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cf_cost_center` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `costcenter` TEXT, `descs` TEXT)");
        // cf_account backs CostCenterAccount and uses the column name descs, as cf_cost_center
        // does. A join between the two must qualify descs with the table name, or SQLite reports
        // an ambiguous column name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cf_account` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `account` TEXT, `descs` TEXT)");
        // wrk_flt backs FaultCode as a plain lookup of wrk_flt_fault_cd and wrk_flt_desc.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wrk_flt` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wrk_flt_fault_cd` TEXT, `wrk_flt_desc` TEXT)");
        // wrk_pri backs Priority and adds wrk_pri_due_date_count as TEXT, so a bound 10 is stored
        // as '10'. Using it as a day count in SQL needs a CAST or relies on SQLite's implicit
        // conversion in arithmetic.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wrk_pri` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wrk_pri_pri_cd` TEXT, `wrk_pri_desc` TEXT, `wrk_pri_due_date_count` TEXT)");
        // wrk_act backs WorkActionCode with wrk_act_action_cd and wrk_act_desc.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wrk_act` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wrk_act_action_cd` TEXT, `wrk_act_desc` TEXT)");
        // mst_war backs WorkArea. The column name mst_war_work_area appears again in
        // insert_ast_mst, ast_mst and insert_wko_mst.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mst_war` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mst_war_work_area` TEXT, `mst_war_desc` TEXT)");
        // wrk_ccd backs WorkCasuseCode with wrk_ccd_cause_cd and wrk_ccd_desc.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wrk_ccd` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wrk_ccd_cause_cd` TEXT, `wrk_ccd_desc` TEXT)");
        // wrk_cls backs WorkClass with three columns and no indexes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wrk_cls` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wrk_cls_cls_cd` TEXT, `wrk_cls_desc` TEXT)");
        // wrk_grp backs WorkGroup with wrk_grp_grp_cd and wrk_grp_desc, shaped like its
        // neighbours.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wrk_grp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wrk_grp_grp_cd` TEXT, `wrk_grp_desc` TEXT)");
        // wrk_sts backs WorkorderStatus. Besides the status and its description it keeps
        // wrk_sts_typ_cd and wrk_sts_email_flag, both TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wrk_sts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wrk_sts_typ_cd` TEXT, `wrk_sts_status` TEXT, `wrk_sts_desc` TEXT, `wrk_sts_email_flag` TEXT)");
        // wrk_typ backs WorkType and has two option columns, wrk_typ_option and wrk_typ_pm_option,
        // next to the type code and description.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wrk_typ` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wrk_typ_typ_cd` TEXT, `wrk_typ_desc` TEXT, `wrk_typ_option` TEXT, `wrk_typ_pm_option` TEXT)");
        // cnt_mst backs WorkOrderAutoNumnering and has the same value columns as asset_cnt_mst:
        // cnt_mst_numbering, cnt_mst_option and cnt_mst_module_cd.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cnt_mst` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cnt_mst_numbering` TEXT, `cnt_mst_option` TEXT, `cnt_mst_module_cd` TEXT)");
        // cf_menu backs Dashboard with eight columns: object_name and object_descs, then exe_flag,
        // new_flag and edit_flag, then column1 and mobile_object_type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cf_menu` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `object_name` TEXT, `object_descs` TEXT, `exe_flag` TEXT, `new_flag` TEXT, `edit_flag` TEXT, `column1` TEXT, `mobile_object_type` TEXT)");
        // cf_label backs RatingQuestion with 11 columns that hold default and customized labels
        // and headers, keyed in practice by column_name, language_cd and table_name. No unique
        // constraint covers those three, so duplicate rows for the same column and language are
        // accepted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cf_label` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `column_name` TEXT, `language_cd` TEXT, `table_name` TEXT, `default_label` TEXT, `customize_label` TEXT, `default_header` TEXT, `customize_header` TEXT, `RowID` TEXT, `cfr_flag` TEXT, `cf_label_required` TEXT)");
        // hours_type backs HourType. hours_type_multiplier and hours_type_adder are TEXT, so a
        // bound multiplier of 1.5 is stored as the text '1.5'.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `hours_type` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hours_type_cd` TEXT, `hours_type_multiplier` TEXT, `hours_type_adder` TEXT)");
        // crf_mst backs TimeCraft with emp_ls1_craft, emp_ls1_charge_rate and emp_mst_empl_id; the
        // last name is also a column of emp_mst.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `crf_mst` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `emp_ls1_craft` TEXT, `emp_ls1_charge_rate` TEXT, `emp_mst_empl_id` TEXT)");
        // Supplier rows live in cf_label_Supplier, a separate table from cf_label. It holds the
        // supplier code, description and status.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cf_label_Supplier` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sup_mst_supplier_cd` TEXT, `sup_mst_desc` TEXT, `sup_mst_status` TEXT)");
        // uom_mst backs UOM with uom_mst_uom and uom_mst_desc.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `uom_mst` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uom_mst_uom` TEXT, `uom_mst_desc` TEXT)");
        // tax_mst backs TaxCoad. tax_mst_tax_rate is TEXT, so ordering by it in SQL is by text,
        // which puts '15' before '5'.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tax_mst` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tax_mst_tax_cd` TEXT, `tax_mst_desc` TEXT, `tax_mst_tax_rate` TEXT)");
        // ast_sts_inservice backs AssetInServiceStatus with the same three columns as ast_sts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ast_sts_inservice` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ast_sts_status` TEXT, `ast_sts_desc` TEXT)");
        // ast_sts_outservice backs AssetOutServicesStatus and again uses the ast_sts layout.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ast_sts_outservice` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ast_sts_status` TEXT, `ast_sts_desc` TEXT)");
        // emp_ls5 backs EmpGroup and is the narrowest table here: its only value column is
        // emp_ls5_work_group.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `emp_ls5` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `emp_ls5_work_group` TEXT)");
        // insert_wko_mst backs InsertWorkOrder and is the widest table here, with 49 columns, all
        // nullable TEXT except id. Dates such as wko_mst_org_date and wko_mst_due_date are TEXT
        // too, so range checks in SQL compare strings and order correctly only if every value uses
        // the same fixed-width format.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `insert_wko_mst` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `site_cd` TEXT, `EmpID` TEXT, `EmpName` TEXT, `wko_mst_originator` TEXT, `wko_mst_phone` TEXT, `ast_mst_asset_no` TEXT, `ast_mst_asset_shortdesc` TEXT, `ast_mst_asset_group` TEXT, `mst_war_work_area` TEXT, `ast_mst_asset_locn` TEXT, `ast_mst_asset_lvl` TEXT, `wko_mst_chg_costcenter` TEXT, `wko_mst_wo_no` TEXT, `wko_mst_orig_priority` TEXT, `wko_mst_plan_priority` TEXT, `wko_mst_org_date` TEXT, `wko_mst_due_date` TEXT, `wko_det_work_type` TEXT, `wko_mst_flt_code` TEXT, `wko_mst_descs` TEXT, `wko_mst_status` TEXT, `wko_det_assign_to` TEXT, `wko_det_laccount` TEXT, `wko_det_caccount` TEXT, `wko_det_maccount` TEXT, `ast_mst_asset_code` TEXT, `ast_mst_perm_id` TEXT, `ast_det_cus_code` TEXT, `ast_mst_asset_status` TEXT, `cnt_mst_numbering` TEXT, `dvc_id` TEXT, `LOGINID` TEXT, `RowID` TEXT, `wko_mst_type` TEXT, `wko_mst_pm_grp` TEXT, `wko_det_work_grp` TEXT, `wrk_sts_typ_cd` TEXT, `sts_column` TEXT, `per_assignto` TEXT, `per_assign_remake` TEXT, `wko_mst_ast_cod` TEXT, `assigndate` TEXT, `wko_det_varchar9` TEXT, `wko_det_varchar10` TEXT, `wko_det_datetime5` TEXT, `wko_mst_asset_status` TEXT, `mbl_audit_user` TEXT, `mbl_audit_date` TEXT)");
        // wko_ref backs WorkorderAttachment with 15 columns. It has a lowercase rowid column of
        // type TEXT, which takes over the rowid name for this table, and a separate mst_RowID.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wko_ref` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `site_cd` TEXT, `rowid` TEXT, `type` TEXT, `file_name` TEXT, `thumbnail_link` TEXT, `full_size_link` TEXT, `file_source` TEXT, `ref_type` TEXT, `Exist` TEXT, `Local_link` TEXT, `mst_RowID` TEXT, `column2` TEXT, `local_id` TEXT, `sts_column` TEXT)");
        // wko_det_completion backs Wo_Completion with 32 columns. It keeps both wko_mst_status and
        // wko_mst_status_after, and stores currentDateandTime as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wko_det_completion` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `site_cd` TEXT, `EmpID` TEXT, `LOGINID` TEXT, `RowID` TEXT, `EmpName` TEXT, `wko_mst_status` TEXT, `wko_mst_status_after` TEXT, `wko_det_cause_code` TEXT, `wko_det_act_code` TEXT, `act_code` TEXT, `wko_det_work_class` TEXT, `wko_det_work_grp` TEXT, `wko_det_corr_action` TEXT, `Is_checked` TEXT, `wko_mst_wo_no` TEXT, `wko_mst_assetno` TEXT, `wko_mst_work_area` TEXT, `wko_mst_asset_location` TEXT, `wko_mst_asset_level` TEXT, `wko_mst_org_date` TEXT, `wko_mst_due_date` TEXT, `wko_mst_descs` TEXT, `wko_det_note1` TEXT, `Requested_by` TEXT, `Contact_no` TEXT, `dvc_id` TEXT, `currentDateandTime` TEXT, `Assest_description` TEXT, `sts_column` TEXT, `local_id` TEXT, `mst_RowID` TEXT)");
        // wko_det_acknowledgement backs Wo_Acknowledgement: three rating columns; the ack name,
        // contact and id; then mst_RowID, RowID, local_id and sts_column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wko_det_acknowledgement` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wko_det_rating1` TEXT, `wko_det_rating2` TEXT, `wko_det_rating3` TEXT, `wko_det_ack_name` TEXT, `wko_det_ack_contact` TEXT, `wko_det_ack_id` TEXT, `mst_RowID` TEXT, `RowID` TEXT, `local_id` TEXT, `sts_column` TEXT)");
        // wko_isp_heard backs CheckListHeard. Its mst_rowid is declared TEXT, unlike the INTEGER
        // mst_rowid of wko_isp_details and wko_ls8. When two columns are compared in a join,
        // SQLite applies numeric affinity to the TEXT side, so '12' still matches 12.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wko_isp_heard` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mst_rowid` TEXT, `site_cd` TEXT, `wko_isp_asset_no` TEXT, `ast_mst_asset_shortdesc` TEXT, `ast_mst_work_area` TEXT, `ast_mst_asset_locn` TEXT, `ast_mst_ast_lvl` TEXT, `local_id` TEXT, `sts_column` TEXT, `total` TEXT, `done` TEXT, `na` TEXT)");
        // wko_isp_details backs CheckListDetails. It repeats all 36 wko_ls8 columns and adds
        // local_id, sts_column and ten count_* TEXT columns, 48 in all. Unlike wko_ls8 it has no
        // index on rowid, so duplicate rowid values are accepted. The three checkbox columns are
        // again NOT NULL with no default.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wko_isp_details` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `site_cd` TEXT, `mst_rowid` INTEGER, `rowid` INTEGER, `wko_isp_asset_no` TEXT, `wko_isp_job_cd` TEXT, `wko_isp_job_desc` TEXT, `wko_isp_sec_no` TEXT, `wko_isp_sec_desc` TEXT, `wko_isp_stp_no` INTEGER, `wko_isp_stp_desc` TEXT, `wko_isp_stp_datatype` TEXT, `wko_isp_stp_rowid` INTEGER, `wko_isp_varchar1` TEXT, `wko_isp_varchar2` TEXT, `wko_isp_varchar3` TEXT, `wko_isp_numeric1` TEXT, `wko_isp_numeric2` TEXT, `wko_isp_numeric3` TEXT, `wko_isp_datetime1` TEXT, `wko_isp_datetime2` TEXT, `wko_isp_datetime3` TEXT, `wko_isp_checkbox1` INTEGER NOT NULL, `wko_isp_checkbox2` INTEGER NOT NULL, `wko_isp_checkbox3` INTEGER NOT NULL, `wko_isp_dropdown1` TEXT, `wko_isp_dropdown2` TEXT, `wko_isp_dropdown3` TEXT, `audit_user` TEXT, `audit_date` TEXT, `type` TEXT, `total` TEXT, `done` TEXT, `na` TEXT, `local_id` TEXT, `sts_column` TEXT, `count_text` TEXT, `count_no` TEXT, `count_date` TEXT, `count_checkbox` TEXT, `count_dropdown` TEXT, `count_text_update` TEXT, `count_no_update` TEXT, `count_date_update` TEXT, `count_checkbox_update` TEXT, `count_dropdown_update` TEXT, `mbl_audit_user` TEXT, `mbl_audit_date` TEXT)");
        // wko_ls8_timecard backs TimeCardList and has 25 columns. It is a separate table from
        // wko_ls8 despite the shared prefix, and is created, dropped, cleared and validated on its
        // own. wko_ls8_hrs, wko_ls8_rate and wko_ls8_act_cost are all TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wko_ls8_timecard` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `site_cd` TEXT, `mst_RowID` TEXT, `wko_ls8_assetno` TEXT, `wko_ls8_empl_id` TEXT, `wko_ls8_craft` TEXT, `wko_ls8_hours_type` TEXT, `wko_ls8_hrs` TEXT, `wko_ls8_rate` TEXT, `wko_ls8_multiplier` TEXT, `wko_ls8_adder` TEXT, `wko_ls8_act_cost` TEXT, `wko_ls8_chg_costcenter` TEXT, `wko_ls8_chg_account` TEXT, `wko_ls8_crd_costcenter` TEXT, `wko_ls8_crd_account` TEXT, `wko_ls8_time_card_no` TEXT, `wko_ls8_datetime1` TEXT, `wko_ls8_datetime2` TEXT, `audit_user` TEXT, `audit_date` TEXT, `RowID` TEXT, `wko_mst_wo_no` TEXT, `sts_column` TEXT, `local_id` TEXT)");
        // CS_wko_ls4 backs ContractServicesList with 33 TEXT columns covering supplier, contract,
        // PO and PR references, costs and tax fields. SQLite table names are case-insensitive, so
        // cs_wko_ls4 in a query reaches this same table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CS_wko_ls4` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `site_cd` TEXT, `wko_ls4_assetno` TEXT, `wko_ls4_activity_code` TEXT, `wko_ls4_supplier` TEXT, `wko_ls4_contract_id` TEXT, `wko_ls4_po_no` TEXT, `wko_ls4_po_lineno` TEXT, `wko_ls4_cmpl_date` TEXT, `wko_ls4_est_cost` TEXT, `wko_ls4_act_cost` TEXT, `wko_ls4_descr` TEXT, `wko_ls4_qty_needed` TEXT, `wko_ls4_svc_uom` TEXT, `wko_ls4_pr_no` TEXT, `wko_ls4_pr_lineno` TEXT, `wko_ls4_nonrefpono` TEXT, `wko_ls4_com_code` TEXT, `wko_ls4_taxable` TEXT, `wko_ls4_chg_costcenter` TEXT, `wko_ls4_chg_account` TEXT, `wko_ls4_tax_cd` TEXT, `wko_ls4_tax_rate` TEXT, `wko_ls4_tax_value` TEXT, `pur_mst_purq_approve` TEXT, `pur_ls1_po_no` TEXT, `pur_ls1_po_lineno` TEXT, `audit_user` TEXT, `audit_date` TEXT, `mst_RowID` TEXT, `RowID` TEXT, `local_id` TEXT, `sts_column` TEXT)");
        // pur_ls1 backs Insert_CS and has 24 columns. It follows mtr_mst closely, but has
        // assestno, supplier and pr_chargecostcenter where mtr_mst has stockno, stockloc and
        // mr_chargecostcenter, plus an extra tax_code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pur_ls1` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `site_cd` TEXT, `mst_RowID` TEXT, `wko_mst_wo_no` TEXT, `wko_mst_assetno` TEXT, `chargecostcenter` TEXT, `wko_det_laccount` TEXT, `wko_det_caccount` TEXT, `wko_det_maccount` TEXT, `audit_user` TEXT, `audit_date` TEXT, `LOGINID` TEXT, `assestno` TEXT, `supplier` TEXT, `description` TEXT, `uom` TEXT, `issueqty` TEXT, `quantity` TEXT, `pr_chargecostcenter` TEXT, `chargeaccount` TEXT, `tax_code` TEXT, `itemcost` TEXT, `sts_column` TEXT, `local_id` TEXT)");
        // stp_zom backs ZoomList. Each row holds one stp_zom_data text value along with site_cd
        // and mst_RowID, and nothing stops several rows sharing the same pair.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stp_zom` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `site_cd` TEXT, `mst_RowID` TEXT, `stp_zom_data` TEXT)");
        // ReportCurrentWeek backs CurrentWeek with Total, DAY_NAME, DATEE and MONTHH, all TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ReportCurrentWeek` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Total` TEXT, `DAY_NAME` TEXT, `DATEE` TEXT, `MONTHH` TEXT)");
        // ReportCurrentMonth backs CurrentMonth with two TEXT value columns, Perctage and columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ReportCurrentMonth` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Perctage` TEXT, `columns` TEXT)");
        // prm_ast backs PMAssetList with 11 columns: prm_ast_wo_no and prm_ast_grp_cd, plus copies
        // of several ast_mst_* fields such as the asset number, type, status and cost center.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `prm_ast` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `site_cd` TEXT, `prm_ast_wo_no` TEXT, `prm_ast_grp_cd` TEXT, `ast_mst_asset_no` TEXT, `ast_mst_asset_shortdesc` TEXT, `ast_mst_asset_type` TEXT, `ast_mst_asset_status` TEXT, `ast_mst_work_area` TEXT, `ast_mst_asset_locn` TEXT, `ast_mst_cost_center` TEXT)");
        // wko_det_response backs ResponseList with 15 columns. These include both the
        // wko_det_tech_resp_* and the wko_det_resp_* fields, plus mbl_audit_user, mbl_audit_date
        // and LOGINID.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wko_det_response` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `site_cd` TEXT, `RowID` TEXT, `mst_RowID` TEXT, `wko_det_tech_resp_date` TEXT, `wko_det_tech_resp_id` TEXT, `wko_det_resp_contact` TEXT, `wko_det_resp_id` TEXT, `wko_det_resp_name` TEXT, `wko_det_resp_date` TEXT, `mbl_audit_user` TEXT, `mbl_audit_date` TEXT, `sts_column` TEXT, `LOGINID` TEXT, `local_id` TEXT)");
        // room_master_table is Room's own bookkeeping table, not an entity table. It does not
        // appear in dropAllTables, clearAllTables or the invalidation tracker, so its row survives
        // when the data tables are wiped.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema identity hash in the table's single fixed-id row; INSERT OR REPLACE
        // lets a rerun overwrite that row instead of failing on the primary key. The stored value
        // must equal the first hash string passed to RoomOpenHelper below, or Room refuses the
        // file on the next open. SQLiteOpenHelper runs creation inside a transaction, so if any
        // earlier statement fails, no hash is left behind.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"d91c74feaa01eaca34dc421b8fb13967\")");
      }

      // Drops every entity table for a destructive rebuild, after which RoomOpenHelper recreates
      // them through createAllTables. room_master_table is left in place, since createAllTables
      // rewrites its row with INSERT OR REPLACE.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Dropping wko_ls8 also removes index_wko_ls8_rowid, because SQLite deletes a table's
        // indexes along with it; no separate DROP INDEX is needed. IF EXISTS stops each drop from
        // failing when its table was never created.
        _db.execSQL("DROP TABLE IF EXISTS `wko_ls8`");
        _db.execSQL("DROP TABLE IF EXISTS `ALLStock`");
        _db.execSQL("DROP TABLE IF EXISTS `emp_mst`");
        _db.execSQL("DROP TABLE IF EXISTS `ast_cod`");
        _db.execSQL("DROP TABLE IF EXISTS `ast_cri`");
        _db.execSQL("DROP TABLE IF EXISTS `ast_grp`");
        _db.execSQL("DROP TABLE IF EXISTS `ast_lvl`");
        _db.execSQL("DROP TABLE IF EXISTS `ast_loc`");
        _db.execSQL("DROP TABLE IF EXISTS `ast_sts`");
        _db.execSQL("DROP TABLE IF EXISTS `ast_type`");
        _db.execSQL("DROP TABLE IF EXISTS `asset_cnt_mst`");
        _db.execSQL("DROP TABLE IF EXISTS `itm_mst`");
        _db.execSQL("DROP TABLE IF EXISTS `wko_ls2`");
        _db.execSQL("DROP TABLE IF EXISTS `mtr_mst`");
        _db.execSQL("DROP TABLE IF EXISTS `insert_ast_mst`");
        _db.execSQL("DROP TABLE IF EXISTS `ast_mst`");
        _db.execSQL("DROP TABLE IF EXISTS `cf_cost_center`");
        _db.execSQL("DROP TABLE IF EXISTS `cf_account`");
        _db.execSQL("DROP TABLE IF EXISTS `wrk_flt`");
        _db.execSQL("DROP TABLE IF EXISTS `wrk_pri`");
        _db.execSQL("DROP TABLE IF EXISTS `wrk_act`");
        _db.execSQL("DROP TABLE IF EXISTS `mst_war`");
        _db.execSQL("DROP TABLE IF EXISTS `wrk_ccd`");
        _db.execSQL("DROP TABLE IF EXISTS `wrk_cls`");
        _db.execSQL("DROP TABLE IF EXISTS `wrk_grp`");
        _db.execSQL("DROP TABLE IF EXISTS `wrk_sts`");
        _db.execSQL("DROP TABLE IF EXISTS `wrk_typ`");
        _db.execSQL("DROP TABLE IF EXISTS `cnt_mst`");
        _db.execSQL("DROP TABLE IF EXISTS `cf_menu`");
        _db.execSQL("DROP TABLE IF EXISTS `cf_label`");
        _db.execSQL("DROP TABLE IF EXISTS `hours_type`");
        _db.execSQL("DROP TABLE IF EXISTS `crf_mst`");
        _db.execSQL("DROP TABLE IF EXISTS `cf_label_Supplier`");
        _db.execSQL("DROP TABLE IF EXISTS `uom_mst`");
        _db.execSQL("DROP TABLE IF EXISTS `tax_mst`");
        _db.execSQL("DROP TABLE IF EXISTS `ast_sts_inservice`");
        _db.execSQL("DROP TABLE IF EXISTS `ast_sts_outservice`");
        _db.execSQL("DROP TABLE IF EXISTS `emp_ls5`");
        _db.execSQL("DROP TABLE IF EXISTS `insert_wko_mst`");
        _db.execSQL("DROP TABLE IF EXISTS `wko_ref`");
        _db.execSQL("DROP TABLE IF EXISTS `wko_det_completion`");
        _db.execSQL("DROP TABLE IF EXISTS `wko_det_acknowledgement`");
        _db.execSQL("DROP TABLE IF EXISTS `wko_isp_heard`");
        _db.execSQL("DROP TABLE IF EXISTS `wko_isp_details`");
        _db.execSQL("DROP TABLE IF EXISTS `wko_ls8_timecard`");
        _db.execSQL("DROP TABLE IF EXISTS `CS_wko_ls4`");
        _db.execSQL("DROP TABLE IF EXISTS `pur_ls1`");
        _db.execSQL("DROP TABLE IF EXISTS `stp_zom`");
        _db.execSQL("DROP TABLE IF EXISTS `ReportCurrentWeek`");
        _db.execSQL("DROP TABLE IF EXISTS `ReportCurrentMonth`");
        _db.execSQL("DROP TABLE IF EXISTS `prm_ast`");
        // This list must stay in step with createAllTables, clearAllTables and
        // createInvalidationTracker. A table added in only one of those places would survive a
        // destructive rebuild or escape clearing.
        _db.execSQL("DROP TABLE IF EXISTS `wko_det_response`");
      }

      // Runs once, after createAllTables, on a new file, and forwards to each
      // RoomDatabase.Callback registered on the builder. mCallbacks may be null, hence the check
      // before looping.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          // Reads the size once before looping, so the pass covers the callbacks present when it
          // started, in registration order.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the file is opened, after creation or validation has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection in RoomDatabase's mDatabase first, so code reached from the
        // callbacks below already sees the database as open.
        mDatabase = _db;
        // Sets up the invalidation tracker on this connection before any user callback runs, so
        // the tracker is ready before those callbacks touch the tables listed in
        // createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // onOpen goes to the callbacks in the same list order as onCreate above.
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Compares every table on disk with the expected layout and fails on the first mismatch.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Column map for wko_ls8. The initial capacity of 36 equals the number of put calls below.
        // Each Column gives the name, the declared type, whether it is NOT NULL, and its
        // primary-key position: 1 for id and 0 for every other column.
        final HashMap<String, TableInfo.Column> _columnsWkoLs8 = new HashMap<String, TableInfo.Column>(36);
        _columnsWkoLs8.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsWkoLs8.put("rowid", new TableInfo.Column("rowid", "INTEGER", false, 0));
        _columnsWkoLs8.put("mst_rowid", new TableInfo.Column("mst_rowid", "INTEGER", false, 0));
        _columnsWkoLs8.put("site_cd", new TableInfo.Column("site_cd", "TEXT", false, 0));
        _columnsWkoLs8.put("wko_isp_asset_no", new TableInfo.Column("wko_isp_asset_no", "TEXT", false, 0));
        _columnsWkoLs8.put("wko_isp_job_cd", new TableInfo.Column("wko_isp_job_cd", "TEXT", false, 0));
        _columnsWkoLs8.put("wko_isp_job_desc", new TableInfo.Column("wko_isp_job_desc", "TEXT", false, 0));
        _columnsWkoLs8.put("wko_isp_sec_no", new TableInfo.Column("wko_isp_sec_no", "TEXT", false, 0));
        _columnsWkoLs8.put("wko_isp_sec_desc", new TableInfo.Column("wko_isp_sec_desc", "TEXT", false, 0));
        _columnsWkoLs8.put("wko_isp_stp_no", new TableInfo.Column("wko_isp_stp_no", "INTEGER", false, 0));
        _columnsWkoLs8.put("wko_isp_stp_desc", new TableInfo.Column("wko_isp_stp_desc", "TEXT", false, 0));
        _columnsWkoLs8.put("wko_isp_stp_datatype", new TableInfo.Column("wko_isp_stp_datatype", "TEXT", false, 0));
        _columnsWkoLs8.put("wko_isp_stp_rowid", new TableInfo.Column("wko_isp_stp_rowid", "INTEGER", false, 0));
        _columnsWkoLs8.put("wko_isp_varchar1", new TableInfo.Column("wko_isp_varchar1", "TEXT", false, 0));
        _columnsWkoLs8.put("wko_isp_varchar2", new TableInfo.Column("wko_isp_varchar2", "TEXT", false, 0));
        _columnsWkoLs8.put("wko_isp_varchar3", new TableInfo.Column("wko_isp_varchar3", "TEXT", false, 0));
        _columnsWkoLs8.put("wko_isp_numeric1", new TableInfo.Column("wko_isp_numeric1", "TEXT", false, 0));
        _columnsWkoLs8.put("wko_isp_numeric2", new TableInfo.Column("wko_isp_numeric2", "TEXT", false, 0));
        _columnsWkoLs8.put("wko_isp_numeric3", new TableInfo.Column("wko_isp_numeric3", "TEXT", false, 0));
        _columnsWkoLs8.put("wko_isp_datetime1", new TableInfo.Column("wko_isp_datetime1", "TEXT", false, 0));
        _columnsWkoLs8.put("wko_isp_datetime2", new TableInfo.Column("wko_isp_datetime2", "TEXT", false, 0));
        _columnsWkoLs8.put("wko_isp_datetime3", new TableInfo.Column("wko_isp_datetime3", "TEXT", false, 0));
        // The three checkbox columns are the only non-key entries with notNull set to true,
        // matching their NOT NULL in createAllTables. A file where they allow NULL fails this
        // check.
        _columnsWkoLs8.put("wko_isp_checkbox1", new TableInfo.Column("wko_isp_checkbox1", "INTEGER", true, 0));
        _columnsWkoLs8.put("wko_isp_checkbox2", new TableInfo.Column("wko_isp_checkbox2", "INTEGER", true, 0));
        _columnsWkoLs8.put("wko_isp_checkbox3", new TableInfo.Column("wko_isp_checkbox3", "INTEGER", true, 0));
        _columnsWkoLs8.put("wko_isp_dropdown1", new TableInfo.Column("wko_isp_dropdown1", "TEXT", false, 0));
        _columnsWkoLs8.put("wko_isp_dropdown2", new TableInfo.Column("wko_isp_dropdown2", "TEXT", false, 0));
        _columnsWkoLs8.put("wko_isp_dropdown3", new TableInfo.Column("wko_isp_dropdown3", "TEXT", false, 0));
        _columnsWkoLs8.put("audit_user", new TableInfo.Column("audit_user", "TEXT", false, 0));
        _columnsWkoLs8.put("audit_date", new TableInfo.Column("audit_date", "TEXT", false, 0));
        _columnsWkoLs8.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsWkoLs8.put("total", new TableInfo.Column("total", "TEXT", false, 0));
        _columnsWkoLs8.put("done", new TableInfo.Column("done", "TEXT", false, 0));
        _columnsWkoLs8.put("na", new TableInfo.Column("na", "TEXT", false, 0));
        _columnsWkoLs8.put("mbl_audit_user", new TableInfo.Column("mbl_audit_user", "TEXT", false, 0));
        _columnsWkoLs8.put("mbl_audit_date", new TableInfo.Column("mbl_audit_date", "TEXT", false, 0));
        // wko_ls8 declares no foreign keys, so an empty set is expected; a file whose table has
        // any foreign key would not match.
        final HashSet<TableInfo.ForeignKey> _foreignKeysWkoLs8 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWkoLs8 = new HashSet<TableInfo.Index>(1);
        // The one expected index. Its name, uniqueness and column list all take part in the
        // comparison, so renaming it in createAllTables alone would break validation of every
        // migrated file.
        _indicesWkoLs8.add(new TableInfo.Index("index_wko_ls8_rowid", true, Arrays.asList("rowid")));
        final TableInfo _infoWkoLs8 = new TableInfo("wko_ls8", _columnsWkoLs8, _foreignKeysWkoLs8, _indicesWkoLs8);
        // TableInfo.read queries the live schema of the opened file for this table name.
        final TableInfo _existingWkoLs8 = TableInfo.read(_db, "wko_ls8");
        // Any difference in columns, foreign keys or indices counts as a mismatch. The exception
        // text prints the expected and found layouts side by side, so the differing column can be
        // spotted.
        if (! _infoWkoLs8.equals(_existingWkoLs8)) {
          // Throwing here stops the open and the tables after this one are never checked, so only
          // the first mismatching table is reported.
          throw new IllegalStateException("Migration didn't properly handle wko_ls8(com.talratec.cmms.RoomDataBase.Entity.WorkOrderCheckLists).\n"
                  + " Expected:\n" + _infoWkoLs8 + "\n"
                  + " Found:\n" + _existingWkoLs8);
        }
        // ALLStock expects 15 columns, all TEXT except id, with no foreign keys and no indices. An
        // index added to the file by other means would therefore fail this check.
        final HashMap<String, TableInfo.Column> _columnsALLStock = new HashMap<String, TableInfo.Column>(15);
        _columnsALLStock.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsALLStock.put("RowID", new TableInfo.Column("RowID", "TEXT", false, 0));
        _columnsALLStock.put("itm_mst_stockno", new TableInfo.Column("itm_mst_stockno", "TEXT", false, 0));
        _columnsALLStock.put("itm_mst_costcenter", new TableInfo.Column("itm_mst_costcenter", "TEXT", false, 0));
        _columnsALLStock.put("itm_mst_mstr_locn", new TableInfo.Column("itm_mst_mstr_locn", "TEXT", false, 0));
        _columnsALLStock.put("itm_mst_desc", new TableInfo.Column("itm_mst_desc", "TEXT", false, 0));
        _columnsALLStock.put("itm_mst_issue_price", new TableInfo.Column("itm_mst_issue_price", "TEXT", false, 0));
        _columnsALLStock.put("itm_mst_ttl_oh", new TableInfo.Column("itm_mst_ttl_oh", "TEXT", false, 0));
        _columnsALLStock.put("itm_det_part_deac_status", new TableInfo.Column("itm_det_part_deac_status", "TEXT", false, 0));
        _columnsALLStock.put("itm_det_minimum", new TableInfo.Column("itm_det_minimum", "TEXT", false, 0));
        _columnsALLStock.put("itm_det_ttl_oh", new TableInfo.Column("itm_det_ttl_oh", "TEXT", false, 0));
        _columnsALLStock.put("category", new TableInfo.Column("category", "TEXT", false, 0));
        _columnsALLStock.put("itm_mst_issue_uom", new TableInfo.Column("itm_mst_issue_uom", "TEXT", false, 0));
        _columnsALLStock.put("itm_mst_account", new TableInfo.Column("itm_mst_account", "TEXT", false, 0));
        _columnsALLStock.put("itm_mst_ext_desc", new TableInfo.Column("itm_mst_ext_desc", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysALLStock = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesALLStock = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoALLStock = new TableInfo("ALLStock", _columnsALLStock, _foreignKeysALLStock, _indicesALLStock);
        final TableInfo _existingALLStock = TableInfo.read(_db, "ALLStock");
        if (! _infoALLStock.equals(_existingALLStock)) {
          throw new IllegalStateException("Migration didn't properly handle ALLStock(com.talratec.cmms.RoomDataBase.Entity.All_Stock).\n"
                  + " Expected:\n" + _infoALLStock + "\n"
                  + " Found:\n" + _existingALLStock);
        }
        // emp_mst expects exactly seven columns. An extra column on disk that is absent here, such
        // as a hypothetical emp_mst_email, also makes the layouts unequal and throws.
        final HashMap<String, TableInfo.Column> _columnsEmpMst = new HashMap<String, TableInfo.Column>(7);
        _columnsEmpMst.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsEmpMst.put("emp_mst_empl_id", new TableInfo.Column("emp_mst_empl_id", "TEXT", false, 0));
        _columnsEmpMst.put("emp_mst_title", new TableInfo.Column("emp_mst_title", "TEXT", false, 0));
        _columnsEmpMst.put("emp_mst_name", new TableInfo.Column("emp_mst_name", "TEXT", false, 0));
        _columnsEmpMst.put("emp_mst_emg_phone", new TableInfo.Column("emp_mst_emg_phone", "TEXT", false, 0));
        _columnsEmpMst.put("emp_ls1_charge_rate", new TableInfo.Column("emp_ls1_charge_rate", "TEXT", false, 0));
        _columnsEmpMst.put("emp_det_craft", new TableInfo.Column("emp_det_craft", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmpMst = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmpMst = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmpMst = new TableInfo("emp_mst", _columnsEmpMst, _foreignKeysEmpMst, _indicesEmpMst);
        final TableInfo _existingEmpMst = TableInfo.read(_db, "emp_mst");
        if (! _infoEmpMst.equals(_existingEmpMst)) {
          throw new IllegalStateException("Migration didn't properly handle emp_mst(com.talratec.cmms.RoomDataBase.Entity.MasterTable.Employee_list).\n"
                  + " Expected:\n" + _infoEmpMst + "\n"
                  + " Found:\n" + _existingEmpMst);
        }
        // ast_cod: id plus two nullable TEXT columns, compared by name, type, nullability and key
        // position.
        final HashMap<String, TableInfo.Column> _columnsAstCod = new HashMap<String, TableInfo.Column>(3);
        _columnsAstCod.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAstCod.put("ast_cod_ast_cd", new TableInfo.Column("ast_cod_ast_cd", "TEXT", false, 0));
        _columnsAstCod.put("ast_cod_desc", new TableInfo.Column("ast_cod_desc", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAstCod = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAstCod = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAstCod = new TableInfo("ast_cod", _columnsAstCod, _foreignKeysAstCod, _indicesAstCod);
        final TableInfo _existingAstCod = TableInfo.read(_db, "ast_cod");
        if (! _infoAstCod.equals(_existingAstCod)) {
          throw new IllegalStateException("Migration didn't properly handle ast_cod(com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetCode).\n"
                  + " Expected:\n" + _infoAstCod + "\n"
                  + " Found:\n" + _existingAstCod);
        }
        // ast_cri mirrors its CREATE statement: three columns, none NOT NULL except id, and no
        // indices.
        final HashMap<String, TableInfo.Column> _columnsAstCri = new HashMap<String, TableInfo.Column>(3);
        _columnsAstCri.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAstCri.put("ast_cri_cri_factor", new TableInfo.Column("ast_cri_cri_factor", "TEXT", false, 0));
        _columnsAstCri.put("ast_cri_desc", new TableInfo.Column("ast_cri_desc", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAstCri = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAstCri = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAstCri = new TableInfo("ast_cri", _columnsAstCri, _foreignKeysAstCri, _indicesAstCri);
        final TableInfo _existingAstCri = TableInfo.read(_db, "ast_cri");
        if (! _infoAstCri.equals(_existingAstCri)) {
          throw new IllegalStateException("Migration didn't properly handle ast_cri(com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetCriticalFactor).\n"
                  + " Expected:\n" + _infoAstCri + "\n"
                  + " Found:\n" + _existingAstCri);
        }
        // ast_grp expects four columns, including ast_grp_option; a file that lacks that column
        // fails here.
        final HashMap<String, TableInfo.Column> _columnsAstGrp = new HashMap<String, TableInfo.Column>(4);
        _columnsAstGrp.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAstGrp.put("ast_grp_grp_cd", new TableInfo.Column("ast_grp_grp_cd", "TEXT", false, 0));
        _columnsAstGrp.put("ast_grp_desc", new TableInfo.Column("ast_grp_desc", "TEXT", false, 0));
        _columnsAstGrp.put("ast_grp_option", new TableInfo.Column("ast_grp_option", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAstGrp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAstGrp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAstGrp = new TableInfo("ast_grp", _columnsAstGrp, _foreignKeysAstGrp, _indicesAstGrp);
        final TableInfo _existingAstGrp = TableInfo.read(_db, "ast_grp");
        if (! _infoAstGrp.equals(_existingAstGrp)) {
          throw new IllegalStateException("Migration didn't properly handle ast_grp(com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetGroupCode).\n"
                  + " Expected:\n" + _infoAstGrp + "\n"
                  + " Found:\n" + _existingAstGrp);
        }
        // ast_lvl needs twelve columns, so the map is sized 12. Columns are matched by name, so
        // the order of the put calls does not have to follow the CREATE order.
        final HashMap<String, TableInfo.Column> _columnsAstLvl = new HashMap<String, TableInfo.Column>(12);
        _columnsAstLvl.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAstLvl.put("ast_lvl_ast_lvl", new TableInfo.Column("ast_lvl_ast_lvl", "TEXT", false, 0));
        _columnsAstLvl.put("ast_lvl_desc", new TableInfo.Column("ast_lvl_desc", "TEXT", false, 0));
        _columnsAstLvl.put("ast_lvl_disable_flag", new TableInfo.Column("ast_lvl_disable_flag", "TEXT", false, 0));
        _columnsAstLvl.put("audit_user", new TableInfo.Column("audit_user", "TEXT", false, 0));
        _columnsAstLvl.put("audit_date", new TableInfo.Column("audit_date", "TEXT", false, 0));
        _columnsAstLvl.put("column1", new TableInfo.Column("column1", "TEXT", false, 0));
        _columnsAstLvl.put("column2", new TableInfo.Column("column2", "TEXT", false, 0));
        _columnsAstLvl.put("column3", new TableInfo.Column("column3", "TEXT", false, 0));
        _columnsAstLvl.put("column4", new TableInfo.Column("column4", "TEXT", false, 0));
        _columnsAstLvl.put("column5", new TableInfo.Column("column5", "TEXT", false, 0));
        _columnsAstLvl.put("RowID", new TableInfo.Column("RowID", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAstLvl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAstLvl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAstLvl = new TableInfo("ast_lvl", _columnsAstLvl, _foreignKeysAstLvl, _indicesAstLvl);
        final TableInfo _existingAstLvl = TableInfo.read(_db, "ast_lvl");
        if (! _infoAstLvl.equals(_existingAstLvl)) {
          throw new IllegalStateException("Migration didn't properly handle ast_lvl(com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetLevel).\n"
                  + " Expected:\n" + _infoAstLvl + "\n"
                  + " Found:\n" + _existingAstLvl);
        }
        // ast_loc uses the three-column code-and-description layout with no indices.
        final HashMap<String, TableInfo.Column> _columnsAstLoc = new HashMap<String, TableInfo.Column>(3);
        _columnsAstLoc.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAstLoc.put("ast_loc_ast_loc", new TableInfo.Column("ast_loc_ast_loc", "TEXT", false, 0));
        _columnsAstLoc.put("ast_loc_desc", new TableInfo.Column("ast_loc_desc", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAstLoc = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAstLoc = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAstLoc = new TableInfo("ast_loc", _columnsAstLoc, _foreignKeysAstLoc, _indicesAstLoc);
        final TableInfo _existingAstLoc = TableInfo.read(_db, "ast_loc");
        if (! _infoAstLoc.equals(_existingAstLoc)) {
          throw new IllegalStateException("Migration didn't properly handle ast_loc(com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetLocation).\n"
                  + " Expected:\n" + _infoAstLoc + "\n"
                  + " Found:\n" + _existingAstLoc);
        }
        // ast_sts is checked on its own, even though ast_sts_inservice and ast_sts_outservice
        // share the same columns; each of the three gets its own expected TableInfo.
        final HashMap<String, TableInfo.Column> _columnsAstSts = new HashMap<String, TableInfo.Column>(3);
        _columnsAstSts.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAstSts.put("ast_sts_status", new TableInfo.Column("ast_sts_status", "TEXT", false, 0));
        _columnsAstSts.put("ast_sts_desc", new TableInfo.Column("ast_sts_desc", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAstSts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAstSts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAstSts = new TableInfo("ast_sts", _columnsAstSts, _foreignKeysAstSts, _indicesAstSts);
        final TableInfo _existingAstSts = TableInfo.read(_db, "ast_sts");
        if (! _infoAstSts.equals(_existingAstSts)) {
          throw new IllegalStateException("Migration didn't properly handle ast_sts(com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetStatus).\n"
                  + " Expected:\n" + _infoAstSts + "\n"
                  + " Found:\n" + _existingAstSts);
        }
        // ast_type expects the description column as ast_type_descs, exactly as created above.
        final HashMap<String, TableInfo.Column> _columnsAstType = new HashMap<String, TableInfo.Column>(3);
        _columnsAstType.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAstType.put("ast_type_cd", new TableInfo.Column("ast_type_cd", "TEXT", false, 0));
        _columnsAstType.put("ast_type_descs", new TableInfo.Column("ast_type_descs", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAstType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAstType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAstType = new TableInfo("ast_type", _columnsAstType, _foreignKeysAstType, _indicesAstType);
        final TableInfo _existingAstType = TableInfo.read(_db, "ast_type");
        if (! _infoAstType.equals(_existingAstType)) {
          throw new IllegalStateException("Migration didn't properly handle ast_type(com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetType).\n"
                  + " Expected:\n" + _infoAstType + "\n"
                  + " Found:\n" + _existingAstType);
        }
        // asset_cnt_mst has the same four columns as cnt_mst, yet each table is compared against
        // its own TableInfo and error message.
        final HashMap<String, TableInfo.Column> _columnsAssetCntMst = new HashMap<String, TableInfo.Column>(4);
        _columnsAssetCntMst.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAssetCntMst.put("cnt_mst_numbering", new TableInfo.Column("cnt_mst_numbering", "TEXT", false, 0));
        _columnsAssetCntMst.put("cnt_mst_option", new TableInfo.Column("cnt_mst_option", "TEXT", false, 0));
        _columnsAssetCntMst.put("cnt_mst_module_cd", new TableInfo.Column("cnt_mst_module_cd", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssetCntMst = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssetCntMst = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssetCntMst = new TableInfo("asset_cnt_mst", _columnsAssetCntMst, _foreignKeysAssetCntMst, _indicesAssetCntMst);
        final TableInfo _existingAssetCntMst = TableInfo.read(_db, "asset_cnt_mst");
        if (! _infoAssetCntMst.equals(_existingAssetCntMst)) {
          throw new IllegalStateException("Migration didn't properly handle asset_cnt_mst(com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetAutoNumnering).\n"
                  + " Expected:\n" + _infoAssetCntMst + "\n"
                  + " Found:\n" + _existingAssetCntMst);
        }
        // itm_mst expects 15 columns, with itm_det_issue_price rather than the itm_mst_issue_price
        // that ALLStock uses.
        final HashMap<String, TableInfo.Column> _columnsItmMst = new HashMap<String, TableInfo.Column>(15);
        _columnsItmMst.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsItmMst.put("itm_mst_stockno", new TableInfo.Column("itm_mst_stockno", "TEXT", false, 0));
        _columnsItmMst.put("itm_mst_costcenter", new TableInfo.Column("itm_mst_costcenter", "TEXT", false, 0));
        _columnsItmMst.put("itm_mst_mstr_locn", new TableInfo.Column("itm_mst_mstr_locn", "TEXT", false, 0));
        _columnsItmMst.put("itm_mst_desc", new TableInfo.Column("itm_mst_desc", "TEXT", false, 0));
        _columnsItmMst.put("itm_mst_ext_desc", new TableInfo.Column("itm_mst_ext_desc", "TEXT", false, 0));
        _columnsItmMst.put("itm_mst_type", new TableInfo.Column("itm_mst_type", "TEXT", false, 0));
        _columnsItmMst.put("itm_mst_com_code", new TableInfo.Column("itm_mst_com_code", "TEXT", false, 0));
        _columnsItmMst.put("itm_mst_itm_grp", new TableInfo.Column("itm_mst_itm_grp", "TEXT", false, 0));
        _columnsItmMst.put("itm_mst_issue_uom", new TableInfo.Column("itm_mst_issue_uom", "TEXT", false, 0));
        _columnsItmMst.put("itm_mst_account", new TableInfo.Column("itm_mst_account", "TEXT", false, 0));
        _columnsItmMst.put("itm_mst_rec_supplier", new TableInfo.Column("itm_mst_rec_supplier", "TEXT", false, 0));
        _columnsItmMst.put("itm_det_issue_price", new TableInfo.Column("itm_det_issue_price", "TEXT", false, 0));
        _columnsItmMst.put("itm_mst_partno", new TableInfo.Column("itm_mst_partno", "TEXT", false, 0));
        _columnsItmMst.put("itm_mst_ttl_oh", new TableInfo.Column("itm_mst_ttl_oh", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItmMst = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItmMst = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItmMst = new TableInfo("itm_mst", _columnsItmMst, _foreignKeysItmMst, _indicesItmMst);
        final TableInfo _existingItmMst = TableInfo.read(_db, "itm_mst");
        if (! _infoItmMst.equals(_existingItmMst)) {
          throw new IllegalStateException("Migration didn't properly handle itm_mst(com.talratec.cmms.RoomDataBase.Entity.MasterTable.MRStockno).\n"
                  + " Expected:\n" + _infoItmMst + "\n"
                  + " Found:\n" + _existingItmMst);
        }
        // wko_ls2 expects 27 columns; each non-key column must be nullable TEXT on disk for the
        // layouts to match.
        final HashMap<String, TableInfo.Column> _columnsWkoLs2 = new HashMap<String, TableInfo.Column>(27);
        _columnsWkoLs2.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsWkoLs2.put("site_cd", new TableInfo.Column("site_cd", "TEXT", false, 0));
        _columnsWkoLs2.put("wko_ls2_assetno", new TableInfo.Column("wko_ls2_assetno", "TEXT", false, 0));
        _columnsWkoLs2.put("wko_ls2_activity_code", new TableInfo.Column("wko_ls2_activity_code", "TEXT", false, 0));
        _columnsWkoLs2.put("wko_ls2_stockno", new TableInfo.Column("wko_ls2_stockno", "TEXT", false, 0));
        _columnsWkoLs2.put("wko_ls2_desc", new TableInfo.Column("wko_ls2_desc", "TEXT", false, 0));
        _columnsWkoLs2.put("wko_ls2_qty_needed", new TableInfo.Column("wko_ls2_qty_needed", "TEXT", false, 0));
        _columnsWkoLs2.put("wko_ls2_item_cost", new TableInfo.Column("wko_ls2_item_cost", "TEXT", false, 0));
        _columnsWkoLs2.put("wko_ls2_mr_no", new TableInfo.Column("wko_ls2_mr_no", "TEXT", false, 0));
        _columnsWkoLs2.put("wko_ls2_mr_lineno", new TableInfo.Column("wko_ls2_mr_lineno", "TEXT", false, 0));
        _columnsWkoLs2.put("mtr_mst_status", new TableInfo.Column("mtr_mst_status", "TEXT", false, 0));
        _columnsWkoLs2.put("mtr_ls1_rcv_qty", new TableInfo.Column("mtr_ls1_rcv_qty", "TEXT", false, 0));
        _columnsWkoLs2.put("wko_ls2_rec_supplier", new TableInfo.Column("wko_ls2_rec_supplier", "TEXT", false, 0));
        _columnsWkoLs2.put("wko_ls2_act_qty", new TableInfo.Column("wko_ls2_act_qty", "TEXT", false, 0));
        _columnsWkoLs2.put("wko_ls2_act_cost", new TableInfo.Column("wko_ls2_act_cost", "TEXT", false, 0));
        _columnsWkoLs2.put("wko_ls2_mtl_uom", new TableInfo.Column("wko_ls2_mtl_uom", "TEXT", false, 0));
        _columnsWkoLs2.put("wko_ls2_taxable", new TableInfo.Column("wko_ls2_taxable", "TEXT", false, 0));
        _columnsWkoLs2.put("wko_ls2_chg_costcenter", new TableInfo.Column("wko_ls2_chg_costcenter", "TEXT", false, 0));
        _columnsWkoLs2.put("wko_ls2_chg_account", new TableInfo.Column("wko_ls2_chg_account", "TEXT", false, 0));
        _columnsWkoLs2.put("wko_ls2_stk_locn", new TableInfo.Column("wko_ls2_stk_locn", "TEXT", false, 0));
        _columnsWkoLs2.put("audit_user", new TableInfo.Column("audit_user", "TEXT", false, 0));
        _columnsWkoLs2.put("audit_date", new TableInfo.Column("audit_date", "TEXT", false, 0));
        _columnsWkoLs2.put("mst_RowID", new TableInfo.Column("mst_RowID", "TEXT", false, 0));
        _columnsWkoLs2.put("TotalAvailable", new TableInfo.Column("TotalAvailable", "TEXT", false, 0));
        _columnsWkoLs2.put("mtr_ls1_clear_qty", new TableInfo.Column("mtr_ls1_clear_qty", "TEXT", false, 0));
        _columnsWkoLs2.put("RowID", new TableInfo.Column("RowID", "TEXT", false, 0));
        _columnsWkoLs2.put("stockstatus", new TableInfo.Column("stockstatus", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWkoLs2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWkoLs2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWkoLs2 = new TableInfo("wko_ls2", _columnsWkoLs2, _foreignKeysWkoLs2, _indicesWkoLs2);
        final TableInfo _existingWkoLs2 = TableInfo.read(_db, "wko_ls2");
        if (! _infoWkoLs2.equals(_existingWkoLs2)) {
          throw new IllegalStateException("Migration didn't properly handle wko_ls2(com.talratec.cmms.RoomDataBase.Entity.WorkOrder.MaterialRequestList).\n"
                  + " Expected:\n" + _infoWkoLs2 + "\n"
                  + " Found:\n" + _existingWkoLs2);
        }
        // mtr_mst expects 23 columns, ending with sts_column and local_id.
        final HashMap<String, TableInfo.Column> _columnsMtrMst = new HashMap<String, TableInfo.Column>(23);
        _columnsMtrMst.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMtrMst.put("site_cd", new TableInfo.Column("site_cd", "TEXT", false, 0));
        _columnsMtrMst.put("mst_RowID", new TableInfo.Column("mst_RowID", "TEXT", false, 0));
        _columnsMtrMst.put("wko_mst_wo_no", new TableInfo.Column("wko_mst_wo_no", "TEXT", false, 0));
        _columnsMtrMst.put("wko_mst_assetno", new TableInfo.Column("wko_mst_assetno", "TEXT", false, 0));
        _columnsMtrMst.put("chargecostcenter", new TableInfo.Column("chargecostcenter", "TEXT", false, 0));
        _columnsMtrMst.put("wko_det_laccount", new TableInfo.Column("wko_det_laccount", "TEXT", false, 0));
        _columnsMtrMst.put("wko_det_caccount", new TableInfo.Column("wko_det_caccount", "TEXT", false, 0));
        _columnsMtrMst.put("wko_det_maccount", new TableInfo.Column("wko_det_maccount", "TEXT", false, 0));
        _columnsMtrMst.put("audit_user", new TableInfo.Column("audit_user", "TEXT", false, 0));
        _columnsMtrMst.put("audit_date", new TableInfo.Column("audit_date", "TEXT", false, 0));
        _columnsMtrMst.put("LOGINID", new TableInfo.Column("LOGINID", "TEXT", false, 0));
        _columnsMtrMst.put("stockno", new TableInfo.Column("stockno", "TEXT", false, 0));
        _columnsMtrMst.put("stockloc", new TableInfo.Column("stockloc", "TEXT", false, 0));
        _columnsMtrMst.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsMtrMst.put("uom", new TableInfo.Column("uom", "TEXT", false, 0));
        _columnsMtrMst.put("issueqty", new TableInfo.Column("issueqty", "TEXT", false, 0));
        _columnsMtrMst.put("quantity", new TableInfo.Column("quantity", "TEXT", false, 0));
        _columnsMtrMst.put("mr_chargecostcenter", new TableInfo.Column("mr_chargecostcenter", "TEXT", false, 0));
        _columnsMtrMst.put("chargeaccount", new TableInfo.Column("chargeaccount", "TEXT", false, 0));
        _columnsMtrMst.put("itemcost", new TableInfo.Column("itemcost", "TEXT", false, 0));
        _columnsMtrMst.put("sts_column", new TableInfo.Column("sts_column", "TEXT", false, 0));
        _columnsMtrMst.put("local_id", new TableInfo.Column("local_id", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMtrMst = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMtrMst = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMtrMst = new TableInfo("mtr_mst", _columnsMtrMst, _foreignKeysMtrMst, _indicesMtrMst);
        final TableInfo _existingMtrMst = TableInfo.read(_db, "mtr_mst");
        if (! _infoMtrMst.equals(_existingMtrMst)) {
          throw new IllegalStateException("Migration didn't properly handle mtr_mst(com.talratec.cmms.RoomDataBase.Entity.WorkOrder.Insert_MR).\n"
                  + " Expected:\n" + _infoMtrMst + "\n"
                  + " Found:\n" + _existingMtrMst);
        }
        // insert_ast_mst expects 19 columns, including EmpID, EmpName, asset_group_ID, asset_type
        // and LOGINID.
        final HashMap<String, TableInfo.Column> _columnsInsertAstMst = new HashMap<String, TableInfo.Column>(19);
        _columnsInsertAstMst.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsInsertAstMst.put("site_cd", new TableInfo.Column("site_cd", "TEXT", false, 0));
        _columnsInsertAstMst.put("ast_mst_asset_no", new TableInfo.Column("ast_mst_asset_no", "TEXT", false, 0));
        _columnsInsertAstMst.put("ast_mst_asset_group", new TableInfo.Column("ast_mst_asset_group", "TEXT", false, 0));
        _columnsInsertAstMst.put("ast_mst_asset_shortdesc", new TableInfo.Column("ast_mst_asset_shortdesc", "TEXT", false, 0));
        _columnsInsertAstMst.put("ast_mst_asset_type", new TableInfo.Column("ast_mst_asset_type", "TEXT", false, 0));
        _columnsInsertAstMst.put("ast_mst_asset_code", new TableInfo.Column("ast_mst_asset_code", "TEXT", false, 0));
        _columnsInsertAstMst.put("mst_war_work_area", new TableInfo.Column("mst_war_work_area", "TEXT", false, 0));
        _columnsInsertAstMst.put("ast_mst_asset_locn", new TableInfo.Column("ast_mst_asset_locn", "TEXT", false, 0));
        _columnsInsertAstMst.put("ast_mst_asset_lvl", new TableInfo.Column("ast_mst_asset_lvl", "TEXT", false, 0));
        _columnsInsertAstMst.put("ast_mst_asset_status", new TableInfo.Column("ast_mst_asset_status", "TEXT", false, 0));
        _columnsInsertAstMst.put("ast_mst_cri_factor", new TableInfo.Column("ast_mst_cri_factor", "TEXT", false, 0));
        _columnsInsertAstMst.put("ast_mst_cost_center", new TableInfo.Column("ast_mst_cost_center", "TEXT", false, 0));
        _columnsInsertAstMst.put("ast_det_warranty_date", new TableInfo.Column("ast_det_warranty_date", "TEXT", false, 0));
        _columnsInsertAstMst.put("EmpID", new TableInfo.Column("EmpID", "TEXT", false, 0));
        _columnsInsertAstMst.put("EmpName", new TableInfo.Column("EmpName", "TEXT", false, 0));
        _columnsInsertAstMst.put("asset_group_ID", new TableInfo.Column("asset_group_ID", "TEXT", false, 0));
        _columnsInsertAstMst.put("asset_type", new TableInfo.Column("asset_type", "TEXT", false, 0));
        _columnsInsertAstMst.put("LOGINID", new TableInfo.Column("LOGINID", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInsertAstMst = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInsertAstMst = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInsertAstMst = new TableInfo("insert_ast_mst", _columnsInsertAstMst, _foreignKeysInsertAstMst, _indicesInsertAstMst);
        final TableInfo _existingInsertAstMst = TableInfo.read(_db, "insert_ast_mst");
        if (! _infoInsertAstMst.equals(_existingInsertAstMst)) {
          throw new IllegalStateException("Migration didn't properly handle insert_ast_mst(com.talratec.cmms.RoomDataBase.Entity.Asset.InsertAsset).\n"
                  + " Expected:\n" + _infoInsertAstMst + "\n"
                  + " Found:\n" + _existingInsertAstMst);
        }
        // ast_mst expects 21 columns; a file still missing one of them, for example
        // grp_ast_grp_cd, fails at this point.
        final HashMap<String, TableInfo.Column> _columnsAstMst = new HashMap<String, TableInfo.Column>(21);
        _columnsAstMst.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAstMst.put("ast_mst_asset_no", new TableInfo.Column("ast_mst_asset_no", "TEXT", false, 0));
        _columnsAstMst.put("ast_mst_asset_group", new TableInfo.Column("ast_mst_asset_group", "TEXT", false, 0));
        _columnsAstMst.put("ast_mst_asset_shortdesc", new TableInfo.Column("ast_mst_asset_shortdesc", "TEXT", false, 0));
        _columnsAstMst.put("ast_mst_asset_type", new TableInfo.Column("ast_mst_asset_type", "TEXT", false, 0));
        _columnsAstMst.put("ast_mst_asset_code", new TableInfo.Column("ast_mst_asset_code", "TEXT", false, 0));
        _columnsAstMst.put("mst_war_work_area", new TableInfo.Column("mst_war_work_area", "TEXT", false, 0));
        _columnsAstMst.put("ast_mst_asset_locn", new TableInfo.Column("ast_mst_asset_locn", "TEXT", false, 0));
        _columnsAstMst.put("ast_mst_asset_lvl", new TableInfo.Column("ast_mst_asset_lvl", "TEXT", false, 0));
        _columnsAstMst.put("ast_mst_wrk_grp", new TableInfo.Column("ast_mst_wrk_grp", "TEXT", false, 0));
        _columnsAstMst.put("ast_mst_asset_status", new TableInfo.Column("ast_mst_asset_status", "TEXT", false, 0));
        _columnsAstMst.put("ast_mst_cri_factor", new TableInfo.Column("ast_mst_cri_factor", "TEXT", false, 0));
        _columnsAstMst.put("ast_mst_cost_center", new TableInfo.Column("ast_mst_cost_center", "TEXT", false, 0));
        _columnsAstMst.put("ast_det_warranty_date", new TableInfo.Column("ast_det_warranty_date", "TEXT", false, 0));
        _columnsAstMst.put("ast_mst_RowID", new TableInfo.Column("ast_mst_RowID", "TEXT", false, 0));
        _columnsAstMst.put("ast_mst_asset_grpcode", new TableInfo.Column("ast_mst_asset_grpcode", "TEXT", false, 0));
        _columnsAstMst.put("ast_mst_perm_id", new TableInfo.Column("ast_mst_perm_id", "TEXT", false, 0));
        _columnsAstMst.put("ast_det_cus_code", new TableInfo.Column("ast_det_cus_code", "TEXT", false, 0));
        _columnsAstMst.put("Asset_Status_Category", new TableInfo.Column("Asset_Status_Category", "TEXT", false, 0));
        _columnsAstMst.put("ast_mst_asset_longdesc", new TableInfo.Column("ast_mst_asset_longdesc", "TEXT", false, 0));
        _columnsAstMst.put("grp_ast_grp_cd", new TableInfo.Column("grp_ast_grp_cd", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAstMst = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAstMst = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAstMst = new TableInfo("ast_mst", _columnsAstMst, _foreignKeysAstMst, _indicesAstMst);
        final TableInfo _existingAstMst = TableInfo.read(_db, "ast_mst");
        if (! _infoAstMst.equals(_existingAstMst)) {
          throw new IllegalStateException("Migration didn't properly handle ast_mst(com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetMaster).\n"
                  + " Expected:\n" + _infoAstMst + "\n"
                  + " Found:\n" + _existingAstMst);
        }
        // cf_cost_center expects costcenter and descs as nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsCfCostCenter = new HashMap<String, TableInfo.Column>(3);
        _columnsCfCostCenter.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCfCostCenter.put("costcenter", new TableInfo.Column("costcenter", "TEXT", false, 0));
        _columnsCfCostCenter.put("descs", new TableInfo.Column("descs", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCfCostCenter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCfCostCenter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCfCostCenter = new TableInfo("cf_cost_center", _columnsCfCostCenter, _foreignKeysCfCostCenter, _indicesCfCostCenter);
        final TableInfo _existingCfCostCenter = TableInfo.read(_db, "cf_cost_center");
        if (! _infoCfCostCenter.equals(_existingCfCostCenter)) {
          throw new IllegalStateException("Migration didn't properly handle cf_cost_center(com.talratec.cmms.RoomDataBase.Entity.MasterTable.CostCenter).\n"
                  + " Expected:\n" + _infoCfCostCenter + "\n"
                  + " Found:\n" + _existingCfCostCenter);
        }
        // cf_account expects account and descs, the same shape as cf_cost_center but checked
        // separately.
        final HashMap<String, TableInfo.Column> _columnsCfAccount = new HashMap<String, TableInfo.Column>(3);
        _columnsCfAccount.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCfAccount.put("account", new TableInfo.Column("account", "TEXT", false, 0));
        _columnsCfAccount.put("descs", new TableInfo.Column("descs", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCfAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCfAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCfAccount = new TableInfo("cf_account", _columnsCfAccount, _foreignKeysCfAccount, _indicesCfAccount);
        final TableInfo _existingCfAccount = TableInfo.read(_db, "cf_account");
        if (! _infoCfAccount.equals(_existingCfAccount)) {
          throw new IllegalStateException("Migration didn't properly handle cf_account(com.talratec.cmms.RoomDataBase.Entity.MasterTable.CostCenterAccount).\n"
                  + " Expected:\n" + _infoCfAccount + "\n"
                  + " Found:\n" + _existingCfAccount);
        }
        // wrk_flt expects the fault code and its description.
        final HashMap<String, TableInfo.Column> _columnsWrkFlt = new HashMap<String, TableInfo.Column>(3);
        _columnsWrkFlt.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsWrkFlt.put("wrk_flt_fault_cd", new TableInfo.Column("wrk_flt_fault_cd", "TEXT", false, 0));
        _columnsWrkFlt.put("wrk_flt_desc", new TableInfo.Column("wrk_flt_desc", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWrkFlt = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWrkFlt = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWrkFlt = new TableInfo("wrk_flt", _columnsWrkFlt, _foreignKeysWrkFlt, _indicesWrkFlt);
        final TableInfo _existingWrkFlt = TableInfo.read(_db, "wrk_flt");
        if (! _infoWrkFlt.equals(_existingWrkFlt)) {
          throw new IllegalStateException("Migration didn't properly handle wrk_flt(com.talratec.cmms.RoomDataBase.Entity.MasterTable.FaultCode).\n"
                  + " Expected:\n" + _infoWrkFlt + "\n"
                  + " Found:\n" + _existingWrkFlt);
        }
        // wrk_pri expects four columns, and wrk_pri_due_date_count must be TEXT; a file where it
        // is declared INTEGER would not match.
        final HashMap<String, TableInfo.Column> _columnsWrkPri = new HashMap<String, TableInfo.Column>(4);
        _columnsWrkPri.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsWrkPri.put("wrk_pri_pri_cd", new TableInfo.Column("wrk_pri_pri_cd", "TEXT", false, 0));
        _columnsWrkPri.put("wrk_pri_desc", new TableInfo.Column("wrk_pri_desc", "TEXT", false, 0));
        _columnsWrkPri.put("wrk_pri_due_date_count", new TableInfo.Column("wrk_pri_due_date_count", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWrkPri = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWrkPri = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWrkPri = new TableInfo("wrk_pri", _columnsWrkPri, _foreignKeysWrkPri, _indicesWrkPri);
        final TableInfo _existingWrkPri = TableInfo.read(_db, "wrk_pri");
        if (! _infoWrkPri.equals(_existingWrkPri)) {
          throw new IllegalStateException("Migration didn't properly handle wrk_pri(com.talratec.cmms.RoomDataBase.Entity.MasterTable.Priority).\n"
                  + " Expected:\n" + _infoWrkPri + "\n"
                  + " Found:\n" + _existingWrkPri);
        }
        // wrk_act expects three columns: id, the action code and the description.
        final HashMap<String, TableInfo.Column> _columnsWrkAct = new HashMap<String, TableInfo.Column>(3);
        _columnsWrkAct.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsWrkAct.put("wrk_act_action_cd", new TableInfo.Column("wrk_act_action_cd", "TEXT", false, 0));
        _columnsWrkAct.put("wrk_act_desc", new TableInfo.Column("wrk_act_desc", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWrkAct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWrkAct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWrkAct = new TableInfo("wrk_act", _columnsWrkAct, _foreignKeysWrkAct, _indicesWrkAct);
        final TableInfo _existingWrkAct = TableInfo.read(_db, "wrk_act");
        if (! _infoWrkAct.equals(_existingWrkAct)) {
          throw new IllegalStateException("Migration didn't properly handle wrk_act(com.talratec.cmms.RoomDataBase.Entity.MasterTable.WorkActionCode).\n"
                  + " Expected:\n" + _infoWrkAct + "\n"
                  + " Found:\n" + _existingWrkAct);
        }
        // mst_war expects mst_war_work_area and mst_war_desc.
        final HashMap<String, TableInfo.Column> _columnsMstWar = new HashMap<String, TableInfo.Column>(3);
        _columnsMstWar.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMstWar.put("mst_war_work_area", new TableInfo.Column("mst_war_work_area", "TEXT", false, 0));
        _columnsMstWar.put("mst_war_desc", new TableInfo.Column("mst_war_desc", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMstWar = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMstWar = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMstWar = new TableInfo("mst_war", _columnsMstWar, _foreignKeysMstWar, _indicesMstWar);
        final TableInfo _existingMstWar = TableInfo.read(_db, "mst_war");
        if (! _infoMstWar.equals(_existingMstWar)) {
          throw new IllegalStateException("Migration didn't properly handle mst_war(com.talratec.cmms.RoomDataBase.Entity.MasterTable.WorkArea).\n"
                  + " Expected:\n" + _infoMstWar + "\n"
                  + " Found:\n" + _existingMstWar);
        }
        // wrk_ccd expects wrk_ccd_cause_cd and wrk_ccd_desc.
        final HashMap<String, TableInfo.Column> _columnsWrkCcd = new HashMap<String, TableInfo.Column>(3);
        _columnsWrkCcd.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsWrkCcd.put("wrk_ccd_cause_cd", new TableInfo.Column("wrk_ccd_cause_cd", "TEXT", false, 0));
        _columnsWrkCcd.put("wrk_ccd_desc", new TableInfo.Column("wrk_ccd_desc", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWrkCcd = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWrkCcd = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWrkCcd = new TableInfo("wrk_ccd", _columnsWrkCcd, _foreignKeysWrkCcd, _indicesWrkCcd);
        final TableInfo _existingWrkCcd = TableInfo.read(_db, "wrk_ccd");
        if (! _infoWrkCcd.equals(_existingWrkCcd)) {
          throw new IllegalStateException("Migration didn't properly handle wrk_ccd(com.talratec.cmms.RoomDataBase.Entity.MasterTable.WorkCasuseCode).\n"
                  + " Expected:\n" + _infoWrkCcd + "\n"
                  + " Found:\n" + _existingWrkCcd);
        }
        // wrk_cls expects wrk_cls_cls_cd and wrk_cls_desc.
        final HashMap<String, TableInfo.Column> _columnsWrkCls = new HashMap<String, TableInfo.Column>(3);
        _columnsWrkCls.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsWrkCls.put("wrk_cls_cls_cd", new TableInfo.Column("wrk_cls_cls_cd", "TEXT", false, 0));
        _columnsWrkCls.put("wrk_cls_desc", new TableInfo.Column("wrk_cls_desc", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWrkCls = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWrkCls = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWrkCls = new TableInfo("wrk_cls", _columnsWrkCls, _foreignKeysWrkCls, _indicesWrkCls);
        final TableInfo _existingWrkCls = TableInfo.read(_db, "wrk_cls");
        if (! _infoWrkCls.equals(_existingWrkCls)) {
          throw new IllegalStateException("Migration didn't properly handle wrk_cls(com.talratec.cmms.RoomDataBase.Entity.MasterTable.WorkClass).\n"
                  + " Expected:\n" + _infoWrkCls + "\n"
                  + " Found:\n" + _existingWrkCls);
        }
        // wrk_grp expects wrk_grp_grp_cd and wrk_grp_desc.
        final HashMap<String, TableInfo.Column> _columnsWrkGrp = new HashMap<String, TableInfo.Column>(3);
        _columnsWrkGrp.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsWrkGrp.put("wrk_grp_grp_cd", new TableInfo.Column("wrk_grp_grp_cd", "TEXT", false, 0));
        _columnsWrkGrp.put("wrk_grp_desc", new TableInfo.Column("wrk_grp_desc", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWrkGrp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWrkGrp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWrkGrp = new TableInfo("wrk_grp", _columnsWrkGrp, _foreignKeysWrkGrp, _indicesWrkGrp);
        final TableInfo _existingWrkGrp = TableInfo.read(_db, "wrk_grp");
        if (! _infoWrkGrp.equals(_existingWrkGrp)) {
          throw new IllegalStateException("Migration didn't properly handle wrk_grp(com.talratec.cmms.RoomDataBase.Entity.MasterTable.WorkGroup).\n"
                  + " Expected:\n" + _infoWrkGrp + "\n"
                  + " Found:\n" + _existingWrkGrp);
        }
        // wrk_sts expects five columns, including wrk_sts_typ_cd and wrk_sts_email_flag.
        final HashMap<String, TableInfo.Column> _columnsWrkSts = new HashMap<String, TableInfo.Column>(5);
        _columnsWrkSts.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsWrkSts.put("wrk_sts_typ_cd", new TableInfo.Column("wrk_sts_typ_cd", "TEXT", false, 0));
        _columnsWrkSts.put("wrk_sts_status", new TableInfo.Column("wrk_sts_status", "TEXT", false, 0));
        _columnsWrkSts.put("wrk_sts_desc", new TableInfo.Column("wrk_sts_desc", "TEXT", false, 0));
        _columnsWrkSts.put("wrk_sts_email_flag", new TableInfo.Column("wrk_sts_email_flag", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWrkSts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWrkSts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWrkSts = new TableInfo("wrk_sts", _columnsWrkSts, _foreignKeysWrkSts, _indicesWrkSts);
        final TableInfo _existingWrkSts = TableInfo.read(_db, "wrk_sts");
        if (! _infoWrkSts.equals(_existingWrkSts)) {
          throw new IllegalStateException("Migration didn't properly handle wrk_sts(com.talratec.cmms.RoomDataBase.Entity.MasterTable.WorkorderStatus).\n"
                  + " Expected:\n" + _infoWrkSts + "\n"
                  + " Found:\n" + _existingWrkSts);
        }
        // wrk_typ expects five columns, including both option columns.
        final HashMap<String, TableInfo.Column> _columnsWrkTyp = new HashMap<String, TableInfo.Column>(5);
        _columnsWrkTyp.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsWrkTyp.put("wrk_typ_typ_cd", new TableInfo.Column("wrk_typ_typ_cd", "TEXT", false, 0));
        _columnsWrkTyp.put("wrk_typ_desc", new TableInfo.Column("wrk_typ_desc", "TEXT", false, 0));
        _columnsWrkTyp.put("wrk_typ_option", new TableInfo.Column("wrk_typ_option", "TEXT", false, 0));
        _columnsWrkTyp.put("wrk_typ_pm_option", new TableInfo.Column("wrk_typ_pm_option", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWrkTyp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWrkTyp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWrkTyp = new TableInfo("wrk_typ", _columnsWrkTyp, _foreignKeysWrkTyp, _indicesWrkTyp);
        final TableInfo _existingWrkTyp = TableInfo.read(_db, "wrk_typ");
        if (! _infoWrkTyp.equals(_existingWrkTyp)) {
          throw new IllegalStateException("Migration didn't properly handle wrk_typ(com.talratec.cmms.RoomDataBase.Entity.MasterTable.WorkType).\n"
                  + " Expected:\n" + _infoWrkTyp + "\n"
                  + " Found:\n" + _existingWrkTyp);
        }
        // cnt_mst expects four columns and is compared independently of asset_cnt_mst.
        final HashMap<String, TableInfo.Column> _columnsCntMst = new HashMap<String, TableInfo.Column>(4);
        _columnsCntMst.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCntMst.put("cnt_mst_numbering", new TableInfo.Column("cnt_mst_numbering", "TEXT", false, 0));
        _columnsCntMst.put("cnt_mst_option", new TableInfo.Column("cnt_mst_option", "TEXT", false, 0));
        _columnsCntMst.put("cnt_mst_module_cd", new TableInfo.Column("cnt_mst_module_cd", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCntMst = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCntMst = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCntMst = new TableInfo("cnt_mst", _columnsCntMst, _foreignKeysCntMst, _indicesCntMst);
        final TableInfo _existingCntMst = TableInfo.read(_db, "cnt_mst");
        if (! _infoCntMst.equals(_existingCntMst)) {
          throw new IllegalStateException("Migration didn't properly handle cnt_mst(com.talratec.cmms.RoomDataBase.Entity.MasterTable.WorkOrderAutoNumnering).\n"
                  + " Expected:\n" + _infoCntMst + "\n"
                  + " Found:\n" + _existingCntMst);
        }
        // cf_menu expects eight columns, including the three flag columns and mobile_object_type.
        final HashMap<String, TableInfo.Column> _columnsCfMenu = new HashMap<String, TableInfo.Column>(8);
        _columnsCfMenu.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCfMenu.put("object_name", new TableInfo.Column("object_name", "TEXT", false, 0));
        _columnsCfMenu.put("object_descs", new TableInfo.Column("object_descs", "TEXT", false, 0));
        _columnsCfMenu.put("exe_flag", new TableInfo.Column("exe_flag", "TEXT", false, 0));
        _columnsCfMenu.put("new_flag", new TableInfo.Column("new_flag", "TEXT", false, 0));
        _columnsCfMenu.put("edit_flag", new TableInfo.Column("edit_flag", "TEXT", false, 0));
        _columnsCfMenu.put("column1", new TableInfo.Column("column1", "TEXT", false, 0));
        _columnsCfMenu.put("mobile_object_type", new TableInfo.Column("mobile_object_type", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCfMenu = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCfMenu = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCfMenu = new TableInfo("cf_menu", _columnsCfMenu, _foreignKeysCfMenu, _indicesCfMenu);
        final TableInfo _existingCfMenu = TableInfo.read(_db, "cf_menu");
        if (! _infoCfMenu.equals(_existingCfMenu)) {
          throw new IllegalStateException("Migration didn't properly handle cf_menu(com.talratec.cmms.RoomDataBase.Entity.MasterTable.Dashboard).\n"
                  + " Expected:\n" + _infoCfMenu + "\n"
                  + " Found:\n" + _existingCfMenu);
        }
        // cf_label expects eleven columns, including cfr_flag and cf_label_required.
        final HashMap<String, TableInfo.Column> _columnsCfLabel = new HashMap<String, TableInfo.Column>(11);
        _columnsCfLabel.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCfLabel.put("column_name", new TableInfo.Column("column_name", "TEXT", false, 0));
        _columnsCfLabel.put("language_cd", new TableInfo.Column("language_cd", "TEXT", false, 0));
        _columnsCfLabel.put("table_name", new TableInfo.Column("table_name", "TEXT", false, 0));
        _columnsCfLabel.put("default_label", new TableInfo.Column("default_label", "TEXT", false, 0));
        _columnsCfLabel.put("customize_label", new TableInfo.Column("customize_label", "TEXT", false, 0));
        _columnsCfLabel.put("default_header", new TableInfo.Column("default_header", "TEXT", false, 0));
        _columnsCfLabel.put("customize_header", new TableInfo.Column("customize_header", "TEXT", false, 0));
        _columnsCfLabel.put("RowID", new TableInfo.Column("RowID", "TEXT", false, 0));
        _columnsCfLabel.put("cfr_flag", new TableInfo.Column("cfr_flag", "TEXT", false, 0));
        _columnsCfLabel.put("cf_label_required", new TableInfo.Column("cf_label_required", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCfLabel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCfLabel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCfLabel = new TableInfo("cf_label", _columnsCfLabel, _foreignKeysCfLabel, _indicesCfLabel);
        final TableInfo _existingCfLabel = TableInfo.read(_db, "cf_label");
        if (! _infoCfLabel.equals(_existingCfLabel)) {
          throw new IllegalStateException("Migration didn't properly handle cf_label(com.talratec.cmms.RoomDataBase.Entity.MasterTable.RatingQuestion).\n"
                  + " Expected:\n" + _infoCfLabel + "\n"
                  + " Found:\n" + _existingCfLabel);
        }
        // hours_type expects four columns: the code, the multiplier and the adder, all TEXT.
        final HashMap<String, TableInfo.Column> _columnsHoursType = new HashMap<String, TableInfo.Column>(4);
        _columnsHoursType.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsHoursType.put("hours_type_cd", new TableInfo.Column("hours_type_cd", "TEXT", false, 0));
        _columnsHoursType.put("hours_type_multiplier", new TableInfo.Column("hours_type_multiplier", "TEXT", false, 0));
        _columnsHoursType.put("hours_type_adder", new TableInfo.Column("hours_type_adder", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHoursType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHoursType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHoursType = new TableInfo("hours_type", _columnsHoursType, _foreignKeysHoursType, _indicesHoursType);
        final TableInfo _existingHoursType = TableInfo.read(_db, "hours_type");
        if (! _infoHoursType.equals(_existingHoursType)) {
          throw new IllegalStateException("Migration didn't properly handle hours_type(com.talratec.cmms.RoomDataBase.Entity.MasterTable.HourType).\n"
                  + " Expected:\n" + _infoHoursType + "\n"
                  + " Found:\n" + _existingHoursType);
        }
        // crf_mst expects four columns: craft, charge rate and employee id.
        final HashMap<String, TableInfo.Column> _columnsCrfMst = new HashMap<String, TableInfo.Column>(4);
        _columnsCrfMst.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCrfMst.put("emp_ls1_craft", new TableInfo.Column("emp_ls1_craft", "TEXT", false, 0));
        _columnsCrfMst.put("emp_ls1_charge_rate", new TableInfo.Column("emp_ls1_charge_rate", "TEXT", false, 0));
        _columnsCrfMst.put("emp_mst_empl_id", new TableInfo.Column("emp_mst_empl_id", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCrfMst = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCrfMst = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCrfMst = new TableInfo("crf_mst", _columnsCrfMst, _foreignKeysCrfMst, _indicesCrfMst);
        final TableInfo _existingCrfMst = TableInfo.read(_db, "crf_mst");
        if (! _infoCrfMst.equals(_existingCrfMst)) {
          throw new IllegalStateException("Migration didn't properly handle crf_mst(com.talratec.cmms.RoomDataBase.Entity.MasterTable.TimeCraft).\n"
                  + " Expected:\n" + _infoCrfMst + "\n"
                  + " Found:\n" + _existingCrfMst);
        }
        // cf_label_Supplier expects four columns. The mixed-case table name is passed to
        // TableInfo.read exactly as it was created.
        final HashMap<String, TableInfo.Column> _columnsCfLabelSupplier = new HashMap<String, TableInfo.Column>(4);
        _columnsCfLabelSupplier.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCfLabelSupplier.put("sup_mst_supplier_cd", new TableInfo.Column("sup_mst_supplier_cd", "TEXT", false, 0));
        _columnsCfLabelSupplier.put("sup_mst_desc", new TableInfo.Column("sup_mst_desc", "TEXT", false, 0));
        _columnsCfLabelSupplier.put("sup_mst_status", new TableInfo.Column("sup_mst_status", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCfLabelSupplier = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCfLabelSupplier = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCfLabelSupplier = new TableInfo("cf_label_Supplier", _columnsCfLabelSupplier, _foreignKeysCfLabelSupplier, _indicesCfLabelSupplier);
        final TableInfo _existingCfLabelSupplier = TableInfo.read(_db, "cf_label_Supplier");
        if (! _infoCfLabelSupplier.equals(_existingCfLabelSupplier)) {
          throw new IllegalStateException("Migration didn't properly handle cf_label_Supplier(com.talratec.cmms.RoomDataBase.Entity.MasterTable.Supplier).\n"
                  + " Expected:\n" + _infoCfLabelSupplier + "\n"
                  + " Found:\n" + _existingCfLabelSupplier);
        }
        // uom_mst expects three columns.
        final HashMap<String, TableInfo.Column> _columnsUomMst = new HashMap<String, TableInfo.Column>(3);
        _columnsUomMst.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsUomMst.put("uom_mst_uom", new TableInfo.Column("uom_mst_uom", "TEXT", false, 0));
        _columnsUomMst.put("uom_mst_desc", new TableInfo.Column("uom_mst_desc", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUomMst = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUomMst = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUomMst = new TableInfo("uom_mst", _columnsUomMst, _foreignKeysUomMst, _indicesUomMst);
        final TableInfo _existingUomMst = TableInfo.read(_db, "uom_mst");
        if (! _infoUomMst.equals(_existingUomMst)) {
          throw new IllegalStateException("Migration didn't properly handle uom_mst(com.talratec.cmms.RoomDataBase.Entity.MasterTable.UOM).\n"
                  + " Expected:\n" + _infoUomMst + "\n"
                  + " Found:\n" + _existingUomMst);
        }
        // tax_mst expects four columns, with the tax rate stored as TEXT.
        final HashMap<String, TableInfo.Column> _columnsTaxMst = new HashMap<String, TableInfo.Column>(4);
        _columnsTaxMst.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTaxMst.put("tax_mst_tax_cd", new TableInfo.Column("tax_mst_tax_cd", "TEXT", false, 0));
        _columnsTaxMst.put("tax_mst_desc", new TableInfo.Column("tax_mst_desc", "TEXT", false, 0));
        _columnsTaxMst.put("tax_mst_tax_rate", new TableInfo.Column("tax_mst_tax_rate", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaxMst = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaxMst = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaxMst = new TableInfo("tax_mst", _columnsTaxMst, _foreignKeysTaxMst, _indicesTaxMst);
        final TableInfo _existingTaxMst = TableInfo.read(_db, "tax_mst");
        if (! _infoTaxMst.equals(_existingTaxMst)) {
          throw new IllegalStateException("Migration didn't properly handle tax_mst(com.talratec.cmms.RoomDataBase.Entity.MasterTable.TaxCoad).\n"
                  + " Expected:\n" + _infoTaxMst + "\n"
                  + " Found:\n" + _existingTaxMst);
        }
        // ast_sts_inservice is checked against its own copy of the ast_sts layout.
        final HashMap<String, TableInfo.Column> _columnsAstStsInservice = new HashMap<String, TableInfo.Column>(3);
        _columnsAstStsInservice.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAstStsInservice.put("ast_sts_status", new TableInfo.Column("ast_sts_status", "TEXT", false, 0));
        _columnsAstStsInservice.put("ast_sts_desc", new TableInfo.Column("ast_sts_desc", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAstStsInservice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAstStsInservice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAstStsInservice = new TableInfo("ast_sts_inservice", _columnsAstStsInservice, _foreignKeysAstStsInservice, _indicesAstStsInservice);
        final TableInfo _existingAstStsInservice = TableInfo.read(_db, "ast_sts_inservice");
        if (! _infoAstStsInservice.equals(_existingAstStsInservice)) {
          throw new IllegalStateException("Migration didn't properly handle ast_sts_inservice(com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetInServiceStatus).\n"
                  + " Expected:\n" + _infoAstStsInservice + "\n"
                  + " Found:\n" + _existingAstStsInservice);
        }
        // ast_sts_outservice is checked the same way; a failure message names the
        // AssetOutServicesStatus entity.
        final HashMap<String, TableInfo.Column> _columnsAstStsOutservice = new HashMap<String, TableInfo.Column>(3);
        _columnsAstStsOutservice.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAstStsOutservice.put("ast_sts_status", new TableInfo.Column("ast_sts_status", "TEXT", false, 0));
        _columnsAstStsOutservice.put("ast_sts_desc", new TableInfo.Column("ast_sts_desc", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAstStsOutservice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAstStsOutservice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAstStsOutservice = new TableInfo("ast_sts_outservice", _columnsAstStsOutservice, _foreignKeysAstStsOutservice, _indicesAstStsOutservice);
        final TableInfo _existingAstStsOutservice = TableInfo.read(_db, "ast_sts_outservice");
        if (! _infoAstStsOutservice.equals(_existingAstStsOutservice)) {
          throw new IllegalStateException("Migration didn't properly handle ast_sts_outservice(com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetOutServicesStatus).\n"
                  + " Expected:\n" + _infoAstStsOutservice + "\n"
                  + " Found:\n" + _existingAstStsOutservice);
        }
        // emp_ls5 is the smallest expectation, two columns, so its map is sized 2.
        final HashMap<String, TableInfo.Column> _columnsEmpLs5 = new HashMap<String, TableInfo.Column>(2);
        _columnsEmpLs5.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsEmpLs5.put("emp_ls5_work_group", new TableInfo.Column("emp_ls5_work_group", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmpLs5 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmpLs5 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmpLs5 = new TableInfo("emp_ls5", _columnsEmpLs5, _foreignKeysEmpLs5, _indicesEmpLs5);
        final TableInfo _existingEmpLs5 = TableInfo.read(_db, "emp_ls5");
        if (! _infoEmpLs5.equals(_existingEmpLs5)) {
          throw new IllegalStateException("Migration didn't properly handle emp_ls5(com.talratec.cmms.RoomDataBase.Entity.MasterTable.EmpGroup).\n"
                  + " Expected:\n" + _infoEmpLs5 + "\n"
                  + " Found:\n" + _existingEmpLs5);
        }
        // insert_wko_mst needs 49 columns, the largest map here; a single renamed column among
        // them is enough to stop the open.
        final HashMap<String, TableInfo.Column> _columnsInsertWkoMst = new HashMap<String, TableInfo.Column>(49);
        _columnsInsertWkoMst.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsInsertWkoMst.put("site_cd", new TableInfo.Column("site_cd", "TEXT", false, 0));
        _columnsInsertWkoMst.put("EmpID", new TableInfo.Column("EmpID", "TEXT", false, 0));
        _columnsInsertWkoMst.put("EmpName", new TableInfo.Column("EmpName", "TEXT", false, 0));
        _columnsInsertWkoMst.put("wko_mst_originator", new TableInfo.Column("wko_mst_originator", "TEXT", false, 0));
        _columnsInsertWkoMst.put("wko_mst_phone", new TableInfo.Column("wko_mst_phone", "TEXT", false, 0));
        _columnsInsertWkoMst.put("ast_mst_asset_no", new TableInfo.Column("ast_mst_asset_no", "TEXT", false, 0));
        _columnsInsertWkoMst.put("ast_mst_asset_shortdesc", new TableInfo.Column("ast_mst_asset_shortdesc", "TEXT", false, 0));
        _columnsInsertWkoMst.put("ast_mst_asset_group", new TableInfo.Column("ast_mst_asset_group", "TEXT", false, 0));
        _columnsInsertWkoMst.put("mst_war_work_area", new TableInfo.Column("mst_war_work_area", "TEXT", false, 0));
        _columnsInsertWkoMst.put("ast_mst_asset_locn", new TableInfo.Column("ast_mst_asset_locn", "TEXT", false, 0));
        _columnsInsertWkoMst.put("ast_mst_asset_lvl", new TableInfo.Column("ast_mst_asset_lvl", "TEXT", false, 0));
        _columnsInsertWkoMst.put("wko_mst_chg_costcenter", new TableInfo.Column("wko_mst_chg_costcenter", "TEXT", false, 0));
        _columnsInsertWkoMst.put("wko_mst_wo_no", new TableInfo.Column("wko_mst_wo_no", "TEXT", false, 0));
        _columnsInsertWkoMst.put("wko_mst_orig_priority", new TableInfo.Column("wko_mst_orig_priority", "TEXT", false, 0));
        _columnsInsertWkoMst.put("wko_mst_plan_priority", new TableInfo.Column("wko_mst_plan_priority", "TEXT", false, 0));
        _columnsInsertWkoMst.put("wko_mst_org_date", new TableInfo.Column("wko_mst_org_date", "TEXT", false, 0));
        _columnsInsertWkoMst.put("wko_mst_due_date", new TableInfo.Column("wko_mst_due_date", "TEXT", false, 0));
        _columnsInsertWkoMst.put("wko_det_work_type", new TableInfo.Column("wko_det_work_type", "TEXT", false, 0));
        _columnsInsertWkoMst.put("wko_mst_flt_code", new TableInfo.Column("wko_mst_flt_code", "TEXT", false, 0));
        _columnsInsertWkoMst.put("wko_mst_descs", new TableInfo.Column("wko_mst_descs", "TEXT", false, 0));
        _columnsInsertWkoMst.put("wko_mst_status", new TableInfo.Column("wko_mst_status", "TEXT", false, 0));
        _columnsInsertWkoMst.put("wko_det_assign_to", new TableInfo.Column("wko_det_assign_to", "TEXT", false, 0));
        _columnsInsertWkoMst.put("wko_det_laccount", new TableInfo.Column("wko_det_laccount", "TEXT", false, 0));
        _columnsInsertWkoMst.put("wko_det_caccount", new TableInfo.Column("wko_det_caccount", "TEXT", false, 0));
        _columnsInsertWkoMst.put("wko_det_maccount", new TableInfo.Column("wko_det_maccount", "TEXT", false, 0));
        _columnsInsertWkoMst.put("ast_mst_asset_code", new TableInfo.Column("ast_mst_asset_code", "TEXT", false, 0));
        _columnsInsertWkoMst.put("ast_mst_perm_id", new TableInfo.Column("ast_mst_perm_id", "TEXT", false, 0));
        _columnsInsertWkoMst.put("ast_det_cus_code", new TableInfo.Column("ast_det_cus_code", "TEXT", false, 0));
        _columnsInsertWkoMst.put("ast_mst_asset_status", new TableInfo.Column("ast_mst_asset_status", "TEXT", false, 0));
        _columnsInsertWkoMst.put("cnt_mst_numbering", new TableInfo.Column("cnt_mst_numbering", "TEXT", false, 0));
        _columnsInsertWkoMst.put("dvc_id", new TableInfo.Column("dvc_id", "TEXT", false, 0));
        _columnsInsertWkoMst.put("LOGINID", new TableInfo.Column("LOGINID", "TEXT", false, 0));
        _columnsInsertWkoMst.put("RowID", new TableInfo.Column("RowID", "TEXT", false, 0));
        _columnsInsertWkoMst.put("wko_mst_type", new TableInfo.Column("wko_mst_type", "TEXT", false, 0));
        _columnsInsertWkoMst.put("wko_mst_pm_grp", new TableInfo.Column("wko_mst_pm_grp", "TEXT", false, 0));
        _columnsInsertWkoMst.put("wko_det_work_grp", new TableInfo.Column("wko_det_work_grp", "TEXT", false, 0));
        _columnsInsertWkoMst.put("wrk_sts_typ_cd", new TableInfo.Column("wrk_sts_typ_cd", "TEXT", false, 0));
        _columnsInsertWkoMst.put("sts_column", new TableInfo.Column("sts_column", "TEXT", false, 0));
        _columnsInsertWkoMst.put("per_assignto", new TableInfo.Column("per_assignto", "TEXT", false, 0));
        _columnsInsertWkoMst.put("per_assign_remake", new TableInfo.Column("per_assign_remake", "TEXT", false, 0));
        _columnsInsertWkoMst.put("wko_mst_ast_cod", new TableInfo.Column("wko_mst_ast_cod", "TEXT", false, 0));
        _columnsInsertWkoMst.put("assigndate", new TableInfo.Column("assigndate", "TEXT", false, 0));
        _columnsInsertWkoMst.put("wko_det_varchar9", new TableInfo.Column("wko_det_varchar9", "TEXT", false, 0));
        _columnsInsertWkoMst.put("wko_det_varchar10", new TableInfo.Column("wko_det_varchar10", "TEXT", false, 0));
        _columnsInsertWkoMst.put("wko_det_datetime5", new TableInfo.Column("wko_det_datetime5", "TEXT", false, 0));
        _columnsInsertWkoMst.put("wko_mst_asset_status", new TableInfo.Column("wko_mst_asset_status", "TEXT", false, 0));
        _columnsInsertWkoMst.put("mbl_audit_user", new TableInfo.Column("mbl_audit_user", "TEXT", false, 0));
        _columnsInsertWkoMst.put("mbl_audit_date", new TableInfo.Column("mbl_audit_date", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInsertWkoMst = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInsertWkoMst = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInsertWkoMst = new TableInfo("insert_wko_mst", _columnsInsertWkoMst, _foreignKeysInsertWkoMst, _indicesInsertWkoMst);
        final TableInfo _existingInsertWkoMst = TableInfo.read(_db, "insert_wko_mst");
        if (! _infoInsertWkoMst.equals(_existingInsertWkoMst)) {
          throw new IllegalStateException("Migration didn't properly handle insert_wko_mst(com.talratec.cmms.RoomDataBase.Entity.WorkOrder.InsertWorkOrder).\n"
                  + " Expected:\n" + _infoInsertWkoMst + "\n"
                  + " Found:\n" + _existingInsertWkoMst);
        }
        // wko_ref expects rowid as TEXT, unlike the INTEGER rowid of wko_ls8 and wko_isp_details;
        // each table is validated with its own type.
        final HashMap<String, TableInfo.Column> _columnsWkoRef = new HashMap<String, TableInfo.Column>(15);
        _columnsWkoRef.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsWkoRef.put("site_cd", new TableInfo.Column("site_cd", "TEXT", false, 0));
        _columnsWkoRef.put("rowid", new TableInfo.Column("rowid", "TEXT", false, 0));
        _columnsWkoRef.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsWkoRef.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0));
        _columnsWkoRef.put("thumbnail_link", new TableInfo.Column("thumbnail_link", "TEXT", false, 0));
        _columnsWkoRef.put("full_size_link", new TableInfo.Column("full_size_link", "TEXT", false, 0));
        _columnsWkoRef.put("file_source", new TableInfo.Column("file_source", "TEXT", false, 0));
        _columnsWkoRef.put("ref_type", new TableInfo.Column("ref_type", "TEXT", false, 0));
        _columnsWkoRef.put("Exist", new TableInfo.Column("Exist", "TEXT", false, 0));
        _columnsWkoRef.put("Local_link", new TableInfo.Column("Local_link", "TEXT", false, 0));
        _columnsWkoRef.put("mst_RowID", new TableInfo.Column("mst_RowID", "TEXT", false, 0));
        _columnsWkoRef.put("column2", new TableInfo.Column("column2", "TEXT", false, 0));
        _columnsWkoRef.put("local_id", new TableInfo.Column("local_id", "TEXT", false, 0));
        _columnsWkoRef.put("sts_column", new TableInfo.Column("sts_column", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWkoRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWkoRef = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWkoRef = new TableInfo("wko_ref", _columnsWkoRef, _foreignKeysWkoRef, _indicesWkoRef);
        final TableInfo _existingWkoRef = TableInfo.read(_db, "wko_ref");
        if (! _infoWkoRef.equals(_existingWkoRef)) {
          throw new IllegalStateException("Migration didn't properly handle wko_ref(com.talratec.cmms.RoomDataBase.Entity.WorkOrder.WorkorderAttachment).\n"
                  + " Expected:\n" + _infoWkoRef + "\n"
                  + " Found:\n" + _existingWkoRef);
        }
        // wko_det_completion expects 32 columns, including both status columns and
        // currentDateandTime.
        final HashMap<String, TableInfo.Column> _columnsWkoDetCompletion = new HashMap<String, TableInfo.Column>(32);
        _columnsWkoDetCompletion.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsWkoDetCompletion.put("site_cd", new TableInfo.Column("site_cd", "TEXT", false, 0));
        _columnsWkoDetCompletion.put("EmpID", new TableInfo.Column("EmpID", "TEXT", false, 0));
        _columnsWkoDetCompletion.put("LOGINID", new TableInfo.Column("LOGINID", "TEXT", false, 0));
        _columnsWkoDetCompletion.put("RowID", new TableInfo.Column("RowID", "TEXT", false, 0));
        _columnsWkoDetCompletion.put("EmpName", new TableInfo.Column("EmpName", "TEXT", false, 0));
        _columnsWkoDetCompletion.put("wko_mst_status", new TableInfo.Column("wko_mst_status", "TEXT", false, 0));
        _columnsWkoDetCompletion.put("wko_mst_status_after", new TableInfo.Column("wko_mst_status_after", "TEXT", false, 0));
        _columnsWkoDetCompletion.put("wko_det_cause_code", new TableInfo.Column("wko_det_cause_code", "TEXT", false, 0));
        _columnsWkoDetCompletion.put("wko_det_act_code", new TableInfo.Column("wko_det_act_code", "TEXT", false, 0));
        _columnsWkoDetCompletion.put("act_code", new TableInfo.Column("act_code", "TEXT", false, 0));
        _columnsWkoDetCompletion.put("wko_det_work_class", new TableInfo.Column("wko_det_work_class", "TEXT", false, 0));
        _columnsWkoDetCompletion.put("wko_det_work_grp", new TableInfo.Column("wko_det_work_grp", "TEXT", false, 0));
        _columnsWkoDetCompletion.put("wko_det_corr_action", new TableInfo.Column("wko_det_corr_action", "TEXT", false, 0));
        _columnsWkoDetCompletion.put("Is_checked", new TableInfo.Column("Is_checked", "TEXT", false, 0));
        _columnsWkoDetCompletion.put("wko_mst_wo_no", new TableInfo.Column("wko_mst_wo_no", "TEXT", false, 0));
        _columnsWkoDetCompletion.put("wko_mst_assetno", new TableInfo.Column("wko_mst_assetno", "TEXT", false, 0));
        _columnsWkoDetCompletion.put("wko_mst_work_area", new TableInfo.Column("wko_mst_work_area", "TEXT", false, 0));
        _columnsWkoDetCompletion.put("wko_mst_asset_location", new TableInfo.Column("wko_mst_asset_location", "TEXT", false, 0));
        _columnsWkoDetCompletion.put("wko_mst_asset_level", new TableInfo.Column("wko_mst_asset_level", "TEXT", false, 0));
        _columnsWkoDetCompletion.put("wko_mst_org_date", new TableInfo.Column("wko_mst_org_date", "TEXT", false, 0));
        _columnsWkoDetCompletion.put("wko_mst_due_date", new TableInfo.Column("wko_mst_due_date", "TEXT", false, 0));
        _columnsWkoDetCompletion.put("wko_mst_descs", new TableInfo.Column("wko_mst_descs", "TEXT", false, 0));
        _columnsWkoDetCompletion.put("wko_det_note1", new TableInfo.Column("wko_det_note1", "TEXT", false, 0));
        _columnsWkoDetCompletion.put("Requested_by", new TableInfo.Column("Requested_by", "TEXT", false, 0));
        _columnsWkoDetCompletion.put("Contact_no", new TableInfo.Column("Contact_no", "TEXT", false, 0));
        _columnsWkoDetCompletion.put("dvc_id", new TableInfo.Column("dvc_id", "TEXT", false, 0));
        _columnsWkoDetCompletion.put("currentDateandTime", new TableInfo.Column("currentDateandTime", "TEXT", false, 0));
        _columnsWkoDetCompletion.put("Assest_description", new TableInfo.Column("Assest_description", "TEXT", false, 0));
        _columnsWkoDetCompletion.put("sts_column", new TableInfo.Column("sts_column", "TEXT", false, 0));
        _columnsWkoDetCompletion.put("local_id", new TableInfo.Column("local_id", "TEXT", false, 0));
        _columnsWkoDetCompletion.put("mst_RowID", new TableInfo.Column("mst_RowID", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWkoDetCompletion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWkoDetCompletion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWkoDetCompletion = new TableInfo("wko_det_completion", _columnsWkoDetCompletion, _foreignKeysWkoDetCompletion, _indicesWkoDetCompletion);
        final TableInfo _existingWkoDetCompletion = TableInfo.read(_db, "wko_det_completion");
        if (! _infoWkoDetCompletion.equals(_existingWkoDetCompletion)) {
          throw new IllegalStateException("Migration didn't properly handle wko_det_completion(com.talratec.cmms.RoomDataBase.Entity.WorkOrder.Wo_Completion).\n"
                  + " Expected:\n" + _infoWkoDetCompletion + "\n"
                  + " Found:\n" + _existingWkoDetCompletion);
        }
        // wko_det_acknowledgement expects eleven columns, including the three rating columns.
        final HashMap<String, TableInfo.Column> _columnsWkoDetAcknowledgement = new HashMap<String, TableInfo.Column>(11);
        _columnsWkoDetAcknowledgement.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsWkoDetAcknowledgement.put("wko_det_rating1", new TableInfo.Column("wko_det_rating1", "TEXT", false, 0));
        _columnsWkoDetAcknowledgement.put("wko_det_rating2", new TableInfo.Column("wko_det_rating2", "TEXT", false, 0));
        _columnsWkoDetAcknowledgement.put("wko_det_rating3", new TableInfo.Column("wko_det_rating3", "TEXT", false, 0));
        _columnsWkoDetAcknowledgement.put("wko_det_ack_name", new TableInfo.Column("wko_det_ack_name", "TEXT", false, 0));
        _columnsWkoDetAcknowledgement.put("wko_det_ack_contact", new TableInfo.Column("wko_det_ack_contact", "TEXT", false, 0));
        _columnsWkoDetAcknowledgement.put("wko_det_ack_id", new TableInfo.Column("wko_det_ack_id", "TEXT", false, 0));
        _columnsWkoDetAcknowledgement.put("mst_RowID", new TableInfo.Column("mst_RowID", "TEXT", false, 0));
        _columnsWkoDetAcknowledgement.put("RowID", new TableInfo.Column("RowID", "TEXT", false, 0));
        _columnsWkoDetAcknowledgement.put("local_id", new TableInfo.Column("local_id", "TEXT", false, 0));
        _columnsWkoDetAcknowledgement.put("sts_column", new TableInfo.Column("sts_column", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWkoDetAcknowledgement = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWkoDetAcknowledgement = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWkoDetAcknowledgement = new TableInfo("wko_det_acknowledgement", _columnsWkoDetAcknowledgement, _foreignKeysWkoDetAcknowledgement, _indicesWkoDetAcknowledgement);
        final TableInfo _existingWkoDetAcknowledgement = TableInfo.read(_db, "wko_det_acknowledgement");
        if (! _infoWkoDetAcknowledgement.equals(_existingWkoDetAcknowledgement)) {
          throw new IllegalStateException("Migration didn't properly handle wko_det_acknowledgement(com.talratec.cmms.RoomDataBase.Entity.WorkOrder.Wo_Acknowledgement).\n"
                  + " Expected:\n" + _infoWkoDetAcknowledgement + "\n"
                  + " Found:\n" + _existingWkoDetAcknowledgement);
        }
        // wko_isp_heard expects thirteen columns, with mst_rowid as TEXT.
        final HashMap<String, TableInfo.Column> _columnsWkoIspHeard = new HashMap<String, TableInfo.Column>(13);
        _columnsWkoIspHeard.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsWkoIspHeard.put("mst_rowid", new TableInfo.Column("mst_rowid", "TEXT", false, 0));
        _columnsWkoIspHeard.put("site_cd", new TableInfo.Column("site_cd", "TEXT", false, 0));
        _columnsWkoIspHeard.put("wko_isp_asset_no", new TableInfo.Column("wko_isp_asset_no", "TEXT", false, 0));
        _columnsWkoIspHeard.put("ast_mst_asset_shortdesc", new TableInfo.Column("ast_mst_asset_shortdesc", "TEXT", false, 0));
        _columnsWkoIspHeard.put("ast_mst_work_area", new TableInfo.Column("ast_mst_work_area", "TEXT", false, 0));
        _columnsWkoIspHeard.put("ast_mst_asset_locn", new TableInfo.Column("ast_mst_asset_locn", "TEXT", false, 0));
        _columnsWkoIspHeard.put("ast_mst_ast_lvl", new TableInfo.Column("ast_mst_ast_lvl", "TEXT", false, 0));
        _columnsWkoIspHeard.put("local_id", new TableInfo.Column("local_id", "TEXT", false, 0));
        _columnsWkoIspHeard.put("sts_column", new TableInfo.Column("sts_column", "TEXT", false, 0));
        _columnsWkoIspHeard.put("total", new TableInfo.Column("total", "TEXT", false, 0));
        _columnsWkoIspHeard.put("done", new TableInfo.Column("done", "TEXT", false, 0));
        _columnsWkoIspHeard.put("na", new TableInfo.Column("na", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWkoIspHeard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWkoIspHeard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWkoIspHeard = new TableInfo("wko_isp_heard", _columnsWkoIspHeard, _foreignKeysWkoIspHeard, _indicesWkoIspHeard);
        final TableInfo _existingWkoIspHeard = TableInfo.read(_db, "wko_isp_heard");
        if (! _infoWkoIspHeard.equals(_existingWkoIspHeard)) {
          throw new IllegalStateException("Migration didn't properly handle wko_isp_heard(com.talratec.cmms.RoomDataBase.Entity.WorkOrder.CheckListHeard).\n"
                  + " Expected:\n" + _infoWkoIspHeard + "\n"
                  + " Found:\n" + _existingWkoIspHeard);
        }
        // wko_isp_details expects 48 columns. Its checkbox columns are notNull, as in wko_ls8, but
        // its index set below is empty.
        final HashMap<String, TableInfo.Column> _columnsWkoIspDetails = new HashMap<String, TableInfo.Column>(48);
        _columnsWkoIspDetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsWkoIspDetails.put("site_cd", new TableInfo.Column("site_cd", "TEXT", false, 0));
        _columnsWkoIspDetails.put("mst_rowid", new TableInfo.Column("mst_rowid", "INTEGER", false, 0));
        _columnsWkoIspDetails.put("rowid", new TableInfo.Column("rowid", "INTEGER", false, 0));
        _columnsWkoIspDetails.put("wko_isp_asset_no", new TableInfo.Column("wko_isp_asset_no", "TEXT", false, 0));
        _columnsWkoIspDetails.put("wko_isp_job_cd", new TableInfo.Column("wko_isp_job_cd", "TEXT", false, 0));
        _columnsWkoIspDetails.put("wko_isp_job_desc", new TableInfo.Column("wko_isp_job_desc", "TEXT", false, 0));
        _columnsWkoIspDetails.put("wko_isp_sec_no", new TableInfo.Column("wko_isp_sec_no", "TEXT", false, 0));
        _columnsWkoIspDetails.put("wko_isp_sec_desc", new TableInfo.Column("wko_isp_sec_desc", "TEXT", false, 0));
        _columnsWkoIspDetails.put("wko_isp_stp_no", new TableInfo.Column("wko_isp_stp_no", "INTEGER", false, 0));
        _columnsWkoIspDetails.put("wko_isp_stp_desc", new TableInfo.Column("wko_isp_stp_desc", "TEXT", false, 0));
        _columnsWkoIspDetails.put("wko_isp_stp_datatype", new TableInfo.Column("wko_isp_stp_datatype", "TEXT", false, 0));
        _columnsWkoIspDetails.put("wko_isp_stp_rowid", new TableInfo.Column("wko_isp_stp_rowid", "INTEGER", false, 0));
        _columnsWkoIspDetails.put("wko_isp_varchar1", new TableInfo.Column("wko_isp_varchar1", "TEXT", false, 0));
        _columnsWkoIspDetails.put("wko_isp_varchar2", new TableInfo.Column("wko_isp_varchar2", "TEXT", false, 0));
        _columnsWkoIspDetails.put("wko_isp_varchar3", new TableInfo.Column("wko_isp_varchar3", "TEXT", false, 0));
        _columnsWkoIspDetails.put("wko_isp_numeric1", new TableInfo.Column("wko_isp_numeric1", "TEXT", false, 0));
        _columnsWkoIspDetails.put("wko_isp_numeric2", new TableInfo.Column("wko_isp_numeric2", "TEXT", false, 0));
        _columnsWkoIspDetails.put("wko_isp_numeric3", new TableInfo.Column("wko_isp_numeric3", "TEXT", false, 0));
        _columnsWkoIspDetails.put("wko_isp_datetime1", new TableInfo.Column("wko_isp_datetime1", "TEXT", false, 0));
        _columnsWkoIspDetails.put("wko_isp_datetime2", new TableInfo.Column("wko_isp_datetime2", "TEXT", false, 0));
        _columnsWkoIspDetails.put("wko_isp_datetime3", new TableInfo.Column("wko_isp_datetime3", "TEXT", false, 0));
        // These three entries must keep notNull set to true to match the NOT NULL declared for
        // wko_isp_details.
        _columnsWkoIspDetails.put("wko_isp_checkbox1", new TableInfo.Column("wko_isp_checkbox1", "INTEGER", true, 0));
        _columnsWkoIspDetails.put("wko_isp_checkbox2", new TableInfo.Column("wko_isp_checkbox2", "INTEGER", true, 0));
        _columnsWkoIspDetails.put("wko_isp_checkbox3", new TableInfo.Column("wko_isp_checkbox3", "INTEGER", true, 0));
        _columnsWkoIspDetails.put("wko_isp_dropdown1", new TableInfo.Column("wko_isp_dropdown1", "TEXT", false, 0));
        _columnsWkoIspDetails.put("wko_isp_dropdown2", new TableInfo.Column("wko_isp_dropdown2", "TEXT", false, 0));
        _columnsWkoIspDetails.put("wko_isp_dropdown3", new TableInfo.Column("wko_isp_dropdown3", "TEXT", false, 0));
        _columnsWkoIspDetails.put("audit_user", new TableInfo.Column("audit_user", "TEXT", false, 0));
        _columnsWkoIspDetails.put("audit_date", new TableInfo.Column("audit_date", "TEXT", false, 0));
        _columnsWkoIspDetails.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsWkoIspDetails.put("total", new TableInfo.Column("total", "TEXT", false, 0));
        _columnsWkoIspDetails.put("done", new TableInfo.Column("done", "TEXT", false, 0));
        _columnsWkoIspDetails.put("na", new TableInfo.Column("na", "TEXT", false, 0));
        _columnsWkoIspDetails.put("local_id", new TableInfo.Column("local_id", "TEXT", false, 0));
        _columnsWkoIspDetails.put("sts_column", new TableInfo.Column("sts_column", "TEXT", false, 0));
        _columnsWkoIspDetails.put("count_text", new TableInfo.Column("count_text", "TEXT", false, 0));
        _columnsWkoIspDetails.put("count_no", new TableInfo.Column("count_no", "TEXT", false, 0));
        _columnsWkoIspDetails.put("count_date", new TableInfo.Column("count_date", "TEXT", false, 0));
        _columnsWkoIspDetails.put("count_checkbox", new TableInfo.Column("count_checkbox", "TEXT", false, 0));
        _columnsWkoIspDetails.put("count_dropdown", new TableInfo.Column("count_dropdown", "TEXT", false, 0));
        _columnsWkoIspDetails.put("count_text_update", new TableInfo.Column("count_text_update", "TEXT", false, 0));
        _columnsWkoIspDetails.put("count_no_update", new TableInfo.Column("count_no_update", "TEXT", false, 0));
        _columnsWkoIspDetails.put("count_date_update", new TableInfo.Column("count_date_update", "TEXT", false, 0));
        _columnsWkoIspDetails.put("count_checkbox_update", new TableInfo.Column("count_checkbox_update", "TEXT", false, 0));
        _columnsWkoIspDetails.put("count_dropdown_update", new TableInfo.Column("count_dropdown_update", "TEXT", false, 0));
        _columnsWkoIspDetails.put("mbl_audit_user", new TableInfo.Column("mbl_audit_user", "TEXT", false, 0));
        _columnsWkoIspDetails.put("mbl_audit_date", new TableInfo.Column("mbl_audit_date", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWkoIspDetails = new HashSet<TableInfo.ForeignKey>(0);
        // No indices are expected, so a unique index on rowid like the one on wko_ls8 would make
        // this table fail validation.
        final HashSet<TableInfo.Index> _indicesWkoIspDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWkoIspDetails = new TableInfo("wko_isp_details", _columnsWkoIspDetails, _foreignKeysWkoIspDetails, _indicesWkoIspDetails);
        final TableInfo _existingWkoIspDetails = TableInfo.read(_db, "wko_isp_details");
        if (! _infoWkoIspDetails.equals(_existingWkoIspDetails)) {
          throw new IllegalStateException("Migration didn't properly handle wko_isp_details(com.talratec.cmms.RoomDataBase.Entity.WorkOrder.CheckListDetails).\n"
                  + " Expected:\n" + _infoWkoIspDetails + "\n"
                  + " Found:\n" + _existingWkoIspDetails);
        }
        // wko_ls8_timecard expects 25 columns, ending with wko_mst_wo_no, sts_column and local_id.
        final HashMap<String, TableInfo.Column> _columnsWkoLs8Timecard = new HashMap<String, TableInfo.Column>(25);
        _columnsWkoLs8Timecard.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsWkoLs8Timecard.put("site_cd", new TableInfo.Column("site_cd", "TEXT", false, 0));
        _columnsWkoLs8Timecard.put("mst_RowID", new TableInfo.Column("mst_RowID", "TEXT", false, 0));
        _columnsWkoLs8Timecard.put("wko_ls8_assetno", new TableInfo.Column("wko_ls8_assetno", "TEXT", false, 0));
        _columnsWkoLs8Timecard.put("wko_ls8_empl_id", new TableInfo.Column("wko_ls8_empl_id", "TEXT", false, 0));
        _columnsWkoLs8Timecard.put("wko_ls8_craft", new TableInfo.Column("wko_ls8_craft", "TEXT", false, 0));
        _columnsWkoLs8Timecard.put("wko_ls8_hours_type", new TableInfo.Column("wko_ls8_hours_type", "TEXT", false, 0));
        _columnsWkoLs8Timecard.put("wko_ls8_hrs", new TableInfo.Column("wko_ls8_hrs", "TEXT", false, 0));
        _columnsWkoLs8Timecard.put("wko_ls8_rate", new TableInfo.Column("wko_ls8_rate", "TEXT", false, 0));
        _columnsWkoLs8Timecard.put("wko_ls8_multiplier", new TableInfo.Column("wko_ls8_multiplier", "TEXT", false, 0));
        _columnsWkoLs8Timecard.put("wko_ls8_adder", new TableInfo.Column("wko_ls8_adder", "TEXT", false, 0));
        _columnsWkoLs8Timecard.put("wko_ls8_act_cost", new TableInfo.Column("wko_ls8_act_cost", "TEXT", false, 0));
        _columnsWkoLs8Timecard.put("wko_ls8_chg_costcenter", new TableInfo.Column("wko_ls8_chg_costcenter", "TEXT", false, 0));
        _columnsWkoLs8Timecard.put("wko_ls8_chg_account", new TableInfo.Column("wko_ls8_chg_account", "TEXT", false, 0));
        _columnsWkoLs8Timecard.put("wko_ls8_crd_costcenter", new TableInfo.Column("wko_ls8_crd_costcenter", "TEXT", false, 0));
        _columnsWkoLs8Timecard.put("wko_ls8_crd_account", new TableInfo.Column("wko_ls8_crd_account", "TEXT", false, 0));
        _columnsWkoLs8Timecard.put("wko_ls8_time_card_no", new TableInfo.Column("wko_ls8_time_card_no", "TEXT", false, 0));
        _columnsWkoLs8Timecard.put("wko_ls8_datetime1", new TableInfo.Column("wko_ls8_datetime1", "TEXT", false, 0));
        _columnsWkoLs8Timecard.put("wko_ls8_datetime2", new TableInfo.Column("wko_ls8_datetime2", "TEXT", false, 0));
        _columnsWkoLs8Timecard.put("audit_user", new TableInfo.Column("audit_user", "TEXT", false, 0));
        _columnsWkoLs8Timecard.put("audit_date", new TableInfo.Column("audit_date", "TEXT", false, 0));
        _columnsWkoLs8Timecard.put("RowID", new TableInfo.Column("RowID", "TEXT", false, 0));
        _columnsWkoLs8Timecard.put("wko_mst_wo_no", new TableInfo.Column("wko_mst_wo_no", "TEXT", false, 0));
        _columnsWkoLs8Timecard.put("sts_column", new TableInfo.Column("sts_column", "TEXT", false, 0));
        _columnsWkoLs8Timecard.put("local_id", new TableInfo.Column("local_id", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWkoLs8Timecard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWkoLs8Timecard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWkoLs8Timecard = new TableInfo("wko_ls8_timecard", _columnsWkoLs8Timecard, _foreignKeysWkoLs8Timecard, _indicesWkoLs8Timecard);
        final TableInfo _existingWkoLs8Timecard = TableInfo.read(_db, "wko_ls8_timecard");
        if (! _infoWkoLs8Timecard.equals(_existingWkoLs8Timecard)) {
          throw new IllegalStateException("Migration didn't properly handle wko_ls8_timecard(com.talratec.cmms.RoomDataBase.Entity.WorkOrder.TimeCardList).\n"
                  + " Expected:\n" + _infoWkoLs8Timecard + "\n"
                  + " Found:\n" + _existingWkoLs8Timecard);
        }
        // CS_wko_ls4 expects 33 columns covering contract, purchase, cost and tax fields.
        final HashMap<String, TableInfo.Column> _columnsCSWkoLs4 = new HashMap<String, TableInfo.Column>(33);
        _columnsCSWkoLs4.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCSWkoLs4.put("site_cd", new TableInfo.Column("site_cd", "TEXT", false, 0));
        _columnsCSWkoLs4.put("wko_ls4_assetno", new TableInfo.Column("wko_ls4_assetno", "TEXT", false, 0));
        _columnsCSWkoLs4.put("wko_ls4_activity_code", new TableInfo.Column("wko_ls4_activity_code", "TEXT", false, 0));
        _columnsCSWkoLs4.put("wko_ls4_supplier", new TableInfo.Column("wko_ls4_supplier", "TEXT", false, 0));
        _columnsCSWkoLs4.put("wko_ls4_contract_id", new TableInfo.Column("wko_ls4_contract_id", "TEXT", false, 0));
        _columnsCSWkoLs4.put("wko_ls4_po_no", new TableInfo.Column("wko_ls4_po_no", "TEXT", false, 0));
        _columnsCSWkoLs4.put("wko_ls4_po_lineno", new TableInfo.Column("wko_ls4_po_lineno", "TEXT", false, 0));
        _columnsCSWkoLs4.put("wko_ls4_cmpl_date", new TableInfo.Column("wko_ls4_cmpl_date", "TEXT", false, 0));
        _columnsCSWkoLs4.put("wko_ls4_est_cost", new TableInfo.Column("wko_ls4_est_cost", "TEXT", false, 0));
        _columnsCSWkoLs4.put("wko_ls4_act_cost", new TableInfo.Column("wko_ls4_act_cost", "TEXT", false, 0));
        _columnsCSWkoLs4.put("wko_ls4_descr", new TableInfo.Column("wko_ls4_descr", "TEXT", false, 0));
        _columnsCSWkoLs4.put("wko_ls4_qty_needed", new TableInfo.Column("wko_ls4_qty_needed", "TEXT", false, 0));
        _columnsCSWkoLs4.put("wko_ls4_svc_uom", new TableInfo.Column("wko_ls4_svc_uom", "TEXT", false, 0));
        _columnsCSWkoLs4.put("wko_ls4_pr_no", new TableInfo.Column("wko_ls4_pr_no", "TEXT", false, 0));
        _columnsCSWkoLs4.put("wko_ls4_pr_lineno", new TableInfo.Column("wko_ls4_pr_lineno", "TEXT", false, 0));
        _columnsCSWkoLs4.put("wko_ls4_nonrefpono", new TableInfo.Column("wko_ls4_nonrefpono", "TEXT", false, 0));
        _columnsCSWkoLs4.put("wko_ls4_com_code", new TableInfo.Column("wko_ls4_com_code", "TEXT", false, 0));
        _columnsCSWkoLs4.put("wko_ls4_taxable", new TableInfo.Column("wko_ls4_taxable", "TEXT", false, 0));
        _columnsCSWkoLs4.put("wko_ls4_chg_costcenter", new TableInfo.Column("wko_ls4_chg_costcenter", "TEXT", false, 0));
        _columnsCSWkoLs4.put("wko_ls4_chg_account", new TableInfo.Column("wko_ls4_chg_account", "TEXT", false, 0));
        _columnsCSWkoLs4.put("wko_ls4_tax_cd", new TableInfo.Column("wko_ls4_tax_cd", "TEXT", false, 0));
        _columnsCSWkoLs4.put("wko_ls4_tax_rate", new TableInfo.Column("wko_ls4_tax_rate", "TEXT", false, 0));
        _columnsCSWkoLs4.put("wko_ls4_tax_value", new TableInfo.Column("wko_ls4_tax_value", "TEXT", false, 0));
        _columnsCSWkoLs4.put("pur_mst_purq_approve", new TableInfo.Column("pur_mst_purq_approve", "TEXT", false, 0));
        _columnsCSWkoLs4.put("pur_ls1_po_no", new TableInfo.Column("pur_ls1_po_no", "TEXT", false, 0));
        _columnsCSWkoLs4.put("pur_ls1_po_lineno", new TableInfo.Column("pur_ls1_po_lineno", "TEXT", false, 0));
        _columnsCSWkoLs4.put("audit_user", new TableInfo.Column("audit_user", "TEXT", false, 0));
        _columnsCSWkoLs4.put("audit_date", new TableInfo.Column("audit_date", "TEXT", false, 0));
        _columnsCSWkoLs4.put("mst_RowID", new TableInfo.Column("mst_RowID", "TEXT", false, 0));
        _columnsCSWkoLs4.put("RowID", new TableInfo.Column("RowID", "TEXT", false, 0));
        _columnsCSWkoLs4.put("local_id", new TableInfo.Column("local_id", "TEXT", false, 0));
        _columnsCSWkoLs4.put("sts_column", new TableInfo.Column("sts_column", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCSWkoLs4 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCSWkoLs4 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCSWkoLs4 = new TableInfo("CS_wko_ls4", _columnsCSWkoLs4, _foreignKeysCSWkoLs4, _indicesCSWkoLs4);
        final TableInfo _existingCSWkoLs4 = TableInfo.read(_db, "CS_wko_ls4");
        if (! _infoCSWkoLs4.equals(_existingCSWkoLs4)) {
          throw new IllegalStateException("Migration didn't properly handle CS_wko_ls4(com.talratec.cmms.RoomDataBase.Entity.WorkOrder.ContractServicesList).\n"
                  + " Expected:\n" + _infoCSWkoLs4 + "\n"
                  + " Found:\n" + _existingCSWkoLs4);
        }
        // pur_ls1 expects 24 columns, including tax_code and pr_chargecostcenter.
        final HashMap<String, TableInfo.Column> _columnsPurLs1 = new HashMap<String, TableInfo.Column>(24);
        _columnsPurLs1.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPurLs1.put("site_cd", new TableInfo.Column("site_cd", "TEXT", false, 0));
        _columnsPurLs1.put("mst_RowID", new TableInfo.Column("mst_RowID", "TEXT", false, 0));
        _columnsPurLs1.put("wko_mst_wo_no", new TableInfo.Column("wko_mst_wo_no", "TEXT", false, 0));
        _columnsPurLs1.put("wko_mst_assetno", new TableInfo.Column("wko_mst_assetno", "TEXT", false, 0));
        _columnsPurLs1.put("chargecostcenter", new TableInfo.Column("chargecostcenter", "TEXT", false, 0));
        _columnsPurLs1.put("wko_det_laccount", new TableInfo.Column("wko_det_laccount", "TEXT", false, 0));
        _columnsPurLs1.put("wko_det_caccount", new TableInfo.Column("wko_det_caccount", "TEXT", false, 0));
        _columnsPurLs1.put("wko_det_maccount", new TableInfo.Column("wko_det_maccount", "TEXT", false, 0));
        _columnsPurLs1.put("audit_user", new TableInfo.Column("audit_user", "TEXT", false, 0));
        _columnsPurLs1.put("audit_date", new TableInfo.Column("audit_date", "TEXT", false, 0));
        _columnsPurLs1.put("LOGINID", new TableInfo.Column("LOGINID", "TEXT", false, 0));
        _columnsPurLs1.put("assestno", new TableInfo.Column("assestno", "TEXT", false, 0));
        _columnsPurLs1.put("supplier", new TableInfo.Column("supplier", "TEXT", false, 0));
        _columnsPurLs1.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsPurLs1.put("uom", new TableInfo.Column("uom", "TEXT", false, 0));
        _columnsPurLs1.put("issueqty", new TableInfo.Column("issueqty", "TEXT", false, 0));
        _columnsPurLs1.put("quantity", new TableInfo.Column("quantity", "TEXT", false, 0));
        _columnsPurLs1.put("pr_chargecostcenter", new TableInfo.Column("pr_chargecostcenter", "TEXT", false, 0));
        _columnsPurLs1.put("chargeaccount", new TableInfo.Column("chargeaccount", "TEXT", false, 0));
        _columnsPurLs1.put("tax_code", new TableInfo.Column("tax_code", "TEXT", false, 0));
        _columnsPurLs1.put("itemcost", new TableInfo.Column("itemcost", "TEXT", false, 0));
        _columnsPurLs1.put("sts_column", new TableInfo.Column("sts_column", "TEXT", false, 0));
        _columnsPurLs1.put("local_id", new TableInfo.Column("local_id", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPurLs1 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPurLs1 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPurLs1 = new TableInfo("pur_ls1", _columnsPurLs1, _foreignKeysPurLs1, _indicesPurLs1);
        final TableInfo _existingPurLs1 = TableInfo.read(_db, "pur_ls1");
        if (! _infoPurLs1.equals(_existingPurLs1)) {
          throw new IllegalStateException("Migration didn't properly handle pur_ls1(com.talratec.cmms.RoomDataBase.Entity.WorkOrder.Insert_CS).\n"
                  + " Expected:\n" + _infoPurLs1 + "\n"
                  + " Found:\n" + _existingPurLs1);
        }
        // stp_zom expects four columns, ending with stp_zom_data.
        final HashMap<String, TableInfo.Column> _columnsStpZom = new HashMap<String, TableInfo.Column>(4);
        _columnsStpZom.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsStpZom.put("site_cd", new TableInfo.Column("site_cd", "TEXT", false, 0));
        _columnsStpZom.put("mst_RowID", new TableInfo.Column("mst_RowID", "TEXT", false, 0));
        _columnsStpZom.put("stp_zom_data", new TableInfo.Column("stp_zom_data", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStpZom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStpZom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStpZom = new TableInfo("stp_zom", _columnsStpZom, _foreignKeysStpZom, _indicesStpZom);
        final TableInfo _existingStpZom = TableInfo.read(_db, "stp_zom");
        if (! _infoStpZom.equals(_existingStpZom)) {
          throw new IllegalStateException("Migration didn't properly handle stp_zom(com.talratec.cmms.RoomDataBase.Entity.WorkOrder.ZoomList).\n"
                  + " Expected:\n" + _infoStpZom + "\n"
                  + " Found:\n" + _existingStpZom);
        }
        // ReportCurrentWeek expects five columns, matched by name case as created: Total,
        // DAY_NAME, DATEE and MONTHH.
        final HashMap<String, TableInfo.Column> _columnsReportCurrentWeek = new HashMap<String, TableInfo.Column>(5);
        _columnsReportCurrentWeek.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsReportCurrentWeek.put("Total", new TableInfo.Column("Total", "TEXT", false, 0));
        _columnsReportCurrentWeek.put("DAY_NAME", new TableInfo.Column("DAY_NAME", "TEXT", false, 0));
        _columnsReportCurrentWeek.put("DATEE", new TableInfo.Column("DATEE", "TEXT", false, 0));
        _columnsReportCurrentWeek.put("MONTHH", new TableInfo.Column("MONTHH", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReportCurrentWeek = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReportCurrentWeek = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReportCurrentWeek = new TableInfo("ReportCurrentWeek", _columnsReportCurrentWeek, _foreignKeysReportCurrentWeek, _indicesReportCurrentWeek);
        final TableInfo _existingReportCurrentWeek = TableInfo.read(_db, "ReportCurrentWeek");
        if (! _infoReportCurrentWeek.equals(_existingReportCurrentWeek)) {
          throw new IllegalStateException("Migration didn't properly handle ReportCurrentWeek(com.talratec.cmms.RoomDataBase.Entity.CurrentWeek).\n"
                  + " Expected:\n" + _infoReportCurrentWeek + "\n"
                  + " Found:\n" + _existingReportCurrentWeek);
        }
        // ReportCurrentMonth expects three columns: id, Perctage and columns.
        final HashMap<String, TableInfo.Column> _columnsReportCurrentMonth = new HashMap<String, TableInfo.Column>(3);
        _columnsReportCurrentMonth.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsReportCurrentMonth.put("Perctage", new TableInfo.Column("Perctage", "TEXT", false, 0));
        _columnsReportCurrentMonth.put("columns", new TableInfo.Column("columns", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReportCurrentMonth = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReportCurrentMonth = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReportCurrentMonth = new TableInfo("ReportCurrentMonth", _columnsReportCurrentMonth, _foreignKeysReportCurrentMonth, _indicesReportCurrentMonth);
        final TableInfo _existingReportCurrentMonth = TableInfo.read(_db, "ReportCurrentMonth");
        if (! _infoReportCurrentMonth.equals(_existingReportCurrentMonth)) {
          throw new IllegalStateException("Migration didn't properly handle ReportCurrentMonth(com.talratec.cmms.RoomDataBase.Entity.CurrentMonth).\n"
                  + " Expected:\n" + _infoReportCurrentMonth + "\n"
                  + " Found:\n" + _existingReportCurrentMonth);
        }
        // prm_ast expects eleven columns, the two prm_ast_* fields plus copied asset fields.
        final HashMap<String, TableInfo.Column> _columnsPrmAst = new HashMap<String, TableInfo.Column>(11);
        _columnsPrmAst.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPrmAst.put("site_cd", new TableInfo.Column("site_cd", "TEXT", false, 0));
        _columnsPrmAst.put("prm_ast_wo_no", new TableInfo.Column("prm_ast_wo_no", "TEXT", false, 0));
        _columnsPrmAst.put("prm_ast_grp_cd", new TableInfo.Column("prm_ast_grp_cd", "TEXT", false, 0));
        _columnsPrmAst.put("ast_mst_asset_no", new TableInfo.Column("ast_mst_asset_no", "TEXT", false, 0));
        _columnsPrmAst.put("ast_mst_asset_shortdesc", new TableInfo.Column("ast_mst_asset_shortdesc", "TEXT", false, 0));
        _columnsPrmAst.put("ast_mst_asset_type", new TableInfo.Column("ast_mst_asset_type", "TEXT", false, 0));
        _columnsPrmAst.put("ast_mst_asset_status", new TableInfo.Column("ast_mst_asset_status", "TEXT", false, 0));
        _columnsPrmAst.put("ast_mst_work_area", new TableInfo.Column("ast_mst_work_area", "TEXT", false, 0));
        _columnsPrmAst.put("ast_mst_asset_locn", new TableInfo.Column("ast_mst_asset_locn", "TEXT", false, 0));
        _columnsPrmAst.put("ast_mst_cost_center", new TableInfo.Column("ast_mst_cost_center", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrmAst = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrmAst = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrmAst = new TableInfo("prm_ast", _columnsPrmAst, _foreignKeysPrmAst, _indicesPrmAst);
        final TableInfo _existingPrmAst = TableInfo.read(_db, "prm_ast");
        if (! _infoPrmAst.equals(_existingPrmAst)) {
          throw new IllegalStateException("Migration didn't properly handle prm_ast(com.talratec.cmms.RoomDataBase.Entity.WorkOrder.PMAssetList).\n"
                  + " Expected:\n" + _infoPrmAst + "\n"
                  + " Found:\n" + _existingPrmAst);
        }
        // wko_det_response expects fifteen columns and is the last table checked. Reaching the end
        // of this method without a throw means every entity table matched.
        final HashMap<String, TableInfo.Column> _columnsWkoDetResponse = new HashMap<String, TableInfo.Column>(15);
        _columnsWkoDetResponse.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsWkoDetResponse.put("site_cd", new TableInfo.Column("site_cd", "TEXT", false, 0));
        _columnsWkoDetResponse.put("RowID", new TableInfo.Column("RowID", "TEXT", false, 0));
        _columnsWkoDetResponse.put("mst_RowID", new TableInfo.Column("mst_RowID", "TEXT", false, 0));
        _columnsWkoDetResponse.put("wko_det_tech_resp_date", new TableInfo.Column("wko_det_tech_resp_date", "TEXT", false, 0));
        _columnsWkoDetResponse.put("wko_det_tech_resp_id", new TableInfo.Column("wko_det_tech_resp_id", "TEXT", false, 0));
        _columnsWkoDetResponse.put("wko_det_resp_contact", new TableInfo.Column("wko_det_resp_contact", "TEXT", false, 0));
        _columnsWkoDetResponse.put("wko_det_resp_id", new TableInfo.Column("wko_det_resp_id", "TEXT", false, 0));
        _columnsWkoDetResponse.put("wko_det_resp_name", new TableInfo.Column("wko_det_resp_name", "TEXT", false, 0));
        _columnsWkoDetResponse.put("wko_det_resp_date", new TableInfo.Column("wko_det_resp_date", "TEXT", false, 0));
        _columnsWkoDetResponse.put("mbl_audit_user", new TableInfo.Column("mbl_audit_user", "TEXT", false, 0));
        _columnsWkoDetResponse.put("mbl_audit_date", new TableInfo.Column("mbl_audit_date", "TEXT", false, 0));
        _columnsWkoDetResponse.put("sts_column", new TableInfo.Column("sts_column", "TEXT", false, 0));
        _columnsWkoDetResponse.put("LOGINID", new TableInfo.Column("LOGINID", "TEXT", false, 0));
        _columnsWkoDetResponse.put("local_id", new TableInfo.Column("local_id", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWkoDetResponse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWkoDetResponse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWkoDetResponse = new TableInfo("wko_det_response", _columnsWkoDetResponse, _foreignKeysWkoDetResponse, _indicesWkoDetResponse);
        final TableInfo _existingWkoDetResponse = TableInfo.read(_db, "wko_det_response");
        if (! _infoWkoDetResponse.equals(_existingWkoDetResponse)) {
          throw new IllegalStateException("Migration didn't properly handle wko_det_response(com.talratec.cmms.RoomDataBase.Entity.WorkOrder.ResponseList).\n"
                  + " Expected:\n" + _infoWkoDetResponse + "\n"
                  + " Found:\n" + _existingWkoDetResponse);
        }
      }
    }, "d91c74feaa01eaca34dc421b8fb13967", "c8ec8976b7647af214243264254f9357");
    // Packages the callback with the context and file name taken from the builder's configuration.
    // A null name gives an in-memory database with the standard Android SQLite helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so changing it there swaps the SQLite
    // implementation without touching this class. Creating the helper does not open the file; that
    // happens on the first getWritableDatabase or getReadableDatabase call.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }


  // Lists every entity table, in createAllTables order, for Room's change tracking. Observers
  // refresh only when a write touches a table named here; room_master_table is not listed, so
  // writes to it notify no one.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "wko_ls8","ALLStock","emp_mst","ast_cod","ast_cri","ast_grp","ast_lvl","ast_loc","ast_sts","ast_type","asset_cnt_mst","itm_mst","wko_ls2","mtr_mst","insert_ast_mst","ast_mst","cf_cost_center","cf_account","wrk_flt","wrk_pri","wrk_act","mst_war","wrk_ccd","wrk_cls","wrk_grp","wrk_sts","wrk_typ","cnt_mst","cf_menu","cf_label","hours_type","crf_mst","cf_label_Supplier","uom_mst","tax_mst","ast_sts_inservice","ast_sts_outservice","emp_ls5","insert_wko_mst","wko_ref","wko_det_completion","wko_det_acknowledgement","wko_isp_heard","wko_isp_details","wko_ls8_timecard","CS_wko_ls4","pur_ls1","stp_zom","ReportCurrentWeek","ReportCurrentMonth","prm_ast","wko_det_response");
  }

  // Deletes every row from every entity table in one transaction, then shrinks the file.
  // assertNotMainThread throws when this is called on the main thread, unless main-thread queries
  // were allowed on the builder.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // Getting the writable database may itself create or migrate the file if this is the first
    // access.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Starts the transaction through RoomDatabase rather than on _db directly, so Room's
      // transaction bookkeeping, including its invalidation handling when the transaction ends,
      // stays in step.
      super.beginTransaction();
      // A DELETE with no WHERE clause empties the table but does not reset the AUTOINCREMENT
      // counter kept in sqlite_sequence. If ids 1 to 5 existed before clearing, the next insert
      // gets 6, not 1.
      _db.execSQL("DELETE FROM `wko_ls8`");
      _db.execSQL("DELETE FROM `ALLStock`");
      _db.execSQL("DELETE FROM `emp_mst`");
      _db.execSQL("DELETE FROM `ast_cod`");
      _db.execSQL("DELETE FROM `ast_cri`");
      _db.execSQL("DELETE FROM `ast_grp`");
      _db.execSQL("DELETE FROM `ast_lvl`");
      _db.execSQL("DELETE FROM `ast_loc`");
      _db.execSQL("DELETE FROM `ast_sts`");
      _db.execSQL("DELETE FROM `ast_type`");
      _db.execSQL("DELETE FROM `asset_cnt_mst`");
      _db.execSQL("DELETE FROM `itm_mst`");
      _db.execSQL("DELETE FROM `wko_ls2`");
      _db.execSQL("DELETE FROM `mtr_mst`");
      _db.execSQL("DELETE FROM `insert_ast_mst`");
      _db.execSQL("DELETE FROM `ast_mst`");
      _db.execSQL("DELETE FROM `cf_cost_center`");
      _db.execSQL("DELETE FROM `cf_account`");
      _db.execSQL("DELETE FROM `wrk_flt`");
      _db.execSQL("DELETE FROM `wrk_pri`");
      _db.execSQL("DELETE FROM `wrk_act`");
      _db.execSQL("DELETE FROM `mst_war`");
      _db.execSQL("DELETE FROM `wrk_ccd`");
      _db.execSQL("DELETE FROM `wrk_cls`");
      _db.execSQL("DELETE FROM `wrk_grp`");
      _db.execSQL("DELETE FROM `wrk_sts`");
      _db.execSQL("DELETE FROM `wrk_typ`");
      _db.execSQL("DELETE FROM `cnt_mst`");
      _db.execSQL("DELETE FROM `cf_menu`");
      _db.execSQL("DELETE FROM `cf_label`");
      _db.execSQL("DELETE FROM `hours_type`");
      _db.execSQL("DELETE FROM `crf_mst`");
      _db.execSQL("DELETE FROM `cf_label_Supplier`");
      _db.execSQL("DELETE FROM `uom_mst`");
      _db.execSQL("DELETE FROM `tax_mst`");
      _db.execSQL("DELETE FROM `ast_sts_inservice`");
      _db.execSQL("DELETE FROM `ast_sts_outservice`");
      _db.execSQL("DELETE FROM `emp_ls5`");
      _db.execSQL("DELETE FROM `insert_wko_mst`");
      _db.execSQL("DELETE FROM `wko_ref`");
      _db.execSQL("DELETE FROM `wko_det_completion`");
      _db.execSQL("DELETE FROM `wko_det_acknowledgement`");
      _db.execSQL("DELETE FROM `wko_isp_heard`");
      _db.execSQL("DELETE FROM `wko_isp_details`");
      _db.execSQL("DELETE FROM `wko_ls8_timecard`");
      _db.execSQL("DELETE FROM `CS_wko_ls4`");
      _db.execSQL("DELETE FROM `pur_ls1`");
      _db.execSQL("DELETE FROM `stp_zom`");
      _db.execSQL("DELETE FROM `ReportCurrentWeek`");
      _db.execSQL("DELETE FROM `ReportCurrentMonth`");
      _db.execSQL("DELETE FROM `prm_ast`");
      _db.execSQL("DELETE FROM `wko_det_response`");
      // Marks success only after all 52 deletes have run. If any DELETE throws, this line is
      // skipped and endTransaction rolls every table back, so the wipe is all or nothing.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction whether or not the deletes succeeded, committing only when it was
      // marked successful.
      super.endTransaction();
      // A FULL WAL checkpoint copies logged pages into the main file. The cursor is closed at once
      // because only the side effect is wanted. This line and the VACUUM below sit in the finally
      // block, so they run even after a failed wipe.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction, so it is skipped when the caller wrapped
      // clearAllTables in an outer transaction. The rows are still deleted; only the file keeps
      // its size.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Returns the single All_Stock_Dao_Impl for this database, building it on the first call. Once
  // the field is set, the volatile read skips the lock. The null re-check inside
  // synchronized(this) stops two threads that both saw null from each building an object.
  @Override
  public All_Stock_Dao all_stock_dao() {
    if (_allStockDao != null) {
      return _allStockDao;
    } else {
      // Locks on the database object itself, the same monitor every DAO accessor here uses, so the
      // first-time construction of different DAOs happens one at a time.
      synchronized(this) {
        // A second thread that waited on the lock finds the field already set here and skips
        // construction.
        if(_allStockDao == null) {
          _allStockDao = new All_Stock_Dao_Impl(this);
        }
        // Returns from inside the block, so the value returned is the one read under the lock.
        return _allStockDao;
      }
    }
  }

  // Same lazy, locked construction for Employee_list_Dao: the first caller builds an
  // Employee_list_Dao_Impl from this database and every later caller gets that same object.
  @Override
  public Employee_list_Dao employee_list_dao() {
    if (_employeeListDao != null) {
      return _employeeListDao;
    } else {
      synchronized(this) {
        if(_employeeListDao == null) {
          _employeeListDao = new Employee_list_Dao_Impl(this);
        }
        return _employeeListDao;
      }
    }
  }



  // Hands out the cached AssetCode_Dao, creating AssetCode_Dao_Impl under the database lock only
  // while _assetCodeDao is still null.
  @Override
  public AssetCode_Dao assetCode_dao() {
    if (_assetCodeDao != null) {
      return _assetCodeDao;
    } else {
      synchronized(this) {
        if(_assetCodeDao == null) {
          _assetCodeDao = new AssetCode_Dao_Impl(this);
        }
        return _assetCodeDao;
      }
    }
  }

  // Lazily provides the AssetCriticalFactor_Dao; construction passes this database, and the result
  // is kept in _assetCriticalFactorDao for all later calls.
  @Override
  public AssetCriticalFactor_Dao assetCriticalFactor_dao() {
    if (_assetCriticalFactorDao != null) {
      return _assetCriticalFactorDao;
    } else {
      synchronized(this) {
        if(_assetCriticalFactorDao == null) {
          _assetCriticalFactorDao = new AssetCriticalFactor_Dao_Impl(this);
        }
        return _assetCriticalFactorDao;
      }
    }
  }

  // Returns _assetGroupCodeDao, building an AssetGroupCode_Dao_Impl on first demand with the usual
  // unlocked check followed by a locked re-check.
  @Override
  public AssetGroupCode_Dao assetGroupCode_dao() {
    if (_assetGroupCodeDao != null) {
      return _assetGroupCodeDao;
    } else {
      synchronized(this) {
        if(_assetGroupCodeDao == null) {
          _assetGroupCodeDao = new AssetGroupCode_Dao_Impl(this);
        }
        return _assetGroupCodeDao;
      }
    }
  }

  // Provides the AssetLevel_Dao. Concurrent first calls both reach the synchronized block, but
  // only the first one through builds the object.
  @Override
  public AssetLevel_Dao assetLevel_dao() {
    if (_assetLevelDao != null) {
      return _assetLevelDao;
    } else {
      synchronized(this) {
        if(_assetLevelDao == null) {
          _assetLevelDao = new AssetLevel_Dao_Impl(this);
        }
        return _assetLevelDao;
      }
    }
  }

  // Returns the one AssetLocation_Dao_Impl for this database, creating it when _assetLocationDao
  // is null.
  @Override
  public AssetLocation_Dao assetLocation_dao() {
    if (_assetLocationDao != null) {
      return _assetLocationDao;
    } else {
      synchronized(this) {
        if(_assetLocationDao == null) {
          _assetLocationDao = new AssetLocation_Dao_Impl(this);
        }
        return _assetLocationDao;
      }
    }
  }

  // Lazily builds and caches the AssetStatus_Dao. Its object is separate from the in-service and
  // out-of-service status DAOs further down.
  @Override
  public AssetStatus_Dao assetStatus_dao() {
    if (_assetStatusDao != null) {
      return _assetStatusDao;
    } else {
      synchronized(this) {
        if(_assetStatusDao == null) {
          _assetStatusDao = new AssetStatus_Dao_Impl(this);
        }
        return _assetStatusDao;
      }
    }
  }

  // Returns the cached AssetType_Dao, constructing AssetType_Dao_Impl once under the shared lock.
  @Override
  public AssetType_Dao assetType_dao() {
    if (_assetTypeDao != null) {
      return _assetTypeDao;
    } else {
      synchronized(this) {
        if(_assetTypeDao == null) {
          _assetTypeDao = new AssetType_Dao_Impl(this);
        }
        return _assetTypeDao;
      }
    }
  }

  // Accessor for AssetAutoNumnering_Dao, named autoNumnering_dao. It caches its object in
  // _assetAutoNumneringDao, separate from workOrderAutoNumnering_dao's cache.
  @Override
  public AssetAutoNumnering_Dao autoNumnering_dao() {
    if (_assetAutoNumneringDao != null) {
      return _assetAutoNumneringDao;
    } else {
      synchronized(this) {
        if(_assetAutoNumneringDao == null) {
          _assetAutoNumneringDao = new AssetAutoNumnering_Dao_Impl(this);
        }
        return _assetAutoNumneringDao;
      }
    }
  }

  // Provides the InsertAsset_Dao, built once from this database and then reused without locking.
  @Override
  public InsertAsset_Dao insertAsset_dao() {
    if (_insertAssetDao != null) {
      return _insertAssetDao;
    } else {
      synchronized(this) {
        if(_insertAssetDao == null) {
          _insertAssetDao = new InsertAsset_Dao_Impl(this);
        }
        return _insertAssetDao;
      }
    }
  }

  // Returns the AssetMaster_Dao, creating AssetMaster_Dao_Impl on the first call only.
  @Override
  public AssetMaster_Dao assetMaster_dao() {
    if (_assetMasterDao != null) {
      return _assetMasterDao;
    } else {
      synchronized(this) {
        if(_assetMasterDao == null) {
          _assetMasterDao = new AssetMaster_Dao_Impl(this);
        }
        return _assetMasterDao;
      }
    }
  }

  // Lazily creates the CostCenter_Dao; a later call returns the same instance, even after
  // clearAllTables.
  @Override
  public CostCenter_Dao costCenter_dao() {
    if (_costCenterDao != null) {
      return _costCenterDao;
    } else {
      synchronized(this) {
        if(_costCenterDao == null) {
          _costCenterDao = new CostCenter_Dao_Impl(this);
        }
        return _costCenterDao;
      }
    }
  }

  // Provides the CostCenterAccount_Dao with the same check, lock, re-check and assign sequence,
  // stored in _costCenterAccountDao.
  @Override
  public CostCenterAccount_Dao costCenterAccount_dao() {
    if (_costCenterAccountDao != null) {
      return _costCenterAccountDao;
    } else {
      synchronized(this) {
        if(_costCenterAccountDao == null) {
          _costCenterAccountDao = new CostCenterAccount_Dao_Impl(this);
        }
        return _costCenterAccountDao;
      }
    }
  }

  // Returns the cached FaultCode_Dao, building FaultCode_Dao_Impl the first time _faultCodeDao is
  // found null.
  @Override
  public FaultCode_Dao faultCode_dao() {
    if (_faultCodeDao != null) {
      return _faultCodeDao;
    } else {
      synchronized(this) {
        if(_faultCodeDao == null) {
          _faultCodeDao = new FaultCode_Dao_Impl(this);
        }
        return _faultCodeDao;
      }
    }
  }

  // Provides the Priority_Dao; any thread calling before it exists waits on the database monitor
  // while it is built.
  @Override
  public Priority_Dao priority_dao() {
    if (_priorityDao != null) {
      return _priorityDao;
    } else {
      synchronized(this) {
        if(_priorityDao == null) {
          _priorityDao = new Priority_Dao_Impl(this);
        }
        return _priorityDao;
      }
    }
  }

  // Returns the WorkActionCode_Dao, created once and held in a volatile field for lock-free reuse.
  @Override
  public WorkActionCode_Dao workActionCode_dao() {
    if (_workActionCodeDao != null) {
      return _workActionCodeDao;
    } else {
      synchronized(this) {
        if(_workActionCodeDao == null) {
          _workActionCodeDao = new WorkActionCode_Dao_Impl(this);
        }
        return _workActionCodeDao;
      }
    }
  }

  // Lazily provides the WorkArea_Dao backed by _workAreaDao.
  @Override
  public WorkArea_Dao workArea_dao() {
    if (_workAreaDao != null) {
      return _workAreaDao;
    } else {
      synchronized(this) {
        if(_workAreaDao == null) {
          _workAreaDao = new WorkArea_Dao_Impl(this);
        }
        return _workAreaDao;
      }
    }
  }

  // Returns the WorkCasuseCode_Dao, built on first call with this database as its constructor
  // argument.
  @Override
  public WorkCasuseCode_Dao workCasuseCode_dao() {
    if (_workCasuseCodeDao != null) {
      return _workCasuseCodeDao;
    } else {
      synchronized(this) {
        if(_workCasuseCodeDao == null) {
          _workCasuseCodeDao = new WorkCasuseCode_Dao_Impl(this);
        }
        return _workCasuseCodeDao;
      }
    }
  }

  // Provides the WorkClass_Dao; the locked re-check means only one WorkClass_Dao_Impl is ever
  // assigned.
  @Override
  public WorkClass_Dao workClass_dao() {
    if (_workClassDao != null) {
      return _workClassDao;
    } else {
      synchronized(this) {
        if(_workClassDao == null) {
          _workClassDao = new WorkClass_Dao_Impl(this);
        }
        return _workClassDao;
      }
    }
  }

  // Returns the cached WorkGroup_Dao, creating it under the lock when absent.
  @Override
  public WorkGroup_Dao workGroup_dao() {
    if (_workGroupDao != null) {
      return _workGroupDao;
    } else {
      synchronized(this) {
        if(_workGroupDao == null) {
          _workGroupDao = new WorkGroup_Dao_Impl(this);
        }
        return _workGroupDao;
      }
    }
  }

  // Provides the WorkorderStatus_Dao, stored in _workorderStatusDao after the first construction.
  @Override
  public WorkorderStatus_Dao workorderStatus_dao() {
    if (_workorderStatusDao != null) {
      return _workorderStatusDao;
    } else {
      synchronized(this) {
        if(_workorderStatusDao == null) {
          _workorderStatusDao = new WorkorderStatus_Dao_Impl(this);
        }
        return _workorderStatusDao;
      }
    }
  }

  /*
   * Implementation of the database class AppDatabase. Each DAO accessor
   * creates its DAO implementation on first use, thread-safely, and caches it.
   */

  @Override
  public WorkType_Dao workType_dao() {
    // The fast path returns _workTypeDao at once when set; otherwise the method locks, re-checks
    // and builds a WorkType_Dao_Impl.
    if (_workTypeDao != null) {
      return _workTypeDao;
    } else {
      synchronized(this) {
        if(_workTypeDao == null) {
          _workTypeDao = new WorkType_Dao_Impl(this);
        }
        return _workTypeDao;
      }
    }
  }

  // Provides the WorkOrderAutoNumnering_Dao, independent of the asset auto-numbering DAO and its
  // cache.
  @Override
  public WorkOrderAutoNumnering_Dao workOrderAutoNumnering_dao() {
    if (_workOrderAutoNumneringDao != null) {
      return _workOrderAutoNumneringDao;
    } else {
      synchronized(this) {
        if(_workOrderAutoNumneringDao == null) {
          _workOrderAutoNumneringDao = new WorkOrderAutoNumnering_Dao_Impl(this);
        }
        return _workOrderAutoNumneringDao;
      }
    }
  }

  // Returns the Dashboard_Dao, built once from this database and reused afterwards.
  @Override
  public Dashboard_Dao dashboard_dao() {
    if (_dashboardDao != null) {
      return _dashboardDao;
    } else {
      synchronized(this) {
        if(_dashboardDao == null) {
          _dashboardDao = new Dashboard_Dao_Impl(this);
        }
        return _dashboardDao;
      }
    }
  }

  // Lazily creates the RatingQuestion_Dao and caches it in _ratingQuestionDao.
  @Override
  public RatingQuestion_Dao ratingQuestion_dao() {
    if (_ratingQuestionDao != null) {
      return _ratingQuestionDao;
    } else {
      synchronized(this) {
        if(_ratingQuestionDao == null) {
          _ratingQuestionDao = new RatingQuestion_Dao_Impl(this);
        }
        return _ratingQuestionDao;
      }
    }
  }

  // Provides the HourType_Dao with the same two-step null check around the database monitor.
  @Override
  public HourType_Dao hourType_dao() {
    if (_hourTypeDao != null) {
      return _hourTypeDao;
    } else {
      synchronized(this) {
        if(_hourTypeDao == null) {
          _hourTypeDao = new HourType_Dao_Impl(this);
        }
        return _hourTypeDao;
      }
    }
  }

  // Returns the TimeCraft_Dao through timeCraftDao(), building TimeCraft_Dao_Impl on first use.
  @Override
  public TimeCraft_Dao timeCraftDao() {
    if (_timeCraftDao != null) {
      return _timeCraftDao;
    } else {
      synchronized(this) {
        if(_timeCraftDao == null) {
          _timeCraftDao = new TimeCraft_Dao_Impl(this);
        }
        return _timeCraftDao;
      }
    }
  }

  // Provides the Supplier_Dao, created at most once per database instance.
  @Override
  public Supplier_Dao supplier_dao() {
    if (_supplierDao != null) {
      return _supplierDao;
    } else {
      synchronized(this) {
        if(_supplierDao == null) {
          _supplierDao = new Supplier_Dao_Impl(this);
        }
        return _supplierDao;
      }
    }
  }

  // Returns the UOM_Dao held in _uOMDao, constructing it on demand.
  @Override
  public UOM_Dao uom_dao() {
    if (_uOMDao != null) {
      return _uOMDao;
    } else {
      synchronized(this) {
        if(_uOMDao == null) {
          _uOMDao = new UOM_Dao_Impl(this);
        }
        return _uOMDao;
      }
    }
  }

  // Lazily builds the TaxCoad_Dao and keeps it for every later call.
  @Override
  public TaxCoad_Dao taxCoad_dao() {
    if (_taxCoadDao != null) {
      return _taxCoadDao;
    } else {
      synchronized(this) {
        if(_taxCoadDao == null) {
          _taxCoadDao = new TaxCoad_Dao_Impl(this);
        }
        return _taxCoadDao;
      }
    }
  }

  // Provides the AssetInServiceStatus_Dao through Assetinservice_dao(), cached in
  // _assetInServiceStatusDao.
  @Override
  public AssetInServiceStatus_Dao Assetinservice_dao() {
    if (_assetInServiceStatusDao != null) {
      return _assetInServiceStatusDao;
    } else {
      synchronized(this) {
        if(_assetInServiceStatusDao == null) {
          _assetInServiceStatusDao = new AssetInServiceStatus_Dao_Impl(this);
        }
        return _assetInServiceStatusDao;
      }
    }
  }

  // Provides the AssetOutServiceStatus_Dao through Assetoutservice_dao(); its cache is separate
  // from the in-service one above.
  @Override
  public AssetOutServiceStatus_Dao Assetoutservice_dao() {
    if (_assetOutServiceStatusDao != null) {
      return _assetOutServiceStatusDao;
    } else {
      synchronized(this) {
        if(_assetOutServiceStatusDao == null) {
          _assetOutServiceStatusDao = new AssetOutServiceStatus_Dao_Impl(this);
        }
        return _assetOutServiceStatusDao;
      }
    }
  }

  // Returns the InsertWorkOrder_Dao, building InsertWorkOrder_Dao_Impl once under the shared lock.
  @Override
  public InsertWorkOrder_Dao insertWorkOrder_dao() {
    if (_insertWorkOrderDao != null) {
      return _insertWorkOrderDao;
    } else {
      synchronized(this) {
        if(_insertWorkOrderDao == null) {
          _insertWorkOrderDao = new InsertWorkOrder_Dao_Impl(this);
        }
        return _insertWorkOrderDao;
      }
    }
  }

  // Lazily provides the WorkorderAttachment_Dao, reused without locking once set.
  @Override
  public WorkorderAttachment_Dao workorderAttachment_dao() {
    if (_workorderAttachmentDao != null) {
      return _workorderAttachmentDao;
    } else {
      synchronized(this) {
        if(_workorderAttachmentDao == null) {
          _workorderAttachmentDao = new WorkorderAttachment_Dao_Impl(this);
        }
        return _workorderAttachmentDao;
      }
    }
  }

  // Returns the Wo_Completion_Dao, created on first call from this database.
  @Override
  public Wo_Completion_Dao wo_completion_dao() {
    if (_woCompletionDao != null) {
      return _woCompletionDao;
    } else {
      synchronized(this) {
        if(_woCompletionDao == null) {
          _woCompletionDao = new Wo_Completion_Dao_Impl(this);
        }
        return _woCompletionDao;
      }
    }
  }

  // Provides the Wo_Acknowledgement_Dao, stored in _woAcknowledgementDao after construction.
  @Override
  public Wo_Acknowledgement_Dao wo_acknowledgement_dao() {
    if (_woAcknowledgementDao != null) {
      return _woAcknowledgementDao;
    } else {
      synchronized(this) {
        if(_woAcknowledgementDao == null) {
          _woAcknowledgementDao = new Wo_Acknowledgement_Dao_Impl(this);
        }
        return _woAcknowledgementDao;
      }
    }
  }

  // Returns the CheckListHeard_Dao, building it only while _checkListHeardDao is null.
  @Override
  public CheckListHeard_Dao checkListHeard_dao() {
    if (_checkListHeardDao != null) {
      return _checkListHeardDao;
    } else {
      synchronized(this) {
        if(_checkListHeardDao == null) {
          _checkListHeardDao = new CheckListHeard_Dao_Impl(this);
        }
        return _checkListHeardDao;
      }
    }
  }

  // Provides the CheckListDetails_Dao; a distinct object from the CheckListHeard_Dao, with its own
  // cache.
  @Override
  public CheckListDetails_Dao checkListDetails_dao() {
    if (_checkListDetailsDao != null) {
      return _checkListDetailsDao;
    } else {
      synchronized(this) {
        if(_checkListDetailsDao == null) {
          _checkListDetailsDao = new CheckListDetails_Dao_Impl(this);
        }
        return _checkListDetailsDao;
      }
    }
  }

  // Lazily creates the TimeCardList_Dao and returns the same instance from then on.
  @Override
  public TimeCardList_Dao timeCardList_dao() {
    if (_timeCardListDao != null) {
      return _timeCardListDao;
    } else {
      synchronized(this) {
        if(_timeCardListDao == null) {
          _timeCardListDao = new TimeCardList_Dao_Impl(this);
        }
        return _timeCardListDao;
      }
    }
  }

  // Returns the ContractServicesList_Dao. It is separate from insert_cs_dao()'s Insert_CS_Dao, and
  // each has its own field.
  @Override
  public ContractServicesList_Dao contractServicesList_dao() {
    if (_contractServicesListDao != null) {
      return _contractServicesListDao;
    } else {
      synchronized(this) {
        if(_contractServicesListDao == null) {
          _contractServicesListDao = new ContractServicesList_Dao_Impl(this);
        }
        return _contractServicesListDao;
      }
    }
  }

  // Provides the ZoomList_Dao, built once under the database monitor.
  @Override
  public ZoomList_Dao zoomList_dao() {
    if (_zoomListDao != null) {
      return _zoomListDao;
    } else {
      synchronized(this) {
        if(_zoomListDao == null) {
          _zoomListDao = new ZoomList_Dao_Impl(this);
        }
        return _zoomListDao;
      }
    }
  }

  // Returns the EMPGroup_Dao through empGroup_dao(), cached in _eMPGroupDao.
  @Override
  public EMPGroup_Dao empGroup_dao() {
    if (_eMPGroupDao != null) {
      return _eMPGroupDao;
    } else {
      synchronized(this) {
        if(_eMPGroupDao == null) {
          _eMPGroupDao = new EMPGroup_Dao_Impl(this);
        }
        return _eMPGroupDao;
      }
    }
  }

  // Lazily provides the MRStockno_Dao held in _mRStocknoDao.
  @Override
  public MRStockno_Dao mrStockno_dao() {
    if (_mRStocknoDao != null) {
      return _mRStocknoDao;
    } else {
      synchronized(this) {
        if(_mRStocknoDao == null) {
          _mRStocknoDao = new MRStockno_Dao_Impl(this);
        }
        return _mRStocknoDao;
      }
    }
  }

  // Returns the MaterialRequestList_Dao. It is independent of insert_mr_dao() and its cached
  // Insert_MR_Dao.
  @Override
  public MaterialRequestList_Dao materialRequestList_dao() {
    if (_materialRequestListDao != null) {
      return _materialRequestListDao;
    } else {
      synchronized(this) {
        if(_materialRequestListDao == null) {
          _materialRequestListDao = new MaterialRequestList_Dao_Impl(this);
        }
        return _materialRequestListDao;
      }
    }
  }

  // Provides the Insert_MR_Dao, built on first call and reused afterwards.
  @Override
  public Insert_MR_Dao insert_mr_dao() {
    if (_insertMRDao != null) {
      return _insertMRDao;
    } else {
      synchronized(this) {
        if(_insertMRDao == null) {
          _insertMRDao = new Insert_MR_Dao_Impl(this);
        }
        return _insertMRDao;
      }
    }
  }

  // Returns the Insert_CS_Dao, created once with this database as its argument.
  @Override
  public Insert_CS_Dao insert_cs_dao() {
    if (_insertCSDao != null) {
      return _insertCSDao;
    } else {
      synchronized(this) {
        if(_insertCSDao == null) {
          _insertCSDao = new Insert_CS_Dao_Impl(this);
        }
        return _insertCSDao;
      }
    }
  }

  // Provides the Report_Current_Week object, whose type has no _Dao suffix but is cached the same
  // way in _reportCurrentWeek.
  @Override
  public Report_Current_Week current_week_dao() {
    if (_reportCurrentWeek != null) {
      return _reportCurrentWeek;
    } else {
      synchronized(this) {
        if(_reportCurrentWeek == null) {
          _reportCurrentWeek = new Report_Current_Week_Impl(this);
        }
        return _reportCurrentWeek;
      }
    }
  }

  // Returns the Report_Current_Month object, building Report_Current_Month_Impl on first use.
  @Override
  public Report_Current_Month current_month_dao() {
    if (_reportCurrentMonth != null) {
      return _reportCurrentMonth;
    } else {
      synchronized(this) {
        if(_reportCurrentMonth == null) {
          _reportCurrentMonth = new Report_Current_Month_Impl(this);
        }
        return _reportCurrentMonth;
      }
    }
  }

  // Lazily provides the PMAssetList_Dao stored in _pMAssetListDao.
  @Override
  public PMAssetList_Dao pmAssetList_dao() {
    if (_pMAssetListDao != null) {
      return _pMAssetListDao;
    } else {
      synchronized(this) {
        if(_pMAssetListDao == null) {
          _pMAssetListDao = new PMAssetList_Dao_Impl(this);
        }
        return _pMAssetListDao;
      }
    }
  }

  // Last accessor: returns the ResponseList_Dao, constructing ResponseList_Dao_Impl once under the
  // shared lock and then serving it without locking.
  @Override
  public ResponseList_Dao responseList_dao() {
    if (_responseListDao != null) {
      return _responseListDao;
    } else {
      synchronized(this) {
        if(_responseListDao == null) {
          _responseListDao = new ResponseList_Dao_Impl(this);
        }
        return _responseListDao;
      }
    }
  }
}
