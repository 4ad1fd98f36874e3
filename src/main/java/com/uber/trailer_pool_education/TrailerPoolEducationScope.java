/*
 * Declares what this flow's scope builds: the screen's router, and a child agreement scope for a
 * given container and pool type. ScopeHelper supplies the defaults the implementation relies on:
 * inflating the view, creating the shared GridAdapter and deriving analytics metadata from the
 * pool type.
 */
package com.uber.trailer_pool_education;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.grid.GridAdapter;
import com.zalrilix.presidio.freight.R;

import com.uber.model.core.analytics.generated.platform.analytics.freight.TrailerPoolMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.TrailerPoolType;
import com.uber.trailer_use_agreement.TrailerUseAgreementScope;

public interface TrailerPoolEducationScope {

    TrailerPoolEducationRouter buildRouter();

    TrailerUseAgreementScope buildTrailerUseAgreementScope(ViewGroup parent,
                                                           TrailerPoolType trailerPoolType);

    abstract class ScopeHelper {
        /**
         * Create a default view for TrailerPoolEducation flow.
         *
         * @param container parent ViewGroup to inflate into
         * @return inflated TrailerPoolEducationView
         */
        TrailerPoolEducationView inflateView(ViewGroup container) {
            // attachToRoot is false, so the container is only used for layout parameters and is
            // left unchanged. The cast requires the layout's root to be a
            // TrailerPoolEducationView.
            return (TrailerPoolEducationView) LayoutInflater.from(container.getContext())
                    .inflate(R.layout.trailer_pool_education, container, false);
        }

        GridAdapter createPresenter() {
            return new GridAdapter();
        }

        /**
         * The metadata records the pool type as its toString text, and every analytics event from
         * this screen carries it.
         */
        static TrailerPoolMetadata buildMetadata(TrailerPoolType type) {
            return TrailerPoolMetadata.builder()
                    .trailerPoolType(type.toString())
                    .build();
        }
    }
}
