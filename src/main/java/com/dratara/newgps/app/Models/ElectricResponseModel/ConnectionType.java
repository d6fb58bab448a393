/*
 * Holder for one connection type: an ID, a short title, a formal name and two status flags, all
 * stored as strings with no conversion.
 */
package com.dratara.newgps.app.Models.ElectricResponseModel;

public class ConnectionType {
    /**
     * The flags are text, not booleans. Boolean.parseBoolean yields false for null and for
     * anything but "true" in any case, so a value like "1" reads as false.
     */
    private String IsDiscontinued;
    private String Title;
    private String ID;
    private String IsObsolete;
    private String FormalName;

    public String getFormalName() {
        return FormalName;
    }

    public void setFormalName(String FormalName) {
        this.FormalName = FormalName;
    }

    public String getIsObsolete() {
        return IsObsolete;
    }

    public void setIsObsolete(String IsObsolete) {
        this.IsObsolete = IsObsolete;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getIsDiscontinued() {
        return IsDiscontinued;
    }

    public void setIsDiscontinued(String IsDiscontinued) {
        this.IsDiscontinued = IsDiscontinued;
    }

    /**
     * Null fields print as null. Connections.toString embeds this output.
     */
    @Override
    public String toString() {
        return "ClassPojo [FormalName = " + FormalName + ", IsObsolete = " + IsObsolete + ", ID = " + ID + ", Title = " + Title + ", IsDiscontinued = " + IsDiscontinued + "]";
    }
}
