package com.talratec.cmms.RoomDataBase.Entity.WorkOrder;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Rows belong to the table named here, so a different string means a different table with none of
 * the current rows.
 */
@Entity(tableName = "MaterialRequestList")
public class MaterialRequestList
{
    /**
     * A 0 id on insert lets SQLite pick the key, starting at 1 in an empty table; a nonzero id is
     * stored as given.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private String site_cd;

    /**
     * Columns take the exact field names, prefixes included, because no ColumnInfo renames them.
     */
    private String wko_ls2_assetno;
    private String wko_ls2_activity_code;
    private String wko_ls2_stockno;
    private String wko_ls2_desc;
    /**
     * The needed, actual, received and cleared quantities are all text, so comparing them in SQL
     * compares strings: "5" is greater than "10".
     */
    private String wko_ls2_qty_needed;
    private String wko_ls2_item_cost;
    private String wko_ls2_mr_no;
    private String wko_ls2_mr_lineno;
    /**
     * mtr_mst_status is free text; no set of allowed values is enforced.
     */
    private String mtr_mst_status;
    private String mtr_ls1_rcv_qty;
    private String mtr_ls1_clear_qty;
    private String wko_ls2_rec_supplier;
    private String wko_ls2_act_qty;
    private String wko_ls2_act_cost;
    private String wko_ls2_mtl_uom;
    /**
     * wko_ls2_taxable is a string, not a boolean, so any text value is accepted.
     */
    private String wko_ls2_taxable;
    private String wko_ls2_chg_costcenter;
    private String wko_ls2_chg_account;
    private String wko_ls2_stk_locn;
    private String audit_user;
    private String audit_date;
    /**
     * mst_RowID and RowID are ordinary text columns alongside id; none of the three is kept in
     * step with the others.
     */
    private String mst_RowID;
    /**
     * The capitalized field name gives a column named TotalAvailable, and Room matches it to
     * getTotalAvailable and setTotalAvailable.
     */
    private String TotalAvailable;
    private String RowID;
    /**
     * stockstatus is also free text, stored separately from mtr_mst_status.
     */
    private String stockstatus;

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public String getSite_cd()
    {
        return site_cd;
    }

    public void setSite_cd(String site_cd)
    {
        this.site_cd = site_cd;
    }

    public String getWko_ls2_assetno()
    {
        return wko_ls2_assetno;
    }

    public void setWko_ls2_assetno(String wko_ls2_assetno)
    {
        this.wko_ls2_assetno = wko_ls2_assetno;
    }

    public String getWko_ls2_activity_code()
    {
        return wko_ls2_activity_code;
    }

    public void setWko_ls2_activity_code(String wko_ls2_activity_code)
    {
        this.wko_ls2_activity_code = wko_ls2_activity_code;
    }

    public String getWko_ls2_stockno()
    {
        return wko_ls2_stockno;
    }

    public void setWko_ls2_stockno(String wko_ls2_stockno)
    {
        this.wko_ls2_stockno = wko_ls2_stockno;
    }

    public String getWko_ls2_desc()
    {
        return wko_ls2_desc;
    }

    public void setWko_ls2_desc(String wko_ls2_desc)
    {
        this.wko_ls2_desc = wko_ls2_desc;
    }

    public String getWko_ls2_qty_needed()
    {
        return wko_ls2_qty_needed;
    }

    public void setWko_ls2_qty_needed(String wko_ls2_qty_needed)
    {
        this.wko_ls2_qty_needed = wko_ls2_qty_needed;
    }

    public String getWko_ls2_item_cost()
    {
        return wko_ls2_item_cost;
    }

    public void setWko_ls2_item_cost(String wko_ls2_item_cost)
    {
        this.wko_ls2_item_cost = wko_ls2_item_cost;
    }

    public String getWko_ls2_mr_no()
    {
        return wko_ls2_mr_no;
    }

    public void setWko_ls2_mr_no(String wko_ls2_mr_no)
    {
        this.wko_ls2_mr_no = wko_ls2_mr_no;
    }

    public String getWko_ls2_mr_lineno()
    {
        return wko_ls2_mr_lineno;
    }

    public void setWko_ls2_mr_lineno(String wko_ls2_mr_lineno)
    {
        this.wko_ls2_mr_lineno = wko_ls2_mr_lineno;
    }

    public String getMtr_mst_status()
    {
        return mtr_mst_status;
    }

