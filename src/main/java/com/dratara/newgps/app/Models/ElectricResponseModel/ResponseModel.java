/*
 * Represents one charging location record as a tree of plain holders. Most facts are Strings,
 * while status, submission status, operator, data provider, usage type and address are objects of
 * their own classes, and connections are an array. Getters hand back the stored references
 * themselves, so changing a returned nested object or array element changes this record too.
 * Nothing is validated on set: IDs, dates, counts and flags stay as text, and each may be null
 * until set. toString expands the nested objects through their own toString methods.
 */
package com.dratara.newgps.app.Models.ElectricResponseModel;

public class ResponseModel {
        /**
         * OperatorID and the nested OperatorInfo are set independently, and nothing here keeps
         * them in step. The same holds for StatusTypeID, DataProviderID, UsageTypeID and
         * SubmissionStatusTypeID against their objects, so a caller changing one must change the
         * other itself.
         */
        private String OperatorID;

        private String DatePlanned;

        /**
         * Each object field is named after its own type. In a type position Java still resolves
         * that name to the class, which is why declarations like this compile.
         */
        private StatusType StatusType;

        private String UUID;

        private String ParentChargePointID;

        private String DateLastVerified;

        private String DataProviderID;

        private String SubmissionStatusTypeID;

        /**
         * PercentageSimilarity, like NumberOfPoints and DataQualityLevel, is kept as a String, so
         * any numeric use needs parsing, and a failed parse is the caller's to handle.
         */
        private String PercentageSimilarity;

        private String GeneralComments;

        private String OperatorsReference;

        private String UsageCost;

        private OperatorInfo OperatorInfo;

        private String ID;

        private String UsageTypeID;

        /**
         * MediaItems and MetadataValues are single Strings here, not lists, so any structure
         * inside them is left to the reader.
         */
        private String MediaItems;

        private DataProvider DataProvider;

        private String IsRecentlyVerified;

        private String DateCreated;

        private String NumberOfPoints;

        private UsageType UsageType;

        private String DateLastStatusUpdate;

        private String DataQualityLevel;

        private String UserComments;

        private String StatusTypeID;

        private SubmissionStatus SubmissionStatus;

        private String DataProvidersReference;

        private String DateLastConfirmed;

        private String MetadataValues;

        private AddressInfo AddressInfo;

        /**
         * Stays null until setConnections is called, so callers looping over getConnections should
         * check for null first.
         */
        private Connections[] Connections;

    public String getOperatorID() {
        return OperatorID;
    }

    public void setOperatorID(String operatorID) {
        // The parameter is lower camel case, so the plain assignment reaches the field. Where a
        // parameter shares the field's name, as in setUUID and setID, this. is required.
        OperatorID = operatorID;
    }

    public String getDatePlanned() {
        return DatePlanned;
    }

    public void setDatePlanned(String datePlanned) {
        DatePlanned = datePlanned;
    }

    /**
     * The fully qualified return and parameter types name the same package classes as the field
     * declarations, which leaves no doubt which class is meant where a field shares its name.
     */
    public com.dratara.newgps.app.Models.ElectricResponseModel.StatusType getStatusType() {
        return StatusType;
    }

    public void setStatusType(com.dratara.newgps.app.Models.ElectricResponseModel.StatusType statusType) {
        StatusType = statusType;
    }

    public String getUUID() {
        return UUID;
    }

    public void setUUID(String UUID) {
        // Here the parameter shadows the field, hence this.; dropping it would leave UUID
        // unchanged.
        this.UUID = UUID;
    }

    public String getParentChargePointID() {
        return ParentChargePointID;
    }

    public void setParentChargePointID(String parentChargePointID) {
        ParentChargePointID = parentChargePointID;
    }

    public String getDateLastVerified() {
        return DateLastVerified;
    }

    public void setDateLastVerified(String dateLastVerified) {
        DateLastVerified = dateLastVerified;
    }

    public String getDataProviderID() {
        return DataProviderID;
    }

    public void setDataProviderID(String dataProviderID) {
        DataProviderID = dataProviderID;
    }

    public String getSubmissionStatusTypeID() {
        return SubmissionStatusTypeID;
    }

    public void setSubmissionStatusTypeID(String submissionStatusTypeID) {
        SubmissionStatusTypeID = submissionStatusTypeID;
    }

    public String getPercentageSimilarity() {
        return PercentageSimilarity;
    }

    public void setPercentageSimilarity(String percentageSimilarity) {
        PercentageSimilarity = percentageSimilarity;
    }

    public String getGeneralComments() {
        return GeneralComments;
    }

    public void setGeneralComments(String generalComments) {
        GeneralComments = generalComments;
    }

    public String getOperatorsReference() {
        return OperatorsReference;
    }

    public void setOperatorsReference(String operatorsReference) {
        OperatorsReference = operatorsReference;
    }

    public String getUsageCost() {
        return UsageCost;
    }

    public void setUsageCost(String usageCost) {
        UsageCost = usageCost;
    }

    public com.dratara.newgps.app.Models.ElectricResponseModel.OperatorInfo getOperatorInfo() {
        return OperatorInfo;
    }

