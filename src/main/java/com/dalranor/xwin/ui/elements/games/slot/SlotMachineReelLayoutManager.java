/*
 * Vertical LinearLayoutManager with reverseLayout set, so adapter position 0 sits at the bottom
 * and later positions stack upward.
 */
package com.dalranor.xwin.ui.elements.games.slot;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

class SlotMachineReelLayoutManager extends LinearLayoutManager {

    SlotMachineReelLayoutManager(Context context) {
        super(context, LinearLayoutManager.VERTICAL, true);
    }

}
