/*
 * Handles taps in the local screen with a shared debounce. Types 0 and 1 both request
 * READ_MEDIA_AUDIO through XXPermissions and hand the result to FragmentAction variant 9. Any
 * other type opens LocalSettingActivity. Each branch compares the current time with the Long
 * stored in targetView's tag and acts only when more than 800 ms have passed, then reports the new
 * time to ClickGuard.markClicked.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.media.FragmentAction;
import com.hjq.permissions.XXPermissions;
import app.util2.ClickGuard;
import com.raldeza.player.ui.act.LocalSettingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LocalClickListener implements View.OnClickListener {
    /**
     * LocalFragment uses 0 for the request-permission text, 1 for the scan layout and 2 for the
     * settings icon.
     */
    public final int type;
    /**
     * The view whose tag holds the previous accepted click time. In LocalFragment it is the same
     * view the listener is attached to.
     */
    public final View targetView;
    public final LocalFragment fragment;

    public LocalClickListener(View view, LocalFragment localFragment, int i) {
        this.type = i;
        this.targetView = view;
        this.fragment = localFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Long l;
        // Each branch ignores clicks that come within 800 ms of the previous one
        switch (type) {
            case 0:
                long currentTime = System.currentTimeMillis();
                View view2 = targetView;
                Object tag = view2.getTag();
                if (tag instanceof Long) {
                    l = (Long) tag;
                } else {
                    l = null;
                }
                // A missing or non-Long tag counts as 0, so the first tap always passes. With a
                // tag of 10000, a tap at 10500 is dropped because 500 is not more than 800, while
                // a tap at 10801 proceeds.
                if (currentTime - (l != null ? l.longValue() : 0L) > 800) {
                    // Reached only for an accepted tap, so dropped taps never refresh the stored
                    // time and cannot extend the wait.
                    ClickGuard.markClicked(currentTime, view2, view);
                    final LocalFragment localFragment = fragment;
                    XXPermissions permissionRequest = XXPermissions.with(localFragment.getActivity());
                    permissionRequest.permission("android.permission.READ_MEDIA_AUDIO");
                    // The permission outcome is delivered to the fragment's FragmentAction 9
                    // callback rather than handled here.
                    permissionRequest.request(new FragmentAction(localFragment, 9));
                    break;
                }
                break;
            case 1:
                long currentTime2 = System.currentTimeMillis();
                View view3 = targetView;
                Object tag2 = view3.getTag();
                if (tag2 instanceof Long) {
                    l = (Long) tag2;
                } else {
                    l = null;
                }
                if (currentTime2 - (l != null ? l.longValue() : 0L) > 800) {
                    ClickGuard.markClicked(currentTime2, view3, view);
                    final LocalFragment localFragment2 = fragment;
                    XXPermissions permissionRequest2 = XXPermissions.with(localFragment2.getActivity());
                    permissionRequest2.permission("android.permission.READ_MEDIA_AUDIO");
                    permissionRequest2.request(new FragmentAction(localFragment2, 9));
                    break;
                }
                break;
            default:
                long currentTime3 = System.currentTimeMillis();
                View view4 = targetView;
                Object tag3 = view4.getTag();
                if (tag3 instanceof Long) {
                    l = (Long) tag3;
                } else {
                    l = null;
                }
                if (currentTime3 - (l != null ? l.longValue() : 0L) > 800) {
                    ClickGuard.markClicked(currentTime3, view4, view);
                    // requireActivity throws IllegalStateException if the fragment has been
                    // detached.
                    Context activityContext = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activityContext, "requireActivity(...)");
                    activityContext.startActivity(new Intent(activityContext, (Class<?>) LocalSettingActivity.class));
                    break;
                }
                break;
        }
    }
}
