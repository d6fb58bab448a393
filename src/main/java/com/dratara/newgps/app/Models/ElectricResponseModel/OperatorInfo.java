/*
 * Holds an operator's contact and identity details as plain strings, with one private field per
 * detail, a matching getter and setter for each, and a toString that lists every field. No method
 * checks or converts a value. Flags such as IsRestrictedEdit and IsPrivateIndividual arrive as
 * text and must be parsed by whoever reads them. ResponseModel keeps one instance of this class in
 * its OperatorInfo field.
 */
package com.dratara.newgps.app.Models.ElectricResponseModel;

public class OperatorInfo {
    private String PhonePrimaryContact;

    private String Comments;

    private String IsRestrictedEdit;

    private String WebsiteURL;

    private String ContactEmail;

    private String PhoneSecondaryContact;

    private String ID;

    private String FaultReportEmail;

    private String BookingURL;

    private String IsPrivateIndividual;

    private String Title;

    /**
     * ResponseModel keeps address data as an AddressInfo object, but here AddressInfo is a single
     * String, so a reader of this class gets text rather than an object with separate parts.
     */
    private String AddressInfo;

    public String getPhonePrimaryContact() {
        return PhonePrimaryContact;
    }

    /**
     * Each setter in this class assigns through this. because its parameter has the same name as
     * the field. Without it, the assignment would copy the parameter onto itself and leave the
     * field unchanged.
     */
    public void setPhonePrimaryContact(String PhonePrimaryContact) {
        this.PhonePrimaryContact = PhonePrimaryContact;
    }

    public String getComments() {
        return Comments;
    }

    public void setComments(String Comments) {
        this.Comments = Comments;
    }

    public String getIsRestrictedEdit() {
        return IsRestrictedEdit;
    }

    public void setIsRestrictedEdit(String IsRestrictedEdit) {
        this.IsRestrictedEdit = IsRestrictedEdit;
    }

    public String getWebsiteURL() {
        return WebsiteURL;
    }

    public void setWebsiteURL(String WebsiteURL) {
        this.WebsiteURL = WebsiteURL;
    }

    public String getContactEmail() {
        return ContactEmail;
    }

    public void setContactEmail(String ContactEmail) {
        this.ContactEmail = ContactEmail;
    }

    public String getPhoneSecondaryContact() {
        return PhoneSecondaryContact;
    }

    public void setPhoneSecondaryContact(String PhoneSecondaryContact) {
        this.PhoneSecondaryContact = PhoneSecondaryContact;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getFaultReportEmail() {
        return FaultReportEmail;
    }

    public void setFaultReportEmail(String FaultReportEmail) {
        this.FaultReportEmail = FaultReportEmail;
    }

    public String getBookingURL() {
        return BookingURL;
    }

    public void setBookingURL(String BookingURL) {
        this.BookingURL = BookingURL;
    }

    public String getIsPrivateIndividual() {
        return IsPrivateIndividual;
    }

    public void setIsPrivateIndividual(String IsPrivateIndividual) {
        this.IsPrivateIndividual = IsPrivateIndividual;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getAddressInfo() {
        return AddressInfo;
    }

    public void setAddressInfo(String AddressInfo) {
        this.AddressInfo = AddressInfo;
    }

    @Override
    public String toString() {
        // Fields are joined with +, so a null field prints as the text null instead of throwing.
        // The ClassPojo label also heads the ResponseModel and UsageType output, so it does not
        // say which type was printed.
        return "ClassPojo [PhonePrimaryContact = " + PhonePrimaryContact + ", Comments = " + Comments + ", IsRestrictedEdit = " + IsRestrictedEdit + ", WebsiteURL = " + WebsiteURL + ", ContactEmail = " + ContactEmail + ", PhoneSecondaryContact = " + PhoneSecondaryContact + ", ID = " + ID + ", FaultReportEmail = " + FaultReportEmail + ", BookingURL = " + BookingURL + ", IsPrivateIndividual = " + IsPrivateIndividual + ", Title = " + Title + ", AddressInfo = " + AddressInfo + "]";
    }
}
