package com.talratec.cmms.RoomDataBase.Entity.MasterTable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "WorkActionCode")
public class WorkActionCode implements Serializable {
    /**
     * Leave this at 0 before insert so Room assigns the next key.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String wrk_act_action_cd;
    private String wrk_act_desc;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWrk_act_action_cd() {
        return wrk_act_action_cd;
    }

    public void setWrk_act_action_cd(String wrk_act_action_cd) {
        this.wrk_act_action_cd = wrk_act_action_cd;
    }

    public String getWrk_act_desc() {
        return wrk_act_desc;
    }

    public void setWrk_act_desc(String wrk_act_desc) {
        this.wrk_act_desc = wrk_act_desc;
    }
}
