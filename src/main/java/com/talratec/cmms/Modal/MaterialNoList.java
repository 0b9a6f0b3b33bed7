/*
 * Holds twenty-five String values for one row behind get/set pairs, with no constructor logic,
 * checks or conversions. Several fields look alike but stay independent: RowId and lslrowID,
 * Mtr_lineno and MRlineNo, costcenter and chg_costcenter, and account and chg_account are separate
 * fields, and setting one never changes its partner. Quantities such as Actualqty, Requiredqty and
 * OHqty are text, so callers parse them before any arithmetic.
 */
package com.talratec.cmms.Modal;

public class MaterialNoList {
    /**
     * Package-private fields; same-package code may assign them directly, bypassing the setters.
     */
    String materialno,stocklocation,stockUOM,stockdescription,stockno,requsterno,account,requstername,costcenter,originationdate,requireddate,Actualqty,Requiredqty,Issue,mr_status,Assetno,RowId,wo_no,chg_costcenter, chg_account, mtr_ls1_varchar1,lslrowID,Mtr_lineno,OHqty,MRlineNo;

    /**
     * Under JavaBeans naming the property name stays MRlineNo because its first two letters are
     * capitals; getOHqty likewise yields OHqty.
     */
    public String getMRlineNo() {
        return MRlineNo;
    }

    /**
     * The parameter shadows the field, so this. is required; without it the setter would assign
     * the parameter to itself and the field would stay null.
     */
    public void setMRlineNo(String MRlineNo) {
        this.MRlineNo = MRlineNo;
    }

    public String getOHqty() {
        return OHqty;
    }

    public void setOHqty(String OHqty) {
        this.OHqty = OHqty;
    }

    public String getLslrowID() {
        return lslrowID;
    }

    public void setLslrowID(String lslrowID) {
        this.lslrowID = lslrowID;
    }

    public String getMtr_ls1_varchar1() {
        return mtr_ls1_varchar1;
    }

    public void setMtr_ls1_varchar1(String mtr_ls1_varchar1) {
        this.mtr_ls1_varchar1 = mtr_ls1_varchar1;
    }

    public String getMtr_lineno() {
        return Mtr_lineno;
    }

    /**
     * No this is needed here because mtr_lineno and Mtr_lineno differ in case; making the names
     * equal would silently turn this into a self-assignment.
     */
    public void setMtr_lineno(String mtr_lineno) {
        Mtr_lineno = mtr_lineno;
    }

    public String getChg_account() {
        return chg_account;
    }

    public void setChg_account(String chg_account) {
        this.chg_account = chg_account;
    }

    public String getChg_costcenter() {
        return chg_costcenter;
    }

    public void setChg_costcenter(String chg_costcenter) {
        this.chg_costcenter = chg_costcenter;
    }

    public String getWo_no() {
        return wo_no;
    }

    public void setWo_no(String wo_no) {
        this.wo_no = wo_no;
    }

    /**
     * This accessor is getRowId while MR_ApprovalList uses getRowID; property mapping is
     * case-sensitive, so the two classes expose rowId and rowID.
     */
    public String getRowId() {
        return RowId;
    }

    public void setRowId(String rowId) {
        RowId = rowId;
    }

    public String getAssetno() {
        return Assetno;
    }

    public void setAssetno(String assetno) {
        Assetno = assetno;
    }

    public String getMr_status() {
        return mr_status;
    }

    public void setMr_status(String mr_status) {
        this.mr_status = mr_status;
    }

    public String getIssue() {
        return Issue;
    }

    public void setIssue(String issue) {
        Issue = issue;
    }

    /**
     * Requiredqty and Actualqty are separate text values, and no check ties one to the other, so
     * Actualqty may exceed Requiredqty or be empty.
     */
    public String getRequiredqty() {
        return Requiredqty;
    }

    public void setRequiredqty(String requiredqty) {
        Requiredqty = requiredqty;
    }

    public String getActualqty() {
        return Actualqty;
    }

    public void setActualqty(String actualqty) {
        Actualqty = actualqty;
    }

    public String getStockno() {
        return stockno;
    }

    public void setStockno(String stockno) {
        this.stockno = stockno;
    }

    public String getStocklocation() {
        return stocklocation;
    }

    public void setStocklocation(String stocklocation) {
        this.stocklocation = stocklocation;
    }

    public String getStockdescription() {
        return stockdescription;
    }

    public void setStockdescription(String stockdescription) {
        this.stockdescription = stockdescription;
    }

    public String getStockUOM() {
        return stockUOM;
    }

    public void setStockUOM(String stockUOM) {
        this.stockUOM = stockUOM;
    }

    public String getMaterialno() {
        return materialno;
    }

    public void setMaterialno(String materialno) {
        this.materialno = materialno;
    }

    public String getRequsterno() {
        return requsterno;
    }

    public void setRequsterno(String requsterno) {
        this.requsterno = requsterno;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getRequstername() {
        return requstername;
    }

    public void setRequstername(String requstername) {
        this.requstername = requstername;
    }

    public String getCostcenter() {
        return costcenter;
    }

    public void setCostcenter(String costcenter) {
        this.costcenter = costcenter;
    }

    public String getOriginationdate() {
        return originationdate;
    }

    public void setOriginationdate(String originationdate) {
        this.originationdate = originationdate;
    }

    public String getRequireddate() {
        return requireddate;
    }

    public void setRequireddate(String requireddate) {
        this.requireddate = requireddate;
    }
}
