/*
 * Runtime-retained annotation for types that names the ValidatorFactory class to use. Runtime
 * retention lets the value be read by reflection.
 */
package rave.binding;

import com.uber.rave.ValidatorFactory;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface RaveBinding {
    /**
     * The processor class must be a ValidatorFactory.
     */
    Class<? extends ValidatorFactory> processorClass();
}
