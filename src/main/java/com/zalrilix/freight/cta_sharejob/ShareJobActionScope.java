/*
 * Declares how the share-job router is obtained, and a view factory that inflates the
 * share_job_sticky_footer layout with the parent for layout params but unattached, then casts the
 * root to ShareJobActionView.
 */
package com.zalrilix.freight.cta_sharejob;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalrilix.presidio.freight.R;

public interface ShareJobActionScope {

    ShareJobActionRouter getRouter();

    abstract class ShareJobActionViewFactory {

        ShareJobActionView createView(ViewGroup parentViewGroup) {
            return (ShareJobActionView) LayoutInflater.from(parentViewGroup.getContext())
                    .inflate(R.layout.share_job_sticky_footer, parentViewGroup, false);
        }
    }
}
