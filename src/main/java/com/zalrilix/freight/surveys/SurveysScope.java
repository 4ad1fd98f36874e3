package com.zalrilix.freight.surveys;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalrilix.presidio.freight.R;

import ui.grid.GridAdapter;

/**
 * Scope definition for {@link SurveysView} instances.
 */
public interface SurveysScope {

    /**
     * Provider of default views and ui components for {@link SurveysScope}.
     */
    abstract class ViewProvider {

        /**
         * Creates the adapter for the survey items.
         */
        GridAdapter createAdapter() {
            // Each call makes a new adapter. SurveysScopeImpl calls this once and caches the
            // result.
            return new GridAdapter();
        }

        /**
         * Create SurveysView to be used for a new instance of {@link SurveysScope}.
         *
         * @return the inflated {@link SurveysView}.
         */
        SurveysView createView(ViewGroup parentViewGroup) {
            // The view is not attached to the parent here, so the caller decides when to add it.
            // The layout's root must be a SurveysView, or the cast fails.
            return (SurveysView) LayoutInflater.from(parentViewGroup.getContext())
                    .inflate(R.layout.surveys_view, parentViewGroup, false);
        }
    }

    /**
     * @return {@link SurveysRouter}.
     */
    SurveysRouter router();
}
