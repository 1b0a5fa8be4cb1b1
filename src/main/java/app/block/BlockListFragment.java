/*
 * Shows the blocked-contacts screen. onCreateView inflates the layout, keeps its list, empty-state
 * and bottom-line views, and resets the two add-option labels. Each onResume starts a new contact
 * load. The load is built on a ContactLoader, mapped through a MapOperator of kind 22, and ends in
 * a ContactSubscriber that is given a BlockCallback holding this fragment.
 */
package app.block;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.views.DynamicSizeRecyclerView;

import app.chat.adapters.ContactsAdapter;
import app.mapping.MapOperator;
import app.measurement2.ContactLoader;
import app.observers.ContactSubscriber;
import app.storage.BlockCallback;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BlockListFragment extends Fragment {

    public final String[] addOptions = {"Add contact manually", "Import from contact"};
    public final ArrayList<String> contactItems = new ArrayList<>();
    public DynamicSizeRecyclerView contactList;
    public ContactsAdapter contactAdapter;
    public LinearLayout emptyLayout;
    public View bottomLine;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.icall_activity_block_list, container, false);
        contactList = view.findViewById(R.id.rcv);

        emptyLayout = view.findViewById(R.id.ll_empty);
        bottomLine = view.findViewById(R.id.viewBtmLine);
        // This local list shadows the contactList field and only wraps addOptions; the
        // RecyclerView field is left untouched.
        List<String> contactList = Arrays.asList(addOptions);

        // contactItems is a field, so it is cleared before both add options are appended.
        contactItems.clear();
        contactItems.addAll(contactList);
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        ContactLoader contactLoader = new ContactLoader(requireActivity());
        BlockCallback blockCallback=new BlockCallback(20,this);
        // The chain is rebuilt on every resume, so coming back to the screen loads again. It is
        // given Schedulers.io() first and AndroidSchedulers.mainThread() second.
        mf.b_2.b("")
                .a(new MapOperator(22,contactLoader)).f(Schedulers.io())
                .c(AndroidSchedulers.mainThread()).d(new ContactSubscriber(contactLoader,2,blockCallback));
    }
}
