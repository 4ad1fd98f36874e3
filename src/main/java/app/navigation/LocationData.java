/*
 * Immutable location sample whose getters override the LocationSample accessors. Instances come
 * only from the nested builder, since the constructor is private. The builder collects values in
 * boxed fields, where null means unset. build reports every unset required field or copies all
 * values into a new LocationData. Several fields feed an accessor of a different name, so pair
 * each field with its accessor by reading the getters rather than relying on names.
 */
package app.navigation;

final class LocationData extends LocationSample {
    private final LocationProvider dataSource;
    /**
     * Holds the altitude accuracy: set by setAltitudeAccuracy and returned by getAltitudeAccuracy.
     * It is required, so it is never null in a built instance.
     */
    private final Measurement<Double> heading;
    /**
     * Returned by getAccuracy and filled by setAccuracy.
     */
    private final double horizontalUncertainty;
    private final double latitude;
    /**
     * Bearing accuracy from setBearingAccuracy. This field is optional and may be null.
     */
    private final Measurement<Double> radialAcceleration;
    /**
     * Speed accuracy from setSpeedAccuracy. This field is optional and may be null.
     */
    private final Measurement<Double> tangentialAcceleration;
    /**
     * Holds the value passed to setElapsedNanos, returned by getElapsedNanos.
     */
    private final long timestamp;
    /**
     * Holds the flag from setMock, returned by isMock.
     */
    private final boolean headingValid;
    /**
     * Holds the value passed to setTimeMillis, returned by getTimeMillis.
     */
    private final long elapsedTime;
    private final double longitude;
    /**
     * Vertical accuracy from setVerticalAccuracy. This field is optional and may be null.
     */
    private final Measurement<Double> pitch;
    private final Measurement<Double> speed;
    /**
     * Bearing from setBearing. This field is optional and may be null.
     */
    private final Measurement<Double> turnRate;
    private final Measurement<Double> altitude;

    /**
     * The parameters measurement through measurement7 are, in order: altitude, altitude accuracy
     * (stored as heading), speed, speed accuracy, bearing, bearing accuracy and vertical accuracy.
     * build passes its values in this same order. All seven share the Measurement<Double> type, so
     * reordering either side would swap values without a compile error.
     */
    private LocationData(LocationProvider locationProvider, long timestamp, long elapsedTime, double latitude, double longitude, Measurement<Double> measurement, Measurement<Double> measurement2, boolean headingValid, double horizontalUncertainty, Measurement<Double> measurement3, Measurement<Double> measurement4, Measurement<Double> measurement5, Measurement<Double> measurement6, Measurement<Double> measurement7) {
        this.dataSource = locationProvider;
        this.timestamp = timestamp;
        this.elapsedTime = elapsedTime;
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = measurement;
        this.heading = measurement2;
        this.headingValid = headingValid;
        this.horizontalUncertainty = horizontalUncertainty;
        this.speed = measurement3;
        this.tangentialAcceleration = measurement4;
        this.turnRate = measurement5;
        this.radialAcceleration = measurement6;
        this.pitch = measurement7;
    }

    @Override
    public LocationProvider getProvider() {
        return this.dataSource;
    }

    @Override
    public long getElapsedNanos() {
        return this.timestamp;
    }

    @Override
    public long getTimeMillis() {
        return this.elapsedTime;
    }

    @Override
    public double getLatitude() {
        return this.latitude;
    }

    @Override
    public double getLongitude() {
        return this.longitude;
    }

    @Override
    public Measurement<Double> getAltitude() {
        return this.altitude;
    }

    @Override
    public Measurement<Double> getAltitudeAccuracy() {
        return this.heading;
    }

    @Override
    public boolean isMock() {
        return this.headingValid;
    }

    @Override
    public double getAccuracy() {
        return this.horizontalUncertainty;
    }

    @Override
    public Measurement<Double> getSpeed() {
        return this.speed;
    }

    @Override
    public Measurement<Double> getSpeedAccuracy() {
        return this.tangentialAcceleration;
    }

    @Override
    public Measurement<Double> getBearing() {
        return this.turnRate;
    }

    @Override
    public Measurement<Double> getBearingAccuracy() {
        return this.radialAcceleration;
    }

    @Override
    public Measurement<Double> getVerticalAccuracy() {
        return this.pitch;
    }

    @Override
    public String toString() {
        return "LocationData{dataSource=" + this.dataSource + ", timestamp=" + this.timestamp + ", elapsedTime=" + this.elapsedTime + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", altitude=" + this.altitude + ", heading=" + this.heading + ", headingValid=" + this.headingValid + ", horizontalUncertainty=" + this.horizontalUncertainty + ", speed=" + this.speed + ", tangentialAcceleration=" + this.tangentialAcceleration + ", turnRate=" + this.turnRate + ", radialAcceleration=" + this.radialAcceleration + ", pitch=" + this.pitch + "}";
    }

