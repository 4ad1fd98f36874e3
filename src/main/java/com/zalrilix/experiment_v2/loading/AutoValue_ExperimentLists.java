/*
 * Immutable value holding the three experiment lists, created only through its nested Builder.
 * Each setter rejects null at once, and build collects every unset property into one error, so a
 * built instance always has three non-null lists. Equality and hashing cover all three lists and
 * compare against any ExperimentLists through its getters.
 */
package com.zalrilix.experiment_v2.loading;

import java.util.List;

final class AutoValue_ExperimentLists extends ExperimentLists {

  private final List<ExperimentOverrideDefinition> allExperiments;
  private final List<ExperimentOverrideDefinition> overriddenExperiments;
  private final List<ExperimentOverrideDefinition> recentlyOverriddenExperiments;

  /**
   * Private, so build is the only caller, and it runs only after build has checked that no list is
   * null; the list references are kept as passed.
   */
  private AutoValue_ExperimentLists(List<ExperimentOverrideDefinition> allExperiments, List<ExperimentOverrideDefinition> overriddenExperiments, List<ExperimentOverrideDefinition> recentlyOverriddenExperiments) {
    this.allExperiments = allExperiments;
    this.overriddenExperiments = overriddenExperiments;
    this.recentlyOverriddenExperiments = recentlyOverriddenExperiments;
  }

  @Override
  public List<ExperimentOverrideDefinition> getAllExperiments() {
    return allExperiments;
  }

  @Override
  public List<ExperimentOverrideDefinition> getOverriddenExperiments() {
    return overriddenExperiments;
  }

  @Override
  public List<ExperimentOverrideDefinition> getRecentlyOverriddenExperiments() {
    return recentlyOverriddenExperiments;
  }

  @Override
  public String toString() {
    return "ExperimentLists{"
         + "all=" + allExperiments + ", "
         + "overridden=" + overriddenExperiments + ", "
         + "recentlyOverridden=" + recentlyOverriddenExperiments
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any ExperimentLists, not just this class, by reading the other side through its
    // getters; the lists are compared with List.equals, so element order matters.
    if (o instanceof ExperimentLists) {
      ExperimentLists that = (ExperimentLists) o;
      return (this.allExperiments.equals(that.getAllExperiments()))
           && (this.overriddenExperiments.equals(that.getOverriddenExperiments()))
           && (this.recentlyOverriddenExperiments.equals(that.getRecentlyOverriddenExperiments()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next list's hash, so the same list in a
    // different slot gives a different result; int overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= allExperiments.hashCode();
    h *= 1000003;
    h ^= overriddenExperiments.hashCode();
    h *= 1000003;
    h ^= recentlyOverriddenExperiments.hashCode();
    return h;
  }

  static final class Builder extends ExperimentLists.Builder {
    private List<ExperimentOverrideDefinition> allExperiments;
    private List<ExperimentOverrideDefinition> overriddenExperiments;
    private List<ExperimentOverrideDefinition> recentlyOverriddenExperiments;
    @Override
    public ExperimentLists.Builder setAllExperiments(List<ExperimentOverrideDefinition> allExperiments) {
      // Null is refused at the call, with a message naming the property, so build only has to
      // detect properties that were never set.
      if (allExperiments == null) {
        throw new NullPointerException("Null all");
      }
      this.allExperiments = allExperiments;
      return this;
    }
    @Override
    public ExperimentLists.Builder setOverriddenExperiments(List<ExperimentOverrideDefinition> overriddenExperiments) {
      if (overriddenExperiments == null) {
        throw new NullPointerException("Null overridden");
      }
      this.overriddenExperiments = overriddenExperiments;
      return this;
    }
    @Override
    public ExperimentLists.Builder setRecentlyOverriddenExperiments(List<ExperimentOverrideDefinition> recentlyOverriddenExperiments) {
      if (recentlyOverriddenExperiments == null) {
        throw new NullPointerException("Null recentlyOverridden");
      }
      this.recentlyOverriddenExperiments = recentlyOverriddenExperiments;
      return this;
    }
    @Override
    public ExperimentLists build() {
      // Example: if only setAllExperiments was called, the message reads "Missing required
      // properties: overridden recentlyOverridden", listing every absent property rather than just
      // the first.
      String missing = "";
      if (allExperiments == null) {
        missing += " all";
      }
      if (overriddenExperiments == null) {
        missing += " overridden";
      }
      if (recentlyOverriddenExperiments == null) {
        missing += " recentlyOverridden";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ExperimentLists(
          this.allExperiments,
          this.overriddenExperiments,
          this.recentlyOverriddenExperiments);
    }
  }

}
