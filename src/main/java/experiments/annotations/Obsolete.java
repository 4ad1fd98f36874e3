/*
 * Member-less marker, itself deprecated, retained at runtime for reflection.
 */
package experiments.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Deprecated
@Retention(RetentionPolicy.RUNTIME)
public @interface Obsolete {
}
