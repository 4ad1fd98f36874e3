package rave.binding;

import com.uber.rave.e_2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention lets the processor class be read reflectively from the annotated type.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface RaveBinding {
    /**
     * The processor class must extend e_2.
     */
    Class<? extends e_2> processorClass();
}
