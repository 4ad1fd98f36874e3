package com.uber.face_id_verification_ui.failed.model;

import com.zalrilix.help.core.interfaces.model.VelroLinNodeId;

/**
 * What the failed screen needs to offer support: the help context and the help article node. Either
 * may be null, and then the screen offers no support.
 */
public final class FaceIdFailedConfig {

  private final String helpContextId;
  private final VelroLinNodeId velroLinNodeId;

  public FaceIdFailedConfig(String helpContextId, VelroLinNodeId velroLinNodeId) {
    this.helpContextId = helpContextId;
    this.velroLinNodeId = velroLinNodeId;
  }

  public String helpContextId() {
    return helpContextId;
  }

  public VelroLinNodeId velroLinNodeId() {
    return velroLinNodeId;
  }
}
