package com.uber.rib.core;

import android.content.Intent;

/** Starts activities on behalf of screens. */
public interface ActivityStarter {

  void startActivity(Intent intent);

  void startActivityForResult(Intent intent, int requestCode);
}
