/*
 * Checks the bonus that a logged-in user gets on restart. A first run registers a user and reads
 * the profile balance. A second launch must open the daily bonus roulette. After a spin, the
 * outcome must be one of the fragment's SPINNER_VALUES argument, the wheel's final rotation must
 * put that section on top, and a recreated screen must keep the outcome hidden. Once the roulette
 * closes, the balance must rise by exactly the bonus.
 */
package com.dalranor.xwin.jobs;

import android.graphics.Matrix;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;

import com.dalranor.xwin.R;
import com.dalranor.xwin.ui.fragment.games.DailyBonusFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DailyBonusJobTest {

    @Test
    public void restartOfLoggedInUserSpinsRouletteToBonusAndRaisesBalance() {
        AppRun first = AppRun.start();
        first.registerFreshUser();
        int before = first.number(R.id.text_view_user_profile_balance_credits);
        first.controller.pause().stop().destroy();

        AppRun app = AppRun.launch();
        app.await(() -> app.shows(DailyBonusFragment.class));
        app.click(R.id.text_button_daily_bonus_spin_roulette);
        app.await(() -> !app.text(R.id.text_view_game_outcome_value).isEmpty());
        int bonus = app.number(R.id.text_view_game_outcome_value);
        List<Integer> values = app.fragment(DailyBonusFragment.class).getArguments().getIntegerArrayList("SPINNER_VALUES");
        assertTrue(values.contains(bonus));
        // the wheel stopped with the bonus section at the top
        Animation spin = app.view(R.id.roulette_view_daily_bonus).getAnimation();
        Transformation end = new Transformation();
        spin.getTransformation(AnimationUtils.currentAnimationTimeMillis(), end);
        float[] matrix = new float[9];
        end.getMatrix().getValues(matrix);
        // atan2 of the skew-y and scale-x entries of the end matrix gives the wheel's rotation in
        // degrees, between -180 and 180.
        double angle = Math.toDegrees(Math.atan2(matrix[Matrix.MSKEW_Y], matrix[Matrix.MSCALE_X]));
        // Section i of n sits at 360·i/n degrees, so adding that back to the rotation should come
        // to 0. Adding 720 keeps the sum positive before % 360. For example, with 4 values, a
        // bonus at index 1 and an angle of -90, the sum is -90 + 90 + 720 = 720, and 720 % 360 =
        // 0. The tolerance is one degree.
        assertEquals(0, (angle + 360.0 * values.indexOf(bonus) / values.size() + 720) % 360, 1.0);

        // the win is hidden after 1.5 s; a screen recreated then (a rotation) keeps it hidden
        app.pass(1600);
        app.controller.recreate();
        // recreate builds a new activity, so the field is reassigned and later lookups go to the
        // live instance.
        app.activity = app.controller.get();
        app.idle();
        assertEquals(View.INVISIBLE, app.activity.findViewById(R.id.game_outcome_daily_bonus_spin_outcome).getVisibility());

        app.await(() -> !app.shows(DailyBonusFragment.class));
        // The balance is compared with the profile balance read in the first run.
        app.await(() -> app.number(R.id.text_view_user_balance_value) == before + bonus);
    }
}
