package app.state;

import com.drake.statelayout.StateLayout;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs when a screen's load job ends (the job's finally block): a failure other than
 * cancellation switches the state layout to its error view.
 */
public final class StateLayoutCallback implements Function2<Object, Throwable, Unit> {
    public final StateLayout stateLayout;
    public final int kind;

    public StateLayoutCallback(StateLayout stateLayout, int kind) {
        this.stateLayout = stateLayout;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object scope, Throwable error) {
        if (error != null && !(error instanceof CancellationException)) {
            stateLayout.showError();
        }
        return Unit.INSTANCE;
    }
}