    /**
     * Mutable collector for one LocationData. Boxed primitives let build tell an unset value
     * (null) apart from a real zero or false. Setters return this for chaining and may be called
     * repeatedly; the last call wins.
     */
    static final class LocationDataBuilder extends Builder {
        private LocationProvider dataSource;
        private Measurement<Double> heading;
        private Double horizontalUncertainty;
        private Double latitude;
        private Measurement<Double> radialAcceleration;
        private Measurement<Double> tangentialAcceleration;
        private Long timestamp;
        private Boolean headingValid;
        private Long elapsedTime;
        private Double longitude;
        private Measurement<Double> pitch;
        private Measurement<Double> speed;
        private Measurement<Double> turnRate;
        private Measurement<Double> altitude;

        LocationDataBuilder() {
        }

        /**
         * The dataSource, altitude, altitude-accuracy and speed setters throw NullPointerException
         * on null right away, so a set required value cannot be cleared back to unset. The
         * altitude-accuracy message names heading, the field it fills.
         */
        public Builder setDataSource(LocationProvider locationProvider) {
            if (locationProvider == null) {
                throw new NullPointerException("Null dataSource");
            }
            this.dataSource = locationProvider;
            return this;
        }

        @Override
        public Builder setElapsedNanos(long j) {
            this.timestamp = j;
            return this;
        }

        @Override
        public Builder setTimeMillis(long j) {
            this.elapsedTime = j;
            return this;
        }

        @Override
        public Builder setLatitude(double d) {
            this.latitude = d;
            return this;
        }

        @Override
        public Builder setLongitude(double d) {
            this.longitude = d;
            return this;
        }

        @Override
        public Builder setAltitude(Measurement<Double> measurement) {
            if (measurement == null) {
                throw new NullPointerException("Null altitude");
            }
            this.altitude = measurement;
            return this;
        }

        @Override
        public Builder setAltitudeAccuracy(Measurement<Double> measurement) {
            if (measurement == null) {
                throw new NullPointerException("Null heading");
            }
            this.heading = measurement;
            return this;
        }

        /**
         * Boxing marks the flag as set, so passing false still counts as provided.
         */
        @Override
        public Builder setMock(boolean value) {
            this.headingValid = Boolean.valueOf(value);
            return this;
        }

        @Override
        public Builder setAccuracy(double d) {
            this.horizontalUncertainty = Double.valueOf(d);
            return this;
        }

        @Override
        public Builder setSpeed(Measurement<Double> measurement) {
            if (measurement == null) {
                throw new NullPointerException("Null speed");
            }
            this.speed = measurement;
            return this;
        }

        /**
         * The four optional setters (speed accuracy, bearing, bearing accuracy and vertical
         * accuracy) accept null, and build does not check them, so their getters can return null.
         */
        @Override
        public Builder setSpeedAccuracy(Measurement<Double> measurement) {
            this.tangentialAcceleration = measurement;
            return this;
        }

        @Override
        public Builder setBearing(Measurement<Double> measurement) {
            this.turnRate = measurement;
            return this;
        }

        @Override
        public Builder setBearingAccuracy(Measurement<Double> measurement) {
            this.radialAcceleration = measurement;
            return this;
        }

        @Override
        public Builder setVerticalAccuracy(Measurement<Double> measurement) {
            this.pitch = measurement;
            return this;
        }

        /**
         * Checks the ten required fields in a fixed order and appends the name of each unset one
         * to str with a leading space. For example, if latitude and speed were never set, the
         * exception reads "Missing required properties: latitude speed". The reported names are
         * field names, so a missing setElapsedNanos call is reported as timestamp.
         */
        @Override
        public LocationSample build() {
            String str = "";
            if (this.dataSource == null) {
                str = "" + " dataSource";
            }
            if (this.timestamp == null) {
                str = str + " timestamp";
            }
            if (this.elapsedTime == null) {
                str = str + " elapsedTime";
            }
            if (this.latitude == null) {
                str = str + " latitude";
            }
            if (this.longitude == null) {
                str = str + " longitude";
            }
            if (this.altitude == null) {
                str = str + " altitude";
            }
            if (this.heading == null) {
                str = str + " heading";
            }
            if (this.headingValid == null) {
                str = str + " headingValid";
            }
            if (this.horizontalUncertainty == null) {
                str = str + " horizontalUncertainty";
            }
            if (this.speed == null) {
                str = str + " speed";
            }
            // An empty str means every required box is non-null, so the unboxing calls below
            // cannot throw.
            if (str.isEmpty()) {
                return new LocationData(this.dataSource, this.timestamp.longValue(), this.elapsedTime.longValue(), this.latitude.doubleValue(), this.longitude.doubleValue(), this.altitude, this.heading, this.headingValid.booleanValue(), this.horizontalUncertainty.doubleValue(), this.speed, this.tangentialAcceleration, this.turnRate, this.radialAcceleration, this.pitch);
            }
            throw new IllegalStateException("Missing required properties:" + str);
        }
    }
}
