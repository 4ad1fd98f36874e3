/*
 * Contract for placing guidance: an offset, attachment into a ViewGroup, a panel state and
 * dismissal.
 */
package com.zalrilix.navigation.guidance;

import android.view.ViewGroup;

public interface GuidanceHost {
    void setOffset(int offset);

    void attachTo(ViewGroup viewGroup);

    void setPanelState(GuidancePanelState guidancePanelState);

    void dismiss();
}
