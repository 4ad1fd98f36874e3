package com.uber.model.core.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a field of a generated model. */
@Retention(RetentionPolicy.CLASS)
public @interface Property {
}
