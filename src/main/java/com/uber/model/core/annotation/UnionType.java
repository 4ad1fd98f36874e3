package com.uber.model.core.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a generated model that holds exactly one of its fields. */
@Retention(RetentionPolicy.CLASS)
public @interface UnionType {
}
