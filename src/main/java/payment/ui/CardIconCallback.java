/*
 * Callbacks for a card-number EditText: one sets the icon padding, the other updates the icon for
 * a value. NONE does nothing for either.
 */
package payment.ui;

import android.widget.EditText;

public interface CardIconCallback
{
    public static final CardIconCallback NONE = new CardIconCallback()
    {
        @Override
        public void applyPadding(EditText numberField)
        {

        }

        @Override
        public void updateIcon(EditText numberField, CharSequence value)
        {

        }
    };

    void applyPadding(EditText editText);
    void updateIcon(EditText editText, CharSequence value);
}
