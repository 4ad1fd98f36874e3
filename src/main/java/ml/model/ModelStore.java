/*
 * Exposes model availability and the model itself as Singles; both names default to empty strings.
 */
package ml.model;

import io.reactivex.Single;

public interface ModelStore<Model> {
    Single<Boolean> isAvailable();

    Single<Model> getModel();

    default String getDisplayName() { return ""; }

    default String getTrackingName() { return ""; }
}
