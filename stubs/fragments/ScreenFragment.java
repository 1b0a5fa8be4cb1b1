// Stands for AndroidX Fragment under its renamed names (k1.x_2, BaseActivity): the base class of the app's fragments.
package fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * The fragments' base class: an AndroidX Fragment. The lifecycle reaches the renamed hooks that
 * the fragments override (z onCreate, A onCreateView, L onViewCreated, H onResume, F onPause,
 * G permission result, x activity result).
 */
public class ScreenFragment extends Fragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        z(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = A(inflater, container);
        return view != null ? view : super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        L(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        H();
    }

    @Override
    public void onPause() {
        super.onPause();
        F();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        G(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        x(requestCode, resultCode, data);
    }

    public void z(Bundle savedInstanceState) {
    }

    public View A(LayoutInflater inflater, ViewGroup container) {
        return onCreateView(inflater, container);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void L(View view) {
    }

    public void H() {
    }

    public void F() {
    }

    public void G(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void x(int requestCode, int resultCode, Intent data) {
    }
}
