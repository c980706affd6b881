package com.dalranor.xwin.ui.moxy;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.StateStrategy;

import java.util.Iterator;
import java.util.List;

/**
 * Command Moxy strategy to add command to the end of queue. Queued commands with the same non-empty tag as the incoming command are removed first.
 */

public class AddToEndSingleTagStrategy implements StateStrategy {

    @Override
    public <View extends MvpView> void beforeApply(List<ViewCommand<View>> currentState, ViewCommand<View> incomingCommand) {
        // Drops every queued command whose tag equals the incoming one, so only the newest command
        // per tag remains.
        Iterator<ViewCommand<View>> iterator = currentState.iterator();
        while (iterator.hasNext()) {
            ViewCommand<View> command = iterator.next();

            String currentTag = command.getTag();
            String incomingTag = incomingCommand.getTag();
            // Empty tags never match, so untagged commands all accumulate.
            if (!currentTag.isEmpty() && !incomingTag.isEmpty() && currentTag.equals(incomingTag)) {
                iterator.remove();
            }
        }


        // Appended after the removals, so it always ends up last.
        currentState.add(incomingCommand);
    }

    @Override
    public <View extends MvpView> void afterApply(List<ViewCommand<View>> currentState, ViewCommand<View> incomingCommand) {

    }

}
