/*
 * Wraps Google Maps UiSettings and turns each setter into a numbered callback to every registered
 * SettingsListener: 0 from setScrollEnabled, 1 rotate, 2 zoom, 3 tilt and 4 pan. The zoom, rotate,
 * tilt and scroll getters read the wrapped settings, while the pan state is kept in a local field.
 * Each listener can be registered only once and must be removed before it can be added again.
 */
package com.zalrilix.android.map;

import java.util.HashSet;
import java.util.Set;

class MapSettingsWrapper implements MapFlags {
    protected interface SettingsListener {
        void onSettingChanged(int setting, boolean enabled);
    }

    private final com.google.android.gms.maps.UiSettings settings;
    /**
     * A HashSet calls listeners in no fixed order. A listener that adds or removes listeners
     * inside onSettingChanged would make the loop in notifyListeners fail with
     * ConcurrentModificationException.
     */
    private final Set<SettingsListener> listeners = new HashSet<SettingsListener>();
    private boolean compassEnabled;
    private boolean panEnabled;

    private MapSettingsWrapper(com.google.android.gms.maps.UiSettings settings) {
        this.settings = settings;
    }

    static MapSettingsWrapper wrap(com.google.android.gms.maps.UiSettings settings) {
        return new MapSettingsWrapper(settings);
    }

    @Override
    public boolean isZoomEnabled() {
        return settings.a();
    }

    @Override
    public boolean isRotateEnabled() {
        return settings.b();
    }

    @Override
    public boolean isTiltEnabled() {
        return settings.c();
    }

    @Override
    public boolean isScrollEnabled() {
        return settings.d();
    }

    @Override
    public boolean isPanEnabled() {
        // Returns the local flag, which stays false until setPanEnabled or setAllEnabled runs.
        return panEnabled;
    }

    @Override
    public void setAllEnabled(boolean enabled) {
        settings.a(enabled);
        notifyListeners(1, enabled);
        notifyListeners(2, enabled);
        notifyListeners(3, enabled);
        panEnabled = enabled;
        notifyListeners(4, enabled);
        setScrollEnabled(enabled);
    }

    @Override
    public void setRotateEnabled(boolean enabled) {
        settings.f(enabled);
        notifyListeners(1, enabled);
    }

    @Override
    public void setZoomEnabled(boolean enabled) {
        settings.g(enabled);
        notifyListeners(2, enabled);
    }

    @Override
    public void setTiltEnabled(boolean enabled) {
        settings.h(enabled);
        notifyListeners(3, enabled);
    }

    @Override
    public void setPanEnabled(boolean enabled) {
        settings.j(enabled);
        panEnabled = enabled;
        notifyListeners(4, enabled);
    }

    @Override
    public void setScrollEnabled(boolean enabled) {
        compassEnabled = enabled;
        notifyListeners(0, enabled);
    }

    void addListener(SettingsListener listener) {
        // Set.add returns false when the listener is already present, so a duplicate registration
        // throws instead of being ignored.
        if (!listeners.add(listener)) {
            throw new IllegalStateException("Listener has already been registered.");
        }
    }

    void removeListener(SettingsListener listener) {
        if (!listeners.remove(listener)) {
            throw new IllegalStateException("Listener is not registered.");
        }
    }

    boolean hasListener(SettingsListener listener) {
        return listeners.contains(listener);
    }

    private void notifyListeners(int setting, boolean enabled) {
        for (SettingsListener listener : listeners) {
            listener.onSettingChanged(setting, enabled);
        }
    }
}
