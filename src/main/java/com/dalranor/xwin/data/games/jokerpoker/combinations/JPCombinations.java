/*
 * Registry holding one shared instance per joker-poker combination, keyed by the integer constants
 * below. It offers lookup by id and ordered lists.
 */
package com.dalranor.xwin.data.games.jokerpoker.combinations;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

public class JPCombinations {

    /**
     * Ids run from 0 to 11 in declaration order, with the natural royal flush first and NONE last.
     * The list methods rely on NONE being the largest key.
     */
    public static final int NATURAL_ROYAL_FLUSH = 0;
    public static final int FIVE_OF_A_KIND = 1;
    public static final int ROYAL_FLUSH = 2;
    public static final int STRAIGHT_FLUSH = 3;
    public static final int FOUR_OF_A_KIND = 4;
    public static final int FULL_HOUSE = 5;
    public static final int FLUSH = 6;
    public static final int STRAIGHT = 7;
    public static final int THREE_OF_A_KIND = 8;
    public static final int TWO_PAIRS = 9;
    public static final int PAIR = 10;
    public static final int NONE = 11;

    /**
     * SparseArray keeps its keys sorted in ascending order. Because the keys are 0 to 11 with no
     * gaps, index i holds key i regardless of the put order in the static block.
     */
    private static final SparseArray<BaseJPCombination> COMBINATIONS = new SparseArray<>();

    static {
        COMBINATIONS.put(NONE, new JPNoneCombination(NONE));
        COMBINATIONS.put(PAIR, new JPPairCombination(PAIR));
        COMBINATIONS.put(TWO_PAIRS, new JPTwoPairsCombination(TWO_PAIRS));
        COMBINATIONS.put(THREE_OF_A_KIND, new JPThreeOfKindCombination(THREE_OF_A_KIND));
        COMBINATIONS.put(STRAIGHT, new JPStraightCombination(STRAIGHT));
        COMBINATIONS.put(FLUSH, new JPFlushCombination(FLUSH));
        COMBINATIONS.put(FULL_HOUSE, new JPFullHouseCombination(FULL_HOUSE));
        COMBINATIONS.put(FOUR_OF_A_KIND, new JPFourOfKindCombination(FOUR_OF_A_KIND));
        COMBINATIONS.put(STRAIGHT_FLUSH, new JPStraightFlushCombination(STRAIGHT_FLUSH));
        COMBINATIONS.put(ROYAL_FLUSH, new JPRoyalFlushCombination(ROYAL_FLUSH));
        COMBINATIONS.put(FIVE_OF_A_KIND, new JPFiveOfKindCombination(FIVE_OF_A_KIND));
        COMBINATIONS.put(NATURAL_ROYAL_FLUSH, new JPNaturalRoyalFlushCombination(NATURAL_ROYAL_FLUSH));
    }

    private JPCombinations() {
        //utility class
    }

    public static List<BaseJPCombination> getAllCombinations() {
        List<BaseJPCombination> list = new ArrayList<>();
        // Walks from the largest key down, so the list starts with NONE (11), then PAIR (10), and
        // ends with NATURAL_ROYAL_FLUSH (0).
        for (int i = COMBINATIONS.size() - 1; i >= 0; i--) {
            list.add(COMBINATIONS.get(COMBINATIONS.keyAt(i)));
        }

        return list;
    }

    /**
     * Same order as getAllCombinations minus NONE: eleven entries, PAIR first and
     * NATURAL_ROYAL_FLUSH last.
     */
    public static List<BaseJPCombination> getAllWinningCombinations() {
        List<BaseJPCombination> list = new ArrayList<>();
        // skips the last key, NONE
        for (int i = COMBINATIONS.size() - 2; i >= 0; i--) {
            list.add(COMBINATIONS.get(COMBINATIONS.keyAt(i)));
        }

        return list;
    }

    /**
     * SparseArray.get returns null for an id with no entry, such as 12.
     */
    public static BaseJPCombination get(int type) {
        return COMBINATIONS.get(type);
    }
}
