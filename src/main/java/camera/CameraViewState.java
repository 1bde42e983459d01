/*
 * Implements CameraContract by turning each call into a Command, tagged with the method name and a
 * strategy class, and routing all of them through apply. apply lets viewCommands store or skip the
 * command according to its strategy, runs the action on every attached view, then lets
 * viewCommands update its queue. Command keeps the same action, so views attached later can be
 * replayed whatever is stored.
 */
package camera;

import app.camera.CameraContract;
import app.core.OutputFile;

import java.util.function.Consumer;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategy;

/**
 * Moxy view state of the camera screen: each call becomes a command applied to every attached
 * view. The loading overlay is kept (and re-applied on attach); the other commands run once,
 * waiting for a view when none is attached.
 */
public final class CameraViewState extends MvpViewState<CameraContract> implements CameraContract {

    @Override
    public void startCamera() {
        apply("startCamera", OneExecutionStateStrategy.class, CameraContract::startCamera);
    }

    @Override
    public void setLoading(boolean loading) {
        // AddToEndSingleTagStrategy keeps only the newest setLoading. After true then false, a
        // view attached later is replayed only false.
        apply("setLoading", AddToEndSingleTagStrategy.class, view -> view.setLoading(loading));
    }

    @Override
    public void onFileSaved(OutputFile outputFile, boolean saved) {
        apply("onFileSaved", OneExecutionStateStrategy.class, view -> view.onFileSaved(outputFile, saved));
    }

    @Override
    public void shareFile(OutputFile outputFile) {
        apply("shareFile", OneExecutionStateStrategy.class, view -> view.shareFile(outputFile));
    }

    @Override
    public void dismissSharingProgress() {
        apply("dismissSharingProgress", OneExecutionStateStrategy.class, CameraContract::dismissSharingProgress);
    }

    @Override
    public void restorePendingFile() {
        apply("restorePendingFile", OneExecutionStateStrategy.class, CameraContract::restorePendingFile);
    }

    @Override
    public void showPendingFile() {
        apply("showPendingFile", OneExecutionStateStrategy.class, CameraContract::showPendingFile);
    }

    private void apply(String tag, Class<? extends StateStrategy> strategy, Consumer<CameraContract> action) {
        Command command = new Command(tag, strategy, action);
        // Comes before the early return so that a command issued with no view attached is still
        // kept for the next attach.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CameraContract view : views) {
            action.accept(view);
        }
        // Runs only after the views got the call. For a one-execution command, this is where the
        // queue drops it, so it is not replayed.
        viewCommands.afterApply(command);
    }

    /** One view call kept by the view state. */
    static final class Command extends ViewCommand<CameraContract> {
        private final Consumer<CameraContract> action;

        Command(String tag, Class<? extends StateStrategy> strategy, Consumer<CameraContract> action) {
            super(tag, strategy);
            this.action = action;
        }

        @Override
        public void apply(CameraContract view) {
            action.accept(view);
        }
    }
}
