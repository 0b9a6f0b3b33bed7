package com.talratec.cmms.RoomDataBase.Entity.WorkOrder;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Changing this name points the entity at a different SQLite table; existing rows stay in the old
 * one.
 */
@Entity(tableName = "Insert_MR")
public class Insert_MR
{
    /**
     * When id is left at 0, SQLite assigns the next key on insert, so the first row of an empty
     * table gets 1.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private String site_cd;
    private String mst_RowID;
    private String wko_mst_wo_no;
    private String wko_mst_assetno;
    private String wko_det_laccount;
    private String wko_det_caccount;
    private String wko_det_maccount;
    private String audit_user;
    private String audit_date;

    private String LOGINID;

    /**
     * stockno and stockloc are plain text with no foreign key, so Room does not check that they
     * match any stock record.
     */
    private String stockno;
    private String stockloc;
    private String description;
    private String uom;
    private String issueqty;
    private String quantity;
    /**
     * mr_chargecostcenter and chargecostcenter are separate columns; setting one never changes the
     * other.
     */
    private String mr_chargecostcenter;
    private String chargecostcenter;
    private String chargeaccount;
    /**
     * itemcost is kept as text, so sorting or comparing it in SQL follows string order: "10" sorts
     * before "9".
     */
    private String itemcost;
    private String column;
    private String local_id;

    /**
     * Room needs this getter and setter pair for every private field, so removing one stops the
     * build from generating the mapping.
     */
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

    public String getMst_RowID()
    {
        return mst_RowID;
    }

    public void setMst_RowID(String mst_RowID)
    {
        this.mst_RowID = mst_RowID;
    }

    public String getWko_mst_wo_no()
    {
        return wko_mst_wo_no;
    }

    public void setWko_mst_wo_no(String wko_mst_wo_no)
    {
        this.wko_mst_wo_no = wko_mst_wo_no;
    }

    public String getWko_mst_assetno()
    {
        return wko_mst_assetno;
    }

    public void setWko_mst_assetno(String wko_mst_assetno)
    {
        this.wko_mst_assetno = wko_mst_assetno;
    }

    public String getChargecostcenter()
    {
        return chargecostcenter;
    }

    public void setChargecostcenter(String chargecostcenter)
    {
        this.chargecostcenter = chargecostcenter;
    }

    public String getWko_det_laccount()
    {
        return wko_det_laccount;
    }

    public void setWko_det_laccount(String wko_det_laccount)
    {
        this.wko_det_laccount = wko_det_laccount;
    }

    public String getWko_det_caccount()
    {
        return wko_det_caccount;
    }

    public void setWko_det_caccount(String wko_det_caccount)
    {
        this.wko_det_caccount = wko_det_caccount;
    }

    public String getWko_det_maccount()
    {
        return wko_det_maccount;
    }

    public void setWko_det_maccount(String wko_det_maccount)
    {
        this.wko_det_maccount = wko_det_maccount;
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

    /**
     * audit_date is a free string; no format is enforced, so different formats sort and compare as
     * raw text.
     */
    public void setAudit_date(String audit_date)
    {
        this.audit_date = audit_date;
    }

    public String getLOGINID()
    {
        return LOGINID;
    }

    public void setLOGINID(String LOGINID)
    {
        this.LOGINID = LOGINID;
    }

    public String getStockno()
    {
        return stockno;
    }

    public void setStockno(String stockno)
    {
        this.stockno = stockno;
    }

    public String getStockloc()
    {
        return stockloc;
    }

    public void setStockloc(String stockloc)
    {
        this.stockloc = stockloc;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public String getUom()
    {
        return uom;
    }

    public void setUom(String uom)
    {
        this.uom = uom;
    }

    public String getIssueqty()
    {
        return issueqty;
    }

    public void setIssueqty(String issueqty)
    {
        this.issueqty = issueqty;
    }

    public String getQuantity()
    {
        return quantity;
    }

    public void setQuantity(String quantity)
    {
        this.quantity = quantity;
    }

    public String getMr_chargecostcenter()
    {
        return mr_chargecostcenter;
    }

    public void setMr_chargecostcenter(String mr_chargecostcenter)
    {
        this.mr_chargecostcenter = mr_chargecostcenter;
    }

    public String getChargeaccount()
    {
        return chargeaccount;
    }

    public void setChargeaccount(String chargeaccount)
    {
        this.chargeaccount = chargeaccount;
    }

    public String getItemcost()
    {
        return itemcost;
    }

    public void setItemcost(String itemcost)
    {
        this.itemcost = itemcost;
    }

    public String getColumn()
    {
        return column;
    }

    public void setColumn(String column)
    {
        this.column = column;
    }

    public String getLocal_id()
    {
        return local_id;
    }

    /**
     * Setters store the value as given, null included, and nothing checks it.
     */
    public void setLocal_id(String local_id)
    {
        this.local_id = local_id;
    }
}
