package login;

import io.reactivex.Observable;

import java.util.List;

/**
 * Source of the sign-up streams of the logged-out screen: for a result it gives a stream of lists.
 */
public interface StreamSource {
    Observable<? extends List<?>> observe(Object result);
}
