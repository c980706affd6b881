/*
 * Tests the game interacts through the real generated Dagger components, with the API URL
 * overridden for the test's duration. setUp seeds saved jackpot values, builds fresh components
 * and checks that no user is authorized. Each test then plays rounds and compares winnings,
 * balance and level with the user entity from UserInteract. fromComponent reads an interact out of
 * the component's provider fields by reflection. injected finds the interact a presenter received
 * by its field type.
 */
package com.dalranor.xwin.interact.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.dalranor.xwin.data.games.Card;
import com.dalranor.xwin.data.games.DailyBonusResult;
import com.dalranor.xwin.data.games.highlow.HighOrLowBetResult;
import com.dalranor.xwin.data.games.jokerpoker.DoubleUpBetResult;
import com.dalranor.xwin.data.games.jokerpoker.JPBetResult;
import com.dalranor.xwin.data.games.jokerpoker.JPCard;
import com.dalranor.xwin.data.games.jokerpoker.combinations.JPCombinations;
import com.dalranor.xwin.data.user.UserEntity;
import com.dalranor.xwin.di.XVINApplication;
import com.dalranor.xwin.di.components.AppComponent;
import com.dalranor.xwin.di.components.DaggerAppComponent;
import com.dalranor.xwin.di.components.DaggerInteractComponent;
import com.dalranor.xwin.di.components.InteractComponent;
import com.dalranor.xwin.di.modules.AppModule;
import com.dalranor.xwin.interact.account.UserInteract;
import com.dalranor.xwin.network.api.response.games.GetJackpotsResponse;
import com.dalranor.xwin.network.api.response.games.GetLastWinnerResponse;
import com.dalranor.xwin.presentation.presenter.games.DailyBonusPresenter;
import com.dalranor.xwin.presentation.presenter.games.DoubleUpGamePresenter;
import com.dalranor.xwin.presentation.presenter.games.HighOrLowGamePresenter;
import com.dalranor.xwin.presentation.presenter.games.JackpotPresenter;
import com.dalranor.xwin.presentation.presenter.games.JokerPokerGamePresenter;
import com.dalranor.xwin.presentation.presenter.games.LastWinnerPresenter;

import io.reactivex.observers.TestObserver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;

import javax.inject.Provider;

/**
 * Offline rounds of the game interacts, taken from a real DaggerInteractComponent. Online play is
 * tested against the server's stand-in elsewhere.
 */
@RunWith(RobolectricTestRunner.class)
public class GameInteractsTest {

    private InteractComponent mComponent;
    private UserInteract mUserInteract;

