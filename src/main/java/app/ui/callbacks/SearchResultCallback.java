/*
 * Two search-screen callbacks, chosen by type. Type 0 receives stored search history as a JSON
 * string, shows the tip layout only when the string is empty, and otherwise parses it, reverses
 * its order, shows it in the recycler and stores it on the activity. Other types act as an onBind
 * handler that fills a suggestion row, with keyword matches highlighted, or a history record row,
 * depending on which binding the holder resolves. Checked reflection exceptions are rethrown
 * unchanged through sneakyThrow.
 */
package app.ui.callbacks;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.core.text.SpannableStringKt;
import androidx.viewbinding.ViewBinding;

import com.drake.brv.utils.RecyclerUtilsKt;

import com.drake.brv.BindingAdapter.BindingViewHolder;
import com.google.gson.Gson;
import com.raldeza.player.databinding.ActivitySearchBinding;
import com.raldeza.player.databinding.ItemAssociateBinding;
import com.raldeza.player.databinding.ItemSearchRecordBinding;
import com.raldeza.player.ui.act.SearchActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

public final class SearchResultCallback implements Function1 {

    /**
     * 0 selects the history-loading branch, and any other value selects the onBind branch.
     */
    public final int type;
    public final SearchActivity activity;

    public SearchResultCallback(SearchActivity searchActivity, int i) {

        this.type = i;
        this.activity = searchActivity;
    }

