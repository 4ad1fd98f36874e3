/*
 * Maps a Child to a JSON object with height, weight, name, addresses, age and firstName, and back.
 * Scalar members go straight through the JsonWriter and JsonReader. The address list and FirstName
 * are handed to adapters that are fetched from the Gson instance the first time a non-null value
 * needs them. read and write share these cached adapters, so whichever method runs first pays the
 * lookup.
 */
package com.uber.model.core.generated.edge.services.proto.integrationTest.child;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;




@GsonSerializable.ConstructorParameterCount(1)
final class Child_GsonTypeAdapter
  extends TypeAdapter<Child> {

  private final Gson gson;
  /**
   * Adapters are looked up lazily and then reused. volatile makes a reference stored by one thread
   * visible to others. Two threads racing on first use may each look one up, and the last store
   * stays.
   */
  private volatile TypeAdapter<ImmutableList<Address>> immutableList__address_adapter;
  private volatile TypeAdapter<FirstName> firstName_adapter;

  public Child_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, Child value) throws IOException {
    if (value == null) {
      jsonWriter.nullValue();
      return;
    }

    jsonWriter.beginObject();

    jsonWriter.name("height");
    jsonWriter.value(value.height());

    jsonWriter.name("weight");
    jsonWriter.value(value.weight());

    jsonWriter.name("name");
    jsonWriter.value(value.name());

    jsonWriter.name("addresses");
    // A null list is written as an explicit JSON null without fetching the list adapter, so the
    // "addresses" name is still emitted.
    if (value.addresses() == null) {
      jsonWriter.nullValue();
    } else {
      if (immutableList__address_adapter == null) {
        // getAdapter with a TypeToken from getParameterized is typed as TypeAdapter<?>. The raw
        // cast is what lets it be assigned to the ImmutableList<Address> field, at the cost of an
        // unchecked conversion.
        immutableList__address_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, Address.class));
      }
      immutableList__address_adapter.write(jsonWriter, value.addresses());
    }

    jsonWriter.name("age");
    jsonWriter.value(value.age());

    jsonWriter.name("firstName");
    if (value.firstName() == null) {
      jsonWriter.nullValue();
    } else {
      if (firstName_adapter == null) {
        firstName_adapter = gson.getAdapter(FirstName.class);
      }
      firstName_adapter.write(jsonWriter, value.firstName());
    }

    jsonWriter.endObject();
  }

  @Override
  public Child read(JsonReader jsonReader) throws IOException {
    Child.Builder builder = Child.builder();

    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
        while (jsonReader.hasNext()) {
          final String _name = jsonReader.nextName();
          final JsonToken peek = jsonReader.peek();
          // A null member is consumed and ignored, leaving the builder's default for that member.
          if (peek == JsonToken.NULL) {
            jsonReader.nextNull();
            continue;
          }
          switch (_name) {
            case "height":
              // nextDouble also parses a quoted numeric string, so both "1.5" and 1.5 are
              // accepted.
              builder.height(jsonReader.nextDouble());
              break;
            case "weight":
              // nextInt throws NumberFormatException when the value is not exactly an int, for
              // example 1.5.
              builder.weight(jsonReader.nextInt());
              break;
            case "name":
              builder.name(jsonReader.nextString());
              break;
            case "addresses":
              if (immutableList__address_adapter == null) {
                immutableList__address_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, Address.class));
              }
              builder.addresses(immutableList__address_adapter.read(jsonReader));
              break;
            case "age":
              // The narrowing cast keeps only the low 8 bits: 300 becomes 44 and 200 becomes -56,
              // with no error raised.
              builder.age((byte) jsonReader.nextInt());
              break;
            case "firstName":
              if (firstName_adapter == null) {
                firstName_adapter = gson.getAdapter(FirstName.class);
              }
              builder.firstName(firstName_adapter.read(jsonReader));
              break;
            default:
              // Unknown member names are skipped whole, so extra members in the input do not break
              // parsing.
              jsonReader.skipValue();
              break;
          }
        }
    jsonReader.endObject();
    return builder.build();
  }

}
