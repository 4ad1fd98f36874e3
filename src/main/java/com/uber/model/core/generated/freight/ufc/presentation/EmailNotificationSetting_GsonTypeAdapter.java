/*
 * Converts EmailNotificationSetting to and from a JSON object with six keys: title and userEmail
 * as plain strings, and userSelectedSetting, availableSettings, icon and settingDescriptor through
 * adapters fetched from the shared Gson. write emits all six in a fixed order, nulls included;
 * read takes them in any order, setting each builder field it finds and building once the object
 * ends. userSelectedSetting and availableSettings use separate adapters, one for a single
 * NotificationFrequencySetting and one for an ImmutableList of them, each cached in its own field
 * after first use.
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
final class EmailNotificationSetting_GsonTypeAdapter extends TypeAdapter<EmailNotificationSetting> {
  private volatile TypeAdapter<NotificationFrequencySetting> notificationFrequencySetting_adapter;
  private volatile TypeAdapter<PlatformIcon> platformIcon_adapter;
  private volatile TypeAdapter<InfoLineV2> infoLineV2_adapter;
  /**
   * Holds the list adapter, distinct from the single-setting adapter above, because
   * availableSettings is an ImmutableList while userSelectedSetting is one element.
   */
  private volatile TypeAdapter<ImmutableList<NotificationFrequencySetting>> immutableList__notificationFrequencySetting_adapter;
  private final Gson gson;

  public EmailNotificationSetting_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, EmailNotificationSetting emailNotificationSetting) throws IOException {
    // A null setting writes JSON null, and read returns null for that token.
    if (emailNotificationSetting == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("title");
    // Strings need no adapter: JsonWriter.value writes a null title as JSON null, so no separate
    // null branch is needed.
    jsonWriter.value(emailNotificationSetting.title());
    jsonWriter.name("userSelectedSetting");
    if (emailNotificationSetting.userSelectedSetting() == null) {
      jsonWriter.nullValue();
    } else {
      if (notificationFrequencySetting_adapter == null) {
        notificationFrequencySetting_adapter = gson.getAdapter(NotificationFrequencySetting.class);
      }
      notificationFrequencySetting_adapter.write(jsonWriter, emailNotificationSetting.userSelectedSetting());
    }
    jsonWriter.name("userEmail");
    jsonWriter.value(emailNotificationSetting.userEmail());
    jsonWriter.name("availableSettings");
    if (emailNotificationSetting.availableSettings() == null) {
      jsonWriter.nullValue();
    } else {
      if (immutableList__notificationFrequencySetting_adapter == null) {
        // The parameterized TypeToken gives Gson the list's element type,
        // NotificationFrequencySetting, which the raw ImmutableList class would lose; the cast
        // narrows the wildcard-typed result.
        immutableList__notificationFrequencySetting_adapter = (TypeAdapter<ImmutableList<NotificationFrequencySetting>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, NotificationFrequencySetting.class));
      }
      immutableList__notificationFrequencySetting_adapter.write(jsonWriter, emailNotificationSetting.availableSettings());
    }
    jsonWriter.name("icon");
    if (emailNotificationSetting.icon() == null) {
      jsonWriter.nullValue();
    } else {
      if (platformIcon_adapter == null) {
        platformIcon_adapter = gson.getAdapter(PlatformIcon.class);
      }
      platformIcon_adapter.write(jsonWriter, emailNotificationSetting.icon());
    }
    jsonWriter.name("settingDescriptor");
    if (emailNotificationSetting.settingDescriptor() == null) {
      jsonWriter.nullValue();
    } else {
      if (infoLineV2_adapter == null) {
        infoLineV2_adapter = gson.getAdapter(InfoLineV2.class);
      }
      infoLineV2_adapter.write(jsonWriter, emailNotificationSetting.settingDescriptor());
    }
    jsonWriter.endObject();
  }

  @Override
  public EmailNotificationSetting read(JsonReader jsonReader) throws IOException {
    EmailNotificationSetting.Builder builder = EmailNotificationSetting.builder();
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      // Null members are dropped here, which is why title and userEmail can call nextString
      // without a null case.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (_name) {
      case "title":
        // nextString also accepts a number token and returns its text, so "title": 5 is stored as
        // "5"; a boolean or object here throws.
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
        // Keys outside these six are skipped with their full value, so the loop reaches the next
        // name or the object's end.
        jsonReader.skipValue();
        break;
      }
    }
    jsonReader.endObject();
    return builder.build();
  }
}
