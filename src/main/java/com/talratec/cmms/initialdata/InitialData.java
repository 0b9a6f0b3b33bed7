/*
 * Builds a fixed, ordered list of HashMapModel entries, each made from five strings: a lowercase
 * name, two strings that begin with "get", a capitalised form of the first name, and that name
 * with "Dao" appended. The list is rebuilt on every call, so callers share no state through it.
 */
package com.talratec.cmms.initialdata;

import com.talratec.cmms.Modal.HashMapModel;

import java.util.ArrayList;
import java.util.List;

public class InitialData {

    /**
     * Adds exactly 20 entries in source order, so any caller that walks the list by index or in
     * order sees them as written here.
     */
    public static List<HashMapModel> masterfileTables() {
        List<HashMapModel> masterFile = new ArrayList<>();

        // Each entry keeps the same argument order. A new entry must supply all five strings in
        // this order to stay in line with the others.
        masterFile.add(new HashMapModel("cf_account", "getAccount", "getDescs", "Cf_Account", "cf_accountDao"));
        masterFile.add(new HashMapModel("cf_cost_center", "getCostcenter", "getDescs", "Cf_Cost_Center", "cf_cost_centerDao"));
        masterFile.add(new HashMapModel("hours_type", "getHours_type_cd", "getHours_type_desc", "Hours_Type", "hours_typeDao"));

        masterFile.add(new HashMapModel("crf_mst", "getCrf_mst_crf_cd", "getCrf_mst_desc", "Crf_Mst", "crf_mstDao"));
        masterFile.add(new HashMapModel("mst_war", "getMst_war_work_area", "getMst_war_desc", "Mst_War", "mst_warDao"));
        masterFile.add(new HashMapModel("wrk_ccd", "getWrk_ccd_cause_cd", "getWrk_ccd_desc", "Wrk_Ccd", "wrk_ccdDao"));
        masterFile.add(new HashMapModel("wrk_act", "getWrk_act_action_cd", "getWrk_act_desc", "Wrk_Act", "wrk_actDao"));
        masterFile.add(new HashMapModel("wrk_flt", "getWrk_flt_fault_cd", "getWrk_flt_desc", "Wrk_Flt", "wrk_fltDao"));

        masterFile.add(new HashMapModel("wrk_cls", "getWrk_cls_cls_cd", "getWrk_cls_desc", "Wrk_Cls", "wrk_clsDao"));
        masterFile.add(new HashMapModel("wrk_dcd", "getWrk_dcd_delay_cd", "getWrk_dcd_desc", "Wrk_Dcd", "wrk_dcdDao"));
        masterFile.add(new HashMapModel("wrk_grp", "getWrk_grp_grp_cd", "getWrk_grp_desc", "Wrk_Grp", "wrk_grpDao"));
        masterFile.add(new HashMapModel("wrk_pri", "getWrk_pri_pri_cd", "getWrk_pri_desc", "Wrk_Pri", "wrk_priDao"));
        masterFile.add(new HashMapModel("wrk_sts", "getWrk_sts_status", "getWrk_sts_desc", "Wrk_Sts", "wrk_stsDao"));
        masterFile.add(new HashMapModel("stp_zom", "getStp_zom_data", "getStp_zom_desc", "Stp_Zom", "stp_zomDao"));
        masterFile.add(new HashMapModel("ast_loc", "getAst_loc_ast_loc", "getAst_loc_desc", "Ast_Loc", "ast_locDao"));
        masterFile.add(new HashMapModel("loc_mst", "getLoc_mst_stk_loc", "getLoc_mst_desc", "Loc_Mst", "loc_mstDao"));
        masterFile.add(new HashMapModel("wrk_typ", "getWrk_typ_typ_cd", "getWrk_typ_desc", "Wrk_Typ", "wrk_typDao"));
        masterFile.add(new HashMapModel("com_mst", "getCom_mst_com_code", "getCom_mst_desc", "Com_Mst", "com_mstDao"));
        masterFile.add(new HashMapModel("itm_grp", "getItm_grp_cd", "getItm_grp_desc", "Itm_Grp", "itm_grpDao"));
        masterFile.add(new HashMapModel("itm_sts", "getItm_sts_status", "getItm_sts_desc", "Itm_Sts", "itm_stsDao"));
        // Returns the ArrayList itself rather than a read-only view. Because a new list is made on
        // each call, changes a caller makes do not carry over to later calls.
        return masterFile;
    }

}
