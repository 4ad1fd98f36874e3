/*
 * Converts PastUserProfile values to and from JSON objects, and defines the concrete subclass
 * whose constructor forwards all eight fields to the base class. GsonTypeAdapter writes the eight
 * named keys in a fixed order. It reads them back in any order into a builder, skipping unknown
 * names and null values. The String and Long adapters are fetched from the Gson instance on first
 * use and kept in volatile fields, so one String adapter serves all seven text fields. Adapter
 * instances come from PastUserProfile.typeAdapter, which both factories call.
 */
package com.uber.sso.model;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@SuppressWarnings({"unchecked", "ConstantConditions"})
final class AutoValue_PastUserProfile extends $AutoValue_PastUserProfile {
  static final class GsonTypeAdapter extends TypeAdapter<PastUserProfile> {
    private final Gson gson;
    /**
     * Null until the first string field is read or written; after that it is shared by all seven
     * string fields in both directions.
     */
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Fetched on first use for logoutTimeStamp, the only numeric field.
     */
    private volatile TypeAdapter<Long> longAdapter;

    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final PastUserProfile object) throws IOException {
      // A null profile becomes a JSON null rather than an empty object, and read turns that back
      // into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("firstName");
      // A null string field is written as an explicit JSON null, so every key always appears in
      // the output. On read those nulls are skipped and the builder field is never set.
      if (object.firstName() == null) {
        jsonWriter.nullValue();
      } else {
        // Copying the volatile field into a local makes the check and the use see one value. If
        // two threads race, each may fetch from Gson, and the last store wins.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.firstName());
      }
      jsonWriter.name("phoneNumber");
      if (object.phoneNumber() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.phoneNumber());
      }
      jsonWriter.name("email");
      if (object.email() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.email());
      }
      jsonWriter.name("apiToken");
      if (object.apiToken() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.apiToken());
      }
      // There is no null check here because logoutTimeStamp returns a primitive long, which is
      // boxed for the Long adapter. This key is therefore never written as null; a value of 0 is
      // written as 0.
      jsonWriter.name("logoutTimeStamp");
      TypeAdapter<Long> longAdapter = this.longAdapter;
      if (longAdapter == null) {
        this.longAdapter = longAdapter = gson.getAdapter(Long.class);
      }
      longAdapter.write(jsonWriter, object.logoutTimeStamp());
      jsonWriter.name("lastName");
      if (object.lastName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.lastName());
      }
      jsonWriter.name("uuid");
      if (object.uuid() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.uuid());
      }
      jsonWriter.name("countryISO2");
      if (object.countryISO2() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.countryISO2());
      }
      jsonWriter.endObject();
    }

    @Override
    public PastUserProfile read(final JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null profile, matching what write emits for null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      PastUserProfile.Builder builder = PastUserProfile.builder();
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // Any key whose value is null is consumed and skipped before the switch, so its setter is
        // never called. For logoutTimeStamp this also keeps a null Long from being unboxed into
        // the long setter.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys may arrive in any order, and a repeated key calls its setter again with the later
        // value.
        switch (name) {
        case "firstName":
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
          }
          builder.firstName(stringAdapter.read(jsonReader));
          break;
        case "phoneNumber":
          TypeAdapter<String> stringAdapter2 = this.stringAdapter;
          if (stringAdapter2 == null) {
            this.stringAdapter = stringAdapter2 = gson.getAdapter(String.class);
          }
          builder.phoneNumber(stringAdapter2.read(jsonReader));
          break;
        case "email":
          TypeAdapter<String> stringAdapter3 = this.stringAdapter;
          if (stringAdapter3 == null) {
            this.stringAdapter = stringAdapter3 = gson.getAdapter(String.class);
          }
          builder.email(stringAdapter3.read(jsonReader));
          break;
        case "apiToken":
          TypeAdapter<String> stringAdapter4 = this.stringAdapter;
          if (stringAdapter4 == null) {
            this.stringAdapter = stringAdapter4 = gson.getAdapter(String.class);
          }
          builder.apiToken(stringAdapter4.read(jsonReader));
          break;
        case "logoutTimeStamp":
          TypeAdapter<Long> longAdapter = this.longAdapter;
          if (longAdapter == null) {
            this.longAdapter = longAdapter = gson.getAdapter(Long.class);
          }
          // The Long read here is unboxed into the builder's primitive setter.
          builder.logoutTimeStamp(longAdapter.read(jsonReader));
          break;
        case "lastName":
          TypeAdapter<String> stringAdapter5 = this.stringAdapter;
          if (stringAdapter5 == null) {
            this.stringAdapter = stringAdapter5 = gson.getAdapter(String.class);
          }
          builder.lastName(stringAdapter5.read(jsonReader));
          break;
        case "uuid":
          TypeAdapter<String> stringAdapter6 = this.stringAdapter;
          if (stringAdapter6 == null) {
            this.stringAdapter = stringAdapter6 = gson.getAdapter(String.class);
          }
          builder.uuid(stringAdapter6.read(jsonReader));
          break;
        case "countryISO2":
          TypeAdapter<String> stringAdapter7 = this.stringAdapter;
          if (stringAdapter7 == null) {
            this.stringAdapter = stringAdapter7 = gson.getAdapter(String.class);
          }
          builder.countryISO2(stringAdapter7.read(jsonReader));
          break;
        // Unknown keys are skipped whole, nested objects and arrays included, so extra fields do
        // not break reading.
        default:
          jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Which missing fields are acceptable is decided by the builder's build method, not by this
      // loop.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "PastUserProfile" + ")";
    }
  }

  // Parameter order must match the base class constructor; logoutTimeStamp is primitive and so
  // cannot be null.
  AutoValue_PastUserProfile(
      final String firstName,
      final String phoneNumber,
      final String email,
      final String apiToken,
      final long logoutTimeStamp,
      final String lastName,
      final String uuid,
      final String countryISO2) {
    super(firstName, phoneNumber, email, apiToken, logoutTimeStamp, lastName, uuid, countryISO2);
  }
}
