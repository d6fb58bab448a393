package com.dratara.newgps.app.Models.ElectricResponseModel;

/**
 * Status of a data provider; none of its values is read.
 */
public class DataProviderStatusType {
}
