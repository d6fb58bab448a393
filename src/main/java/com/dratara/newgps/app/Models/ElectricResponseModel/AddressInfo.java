/*
 * Mutable holder for the address block of one result: street lines, town, state, postcode,
 * contacts, a related URL, coordinates, a distance with its unit, and a nested Country object.
 * Every field is a String apart from Country, so numbers such as Latitude, Longitude, Distance and
 * the IDs reach callers as text and must be parsed there. The class only stores values. It does no
 * validation or conversion, and toString dumps every field for logging.
 */
package com.dratara.newgps.app.Models.ElectricResponseModel;

public class AddressInfo {
    private String AccessComments;
    private String ContactTelephone2;
    private String DistanceUnit;
    private String RelatedURL;
    private String AddressLine2;
    private String ContactEmail;
    private String AddressLine1;
    private String CountryID;
    /**
     * Distance is text, and its unit is stored apart in DistanceUnit. Comparing two distances
     * needs both parsed, and numbers written with different units are not directly comparable.
     */
    private String Distance;
    /**
     * Coordinates are strings. Double.parseDouble throws NumberFormatException on non-numeric text
     * and NullPointerException on null, so a caller that parses must handle both cases.
     */
    private String Longitude;
    private String Town;
    private String ID;
    private String ContactTelephone1;
    private String Latitude;
    private String StateOrProvince;
    private String Postcode;
    private String Title;
    /**
     * The field has the same name as its type. Inside this class, an expression such as
     * Country.getTitle() refers to the field and not to the class, which is why the declaration
     * spells out the full type name.
     */
    private com.dratara.newgps.app.Models.ElectricResponseModel.Country Country;

    public String getDistance()
    {
        return Distance;
    }

    public void setDistance(String Distance)
    {
        this.Distance = Distance;
    }

    public String getAccessComments()
    {
        return AccessComments;
    }

    public void setAccessComments(String AccessComments)
    {
        this.AccessComments = AccessComments;
    }

    public String getContactEmail()
    {
        return ContactEmail;
    }

    public void setContactEmail(String ContactEmail)
    {
        this.ContactEmail = ContactEmail;
    }

    /**
     * Returns the nested object as stored, which is null when no country was set. Chained calls
     * like getCountry().getTitle() then throw.
     */
    public Country getCountry()
    {
        return Country;
    }

    public void setCountry(Country Country)
    {
        this.Country = Country;
    }

    public String getTitle()
    {
        return Title;
    }

    public void setTitle(String Title)
    {
        this.Title = Title;
    }

    public String getPostcode()
    {
        return Postcode;
    }

    public void setPostcode(String Postcode)
    {
        this.Postcode = Postcode;
    }

    public String getID()
    {
        return ID;
    }

    public void setID(String ID)
    {
        this.ID = ID;
    }

    public String getTown()
    {
        return Town;
    }

    public void setTown(String Town)
    {
        this.Town = Town;
    }

    public String getLatitude()
    {
        return Latitude;
    }

    public void setLatitude(String Latitude)
    {
        this.Latitude = Latitude;
    }

    public String getCountryID()
    {
        return CountryID;
    }

    public void setCountryID(String CountryID)
    {
        this.CountryID = CountryID;
    }

    public String getLongitude()
    {
        return Longitude;
    }

    public void setLongitude(String Longitude)
    {
        this.Longitude = Longitude;
    }

    public String getRelatedURL()
    {
        return RelatedURL;
    }

    public void setRelatedURL(String RelatedURL)
    {
        this.RelatedURL = RelatedURL;
    }

    public String getContactTelephone1()
    {
        return ContactTelephone1;
    }

    public void setContactTelephone1(String ContactTelephone1)
    {
        this.ContactTelephone1 = ContactTelephone1;
    }

    public String getAddressLine1()
    {
        return AddressLine1;
    }

    public void setAddressLine1(String AddressLine1)
    {
        this.AddressLine1 = AddressLine1;
    }

    public String getAddressLine2()
    {
        return AddressLine2;
    }

    public void setAddressLine2(String AddressLine2)
    {
        this.AddressLine2 = AddressLine2;
    }

    public String getDistanceUnit()
    {
        return DistanceUnit;
    }

    public void setDistanceUnit(String DistanceUnit)
    {
        this.DistanceUnit = DistanceUnit;
    }

    public String getContactTelephone2()
    {
        return ContactTelephone2;
    }

    public void setContactTelephone2(String ContactTelephone2)
    {
        this.ContactTelephone2 = ContactTelephone2;
    }

    public String getStateOrProvince()
    {
        return StateOrProvince;
    }

    public void setStateOrProvince(String StateOrProvince)
    {
        this.StateOrProvince = StateOrProvince;
    }

    /**
     * Unset fields print as the text null. The nested Country prints through its own toString,
     * which gives a bracketed block inside this one.
     */
    @Override
    public String toString()
    {
        // Fields appear in a different order from their declarations. Adding a field means
        // extending this string by hand, or it will not show up in logs.
        return "ClassPojo [Distance = "+Distance+", AccessComments = "+AccessComments+", ContactEmail = "+ContactEmail+", Country = "+Country+", Title = "+Title+", Postcode = "+Postcode+", ID = "+ID+", Town = "+Town+", Latitude = "+Latitude+", CountryID = "+CountryID+", Longitude = "+Longitude+", RelatedURL = "+RelatedURL+", ContactTelephone1 = "+ContactTelephone1+", AddressLine1 = "+AddressLine1+", AddressLine2 = "+AddressLine2+", DistanceUnit = "+DistanceUnit+", ContactTelephone2 = "+ContactTelephone2+", StateOrProvince = "+StateOrProvince+"]";
    }
}
