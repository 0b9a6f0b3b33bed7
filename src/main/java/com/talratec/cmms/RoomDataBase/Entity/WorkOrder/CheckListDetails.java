/*
 * Plain data holder that adds to WorkOrderCheckLists a local id, a row state and two sets of five
 * counters, one counter for each input type: text, number, date, checkbox and dropdown. One set is
 * plain and the other carries the _update suffix. Every field is read and written only through its
 * getter and setter, which do no checks and no conversion.
 */
package com.talratec.cmms.RoomDataBase.Entity.WorkOrder;

import com.talratec.cmms.RoomDataBase.Entity.WorkOrderCheckLists;

/**
 * A checklist step as kept offline in wko_isp_details: the wko_ls8 step of WorkOrderCheckLists plus
 * the local work order id, the row state (column, stored as sts_column) and the per-type counters.
 */
public class CheckListDetails extends WorkOrderCheckLists {

    /**
     * Held as a String like every other field here, so a numeric row id is kept as its decimal
     * text, and the getter returns null until the setter runs.
     */
    private String local_id;
    private String column;
    /**
     * Each count_ field holds one input type's counter as text; nothing in this class parses or
     * checks it, so callers convert it to a number themselves.
     */
    private String count_text;
    private String count_no;
    private String count_date;
    private String count_checkbox;
    private String count_dropdown;
    /**
     * The _update fields pair one to one with the five counters above and have the same type. They
     * also have no default, so a null from a getter means the value was never set.
     */
    private String count_text_update;
    private String count_no_update;
    private String count_date_update;
    private String count_checkbox_update;
    private String count_dropdown_update;

    public String getLocal_id() {
        return local_id;
    }

    public void setLocal_id(String local_id) {
        this.local_id = local_id;
    }

    public String getColumn() {
        return column;
    }

    public void setColumn(String column) {
        this.column = column;
    }

    public String getCount_text() {
        return count_text;
    }

    public void setCount_text(String count_text) {
        this.count_text = count_text;
    }

    public String getCount_no() {
        return count_no;
    }

    public void setCount_no(String count_no) {
        this.count_no = count_no;
    }

    public String getCount_date() {
        return count_date;
    }

    public void setCount_date(String count_date) {
        this.count_date = count_date;
    }

    public String getCount_checkbox() {
        return count_checkbox;
    }

    public void setCount_checkbox(String count_checkbox) {
        this.count_checkbox = count_checkbox;
    }

    public String getCount_dropdown() {
        return count_dropdown;
    }

    public void setCount_dropdown(String count_dropdown) {
        this.count_dropdown = count_dropdown;
    }

    public String getCount_text_update() {
        return count_text_update;
    }

    public void setCount_text_update(String count_text_update) {
        this.count_text_update = count_text_update;
    }

    public String getCount_no_update() {
        return count_no_update;
    }

    public void setCount_no_update(String count_no_update) {
        this.count_no_update = count_no_update;
    }

    public String getCount_date_update() {
        return count_date_update;
    }

    public void setCount_date_update(String count_date_update) {
        this.count_date_update = count_date_update;
    }

    public String getCount_checkbox_update() {
        return count_checkbox_update;
    }

    public void setCount_checkbox_update(String count_checkbox_update) {
        this.count_checkbox_update = count_checkbox_update;
    }

    public String getCount_dropdown_update() {
        return count_dropdown_update;
    }

    public void setCount_dropdown_update(String count_dropdown_update) {
        this.count_dropdown_update = count_dropdown_update;
    }
}
