/*
 * A shape-annotated latitude and longitude pair, checked by validators from CrashValidatorFactory.
 * create builds a Shape_Location and fills it through the setters, which return the instance so
 * the calls chain.
 */
package com.zalrilix.healthline.crash_reporting.core.report.extension.model;

import com.zalrilix.healthline.crash_reporting.core.report.extension.model.validator.CrashValidatorFactory;
import com.zalrilix.shape.Shape;

import unnamed.ValidatedBy;

@Shape
@ValidatedBy(factory = CrashValidatorFactory.class)
public abstract class Location {

    public static Location create(Double latitude, Double longitude) {
        return new Shape_Location().setLatitude(latitude).setLongitude(longitude);
    }

    public abstract Double getLatitude();

    public abstract Double getLongitude();



    public abstract Location setLatitude(Double latitude);

    public abstract Location setLongitude(Double longitude);
}
