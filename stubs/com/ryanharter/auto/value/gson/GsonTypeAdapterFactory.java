// Stand-in for auto-value-gson's GsonTypeAdapterFactory annotation (no registry serves that
// library here). It only marks the factory classes that hand out the written type adapters.
package com.ryanharter.auto.value.gson;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface GsonTypeAdapterFactory {}
