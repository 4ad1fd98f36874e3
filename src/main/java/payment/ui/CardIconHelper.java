/*
 * Shows the card brand's icon inside a card-number EditText. applyPadding sets the gap between
 * text and icon from a dimension resource. updateIcon finds the brand from the given value, gets
 * its drawable and places it on the leading edge.
 */
package payment.ui;

import android.graphics.drawable.Drawable;
import android.widget.EditText;

import bankcard.BankCardIcons;

import androidx.core.view.ViewCompat;

import com.zalrilix.presidio.freight.R;

public class CardIconHelper implements CardIconCallback
{
    @Override
    public void applyPadding(EditText numberField)
    {
        numberField.setCompoundDrawablePadding(numberField.getContext().getResources().getDimensionPixelOffset(R.dimen.ub__payment_bank_card_icon_padding));
    }

    @Override
    public void updateIcon(EditText numberField, CharSequence value)
    {
        // The value is converted with toString, so a null value throws NullPointerException before
        // any brand lookup.
        setIcon(numberField, BankCardIcons.getIcon(numberField.getContext(), BankCardIcons.getCardBrand(value.toString())));
    }

    private void setIcon(EditText view, Drawable iconDrawable)
    {
        // Layout direction 1 is right-to-left, so the icon goes on the right-hand (leading) side.
        if(ViewCompat.getLayoutDirection(view) == 1)
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, iconDrawable, null);
        else
            view.setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null);
    }
}
