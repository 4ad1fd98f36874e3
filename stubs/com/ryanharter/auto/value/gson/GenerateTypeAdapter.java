// Stand-in for auto-value-gson's GenerateTypeAdapter annotation (no registry serves that library
// here). It only marks classes whose Gson type adapter is written beside them; nothing reads it.
package com.ryanharter.auto.value.gson;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface GenerateTypeAdapter {}
