/*
 * Reads and writes SavedSearchPushNotificationSetting as a JSON object with keys title,
 * userSelectedSetting, availableSettings, icon and settingDescriptor. The string title is handled
 * directly by the reader and writer. Every other member is passed to an adapter obtained from the
 * shared Gson and cached lazily in a volatile field used by both write and read. availableSettings
 * needs a parameterized lookup: the list's element type is erased at runtime, so a plain class
 * lookup could not carry it.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.PlatformIcon;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class SavedSearchPushNotificationSetting_GsonTypeAdapter extends TypeAdapter<SavedSearchPushNotificationSetting> {
  private final Gson gson;
  /**
   * Cached adapter for the whole availableSettings list; its element type is supplied through a
   * TypeToken when it is first fetched.
   */
  private volatile TypeAdapter<ImmutableList<NotificationFrequencySetting>> immutableList__notificationFrequencySetting_adapter;
  private volatile TypeAdapter<InfoLineV2> infoLineV2_adapter;
  /**
   * Used for the single userSelectedSetting value; the list field above handles availableSettings
   * separately.
   */
  private volatile TypeAdapter<NotificationFrequencySetting> notificationFrequencySetting_adapter;
  private volatile TypeAdapter<PlatformIcon> platformIcon_adapter;

  public SavedSearchPushNotificationSetting_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter out, SavedSearchPushNotificationSetting value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    out.name("title");
    // JsonWriter.value(String) writes JSON null when title is null, so this member needs no
    // explicit null branch, unlike the nested ones.
    out.value(value.title());
    out.name("userSelectedSetting");
    if (value.userSelectedSetting() == null) {
      out.nullValue();
    } else {
      TypeAdapter<NotificationFrequencySetting> notificationFrequencySetting_adapter = this.notificationFrequencySetting_adapter;
      if (notificationFrequencySetting_adapter == null) {
        notificationFrequencySetting_adapter = this.gson.getAdapter(NotificationFrequencySetting.class);
        this.notificationFrequencySetting_adapter = notificationFrequencySetting_adapter;
      }
      notificationFrequencySetting_adapter.write(out, value.userSelectedSetting());
    }
    out.name("availableSettings");
    if (value.availableSettings() == null) {
      out.nullValue();
    } else {
      TypeAdapter<ImmutableList<NotificationFrequencySetting>> immutableList__notificationFrequencySetting_adapter = this.immutableList__notificationFrequencySetting_adapter;
      if (immutableList__notificationFrequencySetting_adapter == null) {
        // getParameterized builds the type ImmutableList<NotificationFrequencySetting>; getAdapter
        // returns an adapter typed with a wildcard, hence the unchecked cast to the list type
        // requested.
        immutableList__notificationFrequencySetting_adapter = (TypeAdapter<ImmutableList<NotificationFrequencySetting>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, NotificationFrequencySetting.class));
        this.immutableList__notificationFrequencySetting_adapter = immutableList__notificationFrequencySetting_adapter;
      }
      immutableList__notificationFrequencySetting_adapter.write(out, value.availableSettings());
    }
    out.name("icon");
    if (value.icon() == null) {
      out.nullValue();
    } else {
      TypeAdapter<PlatformIcon> platformIcon_adapter = this.platformIcon_adapter;
      if (platformIcon_adapter == null) {
        platformIcon_adapter = this.gson.getAdapter(PlatformIcon.class);
        this.platformIcon_adapter = platformIcon_adapter;
      }
      platformIcon_adapter.write(out, value.icon());
    }
    out.name("settingDescriptor");
    if (value.settingDescriptor() == null) {
      out.nullValue();
    } else {
      TypeAdapter<InfoLineV2> infoLineV2_adapter = this.infoLineV2_adapter;
      if (infoLineV2_adapter == null) {
        infoLineV2_adapter = this.gson.getAdapter(InfoLineV2.class);
        this.infoLineV2_adapter = infoLineV2_adapter;
      }
      infoLineV2_adapter.write(out, value.settingDescriptor());
    }
    out.endObject();
  }

  @Override
  public SavedSearchPushNotificationSetting read(JsonReader in) throws IOException {
    SavedSearchPushNotificationSetting.Builder builder = SavedSearchPushNotificationSetting.builder();
    // A top-level JSON null yields null; the null token is consumed first so the reader stays in
    // step.
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    in.beginObject();
    while (in.hasNext()) {
      String _name = in.nextName();
      // Null-valued keys are consumed and skipped, so "title":null leaves title unset rather than
      // reaching nextString, which throws on a null token.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        continue;
      }
      switch (_name) {
        case "title":
          // nextString also accepts a JSON number and returns its text, so "title":5 reads as the
          // string "5".
          builder.title(in.nextString());
          break;
        case "userSelectedSetting":
          TypeAdapter<NotificationFrequencySetting> notificationFrequencySetting_adapter = this.notificationFrequencySetting_adapter;
          if (notificationFrequencySetting_adapter == null) {
            notificationFrequencySetting_adapter = this.gson.getAdapter(NotificationFrequencySetting.class);
            this.notificationFrequencySetting_adapter = notificationFrequencySetting_adapter;
          }
          builder.userSelectedSetting(notificationFrequencySetting_adapter.read(in));
          break;
        case "availableSettings":
          TypeAdapter<ImmutableList<NotificationFrequencySetting>> immutableList__notificationFrequencySetting_adapter = this.immutableList__notificationFrequencySetting_adapter;
          if (immutableList__notificationFrequencySetting_adapter == null) {
            immutableList__notificationFrequencySetting_adapter = (TypeAdapter<ImmutableList<NotificationFrequencySetting>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, NotificationFrequencySetting.class));
            this.immutableList__notificationFrequencySetting_adapter = immutableList__notificationFrequencySetting_adapter;
          }
          builder.availableSettings(immutableList__notificationFrequencySetting_adapter.read(in));
          break;
        case "icon":
          TypeAdapter<PlatformIcon> platformIcon_adapter = this.platformIcon_adapter;
          if (platformIcon_adapter == null) {
            platformIcon_adapter = this.gson.getAdapter(PlatformIcon.class);
            this.platformIcon_adapter = platformIcon_adapter;
          }
          builder.icon(platformIcon_adapter.read(in));
          break;
        case "settingDescriptor":
          TypeAdapter<InfoLineV2> infoLineV2_adapter = this.infoLineV2_adapter;
          if (infoLineV2_adapter == null) {
            infoLineV2_adapter = this.gson.getAdapter(InfoLineV2.class);
            this.infoLineV2_adapter = infoLineV2_adapter;
          }
          builder.settingDescriptor(infoLineV2_adapter.read(in));
          break;
        default:
          // Unrecognised keys are skipped together with their full value.
          in.skipValue();
          break;
      }
    }
    in.endObject();
    return builder.build();
  }
}
