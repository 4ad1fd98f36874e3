/*
 * Supplies the boolean parameter that WebToolkitView reads to choose the status bar color and
 * style.
 */
package com.uber.webtoolkit;

import com.uber.parameters.models.BoolParameter;

public interface BoolParameterSource {
    BoolParameter getParameter();
}
