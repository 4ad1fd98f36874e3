/*
 * ButtonItem2 variant that only swaps in the small_rounded_button layout. It inherits the label,
 * listener and click handling unchanged.
 */
package com.zalrilix.freight_ui.button;

import com.zalrilix.presidio.freight.R;

public class SmallButtonItem extends ButtonItem2 {
    public SmallButtonItem(String label, ButtonClickListener listener) {
        super(label, listener, R.layout.small_rounded_button);
    }
}
