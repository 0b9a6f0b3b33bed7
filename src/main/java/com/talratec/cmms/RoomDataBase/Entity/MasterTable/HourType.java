/*
 * Holds an int id and three String fields behind plain getters and setters, with no validation. It
 * does not implement Serializable, so Java serialization of an instance throws
 * NotSerializableException.
 */
package com.talratec.cmms.RoomDataBase.Entity.MasterTable;

public class HourType {
    private int id;
    private String hours_type_cd;
    /**
     * This field and the one below are numeric in name only: both are Strings that nothing here
     * parses, so callers must convert them and handle null or malformed text.
     */
    private String hours_type_multiplier;
    private String hours_type_adder;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHours_type_cd() {
        return hours_type_cd;
    }

    public void setHours_type_cd(String hours_type_cd) {
        this.hours_type_cd = hours_type_cd;
    }

    public String getHours_type_multiplier() {
        return hours_type_multiplier;
    }

    public void setHours_type_multiplier(String hours_type_multiplier) {
        this.hours_type_multiplier = hours_type_multiplier;
    }

    public String getHours_type_adder() {
        return hours_type_adder;
    }

    public void setHours_type_adder(String hours_type_adder) {
        this.hours_type_adder = hours_type_adder;
    }
}
