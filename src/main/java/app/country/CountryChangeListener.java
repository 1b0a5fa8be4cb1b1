/*
 * Updates a flag image and a name label whenever the picker's selected country changes, reading
 * both values from the picker at that moment. The kind field is stored but not read.
 */
package app.country;

import android.widget.ImageView;
import android.widget.TextView;

import com.hbb20.CountryCodePicker;

/**
 * Shows the flag and name of the country picked in a CountryCodePicker.
 */
public final class CountryChangeListener implements CountryCodePicker.OnCountryChangeListener {
    public final CountryCodePicker picker;
    public final ImageView flagView;
    public final TextView nameView;
    public final int kind;

    public CountryChangeListener(CountryCodePicker picker, ImageView flagView, TextView nameView, int kind) {
        this.picker = picker;
        this.flagView = flagView;
        this.nameView = nameView;
        this.kind = kind;
    }

    @Override
    public final void onCountrySelected() {
        // Both views are refreshed on each change, so they keep matching the picker's latest
        // selection.
        flagView.setImageResource(picker.getSelectedCountryFlagResourceId());
        nameView.setText(picker.getSelectedCountryName());
    }
}
