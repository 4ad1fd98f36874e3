package app.mapmarker2;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;

import java.util.Objects;

import kotlin.Unit;

/**
 * One value of a marker's state (z-index, display priority, zoom range) that tells when it
 * changes: set emits on changes() only when the new value differs from the held one.
 */
final class ValueHolder<T> {

    private final PublishRelay<Unit> changes = PublishRelay.create();
    private volatile T value;

    ValueHolder(T value) {
        this.value = value;
    }

    T get() {
        return value;
    }

    void set(T value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            changes.accept(Unit.INSTANCE);
        }
    }

    Observable<Unit> changes() {
        return changes.hide();
    }
}
