/*
 * Holds the usage terms that ResponseModel attaches to a record: whether an access key or a
 * membership is required, whether payment is made at the location, plus an ID and a title. All are
 * Strings with plain getters and setters.
 */
package com.dratara.newgps.app.Models.ElectricResponseModel;

public class UsageType {
    /**
     * The three Is fields are text, not booleans. No method here parses them, so a missing value
     * stays null and any other text passes through unchecked.
     */
    private String IsAccessKeyRequired;

    private String IsMembershipRequired;

    private String IsPayAtLocation;

    private String ID;

    private String Title;

    public String getIsAccessKeyRequired() {
        return IsAccessKeyRequired;
    }

    public void setIsAccessKeyRequired(String IsAccessKeyRequired) {
        this.IsAccessKeyRequired = IsAccessKeyRequired;
    }

    public String getIsMembershipRequired() {
        return IsMembershipRequired;
    }

    public void setIsMembershipRequired(String IsMembershipRequired) {
        this.IsMembershipRequired = IsMembershipRequired;
    }

    public String getIsPayAtLocation() {
        return IsPayAtLocation;
    }

    public void setIsPayAtLocation(String IsPayAtLocation) {
        this.IsPayAtLocation = IsPayAtLocation;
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

    @Override
    public String toString() {
        // Null fields print as null, and the output order follows the field declarations.
        return "ClassPojo [IsAccessKeyRequired = " + IsAccessKeyRequired + ", IsMembershipRequired = " + IsMembershipRequired + ", IsPayAtLocation = " + IsPayAtLocation + ", ID = " + ID + ", Title = " + Title + "]";
    }
}
