/*
 * Carries one purchase line as eleven text fields covering the item, its suppliers, the order unit
 * and quantity, prices and costs, and a currency with its exchange rate. Quantity, costs and rate
 * are held as Strings, so no parsing, rounding or arithmetic happens here. A value like "12.50"
 * comes back exactly as given, and an unset field stays null.
 */
package com.talratec.cmms.Modal;

public class PRApproveLine {
    String pur_ls1_stockno;
    /**
     * pur_ls1_supplier and pur_ls1_rec_supplier are separate fields; setting one leaves the other
     * unchanged.
     */
    String pur_ls1_supplier;
    String pur_ls1_rec_supplier;
    String pur_ls1_last_item_cost;
    String pur_ls1_desc;
    String pur_ls1_ord_uom;
    String pur_ls1_ord_qty;
    String pur_ls1_retail_price;
    /**
     * pur_ls1_item_cost, pur_ls1_last_item_cost and pur_ls1_retail_price are stored independently;
     * none is derived from another or from the order quantity.
     */
    String pur_ls1_item_cost;
    String pur_ls1_cur_code;

    public String getPur_ls1_stockno() {
        return pur_ls1_stockno;
    }

    public void setPur_ls1_stockno(String pur_ls1_stockno) {
        this.pur_ls1_stockno = pur_ls1_stockno;
    }

    public String getPur_ls1_supplier() {
        return pur_ls1_supplier;
    }

    public void setPur_ls1_supplier(String pur_ls1_supplier) {
        this.pur_ls1_supplier = pur_ls1_supplier;
    }

    public String getPur_ls1_rec_supplier() {
        return pur_ls1_rec_supplier;
    }

    public void setPur_ls1_rec_supplier(String pur_ls1_rec_supplier) {
        this.pur_ls1_rec_supplier = pur_ls1_rec_supplier;
    }

    public String getPur_ls1_last_item_cost() {
        return pur_ls1_last_item_cost;
    }

    public void setPur_ls1_last_item_cost(String pur_ls1_last_item_cost) {
        this.pur_ls1_last_item_cost = pur_ls1_last_item_cost;
    }

    public String getPur_ls1_desc() {
        return pur_ls1_desc;
    }

    public void setPur_ls1_desc(String pur_ls1_desc) {
        this.pur_ls1_desc = pur_ls1_desc;
    }

    public String getPur_ls1_ord_uom() {
        return pur_ls1_ord_uom;
    }

    public void setPur_ls1_ord_uom(String pur_ls1_ord_uom) {
        this.pur_ls1_ord_uom = pur_ls1_ord_uom;
    }

    public String getPur_ls1_ord_qty() {
        return pur_ls1_ord_qty;
    }

    public void setPur_ls1_ord_qty(String pur_ls1_ord_qty) {
        this.pur_ls1_ord_qty = pur_ls1_ord_qty;
    }

    public String getPur_ls1_retail_price() {
        return pur_ls1_retail_price;
    }

    public void setPur_ls1_retail_price(String pur_ls1_retail_price) {
        this.pur_ls1_retail_price = pur_ls1_retail_price;
    }

    public String getPur_ls1_item_cost() {
        return pur_ls1_item_cost;
    }

    public void setPur_ls1_item_cost(String pur_ls1_item_cost) {
        this.pur_ls1_item_cost = pur_ls1_item_cost;
    }

    public String getPur_ls1_cur_code() {
        return pur_ls1_cur_code;
    }

    public void setPur_ls1_cur_code(String pur_ls1_cur_code) {
        this.pur_ls1_cur_code = pur_ls1_cur_code;
    }

    /**
     * This getter sits above the field it returns, which Java allows because a method body may
     * refer to a field declared later in the class.
     */
    public String getPur_ls1_cur_exchange_rate() {
        return pur_ls1_cur_exchange_rate;
    }

    public void setPur_ls1_cur_exchange_rate(String pur_ls1_cur_exchange_rate) {
        this.pur_ls1_cur_exchange_rate = pur_ls1_cur_exchange_rate;
    }

    String pur_ls1_cur_exchange_rate;
}
