/*
 * Single callback for the end of a spin, used both per reel and, through SlotMachineView's
 * counter, for the whole machine.
 */
package com.dalranor.xwin.ui.elements.games.slot;

public interface SlotMachineWheelListener {
    void onFinish();
}
