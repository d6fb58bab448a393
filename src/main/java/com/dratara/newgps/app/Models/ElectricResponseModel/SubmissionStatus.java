package com.dratara.newgps.app.Models.ElectricResponseModel;

/**
 * Whether a submitted charge point is live. The flag arrives as a string, not a boolean.
 */
public class SubmissionStatus {
    /**
     * ID and Title can be set but are never read back here. Only IsLive is.
     */
    private String ID;
    private String Title;
    private String IsLive;

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getIsLive() {
        return IsLive;
    }

    public void setIsLive(String IsLive) {
        this.IsLive = IsLive;
    }
}
