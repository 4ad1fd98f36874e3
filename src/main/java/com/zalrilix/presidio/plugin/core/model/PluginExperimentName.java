/*
 * Names a plugin experiment as a Shape value. experimentName returns the name given to create,
 * which builds the generated Shape_PluginExperimentName with that name set.
 */
package com.zalrilix.presidio.plugin.core.model;

import experiments.named.NamedExperiment;

import com.zalrilix.shape.Shape;

@Shape
public abstract class PluginExperimentName implements NamedExperiment {

    public static NamedExperiment create(String name) {
        return new Shape_PluginExperimentName()
                .setName(name);
    }

    abstract String getName();

    abstract PluginExperimentName setName(String name);

    @Override
    public String experimentName() {
        return getName();
    }

}
