// Stand-in for the MobileStudio debug-tool library (not in the tree and not served): the types the
// logged-in state's MobileStudio scope calls, with plain behaviour that lets the app run; it opens no UI.
package com.uber.mobilestudio;

/** Told when the tool opens or closes and when a plug-in reports an event. */
public interface MobileStudioEventListener {
  void onOpened();

  void onClosed();

  void onPluginEvent(String pluginName, String event, String value);
}
