/*
 * Packs many small deferred UI and background actions into one Runnable, so each can be posted to
 * a handler, view or animation frame without its own class. The final taskId picks a single branch
 * of run(), and target holds the object that branch casts and acts on: a list auto-scroller, a
 * data binding, a LiveData, a pager, a session queue, a notification scheduler, several views and
 * players. Some branches keep themselves alive by posting this same runner again, so one instance
 * can drive a loop. The extra public methods only work when target is an ImmersionBar, as set up
 * by the one-argument constructor, and releaseBar clears target so those methods then do nothing.
 */
package app.runnable;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.OverScroller;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import bd.t1_2;

import com.bytedance.sdk.openadsdk.core.kse.ro.sqt;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OSUtils;
import com.lxj.xpopup.widget.LoadingView;
import com.lxj.xpopup.widget.PopupDrawerLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;

import p.x0_2;

import p2.a1_2;
import p2.t0_2;

import u0.s0_2;

import bootstrap.Bootstrapper;
import callback.PermissionCallback;
import callback.Settings2;
import cleanup.BaseClearTask;
import app.task.ClearTask;
import edge.Edge;
import gradient.HorizontalDirection;
import holder.SettingsHolder;
import host.PopupHost;
import app.lifecycle.AppContext;
import app.lifecycle.MainHandlerHolder;
import popup.BottomSheetDialog;
import request.RequestHolder;
import requesttask.BaseRequestTask;
import requesttask.RequestTask;
import scheduler.TaskScheduler;
import session.SessionState;
import stats.WifiStatHolder;
import app.task.BaseCallbackTask;
import task.WifiStatTask;

/**
 * Runs one of several posted actions, chosen by {@link #taskId}, on {@link #target}.
 */
public final class TaskRunner implements Runnable {

   /**
    * Chooses the branch of run(); any id without its own case, such as 29, falls to the default
    * branch.
    */
   public final int taskId;

   /**
    * Cast to a different type in each branch, so it must match taskId or run() throws
    * ClassCastException; left mutable because releaseBar nulls it.
    */
   public Object target;

   public TaskRunner(Object target, int taskId) {
      this.taskId = taskId;
      this.target = target;
   }

