package com.talratec.cmms.RoomDataBase.Entity.MasterTable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "WorkOrderAutoNumnering")
public class WorkOrderAutoNumnering  implements Serializable {
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * Held as text, so any counter in it must be parsed before it can be incremented. A new value
     * reaches the table only when the changed object is written back through a DAO update; calling
     * the setter alone does not store it.
     */
    private String cnt_mst_numbering;
    private String cnt_mst_option;
    private String cnt_mst_module_cd;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCnt_mst_numbering() {
        return cnt_mst_numbering;
    }

    public void setCnt_mst_numbering(String cnt_mst_numbering) {
        this.cnt_mst_numbering = cnt_mst_numbering;
    }

    public String getCnt_mst_option() {
        return cnt_mst_option;
    }

    public void setCnt_mst_option(String cnt_mst_option) {
        this.cnt_mst_option = cnt_mst_option;
    }

    public String getCnt_mst_module_cd() {
        return cnt_mst_module_cd;
    }

    public void setCnt_mst_module_cd(String cnt_mst_module_cd) {
        this.cnt_mst_module_cd = cnt_mst_module_cd;
    }
}
