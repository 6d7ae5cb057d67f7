/*
 * Two-argument callback for the search screen whose mode selects one of four jobs. Mode 0
 * configures the results adapter: it registers row layouts for String suggestions and SearchRecord
 * history entries, sets the bind callback, and wires a tap on a suggestion to mode 1, a tap on a
 * history row to mode 2 and a long press on a history row to mode 3. Modes 1 and 2 copy the tapped
 * text into the search field, move the cursor to its end, run performSearch and log an analytics
 * event. Mode 3 vibrates and opens the activity's delete popup titled with the entry's text.
 */
package app.ui.callbacks;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.Log;
import android.widget.TextView;

import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import com.lxj.xpopup.core.PopupInfo;
import app.polling.AppState;
import app.bridge2.ActivityBinding;
import app.binding.TaskRunner;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.databinding.ActivitySearchBinding;
import com.raldeza.player.ui.act.SearchActivity;
import com.wavemusicplayer.app.R;
import app.click.DeletePopup;

import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class SearchSetupAction implements Function2 {
    public final int mode;
    public final SearchActivity activity;

    public SearchSetupAction(SearchActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                BindingAdapter adapterSetup = (BindingAdapter) p1;
                // Class types go to typePool and interface types go to interfacePool.
                Map classTypes = adapterSetup.typePool;
                Map interfaceTypes = adapterSetup.interfacePool;
                // String is a class, so this check is false and LayoutResourceFunction(2, 15) is
                // registered in typePool.
                if (Modifier.isInterface(String.class.getModifiers())) {
                    interfaceTypes.put(Reflection.typeOf(String.class), new LayoutResourceFunction(2, 14));
                } else {
                    classTypes.put(Reflection.typeOf(String.class), new LayoutResourceFunction(2, 15));
                }
                // SearchRecord is placed in the pool that matches its own kind, using the same
                // check.
                if (Modifier.isInterface(SearchRecord.class.getModifiers())) {
                    interfaceTypes.put(Reflection.typeOf(SearchRecord.class), new LayoutResourceFunction(2, 16));
                } else {
                    classTypes.put(Reflection.typeOf(SearchRecord.class), new LayoutResourceFunction(2, 17));
                }
                adapterSetup.onBind = new SearchResultCallback(this.activity, 1);
                adapterSetup.onClick(R.id.item_associate_layout, new SearchSetupAction(this.activity, 1));
                adapterSetup.onClick(R.id.item_search_record_layout, new SearchSetupAction(this.activity, 2));
                // The long-press handler is a mode 3 instance and reaches the default branch.
                SearchSetupAction searchSetupAction = new SearchSetupAction(this.activity, 3);
                adapterSetup.onLongClick(R.id.item_search_record_layout, searchSetupAction);
                return unit;
            case 1:
                BindingViewHolder holder = (BindingViewHolder) p1;
                // Suggestion rows hold plain strings, so the model is cast to String.
                String model = (String) holder.getModel();
                SearchActivity searchActivity = this.activity;
                ActivityBinding activityBinding = searchActivity.binding;
                ((ActivitySearchBinding) activityBinding.getBinding()).editText.setText(model);
                ((ActivitySearchBinding) activityBinding.getBinding()).editText.setSelection(model.length());
                // The search runs only after the field holds the chosen text.
                searchActivity.performSearch();
                try {
                    Bundle bundle = new Bundle();
                    Context context = AppState.requireApplication();
                    String androidId;
                    try {
                        androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                        // A null or failed Android ID lookup falls back to an empty string, so the
                        // event is still sent.
                        Objects.requireNonNull(androidId);
                    } catch (Exception e) {
                        androidId = "";
                    }
                    bundle.putString("device", androidId);
                    FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("search_suggestions_ck", bundle);
                    String bundleText = bundle.toString();
                    Log.i("logEvent", "search_suggestions_ck   ".concat(StringsKt.replace(bundleText, "Bundle", "", false)));
                } catch (Exception e) {
                    // Logging failures are caught, so they cannot affect the search that already
                    // ran.
                    com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
                }
                return unit;
            case 2:
                BindingViewHolder holder2 = (BindingViewHolder) p1;
                SearchRecord suggestionItem = (SearchRecord) holder2.getModel();
                SearchActivity searchActivity2 = this.activity;
                ActivityBinding activityBinding2 = searchActivity2.binding;
                TextView editText = ((ActivitySearchBinding) activityBinding2.getBinding()).editText;
                // History entries carry their query in the text field.
                String text = suggestionItem.text;
                editText.setText(text);
                ((ActivitySearchBinding) activityBinding2.getBinding()).editText.setSelection(text.length());
                // The history path follows the same order as suggestions: fill the field, place
                // the cursor, then search.
                searchActivity2.performSearch();
                try {
                    Bundle bundle = new Bundle();
                    Context context = AppState.requireApplication();
                    String androidId;
                    try {
                        androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                        Objects.requireNonNull(androidId);
                    } catch (Exception e) {
                        androidId = "";
                    }
                    bundle.putString("device", androidId);
                    // Each history tap logs "search_history", which keeps it apart from the
                    // suggestion event logged in mode 1.
                    FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("search_history", bundle);
                    String bundleText = bundle.toString();
                    Log.i("logEvent", "search_history   ".concat(StringsKt.replace(bundleText, "Bundle", "", false)));
                } catch (Exception e) {
                    com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
                }
                return unit;
            default:
                BindingViewHolder holder3 = (BindingViewHolder) p1;
                Object systemService = this.activity.getSystemService("vibrator");
                Vibrator vibrator;
                // Without a Vibrator service the value stays null and the buzz is skipped.
                if (systemService instanceof Vibrator) {
                    vibrator = (Vibrator) systemService;
                } else {
                    vibrator = null;
                }
                if (vibrator != null && vibrator.hasVibrator()) {
                    // A 500 ms buzz as feedback for the long press.
                    vibrator.vibrate(500L);
                }
                SearchRecord suggestion = (SearchRecord) holder3.getModel();
                SearchActivity searchActivity3 = this.activity;
                // The popup closes on back or on a touch outside, and shows no shadow or blur
                // behind it.
                PopupInfo switchController = new PopupInfo();
                Boolean n = Boolean.TRUE;
                switchController.isDismissOnBackPressed = n;
                switchController.hasShadowBg = false;
                switchController.hasBlurBg = false;
                switchController.isDismissOnTouchOutside = n;
                // The popup comes from the activity's lazy holder, so each long press retitles the
                // same instance.
                DeletePopup deletePopup = (DeletePopup) searchActivity3.lazySecond.getValue();
                String suggestionText = suggestion.text;
                deletePopup.showTitle(suggestionText);
                // The remove listener is built with the popup, the activity and this entry, and is
                // replaced on every long press.
                TaskRunner taskRunner = new TaskRunner(deletePopup, searchActivity3, suggestion, 4);
                deletePopup.setRemoveListener(taskRunner);
                // The display options are assigned before show so that this showing uses them.
                deletePopup.popupInfo = switchController;
                deletePopup.show();
                return unit;
        }
    }
}
