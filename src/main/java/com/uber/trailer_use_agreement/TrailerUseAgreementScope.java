/*
 * Declares the scope that yields the agreement router, plus a module of factory methods the
 * generated implementation uses to inflate the view, create the list adapter and turn the pool
 * type into analytics metadata.
 */
package com.uber.trailer_use_agreement;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalrilix.presidio.freight.R;

import ui.grid.GridAdapter;

import com.uber.model.core.analytics.generated.platform.analytics.freight.TrailerPoolMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.TrailerPoolType;

public interface TrailerUseAgreementScope {
  TrailerUseAgreementRouter getRouter();

  abstract class TrailerUseAgreementModule {
    TrailerUseAgreementView inflateView(ViewGroup container) {
      // Inflated with attachToRoot false, so the caller decides when the view joins the container;
      // the layout root must be a TrailerUseAgreementView or the cast fails.
      return (TrailerUseAgreementView) LayoutInflater.from(container.getContext())
          .inflate(R.layout.trailer_use_agreement, container, false);
    }

    GridAdapter provideAdapter() {
      return new GridAdapter();
    }

    /**
     * The metadata records the pool type by its toString() value, which every logged event
     * carries.
     */
    static TrailerPoolMetadata createPoolMetadata(TrailerPoolType poolType) {
      return TrailerPoolMetadata.builder()
          .trailerPoolType(poolType.toString())
          .build();
    }
  }
}
