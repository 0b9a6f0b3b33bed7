package com.talratec.cmms.RoomDataBase;

import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.AssetInServiceStatus_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.AssetInServiceStatus_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.AssetOutServiceStatus_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.AssetOutServiceStatus_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.Dashboard_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.Dashboard_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.EMPGroup_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.EMPGroup_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.HourType_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.HourType_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.MRStockno_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.MRStockno_Dao_Impl;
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
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.WorkOrderAutoNumnering_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.WorkOrderAutoNumnering_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.WorkType_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.WorkType_Dao_Impl;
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

/*
 * Implementation of the database class AppDatabase. Each DAO accessor
 * creates its DAO implementation on first use, thread-safely, and caches it.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field below starts null and is set at most once, inside the lock in its accessor.
   * Nothing here ever resets it. The fields are volatile so that a thread reading a non-null
   * reference outside the lock also sees a fully built DAO. Without volatile, the Java memory
   * model lets another thread see the reference before the constructor's writes are visible.
   */
  private volatile WorkType_Dao _workTypeDao;

  private volatile WorkOrderAutoNumnering_Dao _workOrderAutoNumneringDao;

  private volatile Dashboard_Dao _dashboardDao;

  private volatile RatingQuestion_Dao _ratingQuestionDao;

  private volatile HourType_Dao _hourTypeDao;

  private volatile TimeCraft_Dao _timeCraftDao;

  private volatile Supplier_Dao _supplierDao;

  private volatile UOM_Dao _uOMDao;

  private volatile TaxCoad_Dao _taxCoadDao;

  private volatile AssetInServiceStatus_Dao _assetInServiceStatusDao;

  private volatile AssetOutServiceStatus_Dao _assetOutServiceStatusDao;

  private volatile InsertWorkOrder_Dao _insertWorkOrderDao;

  private volatile WorkorderAttachment_Dao _workorderAttachmentDao;

  private volatile Wo_Completion_Dao _woCompletionDao;

  private volatile Wo_Acknowledgement_Dao _woAcknowledgementDao;

  private volatile CheckListHeard_Dao _checkListHeardDao;

  private volatile CheckListDetails_Dao _checkListDetailsDao;

  private volatile TimeCardList_Dao _timeCardListDao;

  private volatile ContractServicesList_Dao _contractServicesListDao;

  private volatile ZoomList_Dao _zoomListDao;

  private volatile EMPGroup_Dao _eMPGroupDao;

  private volatile MRStockno_Dao _mRStocknoDao;

  private volatile MaterialRequestList_Dao _materialRequestListDao;

  private volatile Insert_MR_Dao _insertMRDao;

  private volatile Insert_CS_Dao _insertCSDao;

  private volatile Report_Current_Week _reportCurrentWeek;

  private volatile Report_Current_Month _reportCurrentMonth;

  private volatile PMAssetList_Dao _pMAssetListDao;

  private volatile ResponseList_Dao _responseListDao;

  /**
   * Every accessor follows this same double-checked pattern. The result is one DAO per database
   * instance, and repeated calls return the same object. A DAO is built on its first call, not
   * when the database opens, so the first calling thread pays the construction cost. A new
   * accessor should copy the pattern exactly, including the volatile field.
   */
  @Override
  public WorkType_Dao workType_dao() {
    // Fast path: once the DAO exists, callers never take the lock. This keeps repeated lookups
    // cheap.
    if (_workTypeDao != null) {
      return _workTypeDao;
    } else {
      // All accessors lock on the database object itself. So first-time creation of different DAOs
      // is serialized, and any other code that synchronizes on this instance contends with it as
      // well. After every DAO has been created, this lock is no longer reached.
      synchronized(this) {
        // Second check: two threads can both see null above. The thread that enters second must
        // reuse the instance the first one stored rather than replace it. Replacing it would hand
        // earlier callers a different DAO from later ones.
        if(_workTypeDao == null) {
          // The DAO receives this database, so it is tied to this instance. If the constructor
          // throws, the field stays null and the lock is released, so the next call tries again.
          _workTypeDao = new WorkType_Dao_Impl(this);
        }
        // Returning inside the block reads the field after the check. The caller always gets the
        // single stored instance, whichever thread created it.
        return _workTypeDao;
      }
    }
  }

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

  /**
   * This accessor name lacks the underscore the others use. It overrides a method declared in
   * AppDatabase, so it can only be renamed together with that declaration.
   */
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

  /**
   * The capitalized names here and in the next accessor match the abstract methods in AppDatabase.
   * Renaming either side alone breaks the override.
   */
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

  /**
   * The week and month report fields drop the Dao suffix used elsewhere. They still follow the
   * same lazy, locked, create-once rule.
   */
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
