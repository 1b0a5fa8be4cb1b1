// Stands for the country-code picker's searchable country list adapter.
package countries;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** The picker dialog's country list: its rows, picker, context, dialog and search box. */
public abstract class SearchBarController extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList items;
    public CountryCodePicker picker;
    public Context context;
    public Dialog dialog;
    public EditText searchView;
    public android.widget.EditText searchField;
}