    public void setMtr_mst_status(String mtr_mst_status)
    {
        this.mtr_mst_status = mtr_mst_status;
    }

    public String getMtr_ls1_rcv_qty()
    {
        return mtr_ls1_rcv_qty;
    }

    public void setMtr_ls1_rcv_qty(String mtr_ls1_rcv_qty)
    {
        this.mtr_ls1_rcv_qty = mtr_ls1_rcv_qty;
    }

    public String getWko_ls2_rec_supplier()
    {
        return wko_ls2_rec_supplier;
    }

    public void setWko_ls2_rec_supplier(String wko_ls2_rec_supplier)
    {
        this.wko_ls2_rec_supplier = wko_ls2_rec_supplier;
    }

    public String getWko_ls2_act_qty()
    {
        return wko_ls2_act_qty;
    }

    public void setWko_ls2_act_qty(String wko_ls2_act_qty)
    {
        this.wko_ls2_act_qty = wko_ls2_act_qty;
    }

    public String getWko_ls2_act_cost()
    {
        return wko_ls2_act_cost;
    }

    public void setWko_ls2_act_cost(String wko_ls2_act_cost)
    {
        this.wko_ls2_act_cost = wko_ls2_act_cost;
    }

    public String getWko_ls2_mtl_uom()
    {
        return wko_ls2_mtl_uom;
    }

    public void setWko_ls2_mtl_uom(String wko_ls2_mtl_uom)
    {
        this.wko_ls2_mtl_uom = wko_ls2_mtl_uom;
    }

    public String getWko_ls2_taxable()
    {
        return wko_ls2_taxable;
    }

    public void setWko_ls2_taxable(String wko_ls2_taxable)
    {
        this.wko_ls2_taxable = wko_ls2_taxable;
    }

    public String getWko_ls2_chg_costcenter()
    {
        return wko_ls2_chg_costcenter;
    }

    public void setWko_ls2_chg_costcenter(String wko_ls2_chg_costcenter)
    {
        this.wko_ls2_chg_costcenter = wko_ls2_chg_costcenter;
    }

    public String getWko_ls2_chg_account()
    {
        return wko_ls2_chg_account;
    }

    public void setWko_ls2_chg_account(String wko_ls2_chg_account)
    {
        this.wko_ls2_chg_account = wko_ls2_chg_account;
    }

    public String getWko_ls2_stk_locn()
    {
        return wko_ls2_stk_locn;
    }

    public void setWko_ls2_stk_locn(String wko_ls2_stk_locn)
    {
        this.wko_ls2_stk_locn = wko_ls2_stk_locn;
    }

    public String getAudit_user()
    {
        return audit_user;
    }

    public void setAudit_user(String audit_user)
    {
        this.audit_user = audit_user;
    }

    public String getAudit_date()
    {
        return audit_date;
    }

    public void setAudit_date(String audit_date)
    {
        this.audit_date = audit_date;
    }

    public String getMst_RowID()
    {
        return mst_RowID;
    }

    public void setMst_RowID(String mst_RowID)
    {
        this.mst_RowID = mst_RowID;
    }

    public String getTotalAvailable()
    {
        return TotalAvailable;
    }

    /**
     * The parameter is spelled in lower camel case, unlike the field, so the plain assignment
     * reaches the field without this.
     */
    public void setTotalAvailable(String totalAvailable)
    {
        TotalAvailable = totalAvailable;
    }

    /**
     * This pair sits after the TotalAvailable pair, out of field order, which has no effect on the
     * schema.
     */
    public String getMtr_ls1_clear_qty()
    {
        return mtr_ls1_clear_qty;
    }

    public void setMtr_ls1_clear_qty(String mtr_ls1_clear_qty)
    {
        this.mtr_ls1_clear_qty = mtr_ls1_clear_qty;
    }

    public String getRowID()
    {
        return RowID;
    }

    /**
     * As with TotalAvailable, rowID differs from the field RowID, so no this. is needed.
     */
    public void setRowID(String rowID)
    {
        RowID = rowID;
    }

    public String getStockstatus()
    {
        return stockstatus;
    }

    /**
     * Setters accept null, and nothing prevents duplicate values across rows, since only id is a
     * primary key.
     */
    public void setStockstatus(String stockstatus)
    {
        this.stockstatus = stockstatus;
    }
}
