/*
 * Holds sixteen route line color ints in four groups: day and night for the best route, and
 * secondary day and night for other routes. Each group has a fill, medium-traffic, high-traffic
 * and stroke color. RoutePolylineBuilder reads one whole group per palette, and equality and
 * hashing cover every field.
 */
package app.route2;

public final class RoutelineColors {
    /**
     * Best-route day group; fill, medium and high become the gradient in that order.
     */
    private int dayFill;
    private int dayMediumTraffic;
    private int dayHighTraffic;
    private int dayStroke;
    /**
     * Best-route night group, used when both night mode and best route are set.
     */
    private int nightFill;
    private int nightMediumTraffic;
    private int nightHighTraffic;
    private int nightStroke;
    /**
     * Secondary day group, for routes that are not the best in day mode.
     */
    private int secondaryDayFill;
    private int secondaryDayMediumTraffic;
    private int secondaryDayHighTraffic;
    private int secondaryDayStroke;
    /**
     * Secondary night group, for routes that are not the best in night mode.
     */
    private int secondaryNightFill;
    private int secondaryNightMediumTraffic;
    private int secondaryNightHighTraffic;
    private int secondaryNightStroke;

    public final int getDayFill() {
        return this.dayFill;
    }

    public final int getDayMediumTraffic() {
        return this.dayMediumTraffic;
    }

    public final int getDayHighTraffic() {
        return this.dayHighTraffic;
    }

    public final int getDayStroke() {
        return this.dayStroke;
    }

    public final int getNightFill() {
        return this.nightFill;
    }

    public final int getNightMediumTraffic() {
        return this.nightMediumTraffic;
    }

    public final int getNightHighTraffic() {
        return this.nightHighTraffic;
    }

    public final int getNightStroke() {
        return this.nightStroke;
    }

    public final int getSecondaryDayFill() {
        return this.secondaryDayFill;
    }

    public final int getSecondaryDayMediumTraffic() {
        return this.secondaryDayMediumTraffic;
    }

    public final int getSecondaryDayHighTraffic() {
        return this.secondaryDayHighTraffic;
    }

    public final int getSecondaryDayStroke() {
        return this.secondaryDayStroke;
    }

    public final int getSecondaryNightFill() {
        return this.secondaryNightFill;
    }

    public final int getSecondaryNightMediumTraffic() {
        return this.secondaryNightMediumTraffic;
    }

    public final int getSecondaryNightHighTraffic() {
        return this.secondaryNightHighTraffic;
    }

    public final int getSecondaryNightStroke() {
        return this.secondaryNightStroke;
    }

    /**
     * Compares all sixteen fields, in a different order from their declaration, matching the
     * fields hashCode uses so that equal objects hash equally.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, and since the class is final no subclass can make equality
        // one-sided.
        if (!(obj instanceof RoutelineColors)) {
            return false;
        }
        RoutelineColors colors = (RoutelineColors) obj;
        if (this.dayFill != colors.dayFill) {
            return false;
        }
        if (this.dayStroke != colors.dayStroke) {
            return false;
        }
        if (this.dayMediumTraffic != colors.dayMediumTraffic) {
            return false;
        }
        if (this.dayHighTraffic != colors.dayHighTraffic) {
            return false;
        }
        if (this.nightFill != colors.nightFill) {
            return false;
        }
        if (this.nightStroke != colors.nightStroke) {
            return false;
        }
        if (this.nightMediumTraffic != colors.nightMediumTraffic) {
            return false;
        }
        if (this.nightHighTraffic != colors.nightHighTraffic) {
            return false;
        }
        if (this.secondaryDayFill != colors.secondaryDayFill) {
            return false;
        }
        if (this.secondaryDayStroke != colors.secondaryDayStroke) {
            return false;
        }
        if (this.secondaryDayMediumTraffic != colors.secondaryDayMediumTraffic) {
            return false;
        }
        // Two checks are merged into one positive condition here; a mismatch in either falls
        // through to the final false.
        if (this.secondaryDayHighTraffic == colors.secondaryDayHighTraffic
                && this.secondaryNightFill == colors.secondaryNightFill) {
            if (this.secondaryNightStroke != colors.secondaryNightStroke) {
                return false;
            }
            if (this.secondaryNightMediumTraffic != colors.secondaryNightMediumTraffic) {
                return false;
            }
            return this.secondaryNightHighTraffic == colors.secondaryNightHighTraffic;
        }
        return false;
    }

    /**
     * Uses the 31-multiplier polynomial over the same field order as equals; int overflow simply
     * wraps. Integer.hashCode(x) is x itself, so two fields a and b would give a*31 + b.
     */
    public int hashCode() {
        return ((((((((((((((Integer.hashCode(this.dayFill) * 31
                + Integer.hashCode(this.dayStroke)) * 31
                + Integer.hashCode(this.dayMediumTraffic)) * 31
                + Integer.hashCode(this.dayHighTraffic)) * 31
                + Integer.hashCode(this.nightFill)) * 31
                + Integer.hashCode(this.nightStroke)) * 31
                + Integer.hashCode(this.nightMediumTraffic)) * 31
                + Integer.hashCode(this.nightHighTraffic)) * 31
                + Integer.hashCode(this.secondaryDayFill)) * 31
                + Integer.hashCode(this.secondaryDayStroke)) * 31
                + Integer.hashCode(this.secondaryDayMediumTraffic)) * 31
                + Integer.hashCode(this.secondaryDayHighTraffic)) * 31
                + Integer.hashCode(this.secondaryNightFill)) * 31
                + Integer.hashCode(this.secondaryNightStroke)) * 31
                + Integer.hashCode(this.secondaryNightMediumTraffic)) * 31
                + Integer.hashCode(this.secondaryNightHighTraffic);
    }

    /**
     * Prints the fields in equals order rather than declaration order.
     */
    public String toString() {
        return "RoutelineColors(dayFill=" + this.dayFill + ", dayStroke=" + this.dayStroke + ", dayMediumTraffic=" + this.dayMediumTraffic + ", dayHighTraffic=" + this.dayHighTraffic + ", nightFill=" + this.nightFill + ", nightStroke=" + this.nightStroke + ", nightMediumTraffic=" + this.nightMediumTraffic + ", nightHighTraffic=" + this.nightHighTraffic + ", secondaryDayFill=" + this.secondaryDayFill + ", secondaryDayStroke=" + this.secondaryDayStroke + ", secondaryDayMediumTraffic=" + this.secondaryDayMediumTraffic + ", secondaryDayHighTraffic=" + this.secondaryDayHighTraffic + ", secondaryNightFill=" + this.secondaryNightFill + ", secondaryNightStroke=" + this.secondaryNightStroke + ", secondaryNightMediumTraffic=" + this.secondaryNightMediumTraffic + ", secondaryNightHighTraffic=" + this.secondaryNightHighTraffic + ")";
    }
}
