package metadata;

import android.app.Application;
import com.google.gson.Gson;
import com.uber.autodispose.ScopeProvider;

/** Keeps parameter metadata with the app, written through the given Gson within the given scope. */
public class ParameterLocalMetadataStorageImpl implements ParameterLocalMetadataStorage {

  public ParameterLocalMetadataStorageImpl(Application application, Gson gson, ScopeProvider scope) {}
}
