// Stand-in for the MobileStudio debug-tool library (not in the tree and not served): the types the
// logged-in state's MobileStudio scope calls, with plain behaviour that lets the app run; it opens no UI.
package com.uber.mobilestudio;

/** The tool's persistent store, handed to its plug-ins. */
public interface MessageQueues {
}
