/*
 * Holds an int id and seven String fields, including three flag strings, each behind a plain
 * getter and setter with no checks. It does not implement Serializable, so writing it with
 * ObjectOutputStream throws NotSerializableException, and it cannot go where a Serializable is
 * required.
 */
package com.talratec.cmms.RoomDataBase.Entity.MasterTable;

public class Dashboard {

    private int id;
    private String object_name;
    private String object_descs;
    /**
     * The flags are Strings, not booleans: no allowed values are enforced, so null, empty or
     * unexpected text is kept as given, and each caller decides what counts as set.
     */
    private String exe_flag;
    private String new_flag;
    private String edit_flag;
    /**
     * Generic name with no behaviour attached here; its getter returns exactly what was last set,
     * or null.
     */
    private String column1;
    private String mobile_object_type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public String getColumn1() {
        return column1;
    }

    public void setColumn1(String column1) {
        this.column1 = column1;
    }

    public String getMobile_object_type() {
        return mobile_object_type;
    }

    public void setMobile_object_type(String mobile_object_type) {
        this.mobile_object_type = mobile_object_type;
    }
}
