package com.dalranor.xwin.jobs;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.dalranor.xwin.R;
import com.dalranor.xwin.ui.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import gameserver.GameServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs MainActivity as a user runs it: the stand-in game server of stubs/ on 127.0.0.1 (the
 * base-URL setting points at it), the main looper and the computation scheduler (timers, tickers,
 * debounce) advanced by the test, network calls on their real io threads.
 */
public final class AppRun {

    private static GameServer sServer;

    public final TestScheduler time = new TestScheduler();
    public ActivityController<MainActivity> controller;
    /** Errors that reached RxJava's global handler, which ends the app on a device. */
    public final List<Throwable> crashes = new ArrayList<>();
    public MainActivity activity;
    /** Every media player the app has made. */
    public final List<MediaPlayer> players = new ArrayList<>();

    /** Starts the stand-in once per test JVM and points the app at it. */
    public static String server() {
        if (sServer == null) {
            sServer = GameServer.start();
        }
        System.setProperty("xwin.api.url", sServer.baseUrl());
        return sServer.baseUrl();
    }

    /** Launches MainActivity and lets the loading screen finish: the main menu is shown. */
    public static AppRun start() {
        AppRun run = launch();
        run.await(() -> run.top() instanceof com.dalranor.xwin.ui.fragment.menu.MainMenuFragment);
        return run;
    }

