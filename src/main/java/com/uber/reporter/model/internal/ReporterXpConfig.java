/*
 * Carries one upload switch: whether debug meta data is attached. It is a boxed Boolean, so it may
 * be null as well as true or false, and callers must handle all three.
 */
package com.uber.reporter.model.internal;

/** The reporter's upload switches. */
public final class ReporterXpConfig {

  private final Boolean attachDebugMetaData;

  private ReporterXpConfig(Boolean attachDebugMetaData) {
    this.attachDebugMetaData = attachDebugMetaData;
  }

  public static ReporterXpConfig create(Boolean attachDebugMetaData) {
    return new ReporterXpConfig(attachDebugMetaData);
  }

  public Boolean attachDebugMetaData() {
    return attachDebugMetaData;
  }

  @Override
  public String toString() {
    return "ReporterXpConfig{attachDebugMetaData=" + attachDebugMetaData + "}";
  }
}
