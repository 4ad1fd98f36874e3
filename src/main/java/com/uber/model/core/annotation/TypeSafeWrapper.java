package com.uber.model.core.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a generated type that wraps one primitive or string value. */
@Retention(RetentionPolicy.CLASS)
public @interface TypeSafeWrapper {
}
