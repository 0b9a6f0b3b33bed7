/*
 * Gathers one record of text values plus an int id in a mutable bean with only the default
 * constructor, where callers populate each field through its setter and read it back through its
 * getter, and no method validates, converts, defaults or cross-checks any value.
 */
package com.talratec.cmms.RoomDataBase.Entity.WorkOrder;

    public class InsertWorkOrder {
        /**
         * Primitive int, so it is 0 until setId is called; all other fields are Strings that start
         * as null.
         */
        private int id;

        private String site_cd;
        /**
         * Capitalised field names matter for the setters below: setEmpID and setEmpName assign
         * without this. and only work because the parameter names differ in case.
         */
        private String EmpID;
        private String EmpName;
        /**
         * Held independently of EmpID, EmpName and LOGINID; setting any one of these never fills
         * the others.
         */
        private String wko_mst_originator;
        /**
         * The ast_mst_ fields are plain independent strings; changing one, such as the asset
         * number, does not touch the description, group, location or code stored beside it.
         */
        private String ast_mst_asset_no;
        private String ast_mst_asset_shortdesc;
        private String ast_mst_asset_group;
        private String mst_war_work_area;
        private String ast_mst_asset_locn;
        private String ast_mst_asset_lvl;
        private String ast_mst_asset_code;
        private String ast_mst_perm_id;
        private String ast_det_cus_code;
        /**
         * Separate from wko_mst_asset_status further down; the two can hold different values and
         * neither setter updates the other.
         */
        private String ast_mst_asset_status;
        /**
         * Kept as text, so leading zeros survive and "007" and "7" stay distinct under equals.
         */
        private String wko_mst_wo_no;
        /**
         * Cost centre and the three wko_det_ account fields are unrelated strings; nothing here
         * checks that they are filled together.
         */
        private String wko_mst_chg_costcenter;
        private String wko_det_laccount;
        private String wko_det_caccount;
        private String wko_det_maccount;
        /**
         * Original and planned priority are stored separately; setting one leaves the other as it
         * was, and as text "10" sorts before "9".
         */
        private String wko_mst_orig_priority;
        private String wko_mst_plan_priority;
        /**
         * Both dates are unparsed text with no check that the due date is not before the origin
         * date; String.compareTo gives date order only for a fixed-width, largest-unit-first
         * layout.
         */
        private String wko_mst_org_date;
        private String wko_mst_due_date;
        /**
         * Status and wrk_sts_typ_cd are kept apart, so a caller changing the status must set the
         * type code itself if the two are meant to agree.
         */
        private String wko_mst_status;
        private String wko_det_work_type;
        private String wko_mst_flt_code;
        private String wko_mst_descs;
        /**
         * Three assignment-related fields exist: wko_det_assign_to, per_assignto and
         * per_assign_remake; nothing links them, and assigndate is likewise set on its own.
         */
        private String wko_det_assign_to;
        private String cnt_mst_numbering;
        private String dvc_id;
        /**
         * Bean introspection keeps getLOGINID's property name as LOGINID because its first two
         * letters are capitals, whereas getEmpID and getRowID yield empID and rowID, differing
         * from their field names.
         */
        private String LOGINID;

        private String wko_mst_phone;

        /**
         * Same case-based naming as EmpID: the field is RowID and setRowID relies on its parameter
         * being rowID.
         */
        private String RowID;
        private String wko_mst_type;
        private String wko_mst_pm_grp;
        private String wko_det_work_grp;
        /**
         * Extra spaces in the declaration change nothing; it is an ordinary private String like
         * the rest.
         */
        private String  wrk_sts_typ_cd;
        /**
         * Stored and returned only; no method in this class reads it.
         */
        private String  column;

        private String per_assignto;
        private String per_assign_remake;
        private String wko_mst_ast_cod;


        private String assigndate;
        /**
         * These detail fields are opaque strings with no format applied; wko_det_datetime5 is
         * text, not a date type, so any parsing falls to the caller.
         */
        private String wko_det_varchar9;
        private String wko_det_varchar10;
        private String wko_det_datetime5;
        private String wko_mst_asset_status;
        /**
         * Not stamped automatically; both audit fields keep whatever the caller last set, null
         * included.
         */
        private String mbl_audit_user;
        private String mbl_audit_date;


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSite_cd() {
            return site_cd;
        }

        public void setSite_cd(String site_cd) {
            this.site_cd = site_cd;
        }

        public String getEmpID() {
            return EmpID;
        }

        public void setEmpID(String empID) {
            // No this. needed because empID and EmpID are different identifiers in case-sensitive
            // Java; naming the parameter EmpID would assign the parameter to itself and leave the
            // field null.
            EmpID = empID;
        }

        public String getEmpName() {
            return EmpName;
        }

        public void setEmpName(String empName) {
            // Same pattern as setEmpID: the lower-case parameter empName is what lets the bare
            // field name EmpName resolve to the field.
            EmpName = empName;
        }

        public String getWko_mst_originator() {
            return wko_mst_originator;
        }

        public void setWko_mst_originator(String wko_mst_originator) {
            this.wko_mst_originator = wko_mst_originator;
        }

        public String getAst_mst_asset_no() {
            return ast_mst_asset_no;
        }

        public void setAst_mst_asset_no(String ast_mst_asset_no) {
            this.ast_mst_asset_no = ast_mst_asset_no;
        }

        public String getAst_mst_asset_shortdesc() {
            return ast_mst_asset_shortdesc;
        }

        public void setAst_mst_asset_shortdesc(String ast_mst_asset_shortdesc) {
            this.ast_mst_asset_shortdesc = ast_mst_asset_shortdesc;
        }

        public String getAst_mst_asset_group() {
            return ast_mst_asset_group;
        }

        public void setAst_mst_asset_group(String ast_mst_asset_group) {
            this.ast_mst_asset_group = ast_mst_asset_group;
        }

        public String getMst_war_work_area() {
            return mst_war_work_area;
        }

        public void setMst_war_work_area(String mst_war_work_area) {
            this.mst_war_work_area = mst_war_work_area;
        }

        public String getAst_mst_asset_locn() {
            return ast_mst_asset_locn;
        }

        public void setAst_mst_asset_locn(String ast_mst_asset_locn) {
            this.ast_mst_asset_locn = ast_mst_asset_locn;
        }

        public String getAst_mst_asset_lvl() {
            return ast_mst_asset_lvl;
        }

        public void setAst_mst_asset_lvl(String ast_mst_asset_lvl) {
            this.ast_mst_asset_lvl = ast_mst_asset_lvl;
        }

        public String getAst_mst_asset_code() {
            return ast_mst_asset_code;
        }

        public void setAst_mst_asset_code(String ast_mst_asset_code) {
            this.ast_mst_asset_code = ast_mst_asset_code;
        }

        public String getAst_mst_perm_id() {
            return ast_mst_perm_id;
        }

        public void setAst_mst_perm_id(String ast_mst_perm_id) {
            this.ast_mst_perm_id = ast_mst_perm_id;
        }

        public String getAst_det_cus_code() {
            return ast_det_cus_code;
        }

        public void setAst_det_cus_code(String ast_det_cus_code) {
            this.ast_det_cus_code = ast_det_cus_code;
        }

        public String getAst_mst_asset_status() {
            return ast_mst_asset_status;
        }

        public void setAst_mst_asset_status(String ast_mst_asset_status) {
            this.ast_mst_asset_status = ast_mst_asset_status;
        }

        public String getWko_mst_wo_no() {
            return wko_mst_wo_no;
        }

        public void setWko_mst_wo_no(String wko_mst_wo_no) {
            this.wko_mst_wo_no = wko_mst_wo_no;
        }

        public String getWko_mst_chg_costcenter() {
            return wko_mst_chg_costcenter;
        }

        public void setWko_mst_chg_costcenter(String wko_mst_chg_costcenter) {
            this.wko_mst_chg_costcenter = wko_mst_chg_costcenter;
        }

        public String getWko_det_laccount() {
            return wko_det_laccount;
        }

        public void setWko_det_laccount(String wko_det_laccount) {
            this.wko_det_laccount = wko_det_laccount;
        }

        public String getWko_det_caccount() {
            return wko_det_caccount;
        }

        public void setWko_det_caccount(String wko_det_caccount) {
            this.wko_det_caccount = wko_det_caccount;
        }

        public String getWko_det_maccount() {
            return wko_det_maccount;
        }

        public void setWko_det_maccount(String wko_det_maccount) {
            this.wko_det_maccount = wko_det_maccount;
        }

        public String getWko_mst_orig_priority() {
            return wko_mst_orig_priority;
        }

        public void setWko_mst_orig_priority(String wko_mst_orig_priority) {
            this.wko_mst_orig_priority = wko_mst_orig_priority;
        }

        public String getWko_mst_plan_priority() {
            return wko_mst_plan_priority;
        }

        public void setWko_mst_plan_priority(String wko_mst_plan_priority) {
            this.wko_mst_plan_priority = wko_mst_plan_priority;
        }

        public String getWko_mst_org_date() {
            return wko_mst_org_date;
        }

        public void setWko_mst_org_date(String wko_mst_org_date) {
            this.wko_mst_org_date = wko_mst_org_date;
        }

        public String getWko_mst_due_date() {
            return wko_mst_due_date;
        }

        public void setWko_mst_due_date(String wko_mst_due_date) {
            this.wko_mst_due_date = wko_mst_due_date;
        }

        public String getWko_mst_status() {
            return wko_mst_status;
        }

        public void setWko_mst_status(String wko_mst_status) {
            this.wko_mst_status = wko_mst_status;
        }

        public String getWko_det_work_type() {
            return wko_det_work_type;
        }

        public void setWko_det_work_type(String wko_det_work_type) {
            this.wko_det_work_type = wko_det_work_type;
        }

        public String getWko_mst_flt_code() {
            return wko_mst_flt_code;
        }

        public void setWko_mst_flt_code(String wko_mst_flt_code) {
            this.wko_mst_flt_code = wko_mst_flt_code;
        }

        public String getWko_mst_descs() {
            return wko_mst_descs;
        }

        public void setWko_mst_descs(String wko_mst_descs) {
            this.wko_mst_descs = wko_mst_descs;
        }

        public String getWko_det_assign_to() {
            return wko_det_assign_to;
        }

        public void setWko_det_assign_to(String wko_det_assign_to) {
            this.wko_det_assign_to = wko_det_assign_to;
        }

        public String getCnt_mst_numbering() {
            return cnt_mst_numbering;
        }

        public void setCnt_mst_numbering(String cnt_mst_numbering) {
            this.cnt_mst_numbering = cnt_mst_numbering;
        }

        public String getDvc_id() {
            return dvc_id;
        }

        public void setDvc_id(String dvc_id) {
            this.dvc_id = dvc_id;
        }

        public String getLOGINID() {
            return LOGINID;
        }

        /**
         * Here the parameter shares the field's exact name, so this. is required; dropping it
         * would silently assign the parameter to itself.
         */
        public void setLOGINID(String LOGINID) {
            this.LOGINID = LOGINID;
        }

        public String getWko_mst_phone() {
            return wko_mst_phone;
        }

        public void setWko_mst_phone(String wko_mst_phone) {
            this.wko_mst_phone = wko_mst_phone;
        }

        public String getRowID() {
            return RowID;
        }

        public void setRowID(String rowID) {
            // Relies on rowID differing in case from the field RowID; keep that difference or add
            // this. if the parameter is renamed.
            RowID = rowID;
        }

        public String getWko_mst_type() {
            return wko_mst_type;
        }

        public void setWko_mst_type(String wko_mst_type) {
            this.wko_mst_type = wko_mst_type;
        }

        public String getWko_mst_pm_grp() {
            return wko_mst_pm_grp;
        }

        public void setWko_mst_pm_grp(String wko_mst_pm_grp) {
            this.wko_mst_pm_grp = wko_mst_pm_grp;
        }

        public String getWko_det_work_grp() {
            return wko_det_work_grp;
        }

        public void setWko_det_work_grp(String wko_det_work_grp) {
            this.wko_det_work_grp = wko_det_work_grp;
        }

        public String getWrk_sts_typ_cd() {
            return wrk_sts_typ_cd;
        }

        public void setWrk_sts_typ_cd(String wrk_sts_typ_cd) {
            this.wrk_sts_typ_cd = wrk_sts_typ_cd;
        }

        public String getColumn() {
            return column;
        }

        public void setColumn(String column) {
            this.column = column;
        }

        public String getPer_assignto() {
            return per_assignto;
        }

        public void setPer_assignto(String per_assignto) {
            this.per_assignto = per_assignto;
        }

        public String getPer_assign_remake() {
            return per_assign_remake;
        }

        public void setPer_assign_remake(String per_assign_remake) {
            this.per_assign_remake = per_assign_remake;
        }

        public String getWko_mst_ast_cod() {
            return wko_mst_ast_cod;
        }

        public void setWko_mst_ast_cod(String wko_mst_ast_cod) {
            this.wko_mst_ast_cod = wko_mst_ast_cod;
        }

        public String getAssigndate() {
            return assigndate;
        }

        public void setAssigndate(String assigndate) {
            this.assigndate = assigndate;
        }

        public String getWko_det_varchar9() {
            return wko_det_varchar9;
        }

        public void setWko_det_varchar9(String wko_det_varchar9) {
            this.wko_det_varchar9 = wko_det_varchar9;
        }

        public String getWko_det_varchar10() {
            return wko_det_varchar10;
        }

        public void setWko_det_varchar10(String wko_det_varchar10) {
            this.wko_det_varchar10 = wko_det_varchar10;
        }

        public String getWko_det_datetime5() {
            return wko_det_datetime5;
        }

        public void setWko_det_datetime5(String wko_det_datetime5) {
            this.wko_det_datetime5 = wko_det_datetime5;
        }

        public String getWko_mst_asset_status() {
            return wko_mst_asset_status;
        }

        /**
         * Writes only wko_mst_asset_status; ast_mst_asset_status is left untouched.
         */
        public void setWko_mst_asset_status(String wko_mst_asset_status) {
            this.wko_mst_asset_status = wko_mst_asset_status;
        }

        public String getMbl_audit_user() {
            return mbl_audit_user;
        }

        public void setMbl_audit_user(String mbl_audit_user) {
            this.mbl_audit_user = mbl_audit_user;
        }

        public String getMbl_audit_date() {
            return mbl_audit_date;
        }

        public void setMbl_audit_date(String mbl_audit_date) {
            // Stores the value as given with no format check, so an empty or malformed date string
            // is accepted here and only fails where a caller parses it.
            this.mbl_audit_date = mbl_audit_date;
        }
    }
