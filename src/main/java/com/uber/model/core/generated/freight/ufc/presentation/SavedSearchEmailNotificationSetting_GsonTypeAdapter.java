/*
 * Converts SavedSearchEmailNotificationSetting to and from a JSON object with the string fields
 * title and userEmail and four nested values: the selected NotificationFrequencySetting, a list of
 * available settings, a PlatformIcon and an InfoLineV2 descriptor. write emits all six keys in a
 * fixed order and writes explicit nulls for absent values. read fills the type's builder from keys
 * in any order. Each nested type, including the parameterised list, is handled by an adapter that
 * is fetched from the shared Gson on first use and cached in a field used by both directions.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.PlatformIcon;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class SavedSearchEmailNotificationSetting_GsonTypeAdapter extends TypeAdapter<SavedSearchEmailNotificationSetting> {
  /**
   * This field is separate from notificationFrequencySetting_adapter because the list needs its
   * own adapter for ImmutableList of that element type. Gson resolves that adapter from a
   * parameterised TypeToken rather than a plain Class.
   */
  private volatile TypeAdapter<ImmutableList<NotificationFrequencySetting>> immutableList__notificationFrequencySetting_adapter;
  private volatile TypeAdapter<InfoLineV2> infoLineV2_adapter;
  private volatile TypeAdapter<NotificationFrequencySetting> notificationFrequencySetting_adapter;
  private volatile TypeAdapter<PlatformIcon> platformIcon_adapter;
  private final Gson gson;
  public SavedSearchEmailNotificationSetting_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }
  @Override
  public void write(JsonWriter jsonWriter, SavedSearchEmailNotificationSetting object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("title");
    // value(String) writes a JSON null when title is null, so the key is still present in the
    // output.
    jsonWriter.value(object.title());
    jsonWriter.name("userSelectedSetting");
    if (object.userSelectedSetting() == null) {
      jsonWriter.nullValue();
    } else {
      if (notificationFrequencySetting_adapter == null) {
        notificationFrequencySetting_adapter = gson.getAdapter(NotificationFrequencySetting.class);
      }
      notificationFrequencySetting_adapter.write(jsonWriter, object.userSelectedSetting());
    }
    jsonWriter.name("userEmail");
    jsonWriter.value(object.userEmail());
    jsonWriter.name("availableSettings");
    if (object.availableSettings() == null) {
      jsonWriter.nullValue();
    } else {
      if (immutableList__notificationFrequencySetting_adapter == null) {
        // getAdapter on a TypeToken built at runtime returns an adapter whose type parameter is
        // not ImmutableList, hence the unchecked cast. The cast assumes the adapter Gson returns
        // for that parameterised type produces and accepts ImmutableList values.
        immutableList__notificationFrequencySetting_adapter = (TypeAdapter<ImmutableList<NotificationFrequencySetting>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, NotificationFrequencySetting.class));
      }
      immutableList__notificationFrequencySetting_adapter.write(jsonWriter, object.availableSettings());
    }
    jsonWriter.name("icon");
    if (object.icon() == null) {
      jsonWriter.nullValue();
    } else {
      if (platformIcon_adapter == null) {
        platformIcon_adapter = gson.getAdapter(PlatformIcon.class);
      }
      platformIcon_adapter.write(jsonWriter, object.icon());
    }
    jsonWriter.name("settingDescriptor");
    if (object.settingDescriptor() == null) {
      jsonWriter.nullValue();
    } else {
      if (infoLineV2_adapter == null) {
        infoLineV2_adapter = gson.getAdapter(InfoLineV2.class);
      }
      infoLineV2_adapter.write(jsonWriter, object.settingDescriptor());
    }
    jsonWriter.endObject();
  }
  @Override
  public SavedSearchEmailNotificationSetting read(JsonReader jsonReader) throws IOException {
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    SavedSearchEmailNotificationSetting.Builder builder = SavedSearchEmailNotificationSetting.builder();
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      // A null under any key is consumed and skipped; for example {"availableSettings":null}
      // leaves the builder's list as it was instead of passing null to it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (_name) {
      case "title":
        builder.title(jsonReader.nextString());
        break;
      case "userSelectedSetting":
        if (notificationFrequencySetting_adapter == null) {
          notificationFrequencySetting_adapter = gson.getAdapter(NotificationFrequencySetting.class);
        }
        builder.userSelectedSetting(notificationFrequencySetting_adapter.read(jsonReader));
        break;
      case "userEmail":
        builder.userEmail(jsonReader.nextString());
        break;
      case "availableSettings":
        // write uses this same cached list adapter, so whichever direction runs first performs the
        // lookup.
        if (immutableList__notificationFrequencySetting_adapter == null) {
          immutableList__notificationFrequencySetting_adapter = (TypeAdapter<ImmutableList<NotificationFrequencySetting>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, NotificationFrequencySetting.class));
        }
        builder.availableSettings(immutableList__notificationFrequencySetting_adapter.read(jsonReader));
        break;
      case "icon":
        if (platformIcon_adapter == null) {
          platformIcon_adapter = gson.getAdapter(PlatformIcon.class);
        }
        builder.icon(platformIcon_adapter.read(jsonReader));
        break;
      case "settingDescriptor":
        if (infoLineV2_adapter == null) {
          infoLineV2_adapter = gson.getAdapter(InfoLineV2.class);
        }
        builder.settingDescriptor(infoLineV2_adapter.read(jsonReader));
        break;
      default:
        // Unknown keys are skipped with their whole value, so extra fields are ignored.
        jsonReader.skipValue();
        break;
      }
    }
    jsonReader.endObject();
    return builder.build();
  }
}
