// Stands for the country-code picker (hbb20 CountryCodePicker) with the internal state its list adapter reads.
package countries;

import android.content.Context;

/**
 * A country-code picker. r is the picker the list belongs to, H whether the choice is remembered,
 * e its context, b the preferences file and B0 the key it is remembered under.
 */
public class CountryCodePicker extends com.hbb20.CountryCodePicker {
    public CountryCodePicker r = this;
    public boolean H;
    public Context e;
    public String b = "CCP_PREF_FILE";
    public String B0 = "CCP_last_selection";

    public CountryCodePicker(Context context) {
        super(context);
        this.e = context;
    }

    public void setSelectedCountry(CountryItem item) {
        setCountryForNameCode(item.code);
    }

    @Override
    public DialogEventsListener getDialogEventsListener() {
        return super.getDialogEventsListener();
    }
}
