package app.sheet.content;

import android.view.View;

import androidx.annotation.Nullable;

/**
 * A view shown inside a modal sheet.
 */
public interface SheetContent {

  View getView();

  void setCallback(@Nullable SheetContentCallback callback);

  /** Lets the content report back to the sheet that shows it. */
  interface SheetContentCallback {}
}
