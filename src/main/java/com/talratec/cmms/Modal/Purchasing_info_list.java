/*
 * Pairs a purchase request's pur_mst_ values (request number, approval code, date) with one line's
 * pur_ls1_ description, order unit and quantity, and its PO and request line numbers, all as
 * Strings. Each of the nine fields has a getter and a setter that pass the value through
 * unchanged, and a field that was never set reads as null.
 */
package com.talratec.cmms.Modal;

public class Purchasing_info_list {

 String pur_mst_purq_approve;
 String pur_mst_rqn_date;
 String pur_ls1_desc;
 String pur_ls1_ord_uom;
 String pur_ls1_ord_qty;
 /**
  * pur_ls1_po_lineno and pur_ls1_pr_lineno are separate line numbers kept as text. A caller that
  * sorts them without parsing would put "10" before "2".
  */
 String pur_ls1_po_no;
 String pur_ls1_po_lineno;
 String pur_ls1_pr_lineno;
 String  pur_mst_porqnnum;

    public String getPur_mst_porqnnum() {
        return pur_mst_porqnnum;
    }

    public void setPur_mst_porqnnum(String pur_mst_porqnnum) {
        this.pur_mst_porqnnum = pur_mst_porqnnum;
    }

    public String getPur_mst_rqn_date() {
  return pur_mst_rqn_date;
 }

 public void setPur_mst_rqn_date(String pur_mst_rqn_date) {
  this.pur_mst_rqn_date = pur_mst_rqn_date;
 }

 public String getPur_mst_purq_approve() {
  return pur_mst_purq_approve;
 }

 public void setPur_mst_purq_approve(String pur_mst_purq_approve) {
  this.pur_mst_purq_approve = pur_mst_purq_approve;
 }

 public String getPur_ls1_desc() {
  return pur_ls1_desc;
 }

 public void setPur_ls1_desc(String pur_ls1_desc) {
  this.pur_ls1_desc = pur_ls1_desc;
 }

 public String getPur_ls1_ord_qty() {
  return pur_ls1_ord_qty;
 }

 public void setPur_ls1_ord_qty(String pur_ls1_ord_qty) {
  this.pur_ls1_ord_qty = pur_ls1_ord_qty;
 }

 public String getPur_ls1_ord_uom() {
  return pur_ls1_ord_uom;
 }

 public void setPur_ls1_ord_uom(String pur_ls1_ord_uom) {
  this.pur_ls1_ord_uom = pur_ls1_ord_uom;
 }

 public String getPur_ls1_po_no() {
  return pur_ls1_po_no;
 }

 public void setPur_ls1_po_no(String pur_ls1_po_no) {
  this.pur_ls1_po_no = pur_ls1_po_no;
 }

 public String getPur_ls1_po_lineno() {
  return pur_ls1_po_lineno;
 }

 public void setPur_ls1_po_lineno(String pur_ls1_po_lineno) {
  this.pur_ls1_po_lineno = pur_ls1_po_lineno;
 }

 public String getPur_ls1_pr_lineno() {
  return pur_ls1_pr_lineno;
 }

 public void setPur_ls1_pr_lineno(String pur_ls1_pr_lineno) {
  this.pur_ls1_pr_lineno = pur_ls1_pr_lineno;
 }
}
