/*
 * Declares the Room queries over cf_menu: single-row insert, delete of every row, full listing,
 * and per-menu lookups keyed by the exact text in cf_menu_description. The filter methods return
 * the matching rows. The EXISTS methods return whether at least one row carries that description.
 */
package com.talratec.cmms.RoomDataBase.Dao.MasterTable_Dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.talratec.cmms.RoomDataBase.Entity.MasterTable.Dashboard;

import java.util.List;

/*
 * Using for LocalDatabase Master Tables
 */
@Dao
public interface Dashboard_Dao {
    /**
     * ABORT makes inserting a row whose key already exists throw rather than overwrite the row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(Dashboard Dashboard_list);

    @Query("DELETE FROM cf_menu")
    void delete();

    @Query("SELECT * FROM cf_menu")
    public List<Dashboard> get_cf_menu();


    /**
     * The match uses '=' on text, so it is case-sensitive under SQLite's default BINARY collation,
     * and 'work order' would not match.
     */
    @Query("SELECT * FROM cf_menu WHERE cf_menu_description = 'Work Order'")
    public List<Dashboard> get_Work_Order();

    @Query("SELECT * FROM cf_menu WHERE cf_menu_description = 'More Work Order'")
    public List<Dashboard> get_more_Work_Order();

    @Query("SELECT * FROM cf_menu WHERE cf_menu_description = 'Work Request'")
    public List<Dashboard> get_Work_Request();

    @Query("SELECT * FROM cf_menu WHERE cf_menu_description = 'Inventory'")
    public List<Dashboard> get_Inventory();

    @Query("SELECT * FROM cf_menu WHERE cf_menu_description = 'Asset'")
    public List<Dashboard> get_asset();

    @Query("SELECT * FROM cf_menu WHERE cf_menu_description = 'Approval'")
    public List<Dashboard> get_Approval();

    @Query("SELECT * FROM cf_menu ORDER BY id LIMIT 1")
    public boolean dashboardTask();

    /**
     * count(id) counts only rows whose id is not null and returns the number as text.
     */
    @Query("SELECT count(id) FROM cf_menu")
    public String count();

    /**
     * EXISTS yields 1 or 0, read as true or false; the result is always a single row, so the outer
     * limit 1 changes nothing.
     */
    @Query("SELECT EXISTS ( SELECT id FROM cf_menu WHERE cf_menu_description = 'Work Order') limit 1")
    public boolean Work_Order();

    @Query("SELECT EXISTS ( SELECT id FROM cf_menu WHERE cf_menu_description = 'Work Request') limit 1")
    public boolean Work_Request();

    @Query("SELECT EXISTS ( SELECT id FROM cf_menu WHERE cf_menu_description = 'Inventory') limit 1")
    public boolean Inventory();

    @Query("SELECT EXISTS ( SELECT id FROM cf_menu WHERE cf_menu_description = 'Asset') limit 1")
    public boolean Asset();

    @Query("SELECT EXISTS ( SELECT id FROM cf_menu WHERE cf_menu_description = 'Approval') limit 1")
    public boolean Approval();

    /**
     * Checks the 'More Work Order' description, the same text that get_more_Work_Order filters on.
     */
    @Query("SELECT EXISTS ( SELECT id FROM cf_menu WHERE cf_menu_description = 'More Work Order') limit 1")
    public boolean off_Work_Order();

    @Query("SELECT EXISTS ( SELECT id FROM cf_menu WHERE cf_menu_description = 'Notification') limit 1")
    public boolean Notification();

}
