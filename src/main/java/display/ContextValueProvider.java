/*
 * Single-method interface that derives a string from an Android Context.
 */
package display;

import android.content.Context;

public interface ContextValueProvider {

  String resolve(Context context);
}
