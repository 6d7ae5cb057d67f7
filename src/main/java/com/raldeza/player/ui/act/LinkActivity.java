/*
 * Shows a step-by-step guide for importing by link, with an input field that has clear, import and
 * back buttons. setupViews builds four numbered instruction lines in which a quoted keyword is
 * highlighted, wires the input watcher and buttons, and stores a flag that the import guide has
 * been shown. onResume starts a coroutine task on the main dispatcher on every resume, not only
 * the first one.
 */
package com.raldeza.player.ui.act;

import android.view.View;
import android.widget.TextView;

import app.bridge.CacheRepository;

import com.raldeza.player.databinding.ActivityLinkBinding;
import com.wavemusicplayer.app.R;

import app.ui.callbacks.BaseActivity;
import app.ui.callbacks.InputTextWatcher;
import app.ui.callbacks.LinkClickListener;

import com.drake.net.scope.AndroidScope;

import app.flow.FlowUtilsKt;

import app.binding.BindingLambda;

import unnamed.CoroutineTask;

import app.util2.AppUtils;

import app.bridge2.ActivityBinding;
import kotlinx.coroutines.Dispatchers;

public final class LinkActivity extends BaseActivity<ActivityLinkBinding> {
    public static final int MODE_DEFAULT = 0;
    public AndroidScope linkHelper;

    @Override
    public final void onResume() {
        super.onResume();

        // This runs on every return to the screen, so the task starts again each time the activity
        // resumes.
        FlowUtilsKt.bindToLifecycle(this, Dispatchers.getMain(), new CoroutineTask(this, null, 10));
    }

    @Override
    public final void setupViews() {
        // 将引号包裹的关键字设为富文本样式
        String more = "'" + getString(R.string.more) + "'";
        // The same quoted string is put into the full text and passed as the part to highlight, so
        // the two must match exactly. For a string value of More, the line contains 'More' and
        // that quoted run is styled.
        ActivityBinding binding = this.binding;
        CharSequence formattedMore = AppUtils.highlight("1. " + getString(R.string.link_title1, more), more, new BindingLambda(22));
        ((ActivityLinkBinding) binding.get()).title1.setText(formattedMore);

        String share = "'" + getString(R.string.share) + "'";
        CharSequence formattedShare = AppUtils.highlight("2. " + getString(R.string.click_the, share), share, new BindingLambda(23));
        ((ActivityLinkBinding) binding.get()).title2.setText(formattedShare);

        String copyLink = "'" + getString(R.string.copy_link) + "'";
        CharSequence formattedCopyLink = AppUtils.highlight("3. " + getString(R.string.click_the, copyLink), copyLink, new BindingLambda(24));
        ((ActivityLinkBinding) binding.get()).title3.setText(formattedCopyLink);

        String importT = "'" + getString(R.string.import_t) + "'";
        CharSequence formattedImport = AppUtils.highlight("4. " + getString(R.string.link_title4, importT), importT, new BindingLambda(25));
        ((ActivityLinkBinding) binding.get()).title4.setText(formattedImport);

        TextView editText = ((ActivityLinkBinding) binding.get()).editText;
        // Typing in the field is reported to InputTextWatcher with this activity.
        editText.addTextChangedListener(new InputTextWatcher(this, 1));

        View ivClear = ((ActivityLinkBinding) binding.get()).ivClear;
        ivClear.setOnClickListener(new LinkClickListener(ivClear, this, 0));
        View tvImport = ((ActivityLinkBinding) binding.get()).tvImport;
        tvImport.setOnClickListener(new LinkClickListener(tvImport, this, 1));
        View ivBack = ((ActivityLinkBinding) binding.get()).ivBack;
        ivBack.setOnClickListener(new LinkClickListener(ivBack, this, 2));
        CacheRepository repository = CacheRepository.INSTANCE;
        // Written through the repository's delegated property, so opening this screen sets the
        // guide-shown flag to true.
        CacheRepository.importGuidePopShowed.setValue(repository, CacheRepository.PROPERTIES[42], Boolean.TRUE);
    }
}
