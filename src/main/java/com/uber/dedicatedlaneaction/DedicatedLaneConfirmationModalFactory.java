/*
 * Declares two overloads that build a ConfirmationModal2 from a BidAction, bid preferences, an
 * Android Context and a card listener.
 */
package com.uber.dedicatedlaneaction;

import android.content.Context;

import com.uber.autodispose.ScopeProvider;
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2;

public interface DedicatedLaneConfirmationModalFactory {

  ConfirmationModal2 buildConfirmationModal(BidAction bidAction,
                                            DedicatedLaneBidPreferences preferences,
                                            Context context,
                                            DedicatedIxteRenFactory.CardListener listener);

  /**
   * Takes the same inputs as the overload above plus a ScopeProvider, the AutoDispose type that
   * ties subscriptions to a lifecycle scope.
   */
  ConfirmationModal2 buildConfirmationModal(BidAction bidAction,
                                            DedicatedLaneBidPreferences preferences,
                                            Context context,
                                            DedicatedIxteRenFactory.CardListener listener,
                                            ScopeProvider scopeProvider);
}
