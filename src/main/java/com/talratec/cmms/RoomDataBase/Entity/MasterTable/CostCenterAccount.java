/*
 * Plain Serializable bean for one account: an int id with the account code and description as
 * text; CostCenterAccount_Dao_Impl fills it column by column.
 */
package com.talratec.cmms.RoomDataBase.Entity.MasterTable;

import java.io.Serializable;

/**
 * Account code with its description, as stored in cf_account.
 */
public class CostCenterAccount implements Serializable {

    private int id;
    private String account;
    private String descs;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getDescs() {
        return descs;
    }

    public void setDescs(String descs) {
        this.descs = descs;
    }
}
