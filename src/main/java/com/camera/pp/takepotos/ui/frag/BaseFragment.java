/*
 * Base for the app's fragments. onCreateView inflates the layout named by getContentViewId, binds
 * ButterKnife fields to it and then calls init, so subclasses can use bound views inside init. It
 * also offers shortcuts for starting activities, a single reusable progress dialog, toasts and
 * Gson serialization. The ButterKnife binding is released in onDestroyView.
 */
package com.camera.pp.takepotos.ui.frag;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.camera.pp.takepotos.utils.ToolsUtils;
import com.google.gson.Gson;

/*
 * 基础fragment
 */

public abstract class BaseFragment extends Fragment {

    protected View mRoot;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so no container applies the layout params set
        // on the XML root element.
        mRoot = LayoutInflater.from(getActivity()).inflate(getContentViewId(), null);
        unbinder = ButterKnife.bind(this, mRoot);
        // init runs after binding, so @BindView fields are already filled inside it.
        init(savedInstanceState);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Setting scaled density equal to density makes sp sizes resolve like dp sizes, so text
        // ignores the system font-size setting.
        dm.scaledDensity = dm.density;
        return mRoot;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

    }

    public void startActivity(Class activity) {
        Intent intent = new Intent(getContext(), activity);
        // Started through the hosting activity; getActivity returns null while the fragment is
        // detached.
        getActivity().startActivity(intent);
    }

    public void startActivity(Class activity, Bundle bundle) {
        Intent intent = new Intent(getContext(), activity);
        intent.putExtras(bundle);
        getActivity().startActivity(intent);
    }

    public abstract int getContentViewId();

    public abstract void init(Bundle savedInstanceState);

    public ProgressDialog progressDialog;

    public void showProgress(String msg) {
        // One dialog is built lazily and then reused; its cancelable flag is fixed when it is
        // created, true on this path.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(true);
            if (msg == null) {
                msg = "loading...";
            }
            progressDialog.setMessage(msg);
            progressDialog.show();
        } else {
            // When the dialog is already showing, the call does nothing and the new message is not
            // applied.
            if (!progressDialog.isShowing()) {
                if (msg == null) {
                    msg = "loading...";
                }
                progressDialog.setMessage(msg);
                progressDialog.show();
            }
        }
    }

    public void showProgress(String msg, boolean candancle) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(false);
            // Only this first-creation path applies candancle; later calls reuse the existing
            // dialog's setting.
            progressDialog.setCancelable(candancle);
            if (msg == null) {
                msg = "loading...";
            }
            progressDialog.setMessage(msg);
            progressDialog.show();
        } else {
            if (!progressDialog.isShowing()) {
                if (msg == null) {
                    msg = "loading...";
                }
                progressDialog.setMessage(msg);
                progressDialog.show();
            }
        }
    }

    public void hideProgress() {
        // Does nothing when no dialog exists or when it is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
    public void showToast(String msg, int val) {
        ToolsUtils.showToast(getActivity().getApplicationContext(), msg, val);
    }


    public String tojsonstring(Object value) {
        // Creates a new Gson on each call, so no serializer state is shared between calls.
        Gson gson = new Gson();
        return gson.toJson(value);
    }
}
