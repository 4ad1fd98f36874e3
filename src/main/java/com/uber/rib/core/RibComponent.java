package com.uber.rib.core;

/**
 * Marker interface.
 */
public interface RibComponent {
}
