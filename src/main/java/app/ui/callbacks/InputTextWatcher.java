/*
 * Reacts to edits in a text field on one of three screens, chosen by caseIndex: 0 updates a length
 * counter on FeedbackActivity, 1 toggles the clear button on LinkActivity, and any other value
 * drives SearchActivity. All the work happens in afterTextChanged; the other two TextWatcher
 * callbacks do nothing. In the search case, blank text brings back the stored history. Other text
 * stores the keyword and cancels the job held in the activity's pendingTask. It then starts a new
 * TaskCoroutine through FlowUtilsKt.bindToLifecycle and keeps that job as the new pendingTask.
 */
package app.ui.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raldeza.player.databinding.ActivityFeedbackBinding;
import com.raldeza.player.databinding.ActivityLinkBinding;
import com.raldeza.player.databinding.ActivitySearchBinding;
import com.raldeza.player.ui.act.FeedbackActivity;
import com.raldeza.player.ui.act.LinkActivity;
import com.raldeza.player.ui.act.SearchActivity;

import app.bridge2.ActivityBinding;
import com.drake.brv.utils.RecyclerUtilsKt;
import app.flow.FlowUtilsKt;
import app.playback.notify.TaskCoroutine;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class InputTextWatcher implements TextWatcher {
   public final int caseIndex;
   /**
    * Activity that owns the field. It is cast to the screen that matches caseIndex, so a
    * mismatched pair throws ClassCastException on the first edit.
    */
   public final BaseActivity owner;

   public InputTextWatcher(BaseActivity activity, int caseIndex) {
      this.caseIndex = caseIndex;
      this.owner = activity;
   }

  private final void onTextEventA(int start, int before, int count, CharSequence text) {
   }

  private final void onTextEventB(int start, int before, int count, CharSequence text) {
   }

  private final void onTextEventC(int start, int before, int count, CharSequence text) {
   }

  private final void onTextEventD(int start, int before, int count, CharSequence text) {
   }

  private final void onTextEventE(int start, int before, int count, CharSequence text) {
   }

  private final void onTextEventF(int start, int before, int count, CharSequence text) {
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      switch (this.caseIndex) {
         case 0: {
            ActivityFeedbackBinding binding2 = (ActivityFeedbackBinding) ((FeedbackActivity) this.owner).binding.getValue();
            // The counter shows the current length over 500: for example, 42 characters gives
            // "42/500", and a null editable gives "0/500". Nothing here cuts the text to that
            // length.
            binding2.tvLength.setText(new StringBuilder().append(editable != null ? editable.length() : 0).append("/500").toString());
            return;
         }
         case 1: {
            ActivityLinkBinding binding3 = (ActivityLinkBinding) ((LinkActivity) this.owner).binding.getValue();
            View ivClear = binding3.ivClear;
            // show the clear button only while there is non-blank input
            boolean hasText;
            if (editable != null) {
               // isBlank treats text made only of whitespace as empty, so "   " hides the clear
               // button (GONE, 8) just as no text does.
               hasText = !StringsKt.isBlank(editable);
            } else {
               hasText = false;
            }
            ivClear.setVisibility(hasText ? 0 : 8);
            return;
         }
         default: {
            SearchActivity activity = (SearchActivity) this.owner;
            ActivityBinding binding = activity.binding;
            View ivClear = ((ActivitySearchBinding) binding.getValue()).ivClear;
            // Same visibility rule as on the link screen: VISIBLE (0) for non-blank text, and GONE
            // (8) otherwise.
            ivClear.setVisibility(editable != null && !StringsKt.isBlank(editable) ? 0 : 8);
            // When the text is empty, the stored search history is shown again instead of
            // starting a search. The list is made visible only when results is non-empty.
            if (editable != null && StringsKt.isBlank(editable)) {
               RecyclerView recyclerView = ((ActivitySearchBinding) binding.getValue()).recyclerView;
               // The history list replaces whatever results the recycler held. When the history is
               // empty, the list is not hidden here and keeps its previous visibility.
               RecyclerUtilsKt.setModels(recyclerView, activity.getSearchHistory());
               if (!activity.getSearchHistory().isEmpty()) {
                  View resultsView = ((ActivitySearchBinding) binding.getValue()).recyclerView;
                  resultsView.setVisibility(0);
               }
            } else {
               View recyclerView = ((ActivitySearchBinding) binding.getValue()).recyclerView;
               recyclerView.setVisibility(0);
               // The keyword is stored on the activity before the new job starts, so the activity
               // holds the latest query while that job runs.
               String keyword = String.valueOf(editable);
               activity.setKeyword(keyword);
               // cancel the previous search before starting a new one
               Job previousJob = activity.getPendingTask();
               // isActive is checked first, so a job that has already finished or been cancelled
               // is left alone.
               if (previousJob != null && previousJob.isActive()) {
                  Job runningJob = activity.getPendingTask();
                  if (runningJob != null) {
                     runningJob.cancel(null);
                  }
               }
               // The new job is kept in pendingTask so the next text change can cancel it. This
               // means at most one search started here is running at a time.
               activity.setPendingTask(JobKt.getJob(FlowUtilsKt.bindToLifecycle(activity, null, new TaskCoroutine(activity, keyword, null, 6), 3).getCoroutineContext()));
            }
            return;
         }
      }
   }

   @Override
   public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence text, int start, int before, int count) {
   }

}
