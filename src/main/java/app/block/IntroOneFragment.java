/*
 * First intro page: it inflates its layout and gives the next button a SwitchClickListener with
 * index 5. The host activity must implement IntroNextClickListener, which onAttach stores in
 * nextClickListener.
 */
package app.block;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalvodex.flash.callerscreen.caller.R;

import intro.IntroNextClickListener;
import androidx.fragment.app.Fragment;
import app.util.SwitchClickListener;

public class IntroOneFragment extends Fragment {
    public IntroNextClickListener nextClickListener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_intro_one, container, false);
        ((ImageView) rootView.findViewById(R.id.ivBtnNextIntro1)).setOnClickListener(new SwitchClickListener(5,this));
        return rootView;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof IntroNextClickListener) {
            this.nextClickListener = (IntroNextClickListener) context;
            return;
        }
        // Throwing at attach time exposes a host that lacks the callback before any button can be
        // clicked.
        throw new RuntimeException(context.toString() + " must implement OnIntroNextClickListener");
    }
}
