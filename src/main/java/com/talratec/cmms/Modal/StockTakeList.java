/*
 * Carries one stock take count book summary as five String properties with getters and setters;
 * counts and completion stay text.
 */
package com.talratec.cmms.Modal;

public class StockTakeList {

    String CountBook;
    String Description;
    String TotalItem;
    String ItemCount;
    String Completed;

    public String getCountBook() {
        return CountBook;
    }

    /**
     * Each setter here assigns a capitalised field from a lower-case parameter, so the two names
     * must stay different or the field is never written.
     */
    public void setCountBook(String countBook) {
        CountBook = countBook;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getTotalItem() {
        return TotalItem;
    }

    public void setTotalItem(String totalItem) {
        TotalItem = totalItem;
    }

    public String getItemCount() {
        return ItemCount;
    }

    public void setItemCount(String itemCount) {
        ItemCount = itemCount;
    }

    public String getCompleted() {
        return Completed;
    }

    public void setCompleted(String completed) {
        Completed = completed;
    }
}
