/*
 * Shows a list for one mood. The title comes from the launching intent, the RecyclerView is set up
 * as a linear list, and the StateLayout starts in its loading state with a refresh function
 * attached before loading begins. The back and search icons get click listeners, and an ad may be
 * shown once setup ends.
 */
package com.raldeza.player.ui.act;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.util.AdUtils;

import app.bridge2.ActivityBinding;

import com.drake.statelayout.StateLayout;
import com.raldeza.player.data.model.AdPlace;
import com.raldeza.player.data.model.AdScene;
import com.raldeza.player.databinding.ActivityMoodListBinding;

import app.ui.callbacks.BaseActivity;
import app.ui.callbacks.IntentExtrasReader;
import app.ui.callbacks.MoodClickListener;
import app.ui.callbacks.MoodListSetupFunction;

import kotlin.LazyKt;

import com.drake.brv.utils.RecyclerUtilsKt;

import kotlin.Lazy;

public final class MoodListActivity extends BaseActivity<ActivityMoodListBinding> {
    public static final int FLAGS;
    /**
     * Both values are computed on their first getValue, not at construction, when the activity's
     * intent is not yet attached. The two readers are built with index 0 and index 1 respectively.
     */
    public final Lazy moodName = LazyKt.lazy(new IntentExtrasReader(this, 0));
    public final Lazy titleText = LazyKt.lazy(new IntentExtrasReader(this, 1));

    static {
        FLAGS = 0;
    }

    @Override
    public final void setupViews() {
        ActivityBinding activityBinding = this.binding;
        ((ActivityMoodListBinding) activityBinding.getViewBinding()).title.setText((String) this.titleText.getValue());
        RecyclerView recyclerView = ((ActivityMoodListBinding) activityBinding.getViewBinding()).recyclerView;
        RecyclerUtilsKt.linear(recyclerView);
        RecyclerUtilsKt.setup(recyclerView, new MoodListSetupFunction(this, 1));
        StateLayout state = ((ActivityMoodListBinding) activityBinding.getViewBinding()).state;
        MoodListSetupFunction refresh = new MoodListSetupFunction(this, 0);
        // The refresh function goes into c before state.showLoading() runs. Swapping these two
        // lines would call g before c is set here.
        state.onRefresh(refresh);
        state.showLoading();
        ImageView ivBack = ((ActivityMoodListBinding) activityBinding.getViewBinding()).ivBack;
        ivBack.setOnClickListener(new MoodClickListener(ivBack, this, 0));
        ImageView ivSearch = ((ActivityMoodListBinding) activityBinding.getViewBinding()).ivSearch;
        ivSearch.setOnClickListener(new MoodClickListener(ivSearch, this, 1));
        // The ad request comes last, after the list, the loading state and the icon listeners are
        // all in place.
        AdUtils.maybeShowAd(this, AdPlace.yqcp, AdScene.stccp);
    }
}
