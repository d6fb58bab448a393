/*
 * Holder for a country's ISO code, ID, continent code and title, all strings. AddressInfo keeps
 * one of these, and its toString embeds this one's output.
 */
package com.dratara.newgps.app.Models.ElectricResponseModel;

public class Country {
    private String ISOCode;
    private String ID;
    private String Title;
    private String ContinentCode;

    public String getISOCode() {
        return ISOCode;
    }

    public void setISOCode(String ISOCode) {
        this.ISOCode = ISOCode;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getContinentCode() {
        return ContinentCode;
    }

    public void setContinentCode(String ContinentCode) {
        this.ContinentCode = ContinentCode;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    /**
     * Unset fields print as null. Inside AddressInfo's output this appears as a nested bracketed
     * block.
     */
    @Override
    public String toString() {
        return "ClassPojo [ISOCode = " + ISOCode + ", ID = " + ID + ", ContinentCode = " + ContinentCode + ", Title = " + Title + "]";
    }
}
