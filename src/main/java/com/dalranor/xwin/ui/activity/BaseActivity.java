/*
 * Base for the app's activities: it shows toasts and single-button alert dialogs for BaseMvpView
 * and routes back presses. A back press goes through dispatchBackPressure, which first offers it
 * to the fragment manager through NavigationHelper. Only if that call returns false does it fall
 * back to the default activity behaviour. navigateBackwards is a separate path that pops this
 * activity's own back stack or, when that stack is empty, performs the default back action.
 */
package com.dalranor.xwin.ui.activity;

import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.arellomobile.mvp.MvpAppCompatActivity;
import com.dalranor.xwin.R;
import com.dalranor.xwin.presentation.view.common.BaseMvpView;
import com.dalranor.xwin.ui.navigation.common.BackPressureHandler;
import com.dalranor.xwin.ui.navigation.common.BackStackRouter;
import com.dalranor.xwin.ui.navigation.common.NavigationHelper;

public abstract class BaseActivity extends MvpAppCompatActivity implements BaseMvpView, BackStackRouter, BackPressureHandler {

    private AlertDialog mAlertDialog;

    @Override
    public void showToast(int strResId) {
        Toast.makeText(this, strResId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showAlertMessage(int strResId) {
        // Each call builds a new dialog and stores it in mAlertDialog. The OK listener dismisses its
        // own dialog, not the one stored last.
        View alertView = getLayoutInflater().inflate(R.layout.alert_message, null);
        ((TextView)alertView.findViewById(R.id.text_view_alert_message_content)).setText(strResId);
        final AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setView(alertView)
                .create();
        alertView.findViewById(R.id.text_view_alert_message_ok_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        mAlertDialog = alertDialog;
        mAlertDialog.show();
    }

    @Override
    protected void onDestroy() {
        // A dialog left showing would leak its window.
        if(mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The system back button takes the same path as any other caller of dispatchBackPressure.
        dispatchBackPressure();
    }

    @Override
    public void navigateBackwards() {
        FragmentManager fragmentManager = getSupportFragmentManager();

        if(fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            // Calls the superclass directly; calling this class's onBackPressed here would loop
            // back into dispatchBackPressure instead of leaving the screen.
            super.onBackPressed();
        }
    }

    @Override
    public boolean dispatchBackPressure() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if(!NavigationHelper.passBackPressureDownToFragmentManager(fragmentManager)) {
            super.onBackPressed();
        }
        // Always returns true, whether the fragments or the default handler took the press, so
        // callers can't tell which one did.
        return true;
    }
}
