// Stand-in for the MobileStudio debug-tool library (not in the tree and not served): the types the
// logged-in state's MobileStudio scope calls, with plain behaviour that lets the app run; it opens no UI.
package com.uber.mobilestudio.bug_reproduce;

import app.parameters2.ParameterProvider;

import com.uber.parameters.models.BoolParameter;

/** Whether the bug-reproduce plug-in is offered: a parameter of the mobile studio namespace. */
public final class BugReproduceFeature {

  private final BoolParameter parameter;

  private BugReproduceFeature(BoolParameter parameter) {
    this.parameter = parameter;
  }

  public static BugReproduceFeature create(ParameterProvider parameters) {
    return new BugReproduceFeature(BoolParameter.create(parameters, "mobile_studio_mobile", "bug_reproduce"));
  }

  public BoolParameter getParameter() {
    return parameter;
  }
}
