package metadata;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/** Stored parameter metadata, read and written by Gson's field adapter. */
public final class LocalParameterEntry {

  public static TypeAdapter<LocalParameterEntry> create(Gson gson) {
    return new Gson().getAdapter(LocalParameterEntry.class);
  }
}
