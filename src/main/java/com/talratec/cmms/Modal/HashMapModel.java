/*
 * Values are fixed at construction and can only be read back through the getters, since the class
 * has no setters.
 */
package com.talratec.cmms.Modal;

/** A master-file table: its name, the getters of its code and description, its model class and DAO getter. */
public class HashMapModel {
    String tableName;
    String itemCode;
    String itemDesc;
    String modelName;
    String daoName;

    public HashMapModel(String tableName, String itemCode, String itemDesc, String modelName, String daoName) {
        this.tableName = tableName;
        this.itemCode = itemCode;
        this.itemDesc = itemDesc;
        this.modelName = modelName;
        this.daoName = daoName;
    }

    /**
     * Short form for callers that need only the model and DAO names; tableName, itemCode and
     * itemDesc stay null, so their getters return null for objects built this way.
     */
    public HashMapModel(String modelName, String daoName) {
        this.modelName = modelName;
        this.daoName = daoName;
    }

    public String getTableName() {
        return tableName;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemDesc() {
        return itemDesc;
    }

    public String getModelName() {
        return modelName;
    }

    public String getDaoName() {
        return daoName;
    }
}
