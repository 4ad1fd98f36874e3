package com.uber.parameters.models;

/** Reads a parameter's value from a source of its own. */
public interface ParameterBase2 {

  boolean getBoolean(BoolParameter boolParameter);

  long getLong(LongParameter longParameter);

  String getString(StringParameter stringParameter);

  double getDouble(DoubleParameter doubleParameter);
}
