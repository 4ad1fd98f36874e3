/*
 * Supplies an override definition's name as its search text, which normalize then lowercases with
 * US locale rules.
 */
package experiment.search.ui;

import com.zalrilix.experiment_v2.loading.ExperimentOverrideDefinition;

import search.model.SearchableText;

public class ExperimentSearchText extends SearchableText<ExperimentOverrideDefinition> {

    @Override
    public String extractText(ExperimentOverrideDefinition item) {
        return item.getDefinition().getName();
    }
}
