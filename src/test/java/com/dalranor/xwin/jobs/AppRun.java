package com.dalranor.xwin.jobs;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.dalranor.xwin.R;
import com.dalranor.xwin.ui.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import gameserver.GameServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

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
    public MainActivity activity;

    /** Starts the stand-in once per test JVM and points the app at it. */
    public static String server() {
        if (sServer == null) {
            sServer = GameServer.start();
            System.setProperty("xwin.api.url", sServer.baseUrl());
        }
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
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> run.time);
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

    /** Clicks a shown view and lets the app react. */
    public void click(int id) {
        View view = view(id);
        if (!view.performClick()) {
            fail("click not taken by " + activity.getResources().getResourceEntryName(id));
        }
        idle();
    }

    public Activity activity() {
        return activity;
    }
}
