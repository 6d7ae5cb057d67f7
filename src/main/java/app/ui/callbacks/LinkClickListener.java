/*
 * Handles the three buttons of a link-entry screen: clearing its text field, submitting the
 * entered link, and finishing the activity. Each handler uses the same 800 ms throttle keyed on
 * the last click time in the target view's tag. Submitting starts a coroutine task bound to the
 * activity's lifecycle and stores it in activity.linkHelper, which the next submit checks so that
 * only one task runs at a time.
 */
package app.ui.callbacks;

import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import app.coroutines.CoroutineTask;
import app.dispatch2.LambdaDispatcher;
import app.polling.AppState;
import app.util2.ClickGuard;
import app.flow.FlowUtilsKt;
import com.drake.net.scope.AndroidScope;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import com.raldeza.player.databinding.ActivityLinkBinding;
import com.raldeza.player.ui.act.LinkActivity;
import com.wavemusicplayer.app.R;

/**
 * Action 0 clears, 1 submits, and any other value goes back.
 */
public final class LinkClickListener implements View.OnClickListener {
   public final int action;
   public final View view;
   public final LinkActivity activity;

   public LinkClickListener(View view, LinkActivity activity, int action) {
      this.action = action;
      this.view = view;
      this.activity = activity;
   }

   @Override
   public final void onClick(View it) {
      switch (this.action) {
         case 0:
            LinkClickListener.onClearClick(this.view, this.activity, it);
            break;
         case 1:
            LinkClickListener.onSubmitClick(this.view, this.activity, it);
            break;
         default:
            LinkClickListener.onBackClick(this.view, this.activity, it);
      }
   }

   public static final void onClearClick(final View target, final LinkActivity activity, final View it) {
      // Clicks within 800 ms of the previous one are ignored.
      final long now = System.currentTimeMillis();
      final Object tag = target.getTag();
      // A missing or non-Long tag is read as 0, so a first click always passes.
      final Long last = tag instanceof Long ? (Long) tag : null;
      long lastTime;
      if (last != null) {
         lastTime = last.longValue();
      } else {
         lastTime = 0L;
      }

      if (now - lastTime > 800L) {
         ClickGuard.markClicked(now, target, it);
         ((ActivityLinkBinding) activity.binding.y()).editText.setText("");
      }

   }

   public static final void onSubmitClick(final View target, final LinkActivity activity, final View it) {
      final long now = System.currentTimeMillis();
      final Object tag = target.getTag();
      final Long last = tag instanceof Long ? (Long) tag : null;
      long lastTime;
      if (last != null) {
         lastTime = last.longValue();
      } else {
         lastTime = 0L;
      }

      // With a last click at 5000, a click at 5900 passes (900 > 800), while one at 5600 gives 600
      // and does nothing.
      if (now - lastTime > 800L) {
         ClickGuard.markClicked(now, target, it);
         final Editable text = ((ActivityLinkBinding) activity.binding.y()).editText.getText();
         // A null or blank text shows the prompt toast instead of
         // starting a task.
         if (text != null && !StringsKt.isBlank(text)) {
            final AndroidScope current = activity.linkHelper;
            // Starts a new task only when none is still running.
            if (current == null || !CoroutineScopeKt.isActive(current)) {
               // The task runs a CoroutineTask with code 15 bound to the activity, and it gets a
               // LambdaDispatcher with code 7 as its error handler before it is stored.
               final AndroidScope task = FlowUtilsKt.bindToLifecycle(activity, null, new CoroutineTask(activity, null, 15), 3);
               task.onError = new LambdaDispatcher(activity, 7);
               // Storing the task lets the check above skip further submits while this one is
               // still active.
               activity.linkHelper = task;
            }
         } else {
            final String str = activity.getString(R.string.please_enter_youtube_playlist_link);
            // Toast duration 0 is the short length, and the toast is shown on the application
            // context from AppState.
            Toast.makeText(AppState.requireApplication(), str, 0).show();
         }
      }

   }

   public static final void onBackClick(final View target, final LinkActivity activity, final View it) {
      final long now = System.currentTimeMillis();
      final Object tag = target.getTag();
      final Long last = tag instanceof Long ? (Long) tag : null;
      long lastTime;
      if (last != null) {
         lastTime = last.longValue();
      } else {
         lastTime = 0L;
      }

      if (now - lastTime > 800L) {
         ClickGuard.markClicked(now, target, it);
         // Back on this screen finishes the activity directly instead of going through
         // onBackPressed.
         activity.finish();
      }

   }
}
