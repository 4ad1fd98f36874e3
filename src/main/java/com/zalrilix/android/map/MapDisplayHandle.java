package com.zalrilix.android.map;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * The view that draws a map inside a MapView. MapView passes its lifecycle on to it and asks it
 * for the map once the map is ready.
 */
public abstract class MapDisplayHandle extends FrameLayout {

    protected MapDisplayHandle(Context context) {
        super(context);
    }

    public abstract void onCreate(Bundle savedState);

    public abstract void onStart();

    public abstract void onResume();

    public abstract void onPause();

    public abstract void onStop();

    public abstract void onDestroy();

    public abstract void destroy();

    public abstract void saveState(Bundle outState);

    public abstract void getMapAsync(MapView.MapReadyCallback callback);
}
