/*
 * Immutable value pairing an experiment's current state with its definition, the treatment value
 * the server gave, and the dirty and overridden flags. Only the definition and the two flags are
 * required; the experiment and the server value may be null. The nested Builder keeps the flags
 * boxed so build can tell an unset flag from false, and equals and hashCode handle the nullable
 * fields with null checks.
 */
package com.zalrilix.experiment_v2.loading;

import com.zalrilix.experiment.model.Experiment;
import com.zalrilix.experiment.model.ExperimentDefinition;

final class AutoValue_ExperimentOverrideDefinition extends ExperimentOverrideDefinition {

  private final Experiment experiment;
  private final ExperimentDefinition definition;
  private final String serverTreatmentValue;
  private final boolean dirty;
  private final boolean overridden;

  /**
   * Reached only from build, which guarantees a non-null definition and set flags, so the boxed
   * flags unbox here without a null.
   */
  private AutoValue_ExperimentOverrideDefinition(Experiment experiment, ExperimentDefinition definition, String serverTreatmentValue, boolean dirty, boolean overridden) {
    this.experiment = experiment;
    this.definition = definition;
    this.serverTreatmentValue = serverTreatmentValue;
    this.dirty = dirty;
    this.overridden = overridden;
  }

  @Override
  public Experiment getExperiment() {
    return experiment;
  }

  @Override
  public ExperimentDefinition getDefinition() {
    return definition;
  }

  @Override
  public String getServerTreatmentValue() {
    return serverTreatmentValue;
  }

  @Override
  public boolean isDirty() {
    return dirty;
  }

  @Override
  public boolean isOverridden() {
    return overridden;
  }

  @Override
  public String toString() {
    return "ExperimentOverrideDefinition{"
         + "experiment=" + experiment + ", "
         + "definition=" + definition + ", "
         + "serverTreatmentValue=" + serverTreatmentValue + ", "
         + "isDirty=" + dirty + ", "
         + "isOverridden=" + overridden
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ExperimentOverrideDefinition) {
      ExperimentOverrideDefinition that = (ExperimentOverrideDefinition) o;
      // The experiment and the server value may be null, so each gets a null check before equals;
      // the definition is never null and is compared directly.
      return ((this.experiment == null) ? (that.getExperiment() == null) : this.experiment.equals(that.getExperiment()))
           && (this.definition.equals(that.getDefinition()))
           && ((this.serverTreatmentValue == null) ? (that.getServerTreatmentValue() == null) : this.serverTreatmentValue.equals(that.getServerTreatmentValue()))
           && (this.dirty == that.isDirty())
           && (this.overridden == that.isOverridden());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (experiment == null) ? 0 : experiment.hashCode();
    h *= 1000003;
    h ^= definition.hashCode();
    h *= 1000003;
    h ^= (serverTreatmentValue == null) ? 0 : serverTreatmentValue.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so each flag mixes
    // in a distinct non-zero value.
    h ^= dirty ? 1231 : 1237;
    h *= 1000003;
    h ^= overridden ? 1231 : 1237;
    return h;
  }

  static final class Builder extends ExperimentOverrideDefinition.Builder {
    private Experiment experiment;
    private ExperimentDefinition definition;
    private String serverTreatmentValue;
    /**
     * Boxed so that null means never set; a primitive would default to false and hide a forgotten
     * setter.
     */
    private Boolean dirty;
    private Boolean overridden;
    @Override
    public ExperimentOverrideDefinition.Builder setExperiment(Experiment experiment) {
      this.experiment = experiment;
      return this;
    }
    @Override
    public ExperimentOverrideDefinition.Builder setDefinition(ExperimentDefinition definition) {
      if (definition == null) {
        throw new NullPointerException("Null definition");
      }
      this.definition = definition;
      return this;
    }
    @Override
    public ExperimentOverrideDefinition.Builder setServerTreatmentValue(String serverTreatmentValue) {
      this.serverTreatmentValue = serverTreatmentValue;
      return this;
    }
    @Override
    public ExperimentOverrideDefinition.Builder setDirty(boolean dirty) {
      this.dirty = dirty;
      return this;
    }
    @Override
    public ExperimentOverrideDefinition.Builder setOverridden(boolean overridden) {
      this.overridden = overridden;
      return this;
    }
    @Override
    public ExperimentOverrideDefinition build() {
      // Example: a builder given only a definition fails with "Missing required properties:
      // isDirty isOverridden"; the experiment and the server value are never checked.
      String missing = "";
      if (definition == null) {
        missing += " definition";
      }
      if (dirty == null) {
        missing += " isDirty";
      }
      if (overridden == null) {
        missing += " isOverridden";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ExperimentOverrideDefinition(
          this.experiment,
          this.definition,
          this.serverTreatmentValue,
          this.dirty,
          this.overridden);
    }
  }

}
