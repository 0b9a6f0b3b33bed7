/*
 * Holds three String values for one stock location, each through a get/set pair; all start null,
 * and Ava_Qty is stored separately rather than computed from itm_loc_oh_qty.
 */
package com.talratec.cmms.Modal;

public class MaterialRequestLocation {
    String Ava_Qty,itm_loc_oh_qty,itm_loc_stk_loc;

    public String getItm_loc_stk_loc() {
        return itm_loc_stk_loc;
    }

    public void setItm_loc_stk_loc(String itm_loc_stk_loc) {
        this.itm_loc_stk_loc = itm_loc_stk_loc;
    }

    public String getItm_loc_oh_qty() {
        return itm_loc_oh_qty;
    }

    public void setItm_loc_oh_qty(String itm_loc_oh_qty) {
        this.itm_loc_oh_qty = itm_loc_oh_qty;
    }

    public String getAva_Qty() {
        return Ava_Qty;
    }

    public void setAva_Qty(String ava_Qty) {
        Ava_Qty = ava_Qty;
    }
}
