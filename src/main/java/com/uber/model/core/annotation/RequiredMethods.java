package com.uber.model.core.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Names the builder setters that must be called before build(). */
@Retention(RetentionPolicy.CLASS)
public @interface RequiredMethods {
    String[] value();
}
