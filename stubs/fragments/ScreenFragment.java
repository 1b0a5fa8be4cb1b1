// Stands for AndroidX Fragment under its renamed names (k1.x_2, BaseActivity): the base class of the app's fragments.
package fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

/**
 * The fragments' base class: an AndroidX Fragment. The lifecycle reaches the renamed hooks that
 * the fragments override (z onCreate, A onCreateView, L onViewCreated, H onResume, F onPause,
 * G permission result, x activity result).
 */
public class ScreenFragment extends Fragment {
    /** The fragment's cached layout inflater, filled on first use. */
    public LayoutInflater X;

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

    public final Context Q() {
        return requireContext();
    }

    public final FragmentActivity P() {
        return requireActivity();
    }

    public final Context m() {
        return getContext();
    }

    public final FragmentActivity j() {
        return getActivity();
    }

    public final LifecycleOwner q() {
        return getViewLifecycleOwner();
    }

    public final void O(int requestCode, String[] permissions) {
        requestPermissions(permissions, requestCode);
    }

    public final LayoutInflater E(Bundle savedInstanceState) {
        return onGetLayoutInflater(savedInstanceState);
    }

    public final void W(Intent intent) {
        startActivity(intent);
    }

    public final FragmentActivity getHostActivity() {
        return requireActivity();
    }
}