   /**
    * Does one step of the action chosen by taskId on the current thread; branches that repost this
    * runner depend on taskId and target staying the same between calls.
    */
   @Override
   public final void run() {
      switch (taskId) {
         case 0: {
            ResultHolder holder = (ResultHolder) this.target;
            x0_2 view = holder.targetView;
            ScrollRamp scroller = holder.scroller;
            // One auto-scroll frame; it only runs while animating is set, and every path that ends
            // the scroll clears that flag and does not repost.
            if (holder.animating) {
               // A fresh start restarts the ramp clock; a stopTime of -1 means no stop was
               // requested, and the 0.5 stop value is written here before the first frame reads
               // the ramp.
               if (holder.needsReset) {
                  holder.needsReset = false;
                  long t = AnimationUtils.currentAnimationTimeMillis();
                  scroller.startTime = t;
                  scroller.stopTime = -1L;
                  scroller.deltaTime = t;
                  scroller.stopValue = 0.5f;
               }

               // Scrolling ends once a stop was requested and its ramp-down time has fully passed,
               // or once shouldAnimate reports nothing more to scroll.
               if (scroller.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDownDuration) {
                  holder.animating = false;
               } else if (!holder.shouldAnimate()) {
                  holder.animating = false;
               } else {
                  // Action 3 is ACTION_CANCEL, sent once so the view drops any touch gesture or
                  // press it is tracking before the list starts to move under it.
                  if (holder.needsCancel) {
                     holder.needsCancel = false;
                     final long now = SystemClock.uptimeMillis();
                     MotionEvent e = MotionEvent.obtain(now, now, 3, 0.0F, 0.0F, 0);
                     view.onTouchEvent(e);
                     e.recycle();
                  }

                  // A deltaTime of 0 means the reset step above never ran, so there is no previous
                  // frame time to measure elapsed time from.
                  if (scroller.deltaTime == 0L) {
                     throw new RuntimeException("Cannot compute scroll delta before calling start()");
                  }

                  long time = AnimationUtils.currentAnimationTimeMillis();
                  final float r = scroller.getValueAt(time);
                  long dt = time - scroller.deltaTime;
                  scroller.deltaTime = time;
                  // 4r(1-r) is 0 at r=0 and r=1 and peaks at 1 when r=0.5; e.g. 16 ms elapsed,
                  // r=0.5 and velocity 2 give 16*1*2 = 32 pixels, and the cast drops any fraction
                  // toward zero.
                  int frame = (int) (dt * ((-4.0f) * r * r + (4.0f * r)) * scroller.targetVelocity);
                  holder.listView.scrollListBy(frame);
                  Field field = s0_2.a;
                  // Reposting on the next animation frame keeps the scroll going until one of the
                  // stop checks above clears animating.
                  view.postOnAnimation(this);
               }
            }
            break;
         }
         case 1:
            // Clearing the pending flag under the lock lets a rebind requested from now on
            // schedule another pass instead of being lost.
            synchronized (this) {
               ((ViewDataBinding) this.target).mPendingRebind = false;
            }

            ViewDataBinding.processReferenceQueue();
            // A detached root is not rebound now; the reattach listener is removed before it is
            // added so it is never registered twice, and binding waits until the view is attached.
            if (!((ViewDataBinding) this.target).mRoot.isAttachedToWindow()) {
               ((ViewDataBinding) this.target).mRoot.removeOnAttachStateChangeListener(ViewDataBinding.ROOT_REATTACHED_LISTENER);
               ((ViewDataBinding) this.target).mRoot.addOnAttachStateChangeListener(ViewDataBinding.ROOT_REATTACHED_LISTENER);
            } else {
               ((ViewDataBinding) this.target).executePendingBindings();
            }
            break;
         case 2: {
            Object newValue;
            // Takes the posted value and resets the slot to NOT_SET in one locked step, so a later
            // post starts a new delivery and a value posted before this point is not dropped.
            synchronized (((LiveData) this.target).mDataLock) {
               newValue = ((LiveData) this.target).mPendingData;
               ((LiveData) this.target).mPendingData = LiveData.NOT_SET;
            }

            ((LiveData) this.target).setValue(newValue);
            break;
         }
         case 3: {
            ViewPager viewPager = (ViewPager) this.target;
            // Sets the pager's scroll state back to 0, the idle state, before populate rebuilds
            // the pages around the current item.
            viewPager.setScrollState(0);
            viewPager.populate();
            break;
         }
         case 4: {
            // Queues a new stat task on the session and starts the queue only when no task is
            // current, so tasks run one after another in the order they were added.
            PermissionCallback callback = ((WifiStatHolder) this.target).callback;
            SessionState state = (SessionState) callback.sessionState;
            BaseCallbackTask task = new WifiStatTask(callback);
            // The task gets the session as its callback before it can run.
            task.callback = state;
            ((ArrayDeque) state.first).add(task);
            if ((BaseCallbackTask) state.second == null) {
               state.advance();
            }
            break;
         }
         case 5: {
            TaskScheduler scheduler = (TaskScheduler) this.target;
            // Repeats one notification until sentCount reaches maxCount; e.g. with maxCount 3 the
            // runs with counts 0, 1 and 2 post, and the fourth run resets the count and drops the
            // notification.
            if (scheduler.sentCount >= scheduler.maxCount) {
               scheduler.sentCount = 0;
               scheduler.notification = null;
            } else {
               if (scheduler.notification != null) {
                  // A failing notify is swallowed, but the count still rises and the next repeat
                  // is still scheduled, so failures use up the same budget as successful posts.
                  try {
                     AppContext appContext = AppContext.INSTANCE;
                     NotificationManager manager = (NotificationManager) AppContext.firstLazy.getValue();
                     Bootstrapper.require(appContext);
                     manager.notify(scheduler.notificationId, scheduler.notification);
                  } catch (Exception e) {
                     // a failed post is skipped; the next repeat tries again
                  }
                  ++scheduler.sentCount;
                  Handler handler = MainHandlerHolder.mainHandler;
                  Bootstrapper.init();
                  // Schedules the scheduler's repost runnable after intervalMillis on the main
                  // handler.
                  MainHandlerHolder.mainHandler.postDelayed(scheduler.repostRunnable, scheduler.intervalMillis);
               }
            }
            break;
         }
         case 6:
            ((c8.a) this.target).a_4.b();
            break;
         case 7: {
            View target = ((TextInputLayout) this.target).c.g;
            // Clicks the view, then jumps its drawables to their final state so the click shows no
            // pressed or ripple animation.
            target.performClick();
            target.jumpDrawablesToCurrentState();
            break;
         }
         case 8:
            ((BottomSheetDialog) ((PopupHost) this.target).popup).getPopupContentView().animate().translationY(0).setInterpolator(
                 new LinearInterpolator()).setDuration(100).start();
            break;
         case 9: {
            MediaView target = (MediaView) this.target;
            // Rebuilds the media view from scratch: old children and the old component API are
            // dropped, a new API is loaded for the same context and initialized with the saved
            // constructor parameters.
            target.removeAllViews();
            target.mAdComponentViewApi = null;
            target.mMediaViewApi = DynamicLoaderFactory.makeLoader(target.mConstructorParams.getContext()).createMediaViewApi();
            target.attachAdComponentViewApi(target.mMediaViewApi);
            target.mMediaViewApi.initialize(target.mConstructorParams, target);
            break;
         }
         case 10: {
            final ImmersionBar target = (ImmersionBar) this.target;
            if (target != null) {
               Activity activity = target.a;
               if (activity != null) {
                  new com.gyf.immersionbar.a(activity);
                  throw null;
               }
            }
            break;
         }
         case 11:
            break;
         case 12:
            ((d1.d_2) this.target).n(0);
            break;
         case 13:
            // Binding happens under the target's lock so this step cannot overlap other work
            // guarded by that lock.
            synchronized (((e8.c_2) this.target).l) {
               Intent intent = new Intent();
               intent.setClassName(((e8.c_2) this.target).h, "com.digitalturbine.ignite.cl.IgniteRemoteService");

               Context context = ((e8.c_2) this.target).e;
               if (context != null) {
                  try {
                     // Flag 1 is Context.BIND_AUTO_CREATE, so the service is created if it is not
                     // already running.
                     context.bindService(intent, ((e8.c_2) this.target), 1);
                  } catch (Throwable throwable) {
                     Object[] param = {throwable};
                     com.fyber.inneractive.sdk.ignite.k_2 logger = k8.a.b.a;
                     if (logger != null) {
                        logger.e("Failed to bind IgniteRemoteService", param);
                     }
                     // A failure whose message is null or does not contain "Too many bind
                     // requests" is reported as a general error; that one message is only logged.
                     if (throwable.getMessage() == null || !throwable.getMessage().contains("Too many bind requests")) {
                        g8.a.b(g8.c_2.ONE_DT_GENERAL_ERROR, t1_2.c(throwable, g8.b_2.IGNITE_SERVICE_UNAVAILABLE));
                     }
                  }
               }
            }
            break;
         case 14: {
            LoadingView target = (LoadingView) this.target;
            // Advances the frame counter and redraws the whole measured area; the view's o
            // runnable is posted after 80 ms.
            ++target.j;
            target.postInvalidate(0, 0, target.getMeasuredWidth(), target.getMeasuredHeight());
            target.postDelayed(target.o, 80L);
            break;
         }
         case 15: {
            PopupDrawerLayout target = (PopupDrawerLayout) this.target;
            d1.d_2 helper = target.a_4;
            OverScroller scroller2 = helper.p;
            helper.a();
            // When the helper's a equals 2, the running scroll is aborted and the jump from the
            // old to the final scroller position is passed on as both absolute and relative
            // offsets.
            if (helper.a == 2) {
               int oldX = scroller2.getCurrX();
               int oldY = scroller2.getCurrY();
               scroller2.abortAnimation();
               int newX = scroller2.getCurrX();
               int newY = scroller2.getCurrY();
               helper.q.C(helper.r, newX, newY, newX - oldX, newY - oldY);
            }

            helper.n(0);
            View view = target.c;
            // Target x is the drawer's negative measured width for a left-edge drawer, otherwise
            // the layout's measured width, so the view is sent fully past its own side; y stays 0.
            helper.q(view, target.d == Edge.Left ? -view.getMeasuredWidth() : target.getMeasuredWidth(), 0);
            Field field = s0_2.a;
            // Invalidates on the next animation frame so the new position is drawn.
            target.postInvalidateOnAnimation();
            break;
         }
         case 16:
            // Runs the step but ignores two known failures, matched by exact message: running
            // after state was saved, and a missing fragment host handler; any other exception is
            // rethrown.
            try {
               h.k_2.f((h.k_2) this.target);
            } catch (IllegalStateException e) {
               if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                  throw e;
               }
            } catch (NullPointerException e) {
               if (!TextUtils.equals(e.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android" +
                    ".app.FragmentHostCallback.getHandler()' on a null object reference")) {
                  throw e;
               }
            }
            break;
         case 17: {
            j5.d_2 target = (j5.d_2) this.target;
            // Clears h before calling c().
            target.h = false;
            target.c();
            break;
         }
         case 18: {
            ac.e_2 target = (ac.e_2) this.target;
            // Clears the posted flag first so the settle check below can post again.
            target.c = false;
            d1.d_2 viewDragHelper = ((BottomSheetBehavior) target.e).M;
            // If the drag helper's f(true) returns true, b is handed back to a(); otherwise, when
            // the behavior's L equals 2, D(b) is called with the same b.
            if (viewDragHelper != null && viewDragHelper.f(true)) {
               target.a(target.b);
            } else if (((BottomSheetBehavior) target.e).L == 2) {
               ((BottomSheetBehavior) target.e).D(target.b);
            }
            break;
         }
         case 19: {
            Settings2 settings = ((SettingsHolder) this.target).settings;
            SessionState state = (SessionState) settings.sessionState;
            // Same queue-and-start pattern as the stat task: add the clear task, then advance only
            // if nothing is current.
            BaseClearTask task = new ClearTask(settings);
            task.callback = state;
            ((ArrayDeque) state.first).add(task);
            if ((BaseClearTask) state.second == null) {
               state.advance();
            }
            break;
         }
         case 20: {
            x0_2 target = (x0_2) this.target;
            // Drops l and re-applies the drawable state so the view redraws without it.
            target.l = null;
            target.drawableStateChanged();
            break;
         }
         case 21: {
            SearchView.SearchAutoComplete autoComplete = (SearchView.SearchAutoComplete) this.target;
            // Shows the keyboard only when f was set, then clears f so one request opens the
            // keyboard at most once.
            if (autoComplete.f) {
               ((InputMethodManager) autoComplete.getContext().getSystemService("input_method")).showSoftInput
                    (autoComplete, 0);
               autoComplete.f = false;
            }
            break;
         }
         case 22: {
            ActionMenuView menuView = ((Toolbar) this.target).a_4;
            // Both the menu view and its menu may be null, for example before a menu is inflated,
            // and then nothing happens.
            if (menuView != null) {
               p.i_2 menuBuilder = menuView.s;
               if (menuBuilder != null) {
                  menuBuilder.k();
               }
            }
            break;
         }
         case 23: {
            CircularProgressBar progressBar = (CircularProgressBar) this.target;
            // Only indeterminate mode loops; the next cycle is posted after 1500 ms when the
            // handler b exists.
            if (progressBar.getIndeterminateMode()) {
               if (progressBar.b != null) {
                  progressBar.b.postDelayed(progressBar.A, 1500L);
               }

               // Each cycle flips direction from the current state in y and animates to 0 or to
               // the maximum progress, so the bar sweeps back and forth.
               CircularProgressBar.a(progressBar, CircularProgressBar.e(progressBar.y) ? HorizontalDirection.TO_LEFT : HorizontalDirection.TO_RIGHT);
               if (CircularProgressBar.e(progressBar.y)) {
                  CircularProgressBar.h(progressBar, 0.0F, 12);
               } else {
                  CircularProgressBar.h(progressBar, progressBar.getProgressMax(), 12);
               }
            }
            break;
         }
         case 24: {
            t0_2 target1 = (t0_2) this.target;
            a1_2[] repeaters = target1.v;
            // Each entry is released and its h is handed e before both h and g are cleared, so no
            // entry keeps them.
            for (a1_2 h : repeaters) {
               h.q(true);
               if (h.h != null) {
                  h.h.e(h.e);
                  h.h = null;
                  h.g = null;
               }

            }

            // Releases the held buffer once and nulls it so a second run does not release it
            // again; the second slot is cleared either way.
            w2.n_2 buffer = (w2.n_2) target1.n.first;
            if (buffer != null) {
               buffer.release();
               target1.n.first = null;
            }

            target1.n.second = null;
            break;
         }
         case 25: {
            sf.b_2 target1 = (sf.b_2) this.target;
            AudioManager audioManager = target1.c;
            // Stream 3 is AudioManager.STREAM_MUSIC.
            int streamVolume = audioManager.getStreamVolume(3);
            int streamMaxVolume = audioManager.getStreamMaxVolume(3);
            target1.d.getClass();
            float volume = 0.0F;
            // Volume is the fraction of the maximum, e.g. 7 of 15 gives about 0.467; a zero
            // maximum or zero volume gives 0, and the result is capped at 1.
            if (streamMaxVolume > 0 && streamVolume > 0) {
               volume = (float) streamVolume / (float) streamMaxVolume;
               if (volume > 1.0F) {
                  volume = 1.0F;
               }
            }

            // Clears g so a new volume check can be requested.
            target1.g.set(false);
            // getAndSet stores the new level and returns the old one, so listeners are posted to
            // only when the level actually changed.
            float oldVolume = (Float) target1.f.getAndSet(volume);
            if (oldVolume != volume) {
               target1.a.post(new sf.a(this, volume));
            }
            break;
         }
         case 26: {
            ug.g_2 target1 = (ug.g_2) this.target;
            // Calls c0.A when c0 is set; otherwise calls n(2000, true, false).
            if (target1.c0 != null) {
               target1.c0.A(target1);
            } else {
               target1.n(2000, true, false);
            }

            break;
         }
         case 27: {
            sqt target = (sqt) this.target;
            // Every step below needs a non-null value from cbb(target); otherwise this run does
            // nothing and does not repost itself.
            if (v7.g_2.cbb(target) != null) {
               long duration = target.ghy();
               // The position logic only runs for a positive duration, when neq() is true and the
               // stored value is not Long.MIN_VALUE; any Throwable it throws is swallowed so the
               // polling below still happens.
               if (duration > 0L && target.neq() && v7.g_2.owi(target) != Long.MIN_VALUE) {
                  try {
                     if (v7.g_2.owi(target) == duration) {
                        if (!v7.g_2.sqt(target) && v7.g_2.ro(target) >= 400L) {
                           v7.g_2.cbb(target, 701, 800);
                           v7.g_2.cbb(target, true);
                        }
                        v7.g_2.cbb(target, v7.g_2.ro(target) + v7.g_2.cp(target));
                     } else {
                        if (v7.g_2.sqt(target)) {
                           v7.g_2.owi(target, v7.g_2.neq(target) + v7.g_2.ro(target));
                           v7.g_2.cbb(target, 702, 800);
                           v7.g_2.neq(target);
                           v7.g_2.gj(target);
                        }
                        v7.g_2.cbb(target, 0L);
                        v7.g_2.cbb(target, false);
                     }
                  } catch (Throwable throwable1) {
                     throwable1.getMessage();
                  }
               }

               // When clj() is positive, the stored duration is updated and cbb(target, duration,
               // clj()) is called only if it changed.
               if (target.clj() > 0L) {
                  if (v7.g_2.owi(target) != duration) {
                     v7.g_2.cbb(target, duration, target.clj());
                  }

                  v7.g_2.sqt(target, duration);
               }

               // While owi() is false the runner reposts itself after cp(target) on the target's
               // handler, if there is one; once owi() is true it makes one final cbb call and
               // stops.
               if (!target.owi()) {
                  if (v7.g_2.yx(target) != null) {
                     v7.g_2.yx(target).postDelayed(this, v7.g_2.cp(target));
                  }
               } else {
                  v7.g_2.cbb(target, target.clj(), target.clj());
               }
            }
            break;
         }
         case 28: {
            // Same queue-and-start pattern for a request task: add it, then advance only if no
            // task is current.
            PermissionCallback callback = ((RequestHolder) this.target).callback;
            SessionState state = (SessionState) callback.sessionState;
            BaseRequestTask task = new RequestTask(callback);
            task.callback = state;
            ((ArrayDeque) state.first).add(task);
            if ((BaseRequestTask) state.second == null) {
               state.advance();
            }
            break;
         }
         default: {
            // The static counter R rises on every run, then the text is rebuilt from the current
            // content in B.
            ++ExpandableTextView.R;
            ExpandableTextView expandableTextView = (ExpandableTextView) this.target;
            expandableTextView.setContent(expandableTextView.B.toString());
            break;
         }
      }

   }

   private void release() {
   }

   /**
    * Only reads the holder's h when the bar's m_2 flag is set; a null target makes this do
    * nothing.
    */
   public void checkBarState() {
      ImmersionBar target = (ImmersionBar) this.target;
      if (target != null && target.m_2) {
         target.h.getClass();
      }
   }

   /**
    * Calls j() first, then c() unless on EMUI 3.x with m_2 set, f clear and the holder's g set,
    * where e() is used instead, then runs the state check.
    */
   public void applyBarConfig() {
      ImmersionBar target = (ImmersionBar) this.target;
      if (target != null) {
         target.j();
         if (!OSUtils.isEMUI3_x()) {
            target.c();
         } else if (target.m_2 && !target.f && target.h.g) {
            target.e();
         } else {
            target.c();
         }

         checkBarState();
      }
   }

   /**
    * Removes the bar from the listener list, clears m_2 and drops target, so any later bar method
    * does nothing.
    */
   public void releaseBar() {
      ImmersionBar target = (ImmersionBar) this.target;
      if (target != null) {
         if (target.a != null) {
            int observerState = com.gyf.immersionbar.d_2.e;
            ArrayList listeners = (ArrayList) com.gyf.immersionbar.c_2.a.b;
            if (listeners != null) {
               listeners.remove(target);
            }

            int managerState = com.gyf.immersionbar.j_2.a;
            com.gyf.immersionbar.j_2 manager = com.gyf.immersionbar.i_2.a;
            target.h.getClass();
            manager.getClass();
         }

         if (target.g) {
            ImmersionBar parentBar = target.e;
            if (parentBar != null) {
               parentBar.h.getClass();
            }
         }

         target.m_2 = false;
         this.target = null;
      }
   }

   /**
    * On EMUI 3.x with the holder's h set, e() is called and the method returns at once; other
    * cases only read the holder.
    */
   public void refreshBar() {
      ImmersionBar target = (ImmersionBar) this.target;
      if (target != null) {
         target.j();
         if (!target.f && target.m_2 && target.h != null) {
            if (OSUtils.isEMUI3_x() && target.h.h) {
               target.e();
               return;
            }
            target.h.getClass();
         }
      }
   }

   /**
    * Builds a task-10 runner that wraps an activity or fragment in a new ImmersionBar, picking the
    * dialog-fragment constructor when it applies; any other type leaves target null.
    */
   public TaskRunner(Object target) {
      this.taskId = 10;
      ImmersionBar immersionBar = null;
      if (target instanceof Activity) {
         immersionBar = (ImmersionBar) this.target;
         if (immersionBar == null) {
            this.target = new ImmersionBar((Activity) target);
         }
      } else if (target instanceof Fragment) {
         immersionBar = (ImmersionBar) this.target;
         if (immersionBar == null) {
            if (target instanceof androidx.fragment.app.DialogFragment) {
               this.target = new ImmersionBar((androidx.fragment.app.DialogFragment) target);
            } else {
               this.target = new ImmersionBar((Fragment) target);
            }
         }
      } else if (target instanceof android.app.Fragment) {
         immersionBar = (ImmersionBar) this.target;
         if (immersionBar == null) {
            if (target instanceof DialogFragment) {
               this.target = new ImmersionBar((DialogFragment) target);
            } else {
               this.target = new ImmersionBar((android.app.Fragment) target);
            }
         }
      }

   }
}
