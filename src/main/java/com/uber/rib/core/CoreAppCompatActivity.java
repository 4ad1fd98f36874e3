package com.uber.rib.core;

import androidx.appcompat.app.AppCompatActivity;

/** The app-compat activity that the app's activities build on. */
public abstract class CoreAppCompatActivity extends AppCompatActivity {}
