/*
 * A single Robolectric test runs every app layout through one of three helpers. screen() inflates
 * a layout, may bind it with ButterKnife, asserts the listed ids, measures and lays it out at a
 * fixed size, and walks its tree with checkReachable. view() builds a custom view from a Context,
 * and row() inflates a list row for its view holder. All three record the layout's resource entry
 * name in mChecked, and layout faults go into mProblems rather than failing at once. The test then
 * fails if mProblems holds anything or if any file in src/main/res/layout was never recorded.
 */
package com.dalranor.xwin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalranor.xwin.R;
import com.dalranor.xwin.ui.adapter.spinner.SpinnerStringListAdapter;
import com.dalranor.xwin.ui.elements.account.AccountInfoView;
import com.dalranor.xwin.ui.elements.common.SliderView;
import com.dalranor.xwin.ui.elements.common.SmallTopBar;
import com.dalranor.xwin.ui.elements.games.jpoker.JPCardView;
import com.dalranor.xwin.ui.elements.games.other.CardView;
import com.dalranor.xwin.ui.elements.games.other.CurrentBetView;
import com.dalranor.xwin.ui.elements.games.other.GameOutcomeView;
import com.dalranor.xwin.ui.elements.games.other.OrdinaryJackpotView;
import com.dalranor.xwin.ui.elements.games.other.UserBalanceView;
import com.dalranor.xwin.ui.elements.games.slot.SlotMachineView;
import com.dalranor.xwin.ui.elements.main.MainMenuTabView;
import com.dalranor.xwin.ui.fragment.games.*;
import com.dalranor.xwin.ui.fragment.loading.LoadingContentFragment;
import com.dalranor.xwin.ui.fragment.menu.MainMenuFragment;
import com.dalranor.xwin.ui.fragment.settings.AppSettingsFragment;
import com.dalranor.xwin.ui.fragment.settings.AppSettingsSmallTopBarFragment;
import com.dalranor.xwin.ui.fragment.support.RecoverPasswordFragment;
import com.dalranor.xwin.ui.fragment.support.SupportFragment;
import com.dalranor.xwin.ui.fragment.user.*;
import com.dalranor.xwin.ui.viewholder.games.JokerPokerCombinationViewHolder;
import com.dalranor.xwin.ui.viewholder.games.SlotMachineCombinationViewHolder;
import com.dalranor.xwin.ui.viewholder.games.SlotMachineReelItemViewHolder;
import com.dalranor.xwin.ui.viewholder.settings.CheckItemSettingsViewHolder;
import com.dalranor.xwin.ui.viewholder.settings.TextItemSettingsViewHolder;
import com.dalranor.xwin.ui.viewholder.settings.TitleItemSettingsViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import butterknife.ButterKnife;

