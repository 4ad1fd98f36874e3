/*
 * Reports the enabled flag as a Single that emits one Boolean.
 */
package app.identity;

import io.reactivex.Single;

public interface EnabledSource {
    Single<Boolean> observeEnabled();
}
