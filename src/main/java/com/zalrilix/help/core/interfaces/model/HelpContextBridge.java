package com.zalrilix.help.core.interfaces.model;

import com.uber.model.core.wrapper.TypeSafeUuid;

/**
 * The help context a screen opens help in, keyed by its context id; the help-context plug-in
 * point picks its router factories by it.
 */
public final class HelpContextBridge extends TypeSafeUuid {

  private HelpContextBridge(String contextId) {
    super(contextId);
  }

  public static HelpContextBridge fromContextId(String contextId) {
    return new HelpContextBridge(contextId);
  }
}
