package com.dratara.newgps.app.Models.ElectricResponseModel;

/**
 * Charging level of a connection. The fast-charge flag arrives as a string, not a boolean.
 */
public class Level {
    private String Title;
    private String IsFastChargeCapable;

    public String getTitle() {
        return Title;
    }

    /**
     * Returns the raw text, so callers must compare or parse it themselves.
     */
    public String getIsFastChargeCapable() {
        return IsFastChargeCapable;
    }
}
