/*
 * Abstract value type for a carrier's name, mcc and mnc, built through the Builder that
 * AutoValue_Carrier supplies. typeAdapter hands Gson a Carrier_GsonTypeAdapter for converting it
 * to and from JSON.
 */
package com.uber.reporter.model.meta;

import com.ryanharter.auto.value.gson.GenerateTypeAdapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GenerateTypeAdapter
public abstract class Carrier {

  public static TypeAdapter<Carrier> typeAdapter(Gson gson) {
    return new Carrier_GsonTypeAdapter(gson);
  }

  /**
   * Leaves all three fields unset, so every accessor returns null.
   */
  public static Carrier create() {
    return Carrier.builder().build();
  }

  public static Carrier create(String name, String mcc, String mnc) {
    return Carrier.builder().setName(name).setMcc(mcc).setMnc(mnc).build();
  }

  public static Builder builder() {
    return new AutoValue_Carrier.Builder();
  }

  @SerializedName(value = "name")
  public abstract String name();

  @SerializedName(value = "mcc")
  public abstract String mcc();

  @SerializedName(value = "mnc")
  public abstract String mnc();

  public abstract static class Builder {

    public abstract Builder setName(String name);

    public abstract Builder setMcc(String mcc);

    public abstract Builder setMnc(String mnc);

    public abstract Carrier build();
  }

  /**
   * True when at least one of name, mcc or mnc is not empty as judged by MetadataUtil.isEmpty.
   */
  public boolean hasCarrier() {
    return !MetadataUtil.isEmpty(name()) || !MetadataUtil.isEmpty(mcc()) || !MetadataUtil
        .isEmpty(mnc());
  }
}