/**
 * Inflates every layout with the class that uses it: ButterKnife binds fragments and view holders
 * (it throws on a missing view or a wrong view class), custom views inflate and bind themselves,
 * and the ids the code finds with findViewById are looked up. Screens are laid out on a 320dp
 * wide phone, 470dp high, or 414dp for the pages under the main menu's tab bar.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    /**
     * Heights in dp passed to screen(); a page gets 56dp less than a full screen.
     */
    private static final int FULL = 470, PAGE = 414;

    /**
     * The app theme is wrapped around the application context so that theme attributes used by the
     * layouts and custom views resolve when they are inflated.
     */
    private final Context mContext = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    /**
     * Resource entry names such as "fragment_support", compared at the end against the layout file
     * names with ".xml" removed.
     */
    private final Set<String> mChecked = new HashSet<>();
    /**
     * Messages from checkReachable are gathered here so that one run reports every misplaced view,
     * not just the first.
     */
    private final List<String> mProblems = new ArrayList<>();

    /** Screen layouts: bound by target (may be null), laid out at height dp, ids found by findViewById. */
    private View screen(int layout, Object target, int height, int... foundIds) {
        // The throwaway FrameLayout parent turns the root's layout_* attributes into LayoutParams,
        // while attachToRoot false keeps the view detached, so its getParent() is null.
        View view = LayoutInflater.from(mContext).inflate(layout, new FrameLayout(mContext), false);
        // Binding fills the target's annotated fields from this view; ButterKnife throws on a
        // missing id or wrong class, which fails the test at once.
        if (target != null) ButterKnife.bind(target, view);
        // findViewById also matches the root itself and searches all descendants; the message
        // names the layout but not the missing id.
        for (int id : foundIds) assertNotNull(name(layout) + " lacks an id", view.findViewById(id));
        float density = mContext.getResources().getDisplayMetrics().density;
        // Dp become pixels by the display density: at density 2, FULL gives 640 by 940 pixels and
        // PAGE gives 640 by 828.
        int w = Math.round(320 * density), h = Math.round(height * density);
        // EXACTLY forces the root to w by h whatever its own layout_width and layout_height say,
        // so every screen is checked at the same size.
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, w, h);
        // The root sits at 0,0 and no ScrollView is above it yet.
        checkReachable(name(layout), view, 0, 0, w, h, false);
        // Recorded only after the id and outcome-view assertions above have passed.
        mChecked.add(name(layout));
        return view;
    }

    /**
     * Every visible view with an id lies inside its parent and on the screen (below it only inside
     * a ScrollView), and one with a click listener has a size. Game outcome views start invisible.
     */
    private void checkReachable(String layout, View v, int x, int y, int w, int h, boolean scrolled) {
        // A view that is not VISIBLE is skipped with its whole subtree, so nothing inside it is
        // checked for position or size.
        if (v.getVisibility() != View.VISIBLE) {
            // A hidden GameOutcomeView must be INVISIBLE rather than GONE, and so must its
            // background container.
            if (v instanceof GameOutcomeView) {
                assertEquals(View.INVISIBLE, v.getVisibility());
                assertEquals(View.INVISIBLE, v.findViewById(
                        R.id.constraint_layout_game_outcome_background_container).getVisibility());
            }
            return;
        }
        // This point is reached only for visible views, so a visible GameOutcomeView fails the
        // test here at once instead of being added to mProblems.
        assertTrue(layout + ": a game outcome view must start invisible", !(v instanceof GameOutcomeView));
        // Views without an id are still walked for their children but never reported themselves.
        if (v.getId() != View.NO_ID) {
            String what = layout + ": " + mContext.getResources().getResourceEntryName(v.getId());
            // This is null for the root, because it was inflated detached, so the root is never
            // counted as clipped.
            ViewGroup parent = v.getParent() instanceof ViewGroup ? (ViewGroup) v.getParent() : null;
            // The bounds are relative to the parent, and a ScrollView parent is exempt because its
            // content is meant to be taller than itself.
            boolean clipped = parent != null && !(parent instanceof ScrollView) && (v.getLeft() < 0
                    || v.getTop() < 0 || v.getRight() > parent.getWidth() || v.getBottom() > parent.getHeight());
            // x and y add up getLeft and getTop from the root, so translations and scroll offsets
            // are ignored. Below a ScrollView the bottom edge is not checked, but the right edge
            // always is. For example, a 100px view at y 900 on a 940px screen ends at 1000 and is
            // reported unless it is scrolled.
            if (clipped || x < 0 || y < 0 || x + v.getWidth() > w || !scrolled && y + v.getHeight() > h) {
                mProblems.add(what + " is off the screen " + x + "," + y + " " + v.getWidth() + "x" + v.getHeight());
            }
            // A view with a click listener, including one set while binding, is reported when it
            // measured to zero width or height, because it could not be tapped.
            if (v.hasOnClickListeners() && (v.getWidth() == 0 || v.getHeight() == 0)) {
                mProblems.add(what + " has no size");
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // The child's absolute offset is the parent's plus the child's own left and top,
                // and the scrolled flag stays true for the whole subtree below any ScrollView.
                checkReachable(layout, child, x + child.getLeft(), y + child.getTop(), w, h,
                        scrolled || v instanceof ScrollView);
            }
        }
    }

    /**
     * A row is only inflated and recorded, with no measuring or checkReachable, since a list gives
     * rows their size. Its name is recorded before inflating.
     */
    private View row(int layout) {
        mChecked.add(name(layout));
        return LayoutInflater.from(mContext).inflate(layout, new FrameLayout(mContext), false);
    }

    /**
     * getConstructor throws if there is no public constructor taking a Context, and an exception
     * inside the constructor reaches the test wrapped by reflection; either fails it. The layout
     * argument is only recorded, so each call pairs a layout with its class.
     */
    private void view(int layout, Class<? extends View> viewClass) throws Exception {
        // The custom view inflates the layout into itself and binds it.
        assertNotNull(viewClass.getConstructor(Context.class).newInstance(mContext));
        mChecked.add(name(layout));
    }

    @Test
    public void everyLayoutInflatesWithItsBindings() throws Exception {
        // With a null target nothing is bound; only the listed ids are looked up.
        screen(R.layout.activity_main, null, FULL, R.id.frame_layout_activity_main_fragment_container);
        screen(R.layout.activity_user_balance, null, FULL, R.id.frame_layout_activity_user_balance_fragment_container);
        screen(R.layout.fragment_host, null, PAGE, R.id.frame_layout_fragment_host_container);
        screen(R.layout.alert_message, null, PAGE, R.id.text_view_alert_message_content,
                R.id.text_view_alert_message_ok_button);
        screen(R.layout.fragment_connection_waiting, null, FULL);
        screen(R.layout.fragment_loading_content, new LoadingContentFragment(), FULL);
        screen(R.layout.fragment_main_menu, new MainMenuFragment(), FULL);
        screen(R.layout.fragment_account, new AccountFragment(), PAGE);
        screen(R.layout.fragment_user_profile, new UserProfileFragment(), PAGE);
        screen(R.layout.fragment_user_authorization, new AuthorizationFragment(), PAGE);
        screen(R.layout.fragment_user_registration, new RegistrationFragment(), PAGE);
        screen(R.layout.fragment_change_password, new ChangePasswordFragment(), PAGE);
        screen(R.layout.fragment_input_field, new RecoverPasswordFragment(), PAGE, R.id.edit_text_input_field,
                R.id.loading_indicator_input_field, R.id.image_view_input_field_background,
                R.id.text_button_input_field_backwards, R.id.text_button_input_field_confirm,
                R.id.text_view_input_field_hint, R.id.top_bar_input_field);
        screen(R.layout.fragment_support, new SupportFragment(), PAGE);
        screen(R.layout.fragment_app_settings, new AppSettingsFragment(), PAGE);
        // Only binding runs here, no fragment lifecycle method, so this title must already be set
        // when the layout is inflated.
        View settings = screen(R.layout.fragment_app_settings_small_top_bar, new AppSettingsSmallTopBarFragment(), FULL);
        assertEquals(mContext.getString(R.string.main_menu_settings),
                ((TextView) settings.findViewById(R.id.text_view_top_bar_title)).getText().toString());
        screen(R.layout.fragment_user_balance, new RechargeBalanceFragment(), FULL);
        screen(R.layout.fragment_game_selection, new GameSelectionFragment(), PAGE);
        screen(R.layout.fragment_daily_bonus, new DailyBonusFragment(), FULL);
        View highOrLow = screen(R.layout.fragment_game_high_or_low, new HighOrLowGameFragment(), FULL);
        // The title is looked up inside the jackpot view, so a matching id elsewhere in the screen
        // cannot satisfy it. As above, the text must be present right after inflation.
        assertEquals(mContext.getString(R.string.games_jackpot), ((TextView) highOrLow
                .findViewById(R.id.ordinary_jackpot_view_game_top_bar).findViewById(R.id.text_view_jackpot_view_title))
                .getText().toString());
        screen(R.layout.fragment_game_slot_machine, new SlotMachineGameFragment(), FULL);
        screen(R.layout.fragment_game_joker_poker, new JokerPokerGameFragment(), FULL,
                R.id.jp_card_view_joker_poker_game_1, R.id.jp_card_view_joker_poker_game_2,
                R.id.jp_card_view_joker_poker_game_3, R.id.jp_card_view_joker_poker_game_4,
                R.id.jp_card_view_joker_poker_game_5);
        screen(R.layout.fragment_game_double_up, new DoubleUpGameFragment(), FULL,
                R.id.card_view_double_up_game_1, R.id.card_view_double_up_game_2, R.id.card_view_double_up_game_3,
                R.id.card_view_double_up_game_4, R.id.card_view_double_up_game_5);

        view(R.layout.view_account_info, AccountInfoView.class);
        view(R.layout.view_bet_seekbar, SliderView.class);
        view(R.layout.view_card, CardView.class);
        view(R.layout.view_current_bet, CurrentBetView.class);
        view(R.layout.view_game_outcome, GameOutcomeView.class);
        view(R.layout.view_jackpot, OrdinaryJackpotView.class);
        view(R.layout.view_joker_poker_card, JPCardView.class);
        view(R.layout.view_main_menu_tab, MainMenuTabView.class);
        view(R.layout.view_top_bar_small, SmallTopBar.class);
        view(R.layout.view_user_balance, UserBalanceView.class);
        view(R.layout.view_slot_machine, SlotMachineView.class);
        // A second instance is built because view() keeps none. Each reel id must exist inside the
        // slot machine view.
        View reels = new SlotMachineView(mContext);
        for (int id : new int[]{R.id.reel_view_slot_machine_view_0, R.id.reel_view_slot_machine_view_1,
                R.id.reel_view_slot_machine_view_2}) {
            assertNotNull(reels.findViewById(id));
        }

        // Each view holder constructor gets its freshly inflated row, and an exception in any of
        // them fails the test.
        new JokerPokerCombinationViewHolder(row(R.layout.item_joker_poker_combination));
        new SlotMachineCombinationViewHolder(row(R.layout.item_slot_machine_combination));
        new SlotMachineReelItemViewHolder(row(R.layout.item_slot_machine_reel));
        // The other argument, null here and for the spinner holder below, is one the test does not
        // supply; a constructor that dereferences it would fail.
        new CheckItemSettingsViewHolder(null, row(R.layout.item_settings_check));
        new TextItemSettingsViewHolder(null, row(R.layout.item_settings_text));
        new TitleItemSettingsViewHolder(null, row(R.layout.item_settings_title));
        new SpinnerStringListAdapter.SpinnerItemViewHolder(row(R.layout.item_alert_selection_list), null);
        // The combination row is inflated again only to look up its five winning ids; mChecked is
        // a set, so recording it twice is harmless.
        View combination = row(R.layout.item_joker_poker_combination);
        for (int id : new int[]{R.id.text_view_joker_poker_combination_winning_1,
                R.id.text_view_joker_poker_combination_winning_2, R.id.text_view_joker_poker_combination_winning_3,
                R.id.text_view_joker_poker_combination_winning_4, R.id.text_view_joker_poker_combination_winning_5}) {
            assertNotNull(combination.findViewById(id));
        }

        // Comparing against an empty list makes a failure print every collected problem.
        assertEquals(new ArrayList<String>(), mProblems);
        // R.layout also holds the libraries' layouts: the app's own are the files in res/layout.
        for (String file : new File("src/main/res/layout").list()) {
            assertTrue("layout not checked: " + file, mChecked.contains(file.replace(".xml", "")));
        }
    }

    /**
     * Returns the bare entry name, without the package or "layout/" type, e.g. "fragment_support"
     * for R.layout.fragment_support.
     */
    private String name(int layout) {
        return mContext.getResources().getResourceEntryName(layout);
    }
}
