// Stands for the country-code picker's country entry (CCPCountry internals).
package countries;

/** A country row: its ISO name code. */
public class CountryItem {
    public String code;
}
