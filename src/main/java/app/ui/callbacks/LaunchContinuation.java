/*
 * Resume point for LaunchActivity.startLaunchFlow: invokeSuspend keeps the resumed result, sets
 * the sign bit of label to mark a resume, and calls startLaunchFlow again with this same
 * continuation object.
 */
package app.ui.callbacks;

import com.raldeza.player.ui.act.LaunchActivity;

public final class LaunchContinuation extends dk.c_2 {
    public Object result;
    public int label;
    public final LaunchActivity this$0;

    public LaunchContinuation(LaunchActivity launchActivity, dk.c_2 continuation) {
        super(continuation);
        this.this$0 = launchActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return LaunchActivity.startLaunchFlow(this.this$0, this);
    }
}
