/*
 * Strategy used by create: checkPlace adjusts a preset card, and createForEmptyPlace fills an
 * empty slot.
 */
package com.dalranor.xwin.data.games.jokerpoker.combinations;

import com.dalranor.xwin.data.games.jokerpoker.JPCard;

abstract class JPCombinationAdjuster {

    abstract JPCard checkPlace(int place, JPCard card);

    abstract JPCard createForEmptyPlace(int place);
}
