package com.talratec.cmms.RoomDataBase;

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

// DAO instance fields of the database implementation.
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Every field below is volatile, so a reference written by one thread is seen by other threads
   * without a lock. This gives visibility only: volatile does not stop two threads from each
   * creating and assigning an instance of the same type. None of the fields has an initializer, so
   * each is null until something assigns it. Code reading a field must handle null.
   */
  private volatile All_Stock_Dao _allStockDao;

  private volatile InsertWorkOrder_Dao _insertWorkOrderDao;

  private volatile Dashboard_Dao _dashboardDao;

  private volatile WorkorderAttachment_Dao _workorderAttachmentDao;

  private volatile PMAssetList_Dao _pMAssetListDao;

  private volatile TimeCardList_Dao _timeCardListDao;

  private volatile ContractServicesList_Dao _contractServicesListDao;

  private volatile Insert_CS_Dao _insertCSDao;

  private volatile MaterialRequestList_Dao _materialRequestListDao;

  private volatile Insert_MR_Dao _insertMRDao;

  private volatile ZoomList_Dao _zoomListDao;

  private volatile Employee_list_Dao _employeeListDao;

  private volatile AssetStatus_Dao _assetStatusDao;

  private volatile AssetLocation_Dao _assetLocationDao;

  private volatile Wo_Completion_Dao _woCompletionDao;

  private volatile Wo_Acknowledgement_Dao _woAcknowledgementDao;

  private volatile InsertAsset_Dao _insertAssetDao;

  private volatile AssetType_Dao _assetTypeDao;

  private volatile AssetAutoNumnering_Dao _assetAutoNumneringDao;

  private volatile CostCenterAccount_Dao _costCenterAccountDao;

  private volatile EMPGroup_Dao _eMPGroupDao;

  private volatile FaultCode_Dao _faultCodeDao;

  private volatile HourType_Dao _hourTypeDao;

  private volatile Priority_Dao _priorityDao;

  private volatile TaxCoad_Dao _taxCoadDao;

  private volatile TimeCraft_Dao _timeCraftDao;

  private volatile WorkClass_Dao _workClassDao;

  private volatile WorkGroup_Dao _workGroupDao;

  private volatile WorkType_Dao _workTypeDao;

  private volatile WorkorderStatus_Dao _workorderStatusDao;

  private volatile Supplier_Dao _supplierDao;

  private volatile CostCenter_Dao _costCenterDao;

  private volatile AssetLevel_Dao _assetLevelDao;

  private volatile AssetMaster_Dao _assetMasterDao;

  /**
   * Report_Current_Week and Report_Current_Month lack the _Dao suffix but are held the same way as
   * the DAO fields. Each field name is its type name with a leading underscore and a lower-case
   * first letter. Keep that pattern when adding a field so the names stay predictable.
   */
  private volatile Report_Current_Week _reportCurrentWeek;

  private volatile Report_Current_Month _reportCurrentMonth;

  private volatile UOM_Dao _uOMDao;

  private volatile WorkArea_Dao _workAreaDao;

  private volatile MRStockno_Dao _mRStocknoDao;

  private volatile AssetOutServiceStatus_Dao _assetOutServiceStatusDao;

  private volatile AssetInServiceStatus_Dao _assetInServiceStatusDao;

  private volatile WorkOrderAutoNumnering_Dao _workOrderAutoNumneringDao;

  private volatile WorkCasuseCode_Dao _workCasuseCodeDao;

  private volatile WorkActionCode_Dao _workActionCodeDao;

  private volatile AssetCode_Dao _assetCodeDao;

  private volatile ResponseList_Dao _responseListDao;

  private volatile RatingQuestion_Dao _ratingQuestionDao;

  private volatile CheckListHeard_Dao _checkListHeardDao;

  private volatile CheckListDetails_Dao _checkListDetailsDao;

  private volatile AssetCriticalFactor_Dao _assetCriticalFactorDao;

  private volatile AssetGroupCode_Dao _assetGroupCodeDao;
}
