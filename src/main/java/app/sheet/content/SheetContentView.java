/*
 * Wraps a single TextView as sheet content. The builder holds the text and creates the view only
 * in build, so each build gives a new view. The content ignores any callback it is given, so it
 * never reports back to its sheet.
 */
package app.sheet.content;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * Sheet content showing a block of text.
 */
public final class SheetContentView implements SheetContent {
  private final View view;

  private SheetContentView(View view) {
    this.view = view;
  }

  public static Builder builder(Context context) {
    return new Builder(context);
  }

  @Override
  public View getView() {
    return view;
  }

  @Override
  public void setCallback(@Nullable SheetContentCallback callback) {}

  public static final class Builder {
    private final Context context;
    private CharSequence text;

    Builder(Context context) {
      this.context = context;
    }

    public Builder text(CharSequence text) {
      this.text = text;
      return this;
    }

    /**
     * If text was never set, the TextView receives null and shows as empty.
     */
    public SheetContentView build() {
      TextView textView = new TextView(context);
      textView.setText(text);
      return new SheetContentView(textView);
    }
  }
}
