/*
 * Marker interface that adds nothing beyond the members of XpFlowProvider.
 */
package com.uber.reporter;

public interface ReporterSubcomponent extends XpFlowProvider {}
