/*
 * Mutable implementation of PluginExperimentName holding a single name. setName changes the name
 * in place and returns the same object for chaining, and equals, hashCode and toString all read
 * that current name.
 */
package com.zalrilix.presidio.plugin.core.model;

final class Shape_PluginExperimentName extends PluginExperimentName {

    private String name;

    @Override
    String getName() {
        return name;
    }

    @Override
    PluginExperimentName setName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o != null && getClass() == o.getClass()) {
            PluginExperimentName that = (PluginExperimentName) o;
            // Two null names count as equal; a null on only one side does not.
            return that.getName() == null ? getName() == null : that.getName().equals(getName());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1000003;
        // Renaming an instance changes its hash, so an instance held in a set or used as a map key
        // must not be renamed.
        h ^= (name == null) ? 0 : this.name.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "PluginExperimentName{"
                + "name=" + name
                + "}";
    }
}
