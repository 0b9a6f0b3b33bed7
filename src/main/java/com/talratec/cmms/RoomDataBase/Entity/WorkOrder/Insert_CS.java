package com.talratec.cmms.RoomDataBase.Entity.WorkOrder;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The table name is fixed here, apart from the class name, so renaming the class keeps the same
 * table, while changing this string makes Room read and write a different table.
 */
@Entity(tableName = "Insert_CS")
public class Insert_CS
{
    /**
     * A primitive int starts at 0, which autoGenerate treats as unset: inserting a new object into
     * an empty table stores it with id 1, and a nonzero id set beforehand is used as given.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * These header columns match Insert_MR name for name, so one set of work order values can fill
     * either table.
     */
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

    private String assestno;
    private String supplier;
    private String description;
    private String uom;
    /**
     * issueqty, quantity and itemcost are text, so Room does no numeric checking: "abc", "" and
     * null all store as given, and callers must parse them before doing arithmetic.
     */
    private String issueqty;
    private String quantity;
    private String pr_chargecostcenter;
    private String chargecostcenter;
    private String chargeaccount;
    private String tax_code;
    private String itemcost;
    /**
     * No ColumnInfo annotation renames any field, so this one is stored in a column named column,
     * as every field here is stored under its own name.
     */
    private String column;
    /**
     * local_id is a separate text value from the id primary key; nothing here ties the two
     * together or keeps local_id unique.
     */
    private String local_id;

    /**
     * Room reads and writes each private field through a getter and setter named after it, so
     * renaming a field without its pair breaks the generated mapping when the code is built.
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

    /**
     * This pair sits out of field order, but the order of accessors does not change the table's
     * columns.
     */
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

    public String getAssestno()
    {
        return assestno;
    }

    public void setAssestno(String assestno)
    {
        this.assestno = assestno;
    }

    public String getSupplier()
    {
        return supplier;
    }

    public void setSupplier(String supplier)
    {
        this.supplier = supplier;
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

    public String getPr_chargecostcenter()
    {
        return pr_chargecostcenter;
    }

    public void setPr_chargecostcenter(String pr_chargecostcenter)
    {
        this.pr_chargecostcenter = pr_chargecostcenter;
    }

    public String getChargeaccount()
    {
        return chargeaccount;
    }

    public void setChargeaccount(String chargeaccount)
    {
        this.chargeaccount = chargeaccount;
    }

    public String getTax_code()
    {
        return tax_code;
    }

    public void setTax_code(String tax_code)
    {
        this.tax_code = tax_code;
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
     * Only id is a key and no index is declared, so two rows may share a local_id or any other
     * value.
     */
    public void setLocal_id(String local_id)
    {
        this.local_id = local_id;
    }
}
