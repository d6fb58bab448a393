/*
 * Holds a charge point's status in fields spelled like the capitalized JSON keys. ID and Title can
 * be set, but only Title can be read back, and the two flags are returned as text.
 */
package com.dratara.newgps.app.Models.ElectricResponseModel;

/**
 * Operational status of a charge point. The flags arrive as strings, not booleans.
 */
public class StatusType {
    private String ID;
    private String Title;
    /**
     * Callers compare this text; nothing here turns it into a boolean.
     */
    private String IsOperational;
    private String IsUserSelectable;

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getIsOperational() {
        return IsOperational;
    }

    public void setIsOperational(String IsOperational) {
        this.IsOperational = IsOperational;
    }

    public String getIsUserSelectable() {
        return IsUserSelectable;
    }

    public void setIsUserSelectable(String IsUserSelectable) {
        this.IsUserSelectable = IsUserSelectable;
    }
}
