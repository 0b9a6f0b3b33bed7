/*
 * Builds a checklist summary for one asset from a JSON object, copying text fields and computing
 * how many items are pending. The constructor does all the reading. Afterwards the getters and
 * setters only expose or replace the stored Strings, and setTotal does not recompute pending.
 */
package com.talratec.cmms.Modal;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkOrderCheckListHeader {
    String mst_rowid;
    String wko_isp_asset_no;
    String ast_mst_asset_shortdesc;
    String ast_mst_work_area;
    String ast_mst_asset_locn;
    String ast_mst_ast_lvl;
    String total;
    String pending;
    String na;

    /**
     * Reads each key in turn inside one try block. If a key is missing, the JSONException is
     * printed and swallowed, so the object is still created with the earlier fields filled and the
     * rest left null.
     */
    public WorkOrderCheckListHeader(JSONObject dbjsnobj) {

        try {
            this.mst_rowid = dbjsnobj.getString("mst_rowid");
            this.wko_isp_asset_no = dbjsnobj.getString("wko_isp_asset_no");
            this.ast_mst_asset_shortdesc = dbjsnobj.getString("ast_mst_asset_shortdesc");
            this.ast_mst_work_area = dbjsnobj.getString("ast_mst_work_area");
            this.ast_mst_asset_locn = dbjsnobj.getString("ast_mst_asset_locn");
            this.ast_mst_ast_lvl = dbjsnobj.getString("ast_mst_ast_lvl");
            // total is kept as the original text, while the next line reads it again as an int for
            // the subtraction.
            this.total = dbjsnobj.getString("total");
            // pending is total minus done, read as integers: total 10 and done 4 give "6". A
            // missing done key stops here and leaves pending and na null.
            this.pending = String.valueOf(dbjsnobj.getInt("total") - dbjsnobj.getInt("done"));
            this.na = dbjsnobj.getString("na");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getMst_rowid() {
        return mst_rowid;
    }

    public void setMst_rowid(String mst_rowid) {
        this.mst_rowid = mst_rowid;
    }

    public String getWko_isp_asset_no() {
        return wko_isp_asset_no;
    }

    public void setWko_isp_asset_no(String wko_isp_asset_no) {
        this.wko_isp_asset_no = wko_isp_asset_no;
    }

    public String getAst_mst_asset_shortdesc() {
        return ast_mst_asset_shortdesc;
    }

    public void setAst_mst_asset_shortdesc(String ast_mst_asset_shortdesc) {
        this.ast_mst_asset_shortdesc = ast_mst_asset_shortdesc;
    }

    public String getAst_mst_work_area() {
        return ast_mst_work_area;
    }

    public void setAst_mst_work_area(String ast_mst_work_area) {
        this.ast_mst_work_area = ast_mst_work_area;
    }

    public String getAst_mst_asset_locn() {
        return ast_mst_asset_locn;
    }

    public void setAst_mst_asset_locn(String ast_mst_asset_locn) {
        this.ast_mst_asset_locn = ast_mst_asset_locn;
    }

    public String getAst_mst_ast_lvl() {
        return ast_mst_ast_lvl;
    }

    public void setAst_mst_ast_lvl(String ast_mst_ast_lvl) {
        this.ast_mst_ast_lvl = ast_mst_ast_lvl;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getPending() {
        return pending;
    }

    public void setPending(String pending) {
        this.pending = pending;
    }

    public String getNa() {
        return na;
    }

    public void setNa(String na) {
        this.na = na;
    }
}
