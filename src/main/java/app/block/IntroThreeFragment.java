/*
 * Third intro page: it inflates its layout and gives the next button a SwitchClickListener with
 * index 6. onCreate builds a MultiTypeHelper from the context before the view is created.
 */
package app.block;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalvodex.flash.callerscreen.caller.R;

import androidx.fragment.app.Fragment;
import app.gradient.MultiTypeHelper;
import app.util.SwitchClickListener;

public class IntroThreeFragment extends Fragment {
    public MultiTypeHelper introHelper;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_intro_three, container, false);
        ((ImageView) rootView.findViewById(R.id.ivBtnNextIntro3)).setOnClickListener(new SwitchClickListener(6,this));
        return rootView;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireContext succeeds here because the fragment is already attached when onCreate
        // runs.
        this.introHelper = new MultiTypeHelper(requireContext());
    }
}
