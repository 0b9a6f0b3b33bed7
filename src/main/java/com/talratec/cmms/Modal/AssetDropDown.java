package com.talratec.cmms.Modal;

/** One choice of a drop-down or selection list: its code (ID), description and checked state. */
public class AssetDropDown {
    String ID;
    String Description;
    boolean checked;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
