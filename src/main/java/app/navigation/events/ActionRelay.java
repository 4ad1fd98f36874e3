package app.navigation.events;

import bmw.ac_2;

import io.reactivex.Observable;

public class ActionRelay {
    private pa.c_2<ac_2> relay = pa.c_2.a();

    /**
     * Every dispatch pushes the same ac_2.a value to observers.
     */
    public void dispatch() {
        relay.accept(ac_2.a);
    }

    public Observable<ac_2> observe() {
        return relay.hide();
    }
}
