/*
 * Marks int color properties so Moshi picks the adapter registered for this qualifier; runtime
 * retention lets the annotation be read by reflection from adapter fields.
 */
package com.zalrilix.android.map;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import com.squareup.moshi.JsonQualifier;

@Retention(RetentionPolicy.RUNTIME)
@JsonQualifier
public @interface ColorIntJsonQualifier {}
