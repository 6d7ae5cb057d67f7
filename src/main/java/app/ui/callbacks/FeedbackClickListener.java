/*
 * Handles clicks on the feedback screen: mode 0 goes back, and any other mode submits feedback.
 * Both paths use the same 800 ms debounce on the view's Long tag, but the submit path writes the
 * tag itself rather than through ClickGuard. Submission requires the trimmed detail text to have
 * at least 7 characters and the e-mail to be non-blank; otherwise it shows a toast. A valid tap
 * starts a FeedbackSubmitJob bound to the activity, stores its scope in activity.submitter and
 * routes errors to a LambdaDispatcher, and no second job is started while that scope is still
 * active.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.Toast;

import app.polling.AppState;
import app.bridge2.ActivityBinding;
import app.util2.ClickGuard;
import com.raldeza.player.databinding.ActivityFeedbackBinding;
import com.raldeza.player.ui.act.FeedbackActivity;
import com.wavemusicplayer.app.R;
import app.dispatch2.LambdaDispatcher;
import app.flow.FlowUtilsKt;
import java.util.Objects;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.text.StringsKt;
import com.drake.net.scope.AndroidScope;

public final class FeedbackClickListener implements View.OnClickListener {
    public final int mode;
    public final View view;
    public final FeedbackActivity activity;

    public FeedbackClickListener(View view, FeedbackActivity activity, int mode) {
        this.mode = mode;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                long currentTimeMillis = System.currentTimeMillis();
                View view = this.view;
                Object tag = view.getTag();
                Long l = null;
                if (tag instanceof Long) {
                    l = (Long) tag;
                }
                // Ignore clicks that come within 800 ms of the previous one
                if (currentTimeMillis - (l != null ? l.longValue() : 0L) > 800L) {
                    ClickGuard.recordClick(currentTimeMillis, view, v);
                    this.activity.onBackPressed();
                    return;
                }
                return;
            default:
                FeedbackActivity activity = this.activity;
                View view2 = this.view;
                ActivityBinding activityBinding = activity.binding;
                long currentTimeMillis2 = System.currentTimeMillis();
                Object tag2 = view2.getTag();
                Long l2 = null;
                if (tag2 instanceof Long) {
                    l2 = (Long) tag2;
                }
                if (currentTimeMillis2 - (l2 != null ? l2.longValue() : 0L) > 800L) {
                    // The time is stamped before validation, so even a rejected tap blocks the
                    // next 800 ms.
                    view2.setTag(Long.valueOf(currentTimeMillis2));
                    // Throws NullPointerException if the clicked view is null, after the tag has
                    // already been updated.
                    Objects.requireNonNull(v);
                    // Submit only when the detail has at least 7 characters and an e-mail is given
                    if (!(StringsKt.trim((CharSequence) ((ActivityFeedbackBinding) activityBinding.getBinding()).editDetail.getEditableText()).length() < 7 || StringsKt.isBlank((CharSequence) ((ActivityFeedbackBinding) activityBinding.getBinding()).editEmail.getEditableText()))) {
                        AndroidScope running = activity.submitter;
                        // A new job starts only when none exists or the previous scope is no
                        // longer active; for example, a second valid tap 1 s after the first,
                        // while the request still runs, does nothing.
                        if (running == null || !CoroutineScopeKt.isActive(running)) {
                            AndroidScope it = FlowUtilsKt.bindToLifecycle(activity, null, new FeedbackSubmitJob(activity, null, 0), 3);
                            // The error handler is attached to the returned scope right after
                            // launch, and the scope is kept so the active check above can find it
                            // on the next tap.
                            it.onError = new LambdaDispatcher(activity, 6);
                            activity.submitter = it;
                            return;
                        }
                        return;
                    }
                    // For example, a detail of "hello  " trims to 5 characters and lands here; the
                    // duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(AppState.requireApplication(), activity.getString(R.string.please_write_a_bit_more), 0).show();
                    return;
                }
                return;
        }
    }
}
