/*
 * Groups six collaborator objects into one holder whose package-visible final fields are set once
 * by the constructor, each argument going to one field in order.
 */
package app.mapmarker2;

import app.map.floatinglabel.FloatingLabelMapMarkerViewHolderProvider;
import app.marker.fixed.FixedMarkerDelegate;
import app.marker.floating.FloatingMarkerDelegate;
import app.marker.floating.FloatingMarkerLayout;
import marker.anchor.AnchorProvider;
import marker.callout.CalloutProvider;

class MarkerIndexes {
	/**
	 * Holds the FixedMarkerDelegate argument; for this and the other fields, the declared type
	 * rather than the field name tells what is stored.
	 */
	final FixedMarkerDelegate labelIndex;
	final AnchorProvider sizeIndex;

	final FloatingMarkerLayout zoomIndex;
	final FloatingMarkerDelegate priorityIndex;
	final CalloutProvider textIndex;

	final FloatingLabelMapMarkerViewHolderProvider iconIndex;

	MarkerIndexes(FixedMarkerDelegate fixedMarkerDelegate, AnchorProvider anchorProvider, FloatingMarkerLayout floatingMarkerLayout, FloatingMarkerDelegate floatingMarkerDelegate, CalloutProvider calloutProvider, FloatingLabelMapMarkerViewHolderProvider floatingLabelMapMarkerViewHolderProvider) {
		labelIndex = fixedMarkerDelegate;
		sizeIndex = anchorProvider;
		zoomIndex = floatingMarkerLayout;
		priorityIndex = floatingMarkerDelegate;
		textIndex = calloutProvider;
		iconIndex = floatingLabelMapMarkerViewHolderProvider;
	}
}
