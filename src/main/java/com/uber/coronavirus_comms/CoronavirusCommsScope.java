/*
 * Declares how the coronavirus comms screen's router is obtained, with a default way to inflate
 * its view from the coronavirus_comms layout.
 */
package com.uber.coronavirus_comms;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalrilix.presidio.freight.R;

public interface CoronavirusCommsScope {

    CoronavirusCommsRouter getRouter();

    abstract class ViewBuilder {
        CoronavirusCommsView inflateView(ViewGroup parentViewGroup) {
            return (CoronavirusCommsView) LayoutInflater.from(parentViewGroup.getContext()).inflate(R.layout.coronavirus_comms, parentViewGroup, false);
        }
    }

}
