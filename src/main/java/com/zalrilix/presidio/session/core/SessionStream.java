package com.zalrilix.presidio.session.core;

import com.zalrilix.presidio.session.core.model.Session;

import io.reactivex.Observable;

/**
 * Hook that allows to subscribe on current session (if any)
 */
public interface SessionStream {

    /**
     * @return stream of current session (if any)
     */
    Observable<Session> observeSession();

}
