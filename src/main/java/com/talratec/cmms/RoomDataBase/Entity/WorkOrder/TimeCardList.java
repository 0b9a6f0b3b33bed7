/*
 * Holds one time card line as a mutable bean in which every value except the integer id is a
 * String, each reached only through its own getter and setter pair. No method reads or changes
 * more than one field, so there is no shared state, no required call order and no validation. A
 * new instance from the implicit no-argument constructor has id 0 and every String null until a
 * setter runs. Values that look numeric are never parsed or computed here, so whatever text a
 * caller sets is returned unchanged.
 */
package com.talratec.cmms.RoomDataBase.Entity.WorkOrder;

public class TimeCardList {

    /**
     * The only primitive field: it reads 0 until setId is called, and setId accepts any int,
     * including negatives.
     */
    private int id;
    private String site_cd;
    private String mst_RowID;
    /**
     * The asset, employee, craft and hours type values are held as plain strings and are not
     * checked against any list here.
     */
    private String wko_ls8_assetno;
    private String wko_ls8_empl_id;
    private String wko_ls8_craft;
    private String wko_ls8_hours_type;
    /**
     * wko_ls8_hrs through wko_ls8_act_cost are kept as text, not numbers, so "7.5" and "abc" are
     * stored alike and any arithmetic must parse them first; nothing in this class derives one of
     * these values from the others.
     */
    private String wko_ls8_hrs;
    private String wko_ls8_rate;
    private String wko_ls8_multiplier;
    private String wko_ls8_adder;
    private String wko_ls8_act_cost;
    /**
     * The chg and crd cost center and account values are four independent fields; setting one
     * leaves the other three as they were.
     */
    private String wko_ls8_chg_costcenter;
    private String wko_ls8_chg_account;
    private String wko_ls8_crd_costcenter;
    private String wko_ls8_crd_account;
    private String wko_ls8_time_card_no;
    /**
     * Both datetime values are plain strings with no format check, so neither their validity nor
     * their order is enforced by this class.
     */
    private String wko_ls8_datetime1;
    private String wko_ls8_datetime2;

    //Common attribute
    private String audit_user;
    /**
     * audit_date, like audit_user above it, is filled only by its setter; no timestamp is
     * generated here, so it stays null unless a caller sets it.
     */
    private String audit_date;
    /**
     * RowID and mst_RowID are separate fields with no link kept between them, so updating one
     * never changes the other.
     */
    private String RowID;
    private String column;
    private String local_id;
    private String wko_mst_wo_no;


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

    public String getMst_RowID() {
        return mst_RowID;
    }

    public void setMst_RowID(String mst_RowID) {
        this.mst_RowID = mst_RowID;
    }

    public String getWko_ls8_assetno() {
        return wko_ls8_assetno;
    }

    public void setWko_ls8_assetno(String wko_ls8_assetno) {
        this.wko_ls8_assetno = wko_ls8_assetno;
    }

    public String getWko_ls8_empl_id() {
        return wko_ls8_empl_id;
    }

    public void setWko_ls8_empl_id(String wko_ls8_empl_id) {
        this.wko_ls8_empl_id = wko_ls8_empl_id;
    }

    public String getWko_ls8_craft() {
        return wko_ls8_craft;
    }

    public void setWko_ls8_craft(String wko_ls8_craft) {
        this.wko_ls8_craft = wko_ls8_craft;
    }

    public String getWko_ls8_hours_type() {
        return wko_ls8_hours_type;
    }

    public void setWko_ls8_hours_type(String wko_ls8_hours_type) {
        this.wko_ls8_hours_type = wko_ls8_hours_type;
    }

    public String getWko_ls8_hrs() {
        return wko_ls8_hrs;
    }

    public void setWko_ls8_hrs(String wko_ls8_hrs) {
        this.wko_ls8_hrs = wko_ls8_hrs;
    }

    public String getWko_ls8_rate() {
        return wko_ls8_rate;
    }

