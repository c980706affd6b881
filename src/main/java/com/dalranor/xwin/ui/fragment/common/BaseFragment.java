/*
 * Base for the app's MVP fragments. It keeps the view passed to onViewCreated, binds ButterKnife
 * fields on it, and shows the shared toast and alert messages of BaseMvpView using that view's
 * context. router() finds the navigation owner: the parent fragment if there is one, otherwise the
 * host activity. onBackPressed asks that owner to go back when it supports a back stack.
 */
package com.dalranor.xwin.ui.fragment.common;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.arellomobile.mvp.MvpAppCompatFragment;
import com.dalranor.xwin.R;
import com.dalranor.xwin.presentation.view.common.BaseMvpView;
import com.dalranor.xwin.ui.navigation.common.BackStackRouter;
import com.dalranor.xwin.ui.navigation.common.BaseRouter;

public abstract class BaseFragment extends MvpAppCompatFragment implements BaseMvpView {

    private AlertDialog mAlertDialog;
    /**
     * Non-null only between onViewCreated and onDestroyView; context(), and with it both message
     * methods, must be called inside that window.
     */
    protected View mRootView;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRootView = view;
        ButterKnife.bind(this, mRootView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mRootView = null;
        // A dialog left showing would leak its window once the activity goes.
        if(mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
    }

    protected Context context() {
        return mRootView.getContext();
    }

    @Override
    public void showToast(@StringRes int resourceId) {
        Toast.makeText(context(), resourceId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showAlertMessage(@StringRes int resourceId) {
        View rootView = getLayoutInflater().inflate(R.layout.alert_message, null);
        TextView messageContentTextView = rootView.findViewById(R.id.text_view_alert_message_content);
        messageContentTextView.setText(resourceId);

        // Dismisses the dialog it belongs to, even after a later call has replaced mAlertDialog.
        final AlertDialog alertDialog = new AlertDialog.Builder(context()).setView(rootView).create();
        rootView.findViewById(R.id.text_view_alert_message_ok_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        // Kept so that onDestroyView can dismiss the dialog when the view goes away.
        mAlertDialog = alertDialog;
        mAlertDialog.show();
    }

    public BaseRouter router() {
        // The casts throw ClassCastException if the parent fragment or the activity does not
        // implement BaseRouter.
        Fragment parent = getParentFragment();
        if(parent != null) {
            return (BaseRouter) parent;
        }
        return (BaseRouter) getActivity();
    }

    protected void onBackPressed() {
        BaseRouter router = router();
        if(router instanceof BackStackRouter) {
            ((BackStackRouter) router).navigateBackwards();
        }
    }
}
