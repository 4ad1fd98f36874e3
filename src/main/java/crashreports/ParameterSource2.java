/*
 * Declares a log report whose payload is a list of HealthlineMetadataParamsLogModel entries.
 */
package crashreports;

import com.zalrilix.healthline_data_model.model.HealthlineMetadataParamsLogModel;

import java.util.List;

/**
 * The report of the cached parameters.
 */
public abstract class ParameterSource2 extends LogReport<List<HealthlineMetadataParamsLogModel>> {

    /**
     * Subclasses supply the parameter models this report carries.
     */
    public abstract List<HealthlineMetadataParamsLogModel> getParameterModels();
}
