/*
 * Immutable Union that holds a required backendType and an optional switchToggleData, with equals,
 * hashCode and toString based on both values. Instances come only from the nested Builder, whose
 * build() throws if backendType was never set.
 */
package com.zalrilix.freight_recyclerview_sample.models;

import androidx.annotation.Nullable;

import com.zalrilix.freight_recyclerview_sample.models.SampleBackendModel.BackendType;
import com.zalrilix.freight_recyclerview_sample.models.SampleBackendModel.SwitchToggleData;
import com.zalrilix.freight_recyclerview_sample.models.SampleBackendModel.Union;

final class AutoValue_SampleBackendModel_Union extends Union {

  private final BackendType backendType;
  private final SwitchToggleData switchToggleData;

  /**
   * Private, so Builder is the only caller, and the builder's checks are what keep backendType
   * non-null here.
   */
  private AutoValue_SampleBackendModel_Union(
      BackendType backendType,
      SwitchToggleData switchToggleData) {
    this.backendType = backendType;
    this.switchToggleData = switchToggleData;
  }

  @Override
  public BackendType backendType() {
    return backendType;
  }

  @Nullable
  @Override
  public SwitchToggleData switchToggleData() {
    return switchToggleData;
  }

  @Override
  public String toString() {
    return "Union{"
        + "backendType=" + backendType + ", "
        + "switchToggleData=" + switchToggleData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Union) {
      Union that = (Union) o;
      // backendType cannot be null, so equals is called on it directly, while switchToggleData is
      // compared null-safely. SwitchToggleData as shown keeps Object.equals, so two Unions match
      // only when they share the same data instance or both have none.
      return (this.backendType.equals(that.backendType()))
          && ((this.switchToggleData == null) ? (that.switchToggleData() == null) : this.switchToggleData.equals(that.switchToggleData()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field, multiplies by 1000003 and then XORs in that field's hash; a
    // null switchToggleData adds 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= backendType.hashCode();
    h$ *= 1000003;
    h$ ^= (switchToggleData == null) ? 0 : switchToggleData.hashCode();
    return h$;
  }

  static final class Builder extends Union.Builder {
    private BackendType backendType;
    private SwitchToggleData switchToggleData;
    Builder() {
    }
    @Override
    public Union.Builder backendType(BackendType backendType) {
      // Fails at the setter rather than at build() when given null.
      if (backendType == null) {
        throw new NullPointerException("Null backendType");
      }
      this.backendType = backendType;
      return this;
    }
    @Override
    public Union.Builder switchToggleData(
        SwitchToggleData switchToggleData) {
      // Null is accepted, because this property is optional.
      this.switchToggleData = switchToggleData;
      return this;
    }
    @Override
    public Union build() {
      // Gathers the names of unset required properties, so the exception lists every missing one.
      String missing = "";
      if (this.backendType == null) {
        missing += " backendType";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SampleBackendModel_Union(
          this.backendType,
          this.switchToggleData);
    }
  }

}
