package com.zalrilix.help.core.interfaces.model;

import com.uber.model.core.wrapper.TypeSafeUuid;

/** Id of the job a help article is opened for. */
public final class HelpJobId extends TypeSafeUuid {

  private HelpJobId(String value) {
    super(value);
  }

  public static HelpJobId wrap(String value) {
    return new HelpJobId(value);
  }
}
