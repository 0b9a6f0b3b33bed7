/*
 * Declares Room access to the AllStock table: it inserts, updates and deletes one row, wipes the
 * table, reads all rows or only those whose objectCode is '0' or '1', and counts each of these
 * sets.
 */
package com.talratec.cmms.RoomDataBase.Dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.talratec.cmms.RoomDataBase.Entity.All_Stock;

import java.util.List;

@Dao
public interface All_Stock_Dao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    public void insert(All_Stock all_stock);
    @Delete
    public void Delete(All_Stock all_stock);
    @Update
    public void Update(All_Stock all_stock);

    @Query("DELETE FROM AllStock")
    public void delete();

    @Query("SELECT * FROM AllStock")
    public List<All_Stock> get_allstock();
    @Query("SELECT * FROM AllStock where objectCode ='0'")
    public List<All_Stock> get_normalqty();
    @Query("SELECT * FROM AllStock where objectCode ='1'")
    public List<All_Stock> get_blowminqty();
    /**
     * On an empty table MAX(id) is NULL, nothing compares equal to it, and the list comes back
     * empty.
     */
    @Query("SELECT * FROM AllStock where  id =(SELECT MAX(id) FROM AllStock)")
    public List<All_Stock> loadlastTask();

    @Transaction
    @Query("SELECT count(RecId) FROM AllStock")
    public int all_stock_count();

    @Transaction
    @Query("SELECT count(RecId) FROM AllStock where objectCode ='0'")
    public int normal_qty_count();

    @Transaction
    @Query("SELECT count(RecId) FROM AllStock where objectCode ='1'")
    public int below_min_qty_count();




}
