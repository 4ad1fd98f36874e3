/*
 * Converts SavedSearchNotificationSetting values to and from JSON objects for Gson. Each object
 * carries an "unknown" flag, four variant members ("onEnabled", "onDisabled", "offEnabled",
 * "offDisabled") and a "type" tag. write emits every key in a fixed order, writing null for absent
 * members, and passes each nested value to an adapter obtained from the shared Gson. read walks
 * the object's keys in any order and feeds a builder. Nested adapters are looked up on first use
 * rather than at construction, and are cached in volatile fields that write and read share. As a
 * result, Gson's first attempt to resolve each nested type happens when that member is first met.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Keeps the Gson instance passed to its constructor; the annotation's count of 1 matches that
 * one-argument constructor.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class SavedSearchNotificationSetting_GsonTypeAdapter extends TypeAdapter<SavedSearchNotificationSetting> {
  private final Gson gson;
  /**
   * Each of these five fields caches the delegate for one nested type; it stays null until write
   * or read first meets a non-null value of that type. volatile makes a stored adapter visible to
   * other threads; if two threads race on a miss, both may call getAdapter and either result may
   * remain stored.
   */
  private volatile TypeAdapter<SavedSearchNotificationSettingOffDisabled> savedSearchNotificationSettingOffDisabled_adapter;
  private volatile TypeAdapter<SavedSearchNotificationSettingOffEnabled> savedSearchNotificationSettingOffEnabled_adapter;
  private volatile TypeAdapter<SavedSearchNotificationSettingOnDisabled> savedSearchNotificationSettingOnDisabled_adapter;
  private volatile TypeAdapter<SavedSearchNotificationSettingOnEnabled> savedSearchNotificationSettingOnEnabled_adapter;
  private volatile TypeAdapter<SavedSearchNotificationSettingUnionType> savedSearchNotificationSettingUnionType_adapter;

  public SavedSearchNotificationSetting_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter out, SavedSearchNotificationSetting value) throws IOException {
    // A null setting becomes a JSON null rather than an empty object, the counterpart of read
    // returning null for a JSON null.
    if (value == null) {
      out.nullValue();
      return;
    }
    // Every key is written on each call, with null for absent members, so output always has the
    // same six keys in this order; e.g. a value with only onEnabled set writes
    // {"unknown":…,"onEnabled":{…},"onDisabled":null,"offEnabled":null,"offDisabled":null,"type":…}.
    out.beginObject();
    out.name("unknown");
    out.value(value.unknown());
    out.name("onEnabled");
    if (value.onEnabled() == null) {
      out.nullValue();
    } else {
      // The volatile field is copied into a local so it is read once; on a miss the adapter is
      // fetched from Gson and stored for later calls. The same pattern repeats for every nested
      // member below and in read.
      TypeAdapter<SavedSearchNotificationSettingOnEnabled> savedSearchNotificationSettingOnEnabled_adapter = this.savedSearchNotificationSettingOnEnabled_adapter;
      if (savedSearchNotificationSettingOnEnabled_adapter == null) {
        savedSearchNotificationSettingOnEnabled_adapter = this.gson.getAdapter(SavedSearchNotificationSettingOnEnabled.class);
        this.savedSearchNotificationSettingOnEnabled_adapter = savedSearchNotificationSettingOnEnabled_adapter;
      }
      savedSearchNotificationSettingOnEnabled_adapter.write(out, value.onEnabled());
    }
    out.name("onDisabled");
    if (value.onDisabled() == null) {
      out.nullValue();
    } else {
      TypeAdapter<SavedSearchNotificationSettingOnDisabled> savedSearchNotificationSettingOnDisabled_adapter = this.savedSearchNotificationSettingOnDisabled_adapter;
      if (savedSearchNotificationSettingOnDisabled_adapter == null) {
        savedSearchNotificationSettingOnDisabled_adapter = this.gson.getAdapter(SavedSearchNotificationSettingOnDisabled.class);
        this.savedSearchNotificationSettingOnDisabled_adapter = savedSearchNotificationSettingOnDisabled_adapter;
      }
      savedSearchNotificationSettingOnDisabled_adapter.write(out, value.onDisabled());
    }
    out.name("offEnabled");
    if (value.offEnabled() == null) {
      out.nullValue();
    } else {
      TypeAdapter<SavedSearchNotificationSettingOffEnabled> savedSearchNotificationSettingOffEnabled_adapter = this.savedSearchNotificationSettingOffEnabled_adapter;
      if (savedSearchNotificationSettingOffEnabled_adapter == null) {
        savedSearchNotificationSettingOffEnabled_adapter = this.gson.getAdapter(SavedSearchNotificationSettingOffEnabled.class);
        this.savedSearchNotificationSettingOffEnabled_adapter = savedSearchNotificationSettingOffEnabled_adapter;
      }
      savedSearchNotificationSettingOffEnabled_adapter.write(out, value.offEnabled());
    }
    out.name("offDisabled");
    if (value.offDisabled() == null) {
      out.nullValue();
    } else {
      TypeAdapter<SavedSearchNotificationSettingOffDisabled> savedSearchNotificationSettingOffDisabled_adapter = this.savedSearchNotificationSettingOffDisabled_adapter;
      if (savedSearchNotificationSettingOffDisabled_adapter == null) {
        savedSearchNotificationSettingOffDisabled_adapter = this.gson.getAdapter(SavedSearchNotificationSettingOffDisabled.class);
        this.savedSearchNotificationSettingOffDisabled_adapter = savedSearchNotificationSettingOffDisabled_adapter;
      }
      savedSearchNotificationSettingOffDisabled_adapter.write(out, value.offDisabled());
    }
    out.name("type");
    if (value.type() == null) {
      out.nullValue();
    } else {
      TypeAdapter<SavedSearchNotificationSettingUnionType> savedSearchNotificationSettingUnionType_adapter = this.savedSearchNotificationSettingUnionType_adapter;
      if (savedSearchNotificationSettingUnionType_adapter == null) {
        savedSearchNotificationSettingUnionType_adapter = this.gson.getAdapter(SavedSearchNotificationSettingUnionType.class);
        this.savedSearchNotificationSettingUnionType_adapter = savedSearchNotificationSettingUnionType_adapter;
      }
      savedSearchNotificationSettingUnionType_adapter.write(out, value.type());
    }
    out.endObject();
  }

  @Override
  public SavedSearchNotificationSetting read(JsonReader in) throws IOException {
    SavedSearchNotificationSetting.Builder builder = SavedSearchNotificationSetting.builder();
    // A top-level JSON null yields null instead of a built setting; the token is consumed so the
    // reader moves past it.
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    in.beginObject();
    while (in.hasNext()) {
      String _name = in.nextName();
      // A key whose value is JSON null is consumed and ignored, leaving that member unset on the
      // builder, so {"onEnabled":null} reads the same as an object without that key.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        continue;
      }
      switch (_name) {
        case "unknown":
          // nextBoolean throws on any token other than a JSON boolean, so a string such as "true"
          // is rejected here.
          builder.unknown(in.nextBoolean());
          break;
        case "onEnabled":
          TypeAdapter<SavedSearchNotificationSettingOnEnabled> savedSearchNotificationSettingOnEnabled_adapter = this.savedSearchNotificationSettingOnEnabled_adapter;
          if (savedSearchNotificationSettingOnEnabled_adapter == null) {
            savedSearchNotificationSettingOnEnabled_adapter = this.gson.getAdapter(SavedSearchNotificationSettingOnEnabled.class);
            this.savedSearchNotificationSettingOnEnabled_adapter = savedSearchNotificationSettingOnEnabled_adapter;
          }
          builder.onEnabled(savedSearchNotificationSettingOnEnabled_adapter.read(in));
          break;
        case "onDisabled":
          TypeAdapter<SavedSearchNotificationSettingOnDisabled> savedSearchNotificationSettingOnDisabled_adapter = this.savedSearchNotificationSettingOnDisabled_adapter;
          if (savedSearchNotificationSettingOnDisabled_adapter == null) {
            savedSearchNotificationSettingOnDisabled_adapter = this.gson.getAdapter(SavedSearchNotificationSettingOnDisabled.class);
            this.savedSearchNotificationSettingOnDisabled_adapter = savedSearchNotificationSettingOnDisabled_adapter;
          }
          builder.onDisabled(savedSearchNotificationSettingOnDisabled_adapter.read(in));
          break;
        case "offEnabled":
          TypeAdapter<SavedSearchNotificationSettingOffEnabled> savedSearchNotificationSettingOffEnabled_adapter = this.savedSearchNotificationSettingOffEnabled_adapter;
          if (savedSearchNotificationSettingOffEnabled_adapter == null) {
            savedSearchNotificationSettingOffEnabled_adapter = this.gson.getAdapter(SavedSearchNotificationSettingOffEnabled.class);
            this.savedSearchNotificationSettingOffEnabled_adapter = savedSearchNotificationSettingOffEnabled_adapter;
          }
          builder.offEnabled(savedSearchNotificationSettingOffEnabled_adapter.read(in));
          break;
        case "offDisabled":
          TypeAdapter<SavedSearchNotificationSettingOffDisabled> savedSearchNotificationSettingOffDisabled_adapter = this.savedSearchNotificationSettingOffDisabled_adapter;
          if (savedSearchNotificationSettingOffDisabled_adapter == null) {
            savedSearchNotificationSettingOffDisabled_adapter = this.gson.getAdapter(SavedSearchNotificationSettingOffDisabled.class);
            this.savedSearchNotificationSettingOffDisabled_adapter = savedSearchNotificationSettingOffDisabled_adapter;
          }
          builder.offDisabled(savedSearchNotificationSettingOffDisabled_adapter.read(in));
          break;
        case "type":
          TypeAdapter<SavedSearchNotificationSettingUnionType> savedSearchNotificationSettingUnionType_adapter = this.savedSearchNotificationSettingUnionType_adapter;
          if (savedSearchNotificationSettingUnionType_adapter == null) {
            savedSearchNotificationSettingUnionType_adapter = this.gson.getAdapter(SavedSearchNotificationSettingUnionType.class);
            this.savedSearchNotificationSettingUnionType_adapter = savedSearchNotificationSettingUnionType_adapter;
          }
          // Only a non-null result reaches builder.type, so a delegate that returns null leaves
          // the builder's type as it was instead of setting it to null.
          SavedSearchNotificationSettingUnionType typeRead = savedSearchNotificationSettingUnionType_adapter.read(in);
          if (typeRead != null) {
            builder.type(typeRead);
          }
          break;
        default:
          // Keys not matched above are skipped together with their whole value, nested objects
          // included, so unrecognised members do not stop the read.
          in.skipValue();
          break;
      }
    }
    // endObject consumes the closing brace after the loop; build then runs on whatever members
    // were seen. A repeated key calls its setter again, so the last occurrence is the one passed
    // to the builder.
    in.endObject();
    return builder.build();
  }
}
