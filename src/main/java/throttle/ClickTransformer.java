package throttle;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * Lets the first click through and drops the clicks that follow it within the throttle window, so
 * a double tap acts once.
 */
public class ClickTransformer implements ObservableTransformer<Unit, Unit> {

    private static final long THROTTLE_MILLIS = 500;

    @Override
    public ObservableSource<Unit> apply(Observable<Unit> clicks) {
        return clicks.throttleFirst(THROTTLE_MILLIS, TimeUnit.MILLISECONDS);
    }
}