    @Before
    public void setUp() throws Exception {
        // A closed local port: every fetch fails at once, as with no network.
        System.setProperty("xwin.api.url", "http://127.0.0.1:9/");
        // Seeds the values that the games-info test expects to be emitted first: 500 and 9000.
        RuntimeEnvironment.getApplication().getSharedPreferences("games_info", Context.MODE_PRIVATE)
                .edit().putInt("JACKPOT", 500).putInt("SUPER_JACKPOT", 9000).commit();
        AppComponent appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(RuntimeEnvironment.getApplication()))
                .build();
        mComponent = DaggerInteractComponent.builder().appComponent(appComponent).build();
        mUserInteract = fromComponent("provideUserInteractProvider");
        // Every test below depends on playing without an authorized user.
        assertFalse(user().isAuthorized());
    }

    @After
    public void tearDown() {
        // Clears the override so the URL does not leak into later tests in the same JVM.
        System.clearProperty("xwin.api.url");
    }

    // region Joker poker

    @Test
    public void jokerPokerDealTakesTheStakeAndTheDrawKeepsHeldCardsAndPaysThePaytable() throws Exception {
        JokerPokerGameInteract interact = fromComponent("provideJokerPokerGameInteractProvider");
        // 32 rounds cover every hold pattern of five cards, 0 to 31.
        for (int round = 0; round < 32; round++) {
            int balance = user().getBalanceOffline();
            float level = user().getLevelOffline();

            // The stake taken is 30, which is 10 times 3, the same two factors the winnings use
            // below; the 2 plays no part in these checks.
            JPBetResult dealt = interact.dealCards(10, 2, 3).blockingGet();
            assertEquals(balance - 30, dealt.getNewBalance());
            assertEquals(balance - 30, user().getBalanceOffline());
            assertEquals(5, dealt.getHand().getCards().size());
            for (JPCard card : dealt.getHand()) {
                assertFalse(card.isHeld());
            }

            // Holds a different subset each round, from none to all five.
            boolean[] held = new boolean[5];
            for (int i = 0; i < 5; i++) {
                // Bit i of the round number decides card i: round 5, binary 00101, holds cards 0
                // and 2.
                held[i] = ((round >> i) & 1) == 1;
                dealt.getHand().get(i).setHeld(held[i]);
            }
            JPBetResult drawn = interact.drawCards(dealt).blockingGet();

            for (int i = 0; i < 5; i++) {
                assertNotNull(drawn.getHand().get(i));
                if (held[i]) {
                    // Held cards must come back equal and in the same place; an unheld place only
                    // needs some card.
                    assertEquals(dealt.getHand().get(i), drawn.getHand().get(i));
                }
            }
            // The result must carry the registered instance for its id, not an equal copy.
            assertSame(JPCombinations.get(drawn.getCombination().getId()), drawn.getCombination());
            float winnings = 10 * 3 * drawn.getCombination().getBetMultiplier();
            assertEquals(winnings, drawn.getWinnings(), 0f);
            assertEquals(balance - 30 + (int) winnings, drawn.getNewBalance());
            assertEquals(drawn.getNewBalance(), user().getBalanceOffline());
            // A win raises the level by 0.25 divided by its whole part, so 2.5 becomes 2.5 + 0.125
            // = 2.625; a loss leaves it unchanged.
            assertEquals(winnings > 0 ? level + 0.25f / (int) level : level, user().getLevelOffline(), 1e-6f);
        }
    }

    // endregion

    // region High or low

    @Test
    public void highOrLowWinPaysTwiceTheBetAndRaisesTheLevelWhileALossTakesTheBet() throws Exception {
        HighOrLowGameInteract interact = fromComponent("provideHighOrLowGameInteractProvider");
        boolean sawWin = false;
        boolean sawLoss = false;
        // Stops as soon as both a win and a loss have been seen; 200 rounds bound the search.
        for (int round = 0; round < 200 && !(sawWin && sawLoss); round++) {
            int balance = user().getBalanceOffline();
            float level = user().getLevelOffline();
            // Alternates high and low bets so both branches are played.
            boolean betHigh = round % 2 == 0;

            HighOrLowBetResult result = interact.play(10, betHigh).blockingGet();

            // A win pays 20 on a bet of 10 and a loss pays 0, with the bet always taken, so the
            // balance moves by +10 or -10.
            assertEquals(result.isWin() ? 20 : 0, result.getWinnings());
            assertEquals(balance - 10 + result.getWinnings(), result.getNewBalance());
            assertEquals(result.getNewBalance(), user().getBalanceOffline());
            assertEquals(result.isWin() ? level + 0.25f / (int) level : level, user().getLevelOffline(), 1e-6f);
            // The card agrees with the outcome: 8 to ace is high.
            assertEquals(result.isWin() == betHigh, result.getCard().getValue() >= 8);
            sawWin |= result.isWin();
            sawLoss |= !result.isWin();
        }
        assertTrue(sawWin && sawLoss);
    }

    // endregion

    // region Double-up

    @Test
    public void doubleUpWinPaysTwiceOrOneAndAHalfAndALossEndsWithZero() throws Exception {
        DoubleUpGameInteract interact = fromComponent("provideDoubleUpGameInteractProvider");
        // Runs the whole win-and-loss search once for a full double and once for a half double.
        for (boolean doubleUp : new boolean[]{true, false}) {
            boolean sawWin = false;
            boolean sawLoss = false;
            for (int round = 0; round < 200 && !(sawWin && sawLoss); round++) {
                int balance = user().getBalanceOffline();
                Card dealer = interact.getDealerCard();

                DoubleUpBetResult result = interact.bet(dealer, 100, doubleUp).blockingGet();

                boolean isWin = result.getWinnings() > 0;
                // A double risks the whole 100, a double half 50.
                int risked = doubleUp ? 100 : 50;
                // On 100 staked, a win pays 200 when doubling and 150 otherwise, while the balance
                // moves only by the risked part: +100 or -100, +50 or -50.
                assertEquals(isWin ? (doubleUp ? 200 : 150) : 0, result.getWinnings());
                assertEquals(isWin ? balance + risked : balance - risked, result.getNewBalance());
                assertEquals(result.getNewBalance(), user().getBalanceOffline());
                // A win is exactly a strictly higher value than the dealer's; an equal value
                // counts as a loss.
                assertEquals(isWin, result.getCard().getValue() > dealer.getValue());
                assertFalse(result.getCard().equals(dealer));
                sawWin |= isWin;
                sawLoss |= !isWin;
            }
            assertTrue(sawWin && sawLoss);
        }
    }

    // endregion

    // region Daily bonus and games info

    @Test
    public void dailyBonusIsNotAvailableWithoutAuthorization() throws Exception {
        DailyBonusInteract interact = fromComponent("provideDailyBonusInteractProvider");
        DailyBonusResult result = interact.getDailyBonus().blockingGet();
        // setUp asserted that no user is authorized, so the bonus must come back unavailable, not
        // as an error.
        assertFalse(result.isAvailable());
    }

    @Test
    public void gamesInfoStartsFromTheSavedValuesAndAFailedFetchIsNoError() throws Exception {
        GamesInfoInteract interact = fromComponent("provideGamesInfoInteractProvider");
        // Both streams are subscribed before the wait, so they are already collecting when the
        // failed fetches return.
        TestObserver<GetJackpotsResponse> jackpots = interact.jackpots().test();
        TestObserver<GetLastWinnerResponse> lastWinner = interact.lastWinner().test();

        // Lets the failed calls come back through the main looper.
        for (int i = 0; i < 20; i++) {
            // Sleeping gives the network threads time to fail, and idling runs what they posted to
            // the main looper; 20 passes of 50 ms cover about a second.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Exactly the one saved value, no error from the failed fetch, and a stream that stays
        // open.
        jackpots.assertValueCount(1).assertNoErrors().assertNotComplete();
        assertEquals(500, jackpots.values().get(0).getJackpot());
        assertEquals(9000, jackpots.values().get(0).getSuperJackpot());
        // No winner was saved, so nothing is shown yet.
        lastWinner.assertNoValues().assertNoErrors().assertNotComplete();
    }

    // endregion

    // region Presenters

    @Test
    public void everyGamePresenterGetsItsInteractFromTheApplicationComponent() throws Exception {
        // The application instance must exist before any presenter below is constructed.
        assertNotNull(XVINApplication.get());
        assertNotNull(injected(new HighOrLowGamePresenter(), HighOrLowGameInteract.class));
        // The constructor arguments only satisfy each constructor; only the injected field is
        // checked.
        assertNotNull(injected(new DoubleUpGamePresenter(100, true), DoubleUpGameInteract.class));
        assertNotNull(injected(new JokerPokerGamePresenter(), JokerPokerGameInteract.class));
        assertNotNull(injected(new DailyBonusPresenter(new ArrayList<Integer>(), 0), DailyBonusInteract.class));
        Object jackpotInteract = injected(new JackpotPresenter(JackpotPresenter.TYPE_ORDINARY_JACKPOT),
                GamesInfoInteract.class);
        assertNotNull(jackpotInteract);
        // One GamesInfoInteract per component, shared by both info presenters.
        assertSame(jackpotInteract, injected(new LastWinnerPresenter(), GamesInfoInteract.class));
    }

    // endregion

    private UserEntity user() {
        return mUserInteract.getUserEntity();
    }

    /**
     * The component exposes only inject methods, so the interacts are read from its providers.
     */
    @SuppressWarnings("unchecked")
    private <T> T fromComponent(String providerField) throws Exception {
        // getDeclaredField sees only fields declared on the generated class itself; a wrong name
        // throws NoSuchFieldException and fails the test.
        Field field = mComponent.getClass().getDeclaredField(providerField);
        field.setAccessible(true);
        // Calling get on the provider yields a new or a shared instance, depending on how the
        // component scopes that provider.
        return ((Provider<T>) field.get(mComponent)).get();
    }

    private static Object injected(Object presenter, Class<?> type) throws Exception {
        // Returns the first declared field whose type is exactly the given class, not a subtype,
        // or null if there is none, which the assertNotNull calls turn into a failure.
        for (Field field : presenter.getClass().getDeclaredFields()) {
            if (field.getType() == type) {
                field.setAccessible(true);
                return field.get(presenter);
            }
        }
        return null;
    }
}
