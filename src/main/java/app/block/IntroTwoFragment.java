/*
 * Inflates the second intro page and wires its next image to a SwitchClickListener built with
 * action 7 and this fragment. When attached, the host context must implement
 * IntroNextClickListener. Otherwise attaching throws a RuntimeException, so the fragment can only
 * live inside such a host, which is then kept in nextListener.
 */
package app.block;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalvodex.flash.callerscreen.caller.R;

import app.util.SwitchClickListener;

import androidx.fragment.app.Fragment;

import intro.IntroNextClickListener;

public class IntroTwoFragment extends Fragment {

    /**
     * Set in onAttach to the host context, so it is only assigned once the fragment has been
     * attached.
     */
    public IntroNextClickListener  nextListener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View
                div = inflater.inflate(R.layout.fragment_intro_two, container, false);
        ImageView  ibLogIn = div.findViewById(R.id.ivBtnNextIntro2);
        ibLogIn.setOnClickListener(new SwitchClickListener(7, this ) );

        return div;
    }

    @Override
    public final void onAttach(Context  context) {
        super.onAttach(context);
        if (  !(context instanceof IntroNextClickListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement OnIntroNextClickListener");
        }

        // The instanceof check above makes this cast succeed whenever this line is reached.
        nextListener = (IntroNextClickListener) context;
    }
}
