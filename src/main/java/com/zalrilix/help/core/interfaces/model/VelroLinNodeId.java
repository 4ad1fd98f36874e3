/*
 * Wraps an id string as its own TypeSafeUuid type; wrap is the only way to build one.
 */
package com.zalrilix.help.core.interfaces.model;

import com.uber.model.core.wrapper.TypeSafeUuid;

/** Id of one help article node. */
public final class VelroLinNodeId extends TypeSafeUuid {

  private VelroLinNodeId(String value) {
    super(value);
  }

  public static VelroLinNodeId wrap(String value) {
    return new VelroLinNodeId(value);
  }
}
