/*
 * Models the share button's source as a closed choice: the base class cannot be extended outside
 * this file, and the two final subclasses each hold one value, either job data or a product share
 * action.
 */
package com.zalrilix.freight.cta_sharejob;

import com.uber.model.core.generated.freight.ufc.presentation.ShareProductAction;

/** What the share button shares: plain job data or a product's share action. */
public abstract class ShareJobActionSource {

    /**
     * Private, so only classes nested here can extend it.
     */
    private ShareJobActionSource() {}

    public static final class ShareJobActionDataSource extends ShareJobActionSource {
        private final ShareJobActionData data;

        public ShareJobActionDataSource(ShareJobActionData data) {
            this.data = data;
        }

        public ShareJobActionData data() {
            return data;
        }
    }

    public static final class ShareJobActionProductSource extends ShareJobActionSource {
        private final ShareProductAction action;

        public ShareJobActionProductSource(ShareProductAction action) {
            this.action = action;
        }

        public ShareProductAction action() {
            return action;
        }
    }
}
