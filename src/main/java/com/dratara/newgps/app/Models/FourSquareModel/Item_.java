package com.dratara.newgps.app.Models.FourSquareModel;

/**
 * One nearby place of a Foursquare answer; nothing reads its values yet.
 */
public class Item_ {
}
