/*
 * Marks one FreightComponent variant; FreightAppDelegate.initDebugTools reports whether its built
 * component is of this type.
 */
package com.zalrilix.presidio.freight;

public interface FreightAppComponent extends FreightComponent {
    
    interface FreightAppComponentBuilder extends FreightComponentBuilder {}
}
