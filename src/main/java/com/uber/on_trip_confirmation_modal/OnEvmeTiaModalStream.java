/*
 * Takes a modal event in through setListener and exposes events() as an Observable of
 * Optional<Unit> signals.
 */
package com.uber.on_trip_confirmation_modal;

import kotlin.Unit;

import io.reactivex.Observable;

import java.util.Optional;

public interface OnEvmeTiaModalStream {

    void setListener(ModalEvent event);

    Observable<Optional<Unit>> events();
}
