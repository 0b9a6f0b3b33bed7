/*
 * Holds five String values for one record, each stored and returned unchanged by its getter and
 * setter, all starting null.
 */
package com.talratec.cmms.Modal;

public class LeftSidePermission {
    String object_name;
    String object_descs;
    /**
     * exe_flag, new_flag and edit_flag are String, not boolean, so callers compare the text
     * themselves; no value is checked or limited here.
     */
    String exe_flag;
    String new_flag;
    String edit_flag;

    public String getObject_name() {
        return object_name;
    }

    public void setObject_name(String object_name) {
        this.object_name = object_name;
    }

    public String getObject_descs() {
        return object_descs;
    }

    public void setObject_descs(String object_descs) {
        this.object_descs = object_descs;
    }

    public String getExe_flag() {
        return exe_flag;
    }

    public void setExe_flag(String exe_flag) {
        this.exe_flag = exe_flag;
    }

    public String getNew_flag() {
        return new_flag;
    }

    public void setNew_flag(String new_flag) {
        this.new_flag = new_flag;
    }

    public String getEdit_flag() {
        return edit_flag;
    }

    public void setEdit_flag(String edit_flag) {
        this.edit_flag = edit_flag;
    }
}
