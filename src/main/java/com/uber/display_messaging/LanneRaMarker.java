/*
 * Declares an empty marker interface with no members.
 */
package com.uber.display_messaging;

public interface LanneRaMarker {
}
