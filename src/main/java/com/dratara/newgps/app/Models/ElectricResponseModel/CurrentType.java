package com.dratara.newgps.app.Models.ElectricResponseModel;

/**
 * Current type of a connection (AC or DC); none of its values is read.
 */
public class CurrentType {
}
