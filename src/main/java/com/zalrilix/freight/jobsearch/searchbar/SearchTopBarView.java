/*
 * Displays a search route as a source and a destination, each with a location string and a radius
 * string, plus a round menu button. After inflation the four text views and the button are found
 * by id. Callers then pass preformatted text through the setters and subscribe to menu taps
 * through searchMenuClicks. The view keeps no state beyond these references.
 */
package com.zalrilix.freight.jobsearch.searchbar;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.button.CircleButton;

import io.reactivex.Observable;

import com.zalrilix.presidio.freight.R;

import kotlin.Unit;

public class SearchTopBarView extends UConstraintLayout {

    private UTextView sourceLocationView;
    private UTextView sourceRadiusView;
    private UTextView destinationLocationView;
    private UTextView destinationRadiusView;
    private CircleButton searchMenuIcon;

    public SearchTopBarView(Context context) {
        this(context, null);
    }

    public SearchTopBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchTopBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // All five lookups run once here. Every setter and searchMenuClicks reads these fields, so
        // calling them before inflation finishes throws a NullPointerException.
        sourceLocationView = findViewById(R.id.source_location);
        sourceRadiusView = findViewById(R.id.source_radius);
        destinationLocationView = findViewById(R.id.destination_location);
        destinationRadiusView = findViewById(R.id.destination_radius);
        searchMenuIcon = findViewById(R.id.search_menu_icon);
    }

    public void setSourceLocation(String sourceLocation) {
        sourceLocationView.setText(sourceLocation);
    }

    public void setSourceRadius(String sourceRadius) {
        sourceRadiusView.setText(sourceRadius);
    }

    public void setDestinationLocation(String destinationLocation) {
        destinationLocationView.setText(destinationLocation);
    }

    public void setDestinationRadius(String destinationRadius) {
        destinationRadiusView.setText(destinationRadius);
    }

    public Observable<Unit> searchMenuClicks() {
        // Returns the button's own clicks stream unchanged, typed as Unit events.
        return searchMenuIcon.clicks();
    }

}
