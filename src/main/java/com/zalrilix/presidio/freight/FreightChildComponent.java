/*
 * Marks another FreightComponent variant with its own builder type; it adds no members.
 */
package com.zalrilix.presidio.freight;

public interface FreightChildComponent extends FreightComponent {
    
    interface FreightChildComponentBuilder extends FreightComponentBuilder {}
}
