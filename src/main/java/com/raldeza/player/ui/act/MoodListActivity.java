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

import lazyutil.Lazies;

import app.dispatch.RecyclerViewUtils;

import values.LazyValue;

/**
 * Lists the entries for one mood, titled from titleText.
 */
public final class MoodListActivity extends BaseActivity<ActivityMoodListBinding> {
    public static final int FLAGS;
    public final LazyValue moodName = Lazies.lazyOf(new IntentExtrasReader(this, 0));
    /**
     * titleText is cast to String in setupViews. A value of another type throws ClassCastException
     * there, while null reaches setText and shows empty text.
     */
    public final LazyValue titleText = Lazies.lazyOf(new IntentExtrasReader(this, 1));

    static {
        FLAGS = 0;
    }

    @Override
    public final void setupViews() {
        ActivityBinding activityBinding = this.binding;
        ((ActivityMoodListBinding) activityBinding.getViewBinding()).title.setText((String) this.titleText.getValue());
        RecyclerView recyclerView = ((ActivityMoodListBinding) activityBinding.getViewBinding()).recyclerView;
        RecyclerViewUtils.setupLayout(recyclerView, 15);
        RecyclerViewUtils.setupListeners(recyclerView, new MoodListSetupFunction(this, 1));
        StateLayout state = ((ActivityMoodListBinding) activityBinding.getViewBinding()).state;
        MoodListSetupFunction refresh = new MoodListSetupFunction(this, 0);
        // The refresh function goes into c before StateLayout.g(state) runs. Swapping these two
        // lines would call g before c is set here.
        state.c = refresh;
        StateLayout.g(state);
        ImageView ivBack = ((ActivityMoodListBinding) activityBinding.getViewBinding()).ivBack;
        ivBack.setOnClickListener(new MoodClickListener(ivBack, this, 0));
        ImageView ivSearch = ((ActivityMoodListBinding) activityBinding.getViewBinding()).ivSearch;
        ivSearch.setOnClickListener(new MoodClickListener(ivSearch, this, 1));
        // The ad check runs last, after every view and listener is in place.
        AdUtils.maybeShowAd(this, AdPlace.yqcp, AdScene.stccp);
    }
}
