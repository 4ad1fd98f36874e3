package com.zalrilix.freight_employeesettings;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalrilix.presidio.freight.R;

import ui.grid.GridAdapter;

import com.uber.composestyleguide.ComposeStyleGuideScope;
import com.uber.jumptojob.JumpToJobScope;
import com.zalrilix.experiment_v2.ExperimentOverridesScope;
import com.zalrilix.experiment_v2.loading.ExperimentUiApi;
import com.zalrilix.freight_recyclerview_sample.SampleFreightAdapterScope;

import retrofit2.Retrofit;

/**
 * Scope of the employee settings screen and its child screens.
 */
public interface EmployeeSettingsScope {

    /**
     * Builds EmployeeSettings
     *
     * @return a {@link EmployeeSettingsRouter}.
     */
    EmployeeSettingsRouter buildRouter();

    /**
     * Creates the ComposeStyleGuideScope
     *
     * @param parentView parent view to be attached
     * @return a {@link ComposeStyleGuideScope}
     */
    ComposeStyleGuideScope createStyleGuideScope(ViewGroup parentView);

    /**
     * Creates the SampleFreightAdapterScope
     *
     * @param parentView parent view to be attached
     * @return a {@link SampleFreightAdapterScope}
     */
    SampleFreightAdapterScope createSampleFreightAdapterScope(ViewGroup parentView);

    /**
     * Creates the experiment overrides scope
     *
     * @param parentView parent view to be attached
     * @return a {@link ExperimentOverridesScope}
     */
    ExperimentOverridesScope createExperimentOverridesScope(ViewGroup parentView);

    /**
     * Creates the jump to job scope
     *
     * @param parentView parent view to be attached
     * @return a {@link JumpToJobScope}
     */
    JumpToJobScope createJumpToJobScope(ViewGroup parentView);

    /**
     * Default providers for the scope implementation, which caches each result so a provider runs
     * at most once per scope.
     */
    abstract class Module {

        /**
         * Supplies a new GridAdapter, which the scope hands to the interactor.
         */
        GridAdapter provideTransition() {
            return new GridAdapter();
        }

        /**
         * Retrofit generates the ExperimentUiApi implementation from the interface.
         */
        ExperimentUiApi provideExperimentApi(Retrofit retrofit) {
            return retrofit.create(ExperimentUiApi.class);
        }

        /**
         * The layout root must be an EmployeeSettingsView, or the cast throws ClassCastException.
         * The view is not attached to viewGroup here.
         */
        EmployeeSettingsView provideView(ViewGroup viewGroup) {
            return (EmployeeSettingsView) LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.employee_settings_v2, viewGroup, false);
        }
    }
}
