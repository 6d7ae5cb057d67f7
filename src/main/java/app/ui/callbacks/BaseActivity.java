/*
 * Base for the app's view-binding activities: onCreate inflates the binding, sets its root as
 * content, calls the subclass's setupViews and styles the toolbar. onBackPressed counts back
 * presses in CacheRepository to decide when to preload and show a back-press ad, then runs normal
 * back handling and logs a back_button event. Subclasses reach their views through the shared
 * binding holder.
 */
package app.ui.callbacks;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.ad.NavAdActivity;
import com.raldeza.player.data.model.AdPlace;
import com.raldeza.player.data.model.AdScene;
import com.raldeza.player.data.model.AdSource;
import com.raldeza.player.ui.act.GuideActivity;
import com.raldeza.player.ui.act.HomeActivity;
import com.raldeza.player.ui.act.LaunchActivity;
import com.wavemusicplayer.app.R;

import app.ads.AdManager;
import app.ads.util.AdUtils;
import app.binding.BindingInflater;
import app.bridge.CacheRepository;
import app.bridge2.ActivityBinding;
import app.inflater.BindingFactory;
import app.polling.AppState;
import w5.EmojiCompatHolder;

public abstract class BaseActivity<VB extends ViewBinding> extends FragmentActivity {
    /**
     * Filled in onCreate before setupViews runs, so the binding is only available from that point
     * on.
     */
    public final ActivityBinding binding = new ActivityBinding();

    @Override
    public void onBackPressed() {
        AdSource adSource;
        // Home, guide, launch and NavAdActivity screens skip the ad logic, as does any screen for
        // which selectAdSource returns null.
        if (!(this instanceof HomeActivity) && !(this instanceof GuideActivity) && !(this instanceof LaunchActivity) && !(this instanceof NavAdActivity) && (adSource = AdUtils.selectAdSource(AdPlace.backcp)) != null) {
            CacheRepository cacheRepository = CacheRepository.INSTANCE;
            EmojiCompatHolder backTimesDelegate = CacheRepository.backTimes;
            kotlin.reflect.KProperty[] properties = CacheRepository.PROPERTIES;
            // The counter is incremented and then read back through the same delegate, so
            // backTimes is the count including this press.
            int newBackTimes = ((Number) backTimesDelegate.getValue(cacheRepository, properties[11])).intValue() + 1;
            backTimesDelegate.setValue(cacheRepository, properties[11], newBackTimes);
            int backTimes = ((Number) backTimesDelegate.getValue(cacheRepository, properties[11])).intValue();
            int backFitTimes = ((Number) CacheRepository.backFitTimes.getValue(cacheRepository, properties[17])).intValue();
            Integer ft_ds = adSource.getFt_ds();
            // First show point: ft_ds from the ad source, or 1 when it is null.
            int intValue = ft_ds == null ? 1 : ft_ds.intValue();
            int intervalNumber = AdUtils.getIntervalNumber(adSource);
            int preNumber = AdUtils.getPreNumber(adSource);
            // preload the ad a few back presses before it is due
            if (preNumber > 0 && backTimes - backFitTimes == intervalNumber - preNumber) {
                AdManager.loadAds(AdPlace.backcp, AdScene.bkcp);
            }
            // With backFitTimes 0, interval 3 and preNumber 1, the ad loads at press 2 and shows
            // at press 3 and on each later press, since the quotient stays at 1 or more. It also
            // shows at press 1 when ft_ds is unset. backFitTimes is only read in this method.
            if (backTimes == intValue || (backTimes - backFitTimes) / intervalNumber >= 1) {
                AdManager.showAd(this, AdPlace.backcp, AdScene.bkcp, backTimes, null);
            }
        }
        // Normal back handling runs whether or not an ad was requested, and the analytics event
        // follows it.
        super.onBackPressed();
        try {
            Bundle params = new Bundle();
            Context requireApplication = AppState.requireApplication();
            String string = "";
            try {
                String androidId = Settings.Secure.getString(requireApplication.getContentResolver(), "android_id");
                string = androidId;
            } catch (Exception unused) {
            }
            params.putString("device", string);
            FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("back_button", params);
            String bundle = params.toString();
            Log.i("logEvent", "back_button   ".concat(bundle.replace("Bundle", "")));
        } catch (Exception e) {
            com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE
        getWindow().setFlags(8192, 8192);
        ActivityBinding binding = this.binding;
        LayoutInflater layoutInflater = getLayoutInflater();
        // BindingInflater builds the subclass's binding from a factory wrapping this activity's
        // LayoutInflater; it must be stored before binding.get() supplies the root to
        // setContentView.
        ViewBinding viewBinding = BindingInflater.create(this, new BindingFactory(layoutInflater));
        binding.viewBinding = viewBinding;
        setContentView(binding.get().getRoot());
        // setupViews runs after the content view is set, so subclasses can use the binding and
        // findViewById there.
        setupViews();
        com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
        // The layout's toolbar view is handed to ImmersionBar as its title bar before init applies
        // the settings.
        immersionBar.titleBar(findViewById(R.id.toolbar));
        immersionBar.init();
        // LaunchActivity stops here and never has the search icon hidden.
        if (this instanceof LaunchActivity) {
            return;
        }
        if (AppState.shouldForceAds()) {
            ImageView imageView = (ImageView) findViewById(R.id.iv_search);
            if (imageView != null) {
                // 8 is View.GONE; the null check covers layouts without an iv_search view.
                imageView.setVisibility(8);
            }
        }
    }

    /**
     * Called once from onCreate after the content view is set; subclasses put their view setup
     * here.
     */
    public abstract void setupViews();
}
