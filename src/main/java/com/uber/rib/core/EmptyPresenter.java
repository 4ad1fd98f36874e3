package com.uber.rib.core;

/** The presenter of a screen that presents nothing. */
public class EmptyPresenter extends Presenter {}
