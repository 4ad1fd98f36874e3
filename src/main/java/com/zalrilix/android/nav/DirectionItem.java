/*
 * Data for one directions row: icon id, distance value and unit, street, editability and turn
 * arrow.
 */
package com.zalrilix.android.nav;

abstract class DirectionItem {

    abstract int getImageId();

    abstract String getDistanceValue();

    abstract String getDistanceUnit();

    abstract String getStreet();

    abstract boolean isEditable();

    abstract TurnDirection getArrowType();

}
