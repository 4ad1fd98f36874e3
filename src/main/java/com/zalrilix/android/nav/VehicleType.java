/*
 * Vehicle kinds, each holding its lowercase wire name.
 */
package com.zalrilix.android.nav;

public enum VehicleType {
    CAR("car"),
    CARPOOL("carpool"),
    TRUCK("truck");

    final String wireName;

    VehicleType(String wireName) {
        this.wireName = wireName;
    }
}
