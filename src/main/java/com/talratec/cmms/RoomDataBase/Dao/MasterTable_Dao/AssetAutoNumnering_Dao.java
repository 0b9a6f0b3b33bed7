package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.AssetAutoNumnering;

/**
 * Access to the asset_cnt_mst table; count is returned as text.
 */
public interface AssetAutoNumnering_Dao {

    void insert(AssetAutoNumnering AssetAutoNumnering_list);

    void delete();

    String count();

}
