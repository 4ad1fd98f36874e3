package com.uber.model.core.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a generated Thrift model; {@link Builder} marks its builder. */
@Retention(RetentionPolicy.CLASS)
public @interface ThriftElement {

    @Retention(RetentionPolicy.CLASS)
    @interface Builder {
    }
}
