/*
 * Declares access to the lumper request router and supplies a factory that inflates the
 * lumper_request layout into a LumperRequestView without attaching it to the parent.
 */
package com.zalrilix.freight.lumper_request;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalrilix.presidio.freight.R;

public interface LumperRequestScope {

    LumperRequestRouter getRouter();

    abstract class ViewFactory {
        LumperRequestView createView(ViewGroup parentViewGroup) {
            // The cast requires the layout's root to be a LumperRequestView.
            return (LumperRequestView) LayoutInflater.from(parentViewGroup.getContext())
                    .inflate(
                            R.layout.lumper_request, parentViewGroup, false);
        }
    }
}
