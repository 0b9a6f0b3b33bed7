package com.talratec.cmms.RoomDataBase.Entity.WorkOrder;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The table name is set here, apart from the class name.
 */
@Entity(tableName = "PMAssetList")
public class PMAssetList
{
    /**
     * An id of 0 is treated as unset, so the first insert into an empty table gets 1.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private String site_cd;
    /**
     * No index or unique constraint is declared, so the same asset number can appear many times
     * under one group code.
     */
    private String prm_ast_grp_cd;
    private String ast_mst_asset_no;
    private String ast_mst_asset_shortdesc;
    private String ast_mst_asset_type;
    private String ast_mst_asset_status;
    private String ast_mst_work_area;
    private String ast_mst_asset_locn;
    private String ast_mst_cost_center;
    /**
     * prm_ast_wo_no is plain text with no link to any other table.
     */
    private String prm_ast_wo_no;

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

    public String getPrm_ast_grp_cd()
    {
        return prm_ast_grp_cd;
    }

    public void setPrm_ast_grp_cd(String prm_ast_grp_cd)
    {
        this.prm_ast_grp_cd = prm_ast_grp_cd;
    }

    public String getAst_mst_asset_no()
    {
        return ast_mst_asset_no;
    }

    public void setAst_mst_asset_no(String ast_mst_asset_no)
    {
        this.ast_mst_asset_no = ast_mst_asset_no;
    }

    public String getAst_mst_asset_shortdesc()
    {
        return ast_mst_asset_shortdesc;
    }

    public void setAst_mst_asset_shortdesc(String ast_mst_asset_shortdesc)
    {
        this.ast_mst_asset_shortdesc = ast_mst_asset_shortdesc;
    }

    public String getAst_mst_asset_type()
    {
        return ast_mst_asset_type;
    }

    public void setAst_mst_asset_type(String ast_mst_asset_type)
    {
        this.ast_mst_asset_type = ast_mst_asset_type;
    }

    public String getAst_mst_asset_status()
    {
        return ast_mst_asset_status;
    }

    public void setAst_mst_asset_status(String ast_mst_asset_status)
    {
        this.ast_mst_asset_status = ast_mst_asset_status;
    }

    public String getAst_mst_work_area()
    {
        return ast_mst_work_area;
    }

    public void setAst_mst_work_area(String ast_mst_work_area)
    {
        this.ast_mst_work_area = ast_mst_work_area;
    }

    public String getAst_mst_asset_locn()
    {
        return ast_mst_asset_locn;
    }

    public void setAst_mst_asset_locn(String ast_mst_asset_locn)
    {
        this.ast_mst_asset_locn = ast_mst_asset_locn;
    }

    public String getAst_mst_cost_center()
    {
        return ast_mst_cost_center;
    }

    public void setAst_mst_cost_center(String ast_mst_cost_center)
    {
        this.ast_mst_cost_center = ast_mst_cost_center;
    }

    public String getPrm_ast_wo_no()
    {
        return prm_ast_wo_no;
    }

    /**
     * Like every setter here, it stores the value unchecked.
     */
    public void setPrm_ast_wo_no(String prm_ast_wo_no)
    {
        this.prm_ast_wo_no = prm_ast_wo_no;
    }
}