    /**
     * Stores the given OperatorInfo reference as is, so later edits to that object show through
     * this record.
     */
    public void setOperatorInfo(com.dratara.newgps.app.Models.ElectricResponseModel.OperatorInfo operatorInfo) {
        OperatorInfo = operatorInfo;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getUsageTypeID() {
        return UsageTypeID;
    }

    public void setUsageTypeID(String usageTypeID) {
        UsageTypeID = usageTypeID;
    }

    public String getMediaItems() {
        return MediaItems;
    }

    public void setMediaItems(String mediaItems) {
        MediaItems = mediaItems;
    }

    public com.dratara.newgps.app.Models.ElectricResponseModel.DataProvider getDataProvider() {
        return DataProvider;
    }

    public void setDataProvider(com.dratara.newgps.app.Models.ElectricResponseModel.DataProvider dataProvider) {
        DataProvider = dataProvider;
    }

    public String getIsRecentlyVerified() {
        return IsRecentlyVerified;
    }

    public void setIsRecentlyVerified(String isRecentlyVerified) {
        IsRecentlyVerified = isRecentlyVerified;
    }

    public String getDateCreated() {
        return DateCreated;
    }

    public void setDateCreated(String dateCreated) {
        DateCreated = dateCreated;
    }

    public String getNumberOfPoints() {
        return NumberOfPoints;
    }

    public void setNumberOfPoints(String numberOfPoints) {
        NumberOfPoints = numberOfPoints;
    }

    public com.dratara.newgps.app.Models.ElectricResponseModel.UsageType getUsageType() {
        return UsageType;
    }

    public void setUsageType(com.dratara.newgps.app.Models.ElectricResponseModel.UsageType usageType) {
        UsageType = usageType;
    }

    public String getDateLastStatusUpdate() {
        return DateLastStatusUpdate;
    }

    public void setDateLastStatusUpdate(String dateLastStatusUpdate) {
        DateLastStatusUpdate = dateLastStatusUpdate;
    }

    public String getDataQualityLevel() {
        return DataQualityLevel;
    }

    public void setDataQualityLevel(String dataQualityLevel) {
        DataQualityLevel = dataQualityLevel;
    }

    public String getUserComments() {
        return UserComments;
    }

    public void setUserComments(String userComments) {
        UserComments = userComments;
    }

    public String getStatusTypeID() {
        return StatusTypeID;
    }

    public void setStatusTypeID(String statusTypeID) {
        StatusTypeID = statusTypeID;
    }

    public com.dratara.newgps.app.Models.ElectricResponseModel.SubmissionStatus getSubmissionStatus() {
        return SubmissionStatus;
    }

    public void setSubmissionStatus(com.dratara.newgps.app.Models.ElectricResponseModel.SubmissionStatus submissionStatus) {
        SubmissionStatus = submissionStatus;
    }

    public String getDataProvidersReference() {
        return DataProvidersReference;
    }

    public void setDataProvidersReference(String dataProvidersReference) {
        DataProvidersReference = dataProvidersReference;
    }

    public String getDateLastConfirmed() {
        return DateLastConfirmed;
    }

    public void setDateLastConfirmed(String dateLastConfirmed) {
        DateLastConfirmed = dateLastConfirmed;
    }

    public String getMetadataValues() {
        return MetadataValues;
    }

    public void setMetadataValues(String metadataValues) {
        MetadataValues = metadataValues;
    }

    public com.dratara.newgps.app.Models.ElectricResponseModel.AddressInfo getAddressInfo() {
        return AddressInfo;
    }

    public void setAddressInfo(com.dratara.newgps.app.Models.ElectricResponseModel.AddressInfo addressInfo) {
        AddressInfo = addressInfo;
    }

    public com.dratara.newgps.app.Models.ElectricResponseModel.Connections[] getConnections() {
        // Returns the stored array itself, so writing into an element of it changes this record's
        // connections.
        return Connections;
    }

    public void setConnections(com.dratara.newgps.app.Models.ElectricResponseModel.Connections[] connections) {
        // Keeps the caller's array as given, so a null argument clears the connections.
        Connections = connections;
    }

    @Override
    public String toString() {
        // Nested fields print through their own toString, so OperatorInfo, UsageType and the
        // others expand inline. Connections is an array, and string concatenation on an array
        // gives its type and hash code, not its elements.
        return "ClassPojo [OperatorID = " + OperatorID + ", DatePlanned = " + DatePlanned + ", StatusType = " + StatusType + ", UUID = " + UUID + ", ParentChargePointID = " + ParentChargePointID + ", DateLastVerified = " + DateLastVerified + ", DataProviderID = " + DataProviderID + ", SubmissionStatusTypeID = " + SubmissionStatusTypeID + ", PercentageSimilarity = " + PercentageSimilarity + ", GeneralComments = " + GeneralComments + ", OperatorsReference = " + OperatorsReference + ", UsageCost = " + UsageCost + ", OperatorInfo = " + OperatorInfo + ", ID = " + ID + ", UsageTypeID = " + UsageTypeID + ", MediaItems = " + MediaItems + ", DataProvider = " + DataProvider + ", IsRecentlyVerified = " + IsRecentlyVerified + ", DateCreated = " + DateCreated + ", NumberOfPoints = " + NumberOfPoints + ", UsageType = " + UsageType + ", DateLastStatusUpdate = " + DateLastStatusUpdate + ", DataQualityLevel = " + DataQualityLevel + ", UserComments = " + UserComments + ", StatusTypeID = " + StatusTypeID + ", SubmissionStatus = " + SubmissionStatus + ", DataProvidersReference = " + DataProvidersReference + ", DateLastConfirmed = " + DateLastConfirmed + ", MetadataValues = " + MetadataValues + ", AddressInfo = " + AddressInfo + ", Connections = " + Connections + "]";
    }
}
