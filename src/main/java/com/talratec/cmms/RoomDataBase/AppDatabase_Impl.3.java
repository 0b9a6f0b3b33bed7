package com.talratec.cmms.RoomDataBase;

import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;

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
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.AssetLevel_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.AssetLevel_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.AssetLocation_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.AssetLocation_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.AssetMaster_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.AssetMaster_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.AssetStatus_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.AssetStatus_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.AssetType_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.AssetType_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.CostCenterAccount_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.CostCenterAccount_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.CostCenter_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.CostCenter_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.Employee_list_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.Employee_list_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.FaultCode_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.FaultCode_Dao_Impl;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.Priority_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.Priority_Dao_Impl;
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
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.WorkorderStatus_Dao;
import com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao.WorkorderStatus_Dao_Impl;

/**
 * Room database implementation. DAO instances are created lazily, one per database object, and
 * clearAllTables empties every table that createInvalidationTracker observes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Every DAO field is volatile so that a thread taking the unlocked fast path in a getter sees a
  // fully constructed DAO, not a reference published before its constructor finished.
  private volatile All_Stock_Dao _allStockDao;

  private volatile Employee_list_Dao _employeeListDao;



  private volatile AssetCode_Dao _assetCodeDao;

  private volatile AssetCriticalFactor_Dao _assetCriticalFactorDao;

  private volatile AssetGroupCode_Dao _assetGroupCodeDao;

  private volatile AssetLevel_Dao _assetLevelDao;

  private volatile AssetLocation_Dao _assetLocationDao;

  private volatile AssetStatus_Dao _assetStatusDao;

  private volatile AssetType_Dao _assetTypeDao;

  private volatile AssetAutoNumnering_Dao _assetAutoNumneringDao;

  private volatile InsertAsset_Dao _insertAssetDao;

  private volatile AssetMaster_Dao _assetMasterDao;

  private volatile CostCenter_Dao _costCenterDao;

  private volatile CostCenterAccount_Dao _costCenterAccountDao;

  private volatile FaultCode_Dao _faultCodeDao;

  private volatile Priority_Dao _priorityDao;

  private volatile WorkActionCode_Dao _workActionCodeDao;

  private volatile WorkArea_Dao _workAreaDao;

  private volatile WorkCasuseCode_Dao _workCasuseCodeDao;

  private volatile WorkClass_Dao _workClassDao;

  private volatile WorkGroup_Dao _workGroupDao;

  private volatile WorkorderStatus_Dao _workorderStatusDao;

  // Room watches only these table names for changes. An observable query on a table that is not
  // listed here is never re-run after writes. Names must match the table names exactly, including
  // case such as "ALLStock". This list and the DELETE list in clearAllTables cover the same 52
  // tables in the same order, so a table added to one must be added to the other.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "wko_ls8","ALLStock","emp_mst","ast_cod","ast_cri","ast_grp","ast_lvl","ast_loc","ast_sts","ast_type","asset_cnt_mst","itm_mst","wko_ls2","mtr_mst","insert_ast_mst","ast_mst","cf_cost_center","cf_account","wrk_flt","wrk_pri","wrk_act","mst_war","wrk_ccd","wrk_cls","wrk_grp","wrk_sts","wrk_typ","cnt_mst","cf_menu","cf_label","hours_type","crf_mst","cf_label_Supplier","uom_mst","tax_mst","ast_sts_inservice","ast_sts_outservice","emp_ls5","insert_wko_mst","wko_ref","wko_det_completion","wko_det_acknowledgement","wko_isp_heard","wko_isp_details","wko_ls8_timecard","CS_wko_ls4","pur_ls1","stp_zom","ReportCurrentWeek","ReportCurrentMonth","prm_ast","wko_det_response");
  }

  // Wipes all rows from every table but keeps the schema. Blocks on disk I/O, so it must run on a
  // background thread.
  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread, unless main-thread queries were allowed
    // when the database was built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The DELETEs share one transaction, so they either all commit or all roll back. If any
    // statement throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block discards every delete made so far.
    try {
      // Begins the transaction through the database object rather than through _db, so Room's own
      // transaction bookkeeping stays consistent.
      super.beginTransaction();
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
      // Marks the transaction for commit only after the last DELETE succeeds. An exception before
      // this line leaves it unmarked.
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike. The checkpoint and VACUUM below therefore also run
      // after a rolled-back clear.
      super.endTransaction();
      // Copies everything in the write-ahead log back into the main database file, so VACUUM below
      // works on the real contents. The returned cursor is closed at once because only the side
      // effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. If the caller already had a transaction open,
      // endTransaction above only closed the inner level, so the file is not compacted and the
      // deleted pages stay allocated until a later VACUUM.
      if (!_db.inTransaction()) {
        // Rebuilds the database file to release the space freed by the DELETEs.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Every DAO getter below follows the same double-checked pattern. Repeated calls return the same
  // instance, and at most one instance is built per database object even when threads race.
  @Override
  public All_Stock_Dao all_stock_dao() {
    // The fast path needs no lock once the field is set, and it depends on the field being
    // volatile.
    if (_allStockDao != null) {
      return _allStockDao;
    } else {
      // All getters lock on the database object itself, so building one DAO briefly blocks
      // first-time creation of any other DAO and any other code that synchronizes on this object.
      synchronized(this) {
        // Re-checked inside the lock. A second thread that waited here must not overwrite the
        // instance the first thread already stored.
        if(_allStockDao == null) {
          _allStockDao = new All_Stock_Dao_Impl(this);
        }
        return _allStockDao;
      }
    }
  }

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
}
