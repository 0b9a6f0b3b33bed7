package com.talratec.cmms.RoomDataBase.Entity.MasterTable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "RatingQuestion")
public class RatingQuestion {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String column_name;
    private String language_cd;
    private String table_name;
    private String default_label;
    private String customize_label;
    private String default_header;
    private String customize_header;
    /**
     * The capitalised name becomes the column RowID. SQLite matches column names without regard to
     * case, so a query that names rowid gets this text column, not the internal row number. Use id
     * for the row number.
     */
    private String RowID;
    private String cfr_flag;
    private String cf_label_required;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getColumn_name() {
        return column_name;
    }

    public void setColumn_name(String column_name) {
        this.column_name = column_name;
    }

    public String getLanguage_cd() {
        return language_cd;
    }

    public void setLanguage_cd(String language_cd) {
        this.language_cd = language_cd;
    }

    public String getTable_name() {
        return table_name;
    }

    public void setTable_name(String table_name) {
        this.table_name = table_name;
    }

    public String getDefault_label() {
        return default_label;
    }

    public void setDefault_label(String default_label) {
        this.default_label = default_label;
    }

    public String getCustomize_label() {
        return customize_label;
    }

    public void setCustomize_label(String customize_label) {
        this.customize_label = customize_label;
    }

    public String getDefault_header() {
        return default_header;
    }

    public void setDefault_header(String default_header) {
        this.default_header = default_header;
    }

    public String getCustomize_header() {
        return customize_header;
    }

    public void setCustomize_header(String customize_header) {
        this.customize_header = customize_header;
    }

    public String getRowID() {
        return RowID;
    }

    /**
     * Room pairs getRowID and setRowID with the field RowID. The assignment works without this
     * because the parameter rowID differs from the field in case.
     */
    public void setRowID(String rowID) {
        RowID = rowID;
    }

    public String getCfr_flag() {
        return cfr_flag;
    }

    public void setCfr_flag(String cfr_flag) {
        this.cfr_flag = cfr_flag;
    }

    public String getCf_label_required() {
        return cf_label_required;
    }

    public void setCf_label_required(String cf_label_required) {
        this.cf_label_required = cf_label_required;
    }
}
