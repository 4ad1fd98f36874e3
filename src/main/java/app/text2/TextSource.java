package app.text2;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Offers the same kind of text as a one-shot Single or a stream.
 */
public interface TextSource {
    Single<String> getSingleText();

    Observable<String> getTextStream();
}
