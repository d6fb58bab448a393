/*
 * Mutable holder for one connection entry. It pairs string IDs (ConnectionTypeID, CurrentTypeID,
 * StatusTypeID, LevelID) with nested objects for the same four aspects. Nothing here keeps each ID
 * consistent with its object, so setting one leaves the other unchanged. Electrical figures
 * (Quantity, Voltage, Amps, PowerKW) are strings, and callers must parse them before any
 * arithmetic. toString dumps every field and its nested objects for logging.
 */
package com.dratara.newgps.app.Models.ElectricResponseModel;

public class Connections {
    /**
     * Only the ID string; the matching details live in the ConnectionType field and may be null
     * even when this is set.
     */
    private String ConnectionTypeID;
    private String ID;
    /**
     * Field and type share a name, so inside this class ConnectionType.x in an expression means
     * the field. The full type name avoids that ambiguity in the declaration.
     */
    private com.dratara.newgps.app.Models.ElectricResponseModel.ConnectionType ConnectionType;
    private String CurrentTypeID;
    private com.dratara.newgps.app.Models.ElectricResponseModel.CurrentType CurrentType;
    /**
     * Count stored as text. Integer.parseInt throws on null, on blank text and on decimals such as
     * "2.0".
     */
    private String Quantity;
    private String Comments;
    private String Voltage;
    private String LevelID;
    private String Amps;
    private com.dratara.newgps.app.Models.ElectricResponseModel.StatusType StatusType;
    /**
     * Power is text and may hold a decimal, so Double.parseDouble fits it better than
     * Integer.parseInt. An empty or null value fails to parse.
     */
    private String PowerKW;
    private com.dratara.newgps.app.Models.ElectricResponseModel.Level Level;
    private String Reference;
    private String StatusTypeID;

    public String getComments() {
        return Comments;
    }

    public void setComments(String Comments) {
        this.Comments = Comments;
    }

    public String getQuantity() {
        return Quantity;
    }

    public void setQuantity(String Quantity) {
        this.Quantity = Quantity;
    }

    /**
     * Returns the nested object as stored, which is null when no status object was set.
     */
    public StatusType getStatusType() {
        return StatusType;
    }

    public void setStatusType(StatusType StatusType) {
        this.StatusType = StatusType;
    }

    public String getPowerKW() {
        return PowerKW;
    }

    public void setPowerKW(String PowerKW) {
        this.PowerKW = PowerKW;
    }

    public ConnectionType getConnectionType() {
        return ConnectionType;
    }

    public void setConnectionType(ConnectionType ConnectionType) {
        this.ConnectionType = ConnectionType;
    }

    public String getConnectionTypeID() {
        return ConnectionTypeID;
    }

    public void setConnectionTypeID(String ConnectionTypeID) {
        this.ConnectionTypeID = ConnectionTypeID;
    }

    public String getCurrentTypeID() {
        return CurrentTypeID;
    }

    public void setCurrentTypeID(String CurrentTypeID) {
        this.CurrentTypeID = CurrentTypeID;
    }

    public CurrentType getCurrentType() {
        return CurrentType;
    }

    public void setCurrentType(CurrentType CurrentType) {
        this.CurrentType = CurrentType;
    }

    public String getAmps() {
        return Amps;
    }

    public void setAmps(String Amps) {
        this.Amps = Amps;
    }

    public String getStatusTypeID() {
        return StatusTypeID;
    }

    public void setStatusTypeID(String StatusTypeID) {
        this.StatusTypeID = StatusTypeID;
    }

    public String getVoltage() {
        return Voltage;
    }

    public void setVoltage(String Voltage) {
        this.Voltage = Voltage;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getLevelID() {
        return LevelID;
    }

    public void setLevelID(String LevelID) {
        this.LevelID = LevelID;
    }

    public String getReference() {
        return Reference;
    }

    public void setReference(String Reference) {
        this.Reference = Reference;
    }

    public Level getLevel() {
        return Level;
    }

    public void setLevel(Level Level) {
        this.Level = Level;
    }

    /**
     * Nested objects print through their own toString, and ConnectionType gives a bracketed block.
     * Unset ones print as null.
     */
    @Override
    public String toString() {
        // Fields appear in a different order from their declarations. A new field must be added
        // here by hand to show up in the output.
        return "ClassPojo [Comments = " + Comments + ", Quantity = " + Quantity + ", StatusType = " + StatusType + ", PowerKW = " + PowerKW + ", ConnectionType = " + ConnectionType + ", ConnectionTypeID = " + ConnectionTypeID + ", CurrentTypeID = " + CurrentTypeID + ", CurrentType = " + CurrentType + ", Amps = " + Amps + ", StatusTypeID = " + StatusTypeID + ", Voltage = " + Voltage + ", ID = " + ID + ", LevelID = " + LevelID + ", Reference = " + Reference + ", Level = " + Level + "]";
    }
}
