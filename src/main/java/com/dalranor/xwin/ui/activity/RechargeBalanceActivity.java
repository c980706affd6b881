/*
 * Separate screen that hosts RechargeBalanceFragment and reports to its caller when recharging
 * ends. It is started through starter and finishes with RESULT_OK in onBalanceRechargingFinished.
 */
package com.dalranor.xwin.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.dalranor.xwin.R;
import com.dalranor.xwin.ui.fragment.user.RechargeBalanceFragment;
import com.dalranor.xwin.ui.navigation.balance.RechargeBalanceRouter;

public class RechargeBalanceActivity extends BaseActivity implements RechargeBalanceRouter {
    public static Intent starter(Context context) {
        return new Intent(context, RechargeBalanceActivity.class);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_balance);
        // Runs only on first creation: after recreation the fragment manager restores the
        // fragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            RechargeBalanceFragment rechargeBalanceFragment = RechargeBalanceFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame_layout_activity_user_balance_fragment_container, rechargeBalanceFragment)
                    .commit();
        }
    }

    @Override
    public void navigateBackwards() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            // With nothing left to pop, going back ends the screen the same way as a completed
            // recharge, so the caller also gets RESULT_OK.
            onBalanceRechargingFinished();
        }
    }

    @Override
    public void onBalanceRechargingFinished() {
        setResult(Activity.RESULT_OK);
        finish();
    }
}
