package app.navigation.events;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;

import kotlin.Unit;

public class ActionRelay {
    private PublishRelay<Unit> relay = PublishRelay.create();

    /**
     * Every dispatch pushes the same Unit.INSTANCE value to observers.
     */
    public void dispatch() {
        relay.accept(Unit.INSTANCE);
    }

    public Observable<Unit> observe() {
        return relay.hide();
    }
}
