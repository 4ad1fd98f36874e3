package app.results;

import app.timing.ParameterSource2;

/**
 * Result of a load: a LoadError and a ParameterSource2, exposed through getters only.
 */
public class LoadResult {

    private LoadError error;
    private ParameterSource2 parameters;

    public LoadError getError() {
        return error;
    }

    public ParameterSource2 getParameters() {
        return parameters;
    }

}