    /** Launches MainActivity, still on its loading screen. */
    public static AppRun launch() {
        server();
        AppRun run = new AppRun();
        // Robolectric's MediaPlayer plays only sources it has been told about.
        for (int sound : new int[] {R.raw.bet_chip_sound, R.raw.put_card_sound, R.raw.slot_machine_spin_sound}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.dalranor.xwin/" + sound),
                    new ShadowMediaPlayer.MediaInfo(50, 0));
        }
        ShadowMediaPlayer.setCreateListener((player, shadow) -> run.players.add(player));
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> run.time);
        RxJavaPlugins.setErrorHandler(run.crashes::add);
        run.controller = Robolectric.buildActivity(MainActivity.class).setup();
        run.activity = run.controller.get();
        run.idle();
        return run;
    }

    /** Runs what is due on the main looper, 50 ms of clock and scheduler time at a time. */
    public void idle() {
        for (int i = 0; i < 4; i++) {
            time.advanceTimeBy(50, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Advances time until the condition holds (network calls get up to 15 s of real time). */
    public void await(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        try {
            while (System.currentTimeMillis() < end) {
                idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("condition not reached; top screen: " + top());
    }

    /** The fragment shown in the activity's container. */
    public Fragment top() {
        return activity.getSupportFragmentManager()
                .findFragmentById(R.id.frame_layout_activity_main_fragment_container);
    }

    /** The visible, resumed fragment of the given class, searched through all child managers. */
    public <T extends Fragment> T fragment(Class<T> type) {
        T found = find(activity.getSupportFragmentManager(), type);
        if (found == null) {
            fail(type.getSimpleName() + " is not shown; top screen: " + top());
        }
        return found;
    }

    public <T extends Fragment> boolean shows(Class<T> type) {
        return find(activity.getSupportFragmentManager(), type) != null;
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment == null || !fragment.isResumed() || !fragment.getUserVisibleHint()) {
                continue;
            }
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** A shown view of the given id, in the topmost screen that has one. */
    @SuppressWarnings("unchecked")
    public <V extends View> V view(int id) {
        View view = find(activity.getWindow().getDecorView(), id);
        if (view == null) {
            fail("no shown view " + activity.getResources().getResourceEntryName(id));
        }
        return (V) view;
    }

    private static View find(View root, int id) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root.getId() == id) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** How many of the app's media players are not released. */
    public long playersHeld() {
        return players.stream().filter(p -> shadowOf(p).getState() != ShadowMediaPlayer.State.END).count();
    }

    /** Clicks a shown view and lets the app react. */
    public void click(int id) {
        View view = view(id);
        if (!view.performClick()) {
            fail("click not taken by " + activity.getResources().getResourceEntryName(id));
        }
        idle();
    }

    /**
     * Taps a shown view again and again before anything that the first tap started is answered,
     * each tap as ButterKnife's debounce lets one through once a frame has passed.
     */
    public void tap(int id, int times) {
        View view = view(id);
        for (int i = 0; i < times; i++) {
            ((butterknife.internal.DebouncingOnClickListener) shadowOf(view).getOnClickListener()).doClick(view);
        }
        idle();
    }

    /**
     * Confirms a shown input field three times while its request is out: the repeats are dropped,
     * so the one request's alert is the only one shown.
     */
    public void confirmInputThrice(int alert) {
        int shown = org.robolectric.shadows.ShadowDialog.getShownDialogs().size();
        tap(R.id.text_button_input_field_confirm, 3);
        String text = activity.getString(alert);
        await(() -> text.equals(alertText()));
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        idle();
        assertEquals(shown + 1, org.robolectric.shadows.ShadowDialog.getShownDialogs().size());
    }

    public Activity activity() {
        return activity;
    }

    /** Taps the main menu tab of the given item. */
    public void openTab(com.dalranor.xwin.ui.adapter.main.pager.MainMenuItem item) {
        android.support.design.widget.TabLayout tabs = view(R.id.tab_layout_main_menu);
        ((android.view.ViewGroup) tabs.getChildAt(0)).getChildAt(item.ordinal()).performClick();
        idle();
    }

    /** Types into a shown text field. */
    public void type(int id, String text) {
        ((android.widget.TextView) view(id)).setText(text);
    }

    /** From the main menu: account tab, registration of a fresh e-mail (password "secret1"), profile shown. */
    public String registerFreshUser() {
        String email = "u" + System.nanoTime() + "@test.example";
        openTab(com.dalranor.xwin.ui.adapter.main.pager.MainMenuItem.ACCOUNT);
        await(() -> shows(com.dalranor.xwin.ui.fragment.user.AccountFragment.class));
        click(R.id.text_button_account_register);
        await(() -> shows(com.dalranor.xwin.ui.fragment.user.RegistrationFragment.class));
        type(R.id.edit_text_registration_email, email);
        type(R.id.edit_text_registration_password, "secret1");
        type(R.id.edit_text_registration_repeat_password, "secret1");
        click(R.id.text_button_registration_register);
        await(() -> shows(com.dalranor.xwin.ui.fragment.user.UserProfileFragment.class));
        return email;
    }

    /** From the profile: logout, back on the account screen. */
    public void logout() {
        click(R.id.text_button_user_profile_logout);
        await(() -> shows(com.dalranor.xwin.ui.fragment.user.AccountFragment.class));
    }

    /** From the account screen: login screen, e-mail and password submitted. */
    public void login(String email, String password) {
        click(R.id.text_button_account_login);
        type(R.id.edit_text_user_authorization_email, email);
        type(R.id.edit_text_user_authorization_password, password);
        click(R.id.text_button_user_authorization_login);
    }

    /** Whether the request indicator of the given id shows a spinner or a result (a request was sent). */
    public boolean requestSent(int indicatorId) {
        android.view.ViewGroup indicator = activity.findViewById(indicatorId);
        return indicator.getChildAt(0).getVisibility() == View.VISIBLE
                || indicator.getChildAt(1).getVisibility() == View.VISIBLE;
    }

    /** The message of the alert last shown, null if none is showing. */
    public String alertText() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        return ((android.widget.TextView) dialog.findViewById(R.id.text_view_alert_message_content)).getText().toString();
    }

    /** The text of a shown text view. */
    public String text(int id) {
        return ((android.widget.TextView) view(id)).getText().toString();
    }

    /** The digits of a shown text view as one number: "1 030" is 1030, "Pair (2)" is 2. */
    public int number(int id) {
        return Integer.parseInt(text(id).replaceAll("[^0-9]", ""));
    }

    /** Lets the given clock and scheduler time pass. */
    public void pass(int millis) {
        for (int i = 0; i < millis; i += 200) {
            idle();
        }
    }

    /** From the main menu: the joker-poker screen. */
    public void openJokerPoker() {
        click(R.id.constraint_layout_game_selection_joker_poker_container);
        await(() -> shows(com.dalranor.xwin.ui.fragment.games.JokerPokerGameFragment.class));
    }

    /**
     * On the joker-poker screen with a bet set, plays rounds (deal, draw, nothing held) until one
     * pays: the deal button reads Collect and the winnings are in the balance. Returns the rounds
     * played. Offline a round pays with p = 0.28 (the deal's target, JokerPokerGameInteract), so
     * 50 rounds all lose with p = 0.72^50 < 1e-7.
     */
    public int winJokerPoker() {
        String collect = activity.getString(R.string.joker_poker_game_collect);
        String draw = activity.getString(R.string.joker_poker_game_draw);
        int rounds = 0;
        while (!text(R.id.text_button_joker_poker_game_deal).equals(collect)) {
            if (rounds++ == 50) {
                fail("no joker-poker win in 50 rounds");
            }
            click(R.id.text_button_joker_poker_game_deal);
            pass(1000);
            click(R.id.text_button_joker_poker_game_deal);
            await(() -> !text(R.id.text_button_joker_poker_game_deal).equals(draw));
            pass(1600);
        }
        return rounds;
    }
}
