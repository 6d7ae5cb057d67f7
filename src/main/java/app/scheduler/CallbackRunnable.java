/*
 * Runs one of four deferred callbacks chosen by kind, reading target, data and extra as objects
 * and index as the one integer the branch needs. Kind 0 checks connectivity before calling c on
 * the uploader, kind 1 clamps banner padding to the room around a layout, kind 2 acts only while
 * its index still matches the owner's j, and any other kind changes the list held by a session's
 * player and then calls x. Both constructors fill the same five fields and differ only in where
 * index and data sit.
 */
package app.scheduler;

import ad.m;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.e0_2;

import app.dispatch3.c2_2;
import app.dispatch3.c3_2;
import app.dispatch3.g2_2;
import app.dispatch3.n1_2;
import app.dispatch3.x1_2;

import java.util.List;
import java.util.Objects;

import w1.s0_2;

// Runs the deferred callback selected by kind on target, data, index and extra.
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int index;
    public final Object data;
    public final Object extra;

    public CallbackRunnable(Object target, int index, Object data, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                j_2 uploader = (j_2) this.target;
                ua.j_2 transportContext = (ua.j_2) this.data;
                int attempt = this.index;
                Runnable runnable = (Runnable) this.extra;
                // The aa.d_2 step goes through guard.n first; then a missing or unconnected active
                // network sends f_2 through guard.n instead of calling c, so getActiveNetworkInfo
                // returning null counts as offline.
                cb.c_2 guard = (cb.c_2) uploader.f;
                try {
                    bb.d_2 store = (bb.d_2) uploader.c;
                    Objects.requireNonNull(store);
                    ((bb.j_2) guard).n(new aa.d_2(store, 2));
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) ((Context) uploader.a_4).getSystemService("connectivity")).getActiveNetworkInfo();
                    if (!(activeNetworkInfo != null && activeNetworkInfo.isConnected())) {
                        ((bb.j_2) guard).n(new f_2(uploader, transportContext, attempt, 0));
                        return;
                    } else {
                        uploader.c(transportContext, attempt);
                        return;
                    }
                } catch (cb.a unused) {
                    ((ti.c_2) uploader.d).s(transportContext, attempt + 1, false);
                    return;
                } finally {
                    runnable.run();
                }
            case 1:

                View linearLayoutTop = (LinearLayout) this.target;
                View constraintLayoutRoot = (ConstraintLayout) this.data;
                View frameLayoutBanner = (FrameLayout) this.extra;

                // Tính toán padding tối đa
                int maxTopPadding = linearLayoutTop.getTop();
                // Bottom room is the gap between the root's bottom and the top layout's bottom.
                // Example: index 40, top 24, root bottom 800 and layout bottom 780 give padding 24
                // above and 20 below.
                int maxBottomPadding = constraintLayoutRoot.getBottom() - linearLayoutTop.getBottom();

                int topPadding = this.index;
                int bottomPadding = this.index;

                // Giới hạn padding không vượt quá giới hạn tối đa
                if (topPadding > maxTopPadding) {
                    topPadding = maxTopPadding;
                }
                if (bottomPadding > maxBottomPadding) {
                    bottomPadding = maxBottomPadding;
                }


                // Thiết lập padding cho FrameLayout
                if (frameLayoutBanner != null) {
                    frameLayoutBanner.setPadding(0, topPadding, 0, bottomPadding);
                }
                Log.i("logEvent","maxTopPadding: " + maxTopPadding +" --- maxBottomPadding: "+ maxBottomPadding);
                break;
            case 2:
                c2_2 owner = (c2_2) this.target;
                n1_2 command = (n1_2) this.data;
                m listener = (m) this.extra;
                int currentIndex = owner.j;
                // When owner.j no longer equals this index, nothing runs.
                if (this.index == currentIndex) {
                    owner.e(command, listener, owner.c(false));
                    return;
                }
                return;
            default:
                e0_2 holder = (e0_2) this.target;
                List list = (List) this.data;
                g2_2 controller = (g2_2) this.extra;
                x1_2 sessionImpl = ((c3_2) holder.d).g;
                int position = this.index;
                // index -1 passes the whole list to Z; any other value passes it with that
                // position to U.
                if (position == -1) {
                    sessionImpl.t.Z(list);
                } else {
                    sessionImpl.t.U(position, list);
                }
                new SparseBooleanArray().append(20, true);
                Object unusedValue = s0_2.b;
                // x is called with the controller only after the list change.
                sessionImpl.x(controller);
        }
    }

    /**
     * Same fields as the first constructor, with index and data swapped in the parameter list.
     */
    public CallbackRunnable(Object target, Object data, int index, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.index = index;
        this.extra = extra;
    }
}