    public void setWko_ls8_rate(String wko_ls8_rate) {
        this.wko_ls8_rate = wko_ls8_rate;
    }

    public String getWko_ls8_multiplier() {
        return wko_ls8_multiplier;
    }

    public void setWko_ls8_multiplier(String wko_ls8_multiplier) {
        this.wko_ls8_multiplier = wko_ls8_multiplier;
    }

    public String getWko_ls8_adder() {
        return wko_ls8_adder;
    }

    public void setWko_ls8_adder(String wko_ls8_adder) {
        this.wko_ls8_adder = wko_ls8_adder;
    }

    public String getWko_ls8_act_cost() {
        return wko_ls8_act_cost;
    }

    public void setWko_ls8_act_cost(String wko_ls8_act_cost) {
        this.wko_ls8_act_cost = wko_ls8_act_cost;
    }

    public String getWko_ls8_chg_costcenter() {
        return wko_ls8_chg_costcenter;
    }

    public void setWko_ls8_chg_costcenter(String wko_ls8_chg_costcenter) {
        this.wko_ls8_chg_costcenter = wko_ls8_chg_costcenter;
    }

    public String getWko_ls8_chg_account() {
        return wko_ls8_chg_account;
    }

    public void setWko_ls8_chg_account(String wko_ls8_chg_account) {
        this.wko_ls8_chg_account = wko_ls8_chg_account;
    }

    public String getWko_ls8_crd_costcenter() {
        return wko_ls8_crd_costcenter;
    }

    public void setWko_ls8_crd_costcenter(String wko_ls8_crd_costcenter) {
        this.wko_ls8_crd_costcenter = wko_ls8_crd_costcenter;
    }

    public String getWko_ls8_crd_account() {
        return wko_ls8_crd_account;
    }

    public void setWko_ls8_crd_account(String wko_ls8_crd_account) {
        this.wko_ls8_crd_account = wko_ls8_crd_account;
    }

    public String getWko_ls8_time_card_no() {
        return wko_ls8_time_card_no;
    }

    public void setWko_ls8_time_card_no(String wko_ls8_time_card_no) {
        this.wko_ls8_time_card_no = wko_ls8_time_card_no;
    }

    public String getWko_ls8_datetime1() {
        return wko_ls8_datetime1;
    }

    public void setWko_ls8_datetime1(String wko_ls8_datetime1) {
        this.wko_ls8_datetime1 = wko_ls8_datetime1;
    }

    public String getWko_ls8_datetime2() {
        return wko_ls8_datetime2;
    }

    public void setWko_ls8_datetime2(String wko_ls8_datetime2) {
        this.wko_ls8_datetime2 = wko_ls8_datetime2;
    }

    public String getAudit_user() {
        return audit_user;
    }

    public void setAudit_user(String audit_user) {
        this.audit_user = audit_user;
    }

    public String getAudit_date() {
        return audit_date;
    }

    public void setAudit_date(String audit_date) {
        this.audit_date = audit_date;
    }

    /**
     * Under the JavaBean naming rule this getter exposes a property named rowID, because only the
     * first letter of RowID is upper case before a lower-case one.
     */
    public String getRowID() {
        return RowID;
    }

    /**
     * The parameter is rowID and the field RowID, so the unqualified assignment reaches the field;
     * naming the parameter RowID would make the line assign the parameter to itself and leave the
     * field null.
     */
    public void setRowID(String rowID) {
        RowID = rowID;
    }

    public String getColumn() {
        return column;
    }

    public void setColumn(String column) {
        this.column = column;
    }

    public String getLocal_id() {
        return local_id;
    }

    public void setLocal_id(String local_id) {
        this.local_id = local_id;
    }

    public String getWko_mst_wo_no() {
        return wko_mst_wo_no;
    }

    public void setWko_mst_wo_no(String wko_mst_wo_no) {
        this.wko_mst_wo_no = wko_mst_wo_no;
    }
}
