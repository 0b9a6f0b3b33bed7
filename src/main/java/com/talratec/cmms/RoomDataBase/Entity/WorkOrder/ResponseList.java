package com.talratec.cmms.RoomDataBase.Entity.WorkOrder;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Renaming the class keeps this table; editing the string switches to another.
 */
@Entity(tableName = "ResponseList")
public class ResponseList
{
    /**
     * A 0 id lets SQLite assign the key, 1 for the first row of an empty table.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private String site_cd;

    private String mst_RowID;
    /**
     * Both response dates are strings, so SQL ordering compares characters, not time.
     */
    private String wko_det_tech_resp_date;
    private String wko_det_tech_resp_id;
    private String wko_det_resp_contact;
    private String wko_det_resp_id;
    private String wko_det_resp_name;
    private String wko_det_resp_date;
    /**
     * The audit columns here are named mbl_audit_user and mbl_audit_date, not audit_user and
     * audit_date as in the other tables, so SQL written for those columns will not find them here.
     */
    private String mbl_audit_user;
    private String mbl_audit_date;
    private String column;
    private String LOGINID;
    private String local_id;
    /**
     * RowID, mst_RowID and local_id are separate text columns; only id is a key, so any of them
     * may repeat.
     */
    private String RowID;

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

    public String getWko_det_tech_resp_date()
    {
        return wko_det_tech_resp_date;
    }

    public void setWko_det_tech_resp_date(String wko_det_tech_resp_date)
    {
        this.wko_det_tech_resp_date = wko_det_tech_resp_date;
    }

    public String getWko_det_tech_resp_id()
    {
        return wko_det_tech_resp_id;
    }

    public void setWko_det_tech_resp_id(String wko_det_tech_resp_id)
    {
        this.wko_det_tech_resp_id = wko_det_tech_resp_id;
    }

    public String getWko_det_resp_contact()
    {
        return wko_det_resp_contact;
    }

    public void setWko_det_resp_contact(String wko_det_resp_contact)
    {
        this.wko_det_resp_contact = wko_det_resp_contact;
    }

    public String getWko_det_resp_id()
    {
        return wko_det_resp_id;
    }

    public void setWko_det_resp_id(String wko_det_resp_id)
    {
        this.wko_det_resp_id = wko_det_resp_id;
    }

    public String getWko_det_resp_name()
    {
        return wko_det_resp_name;
    }

    public void setWko_det_resp_name(String wko_det_resp_name)
    {
        this.wko_det_resp_name = wko_det_resp_name;
    }

    public String getWko_det_resp_date()
    {
        return wko_det_resp_date;
    }

    public void setWko_det_resp_date(String wko_det_resp_date)
    {
        this.wko_det_resp_date = wko_det_resp_date;
    }

    public String getMbl_audit_user()
    {
        return mbl_audit_user;
    }

    public void setMbl_audit_user(String mbl_audit_user)
    {
        this.mbl_audit_user = mbl_audit_user;
    }

    public String getMbl_audit_date()
    {
        return mbl_audit_date;
    }

    public void setMbl_audit_date(String mbl_audit_date)
    {
        this.mbl_audit_date = mbl_audit_date;
    }

    public String getColumn()
    {
        return column;
    }

    public void setColumn(String column)
    {
        this.column = column;
    }

    public String getLOGINID()
    {
        return LOGINID;
    }

    public void setLOGINID(String LOGINID)
    {
        this.LOGINID = LOGINID;
    }

    public String getLocal_id()
    {
        return local_id;
    }

    public void setLocal_id(String local_id)
    {
        this.local_id = local_id;
    }

    public String getRowID()
    {
        return RowID;
    }

    /**
     * rowID differs from the field RowID, so the assignment needs no this.
     */
    public void setRowID(String rowID)
    {
        RowID = rowID;
    }
}
