/*
 * Mutable holder describing a data provider: title, website, licence text, comments, an import
 * date and three yes/no flags. It also holds a nested DataProviderStatusType object. The flags and
 * the date are kept as raw strings. Nothing converts or checks them here, so callers must parse
 * them and decide how to treat null or malformed values.
 */
package com.dratara.newgps.app.Models.ElectricResponseModel;

public class DataProvider {
    private String Comments;
    private String License;
    /**
     * Field and type share a name. In expression contexts inside this class the name refers to the
     * field, so static members of the type would need its qualified name.
     */
    private DataProviderStatusType DataProviderStatusType;
    /**
     * The flags are text. Boolean.parseBoolean returns false for null and for anything but "true"
     * ignoring case, so a missing flag reads the same as false.
     */
    private String IsRestrictedEdit;
    private String WebsiteURL;
    private String IsOpenDataLicensed;
    private String ID;
    /**
     * The import date is text in whatever format it arrived. Any date parsing, its format and its
     * failures belong to the caller.
     */
    private String DateLastImported;
    private String IsApprovedImport;
    private String Title;

    public String getComments() {
        return Comments;
    }

    public void setComments(String Comments) {
        this.Comments = Comments;
    }

    public String getLicense() {
        return License;
    }

    public void setLicense(String License) {
        this.License = License;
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

    public String getIsOpenDataLicensed() {
        return IsOpenDataLicensed;
    }

    public void setIsOpenDataLicensed(String IsOpenDataLicensed) {
        this.IsOpenDataLicensed = IsOpenDataLicensed;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getDateLastImported() {
        return DateLastImported;
    }

    public void setDateLastImported(String DateLastImported) {
        this.DateLastImported = DateLastImported;
    }

    /**
     * Returns the nested object as stored, which is null when none was set.
     */
    public DataProviderStatusType getDataProviderStatusType() {
        return DataProviderStatusType;
    }

    public void setDataProviderStatusType(DataProviderStatusType DataProviderStatusType) {
        this.DataProviderStatusType = DataProviderStatusType;
    }

    public String getIsApprovedImport() {
        return IsApprovedImport;
    }

    public void setIsApprovedImport(String IsApprovedImport) {
        this.IsApprovedImport = IsApprovedImport;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    /**
     * The nested status object prints through its own toString, or as null. Fields come out in an
     * order that differs from their declarations.
     */
    @Override
    public String toString() {
        return "ClassPojo [Comments = " + Comments + ", License = " + License + ", IsRestrictedEdit = " + IsRestrictedEdit + ", WebsiteURL = " + WebsiteURL + ", IsOpenDataLicensed = " + IsOpenDataLicensed + ", ID = " + ID + ", DateLastImported = " + DateLastImported + ", DataProviderStatusType = " + DataProviderStatusType + ", IsApprovedImport = " + IsApprovedImport + ", Title = " + Title + "]";
    }
}
