/*
 * Final BadgeColorBase subclass that forwards the badge and colors to super unchanged.
 */
package com.zalrilix.map_marker_ui;

final class BadgeColorValue extends BadgeColorBase {
    BadgeColorValue(Badge _badge, BadgeColorConfiguration colors) {
        super(_badge, colors);
    }
}
