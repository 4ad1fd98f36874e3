/*
 * Converts PartyContact to and from a JSON object for Gson. write emits type, voice, sms, title,
 * voipContactData, intercomTaskData and ultrasoundData in that order. The enum and the three
 * nested objects go through adapters taken lazily from the Gson instance, and the three strings
 * are written directly. read consumes keys in any order into a PartyContact builder, skipping
 * nulls and unknown keys, and builds at the closing brace.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.models.ultrasound.Ultrasound;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class PartyContact_GsonTypeAdapter extends TypeAdapter<PartyContact> {
  private final Gson gson;
  /**
   * Each cache starts null and is filled on first use by write or read. volatile makes a filled
   * adapter visible to other threads sharing this instance.
   */
  private volatile TypeAdapter<IntercomTaskData> intercomTaskData_adapter;
  private volatile TypeAdapter<PartyType> partyType_adapter;
  private volatile TypeAdapter<Ultrasound> ultrasound_adapter;
  private volatile TypeAdapter<VoipContactData> voipContactData_adapter;

  public PartyContact_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, PartyContact partyContact) throws IOException {
    if (partyContact == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("type");
    if (partyContact.type() == null) {
      jsonWriter.nullValue();
    } else {
      // The PartyType enum is written by Gson's adapter for that type, so its JSON form is
      // whatever that adapter produces rather than a string fixed here.
      TypeAdapter<PartyType> partyTypeAdapter = partyType_adapter;
      if (partyTypeAdapter == null) {
        partyTypeAdapter = gson.getAdapter(PartyType.class);
        partyType_adapter = partyTypeAdapter;
      }
      partyTypeAdapter.write(jsonWriter, partyContact.type());
    }
    jsonWriter.name("voice");
    // voice, sms and title are plain strings; a null one is written as JSON null.
    jsonWriter.value(partyContact.voice());
    jsonWriter.name("sms");
    jsonWriter.value(partyContact.sms());
    jsonWriter.name("title");
    jsonWriter.value(partyContact.title());
    jsonWriter.name("voipContactData");
    if (partyContact.voipContactData() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<VoipContactData> voipContactDataAdapter = voipContactData_adapter;
      if (voipContactDataAdapter == null) {
        voipContactDataAdapter = gson.getAdapter(VoipContactData.class);
        voipContactData_adapter = voipContactDataAdapter;
      }
      voipContactDataAdapter.write(jsonWriter, partyContact.voipContactData());
    }
    jsonWriter.name("intercomTaskData");
    if (partyContact.intercomTaskData() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<IntercomTaskData> intercomTaskDataAdapter = intercomTaskData_adapter;
      if (intercomTaskDataAdapter == null) {
        intercomTaskDataAdapter = gson.getAdapter(IntercomTaskData.class);
        intercomTaskData_adapter = intercomTaskDataAdapter;
      }
      intercomTaskDataAdapter.write(jsonWriter, partyContact.intercomTaskData());
    }
    jsonWriter.name("ultrasoundData");
    if (partyContact.ultrasoundData() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<Ultrasound> ultrasoundAdapter = ultrasound_adapter;
      if (ultrasoundAdapter == null) {
        ultrasoundAdapter = gson.getAdapter(Ultrasound.class);
        ultrasound_adapter = ultrasoundAdapter;
      }
      ultrasoundAdapter.write(jsonWriter, partyContact.ultrasoundData());
    }
    jsonWriter.endObject();
  }

  @Override
  public PartyContact read(JsonReader jsonReader) throws IOException {
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    PartyContact.Builder builder = PartyContact.builder();
    while (jsonReader.hasNext()) {
      String nextName = jsonReader.nextName();
      // A JSON null is consumed and no setter runs, so a field such as type keeps the builder's
      // default when it is sent as null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
      } else {
        // 65535 is the unknown-key marker. It survives the name switch only for keys outside the
        // seven listed, and such keys end in skipValue.
        char fieldIndex = 65535;
        switch (nextName) {
          case "voice":
            fieldIndex = 1;
            break;
          case "sms":
            fieldIndex = 2;
            break;
          case "title":
            fieldIndex = 3;
            break;
          case "type":
            fieldIndex = 0;
            break;
          case "intercomTaskData":
            fieldIndex = 5;
            break;
          case "voipContactData":
            fieldIndex = 4;
            break;
          case "ultrasoundData":
            fieldIndex = 6;
            break;
          default:
            break;
        }
        if (fieldIndex == 0) {
          if (partyType_adapter == null) {
            partyType_adapter = gson.getAdapter(PartyType.class);
          }
          PartyType partyType = partyType_adapter.read(jsonReader);
          // The enum adapter can return null, for instance for a constant name that Gson's default
          // enum handling does not recognise. In that case the builder's type is left untouched
          // instead of being set to null.
          if (partyType != null) {
            builder.type(partyType);
          }
        } else if (fieldIndex == 1) {
          builder.voice(jsonReader.nextString());
        } else if (fieldIndex == 2) {
          builder.sms(jsonReader.nextString());
        } else if (fieldIndex == 3) {
          builder.title(jsonReader.nextString());
        } else if (fieldIndex == 4) {
          if (voipContactData_adapter == null) {
            voipContactData_adapter = gson.getAdapter(VoipContactData.class);
          }
          builder.voipContactData(voipContactData_adapter.read(jsonReader));
        } else if (fieldIndex != 5) {
          if (fieldIndex != 6) {
            jsonReader.skipValue();
          } else {
            if (ultrasound_adapter == null) {
              ultrasound_adapter = gson.getAdapter(Ultrasound.class);
            }
            builder.ultrasoundData(ultrasound_adapter.read(jsonReader));
          }
        } else {
          if (intercomTaskData_adapter == null) {
            intercomTaskData_adapter = gson.getAdapter(IntercomTaskData.class);
          }
          builder.intercomTaskData(intercomTaskData_adapter.read(jsonReader));
        }
      }
    }
    jsonReader.endObject();
    return builder.build();
  }
}
