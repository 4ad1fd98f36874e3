/*
 * Exposes text as an Observable stream or a keyed one-shot Single.
 */
package app.storage;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface StringRepository {
    Observable<String> observeText();

    Single<String> fetchText(String key);
}
