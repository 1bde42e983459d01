/*
 * Implements SharingView by wrapping each call in a Command and passing it to the shared apply
 * method. apply registers the command in viewCommands first, then runs it on every attached view.
 * The strategy class given with each command decides what stays in viewCommands and is replayed to
 * views that attach later. Every command keeps its arguments in the anonymous subclass, so the
 * object is still there when a stored command is replayed.
 */
package sharing;

import android.os.Bundle;

import app.core.OutputFile;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategy;

/**
 * SharingPresenter's view state: each call goes to the attached views, and is kept by its
 * strategy for views that attach later. One-time actions run once; the finished state
 * (hideProgress) is replayed to a recreated screen.
 */
public final class SharingViewState extends MvpViewState<SharingView> implements SharingView {

    @Override
    public void processIntent() {
        // OneExecutionStateStrategy drops the command once afterApply has run, so an action
        // delivered to a view is never replayed on a later attach.
        apply(new Command("processIntent", OneExecutionStateStrategy.class) {
            @Override
            public void apply(SharingView view) {
                view.processIntent();
            }
        });
    }

    @Override
    public void shareFile(final OutputFile outputFile) {
        // The anonymous command keeps outputFile for as long as the command stays in viewCommands.
        apply(new Command("shareFile", OneExecutionStateStrategy.class) {
            @Override
            public void apply(SharingView view) {
                view.shareFile(outputFile);
            }
        });
    }

    @Override
    public void viewOutputFile(final OutputFile outputFile) {
        apply(new Command("viewOutputFile", OneExecutionStateStrategy.class) {
            @Override
            public void apply(SharingView view) {
                view.viewOutputFile(outputFile);
            }
        });
    }

    @Override
    public void hideProgress() {
        // AddToEndSingleStrategy keeps only the newest command with this tag, so repeated
        // hideProgress calls leave one entry to replay.
        apply(new Command("hideProgress", AddToEndSingleStrategy.class) {
            @Override
            public void apply(SharingView view) {
                view.hideProgress();
            }
        });
    }

    @Override
    public void logEvent(final Bundle bundle, final String event) {
        apply(new Command("logEvent", OneExecutionStateStrategy.class) {
            @Override
            public void apply(SharingView view) {
                view.logEvent(bundle, event);
            }
        });
    }

    @Override
    public void finish() {
        apply(new Command("finish", OneExecutionStateStrategy.class) {
            @Override
            public void apply(SharingView view) {
                view.finish();
            }
        });
    }

    // Records the command, then runs it on every attached view.
    private void apply(Command command) {
        viewCommands.beforeApply(command);
        // With no view attached the method returns before afterApply. The command stays as
        // beforeApply stored it, so even a one-execution action runs when a view next attaches.
        if (hasNotView()) {
            return;
        }
        for (SharingView view : views) {
            command.apply(view);
        }
        // afterApply runs only after every attached view has received the command, so strategies
        // that drop commands act after delivery.
        viewCommands.afterApply(command);
    }

    /**
     * Fixes the view type and passes the tag and strategy on, so each command above only has to
     * override apply.
     */
    private abstract static class Command extends ViewCommand<SharingView> {
        Command(String tag, Class<? extends StateStrategy> strategy) {
            super(tag, strategy);
        }
    }
}
