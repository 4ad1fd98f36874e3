package com.zalrilix.experiment_v2.loading;

import com.zalrilix.experiment.model.ExperimentDefinitions;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * The back-end call the experiment overrides screen loads the experiment definitions with
 * (Retrofit builds it, see EmployeeSettingsScope.Module).
 */
public interface ExperimentUiApi {

    @GET("/rt/experiments/definitions")
    Observable<ExperimentDefinitions> getExperimentDefinitions();
}
