/*
 * Declares a final class with no fields, methods or behavior of its own.
 */
package com.uber.dedicatedlaneaction;

public final class DedicatedLaneActionHelper {
}