    @Override
    public final Object invoke(Object p2) {
        try {
            int i = this.type;
            Unit unitObj = Unit.INSTANCE;
            SearchActivity activity = this.activity;
            switch (i) {
                case 0:
                    String content = (String) p2;
                    int i2 = SearchActivity.DEFAULT_INDEX;
                    View tipLayout = ((ActivitySearchBinding) activity.binding.getValue()).tipLayout;
                    Intrinsics.checkNotNullExpressionValue(tipLayout, "tipLayout");
                    // A null payload throws here, before the tip layout's visibility changes.
                    Intrinsics.checkNotNull(content);
                    // 8 is View.GONE and 0 is View.VISIBLE, so the tip shows only when content is
                    // empty.
                    tipLayout.setVisibility(content.length() > 0 ? 8 : 0);
                    // Empty content leaves the list and activity.searchHistory as they were. Only
                    // non-empty content is parsed.
                    if (content.length() != 0) {
                        // ResultListTypeToken supplies the generic list type to Gson. The parsed
                        // list is reversed into a new mutable list, so stored [a, b, c] is shown
                        // as [c, b, a].
                        Object fromJson = new Gson().fromJson(content, new ResultListTypeToken().getType());
                        Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
                        ArrayList result = (ArrayList) CollectionsKt.toMutableList((Collection) CollectionsKt.reversed((Iterable<?>) fromJson));
                        RecyclerView recyclerView = ((ActivitySearchBinding) activity.binding.getValue()).recyclerView;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                        // The same list instance goes to the adapter and into searchHistory, so
                        // both refer to one list.
                        RecyclerUtilsKt.setModels(recyclerView, result);
                        activity.setSearchHistory(result);
                    }
                    return unitObj;
                default:
                    BindingViewHolder vh = (BindingViewHolder) p2;
                    int i3 = SearchActivity.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(vh, "$this$onBind");
                    // The cached binding is resolved as in the other callbacks. With nothing
                    // cached, bind(View) is called reflectively and the result is cached. A cached
                    // binding of another type yields null, and that row kind is skipped.
                    ViewBinding binding10 = vh.viewBinding;
                    ItemAssociateBinding itemAssociateBinding2 = null;
                    ItemSearchRecordBinding itemSearchRecordBinding = null;
                    ItemSearchRecordBinding itemSearchRecordBinding2 = null;
                    if (binding10 == null) {
                        try {
                            Method bindmethod = ItemAssociateBinding.class.getMethod("bind", View.class);
                            Object[] objArr = {vh.itemView};
                            // An exception inside bind arrives wrapped in
                            // InvocationTargetException. It is caught, and viewBinding stays null,
                            // so the record binding is tried next.
                            Object obj = bindmethod.invoke(null, objArr);
                            if (!(obj instanceof ItemAssociateBinding)) {
                                obj = null;
                            }
                            itemAssociateBinding2 = (ItemAssociateBinding) obj;
                            vh.viewBinding = itemAssociateBinding2;
                        } catch (InvocationTargetException e) {
                        }
                    } else {
                        if (!(binding10 instanceof ItemAssociateBinding)) {
                            binding10 = null;
                        }
                        itemAssociateBinding2 = (ItemAssociateBinding) binding10;
                    }
                    if (itemAssociateBinding2 != null) {
                        try {
                            // Any exception in this block is caught below and the row text is left
                            // unset. One example is a ClassCastException when the model is not a
                            // CharSequence.
                            CharSequence obj2 = (CharSequence) vh.getModel();
                            SpannableString spannableString = new SpannableString(obj2);
                            String keyword = activity.getKeyword();
                            // Only the keyword is lowercased, with Locale.ROOT. The row text is
                            // matched ignoring case. Pattern.quote makes regex metacharacters in
                            // the keyword match literally.
                            String lowerCase = keyword.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                            String quote = Pattern.quote(lowerCase);
                            Intrinsics.checkNotNullExpressionValue(quote, "quote(...)");
                            Sequence matches = new Regex(quote, RegexOption.IGNORE_CASE).findAll(spannableString, 0);
                            Iterator iterator = matches.iterator();
                            // Highlight every occurrence of the keyword
                            while (iterator.hasNext()) {
                                MatchResult matchResult = (MatchResult) iterator.next();
                                String color = "#E928BE";
                                // For keyword "ab" on "Abcab", the matches are ranges 0..1 and
                                // 3..4. getLast is inclusive, so adding 1 gives span ends of 2 and
                                // 5.
                                SpannableStringKt.set(
                                        spannableString,
                                        matchResult.getRange().getFirst(),
                                        matchResult.getRange().getLast() + 1,
                                        new ForegroundColorSpan(Color.parseColor(color)));
                            }

                            // The text is set once, after every span is applied.
                            itemAssociateBinding2.tv.setText(spannableString);
                        } catch (Exception exception) {
                        }
                    }

                    // If the suggestion bind succeeded above, the cache holds an
                    // ItemAssociateBinding, the instanceof check fails, and the record section is
                    // skipped.
                    ViewBinding binding11 = vh.viewBinding;
                    if (binding11 == null) {
                        try {
                            Method bindmethod2 = ItemSearchRecordBinding.class.getMethod("bind", View.class);
                            Object[] objArr2 = {vh.itemView};
                            Object obj4 = bindmethod2.invoke(null, objArr2);
                            if (!(obj4 instanceof ItemSearchRecordBinding)) {
                                obj4 = null;
                            }
                            itemSearchRecordBinding2 = (ItemSearchRecordBinding) obj4;
                            vh.viewBinding = itemSearchRecordBinding2;
                            itemSearchRecordBinding = itemSearchRecordBinding2;
                        } catch (InvocationTargetException e) {
                        }
                    } else {
                        if (!(binding11 instanceof ItemSearchRecordBinding)) {
                            binding11 = null;
                        }
                        itemSearchRecordBinding = (ItemSearchRecordBinding) binding11;
                    }

                    if (itemSearchRecordBinding != null) {
                        // No local try here, so a model that is not a SearchRecord throws to the
                        // outer catch and is rethrown.
                        SearchRecord item = (SearchRecord) vh.getModel();
                        itemSearchRecordBinding.title.setText(item.text);
                    }
                    return unitObj;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from the reflective bind calls without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable escapes unchanged and the
        // method never returns normally. The RuntimeException return type only lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
