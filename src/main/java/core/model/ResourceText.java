package core.model;

import android.content.res.Resources;

/**
 * Class for holding either static text or a resource string id.
 */
public class ResourceText {
  private final CharSequence text;
  private final int resId;

  public ResourceText(int resId) {
    // Zero is never a valid resource id, so resolve could not succeed.
    if (resId == 0) {
      throw new IllegalArgumentException();
    }

    this.text = null;
    this.resId = resId;
  }

  public CharSequence resolve(Resources res){
    return text != null ? text : res.getString(resId);
  }
}
