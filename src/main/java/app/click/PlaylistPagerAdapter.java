/*
 * Supplies pager pages from a fixed fragment list through the given fragment manager.
 * instantiateItem and destroyItem both work on one pending object of type a, which is created
 * lazily and dropped in finishUpdate. Each page is tagged with the container id and position, so a
 * later instantiateItem prefers a fragment found under that tag over the list entry.
 * setPrimaryItem moves menu visibility and the user-visible hint to the page the pager reports as
 * primary. The page count is 1 or 3, depending on AppState.shouldForceAds().
 */
package app.click;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.e1_2;
import androidx.fragment.app.f1;
import androidx.fragment.app.x0_2;
import androidx.fragment.app.y0_2;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import app.polling.AppState;

public final class PlaylistPagerAdapter extends PagerAdapter {
    public androidx.fragment.app.a curTransaction = null;
    /**
     * This is true only while finishUpdate is committing, so a nested finishUpdate skips the
     * commit and just drops curTransaction.
     */
    public boolean executingFinish;
    public final y0_2 fragmentManager;
    /**
     * The list is indexed directly by position, so it must hold at least as many fragments as
     * getCount returns.
     */
    public final List fragments;
    public Fragment currentPrimaryItem = null;

    public PlaylistPagerAdapter(y0_2 fragmentManager, List fragments) {
        this.fragmentManager = fragmentManager;
        this.fragments = fragments;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (this.curTransaction == null) {
            y0_2 fragmentManager = this.fragmentManager;
            fragmentManager.getClass();
            this.curTransaction = new androidx.fragment.app.a(fragmentManager);
        }


        this.curTransaction.f(fragment);
        // Forgetting a destroyed primary fragment keeps setPrimaryItem from later changing flags
        // on a fragment that is no longer a page.
        if (fragment.equals(this.currentPrimaryItem)) {
            this.currentPrimaryItem = null;
        }
    }

    @Override
    public final void finishUpdate(ViewGroup container) {
        androidx.fragment.app.a transaction = this.curTransaction;
        if (transaction != null) {
            if (!this.executingFinish) {
                try {
                    this.executingFinish = true;

                    if (transaction.g) {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }

                    transaction.p.y(transaction, true);
                } finally {
                    this.executingFinish = false;
                }
            }
            // curTransaction is dropped even when the commit was skipped, so the next update cycle
            // creates a new object.
            this.curTransaction = null;
        }
    }

    @Override
    public final int getCount() {
        return AppState.shouldForceAds() ? 1 : 3;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        x0_2 fragmentManager = this.fragmentManager;

        if (this.curTransaction == null) {
            fragmentManager.getClass();
            this.curTransaction = new androidx.fragment.app.a(fragmentManager);
        }
        // Example: container id 42 and position 1 give the tag android:switcher:42:1.
        String str = "android:switcher:" + container.getId() + ":" + position;

        Fragment fragment = fragmentManager.B(str);
        // A fragment found under the tag is used and the list entry is ignored. Otherwise the list
        // entry goes to c with the container id and the same tag.
        if (fragment != null) {
            f1 transaction = this.curTransaction;
            transaction.getClass();
            transaction.b(new e1_2(fragment, 7));

        } else {
            fragment = (Fragment) this.fragments.get(position);

            String tag = "android:switcher:" + container.getId() + ":" + position;

            this.curTransaction.c(container.getId(), fragment, tag, 1);
        }


        // Pages other than the primary start with menu visibility and the user-visible hint off;
        // setPrimaryItem turns both on for the selected page.
        if (fragment != this.currentPrimaryItem) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }


        return fragment;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public final void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public final Parcelable saveState() {
        return null;
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment item = (Fragment) object;
        Fragment primaryFragment = this.currentPrimaryItem;
        if (item != primaryFragment) {
            if (primaryFragment != null) {

                primaryFragment.setMenuVisibility(false);
                this.currentPrimaryItem.setUserVisibleHint(false);
            }
            item.setMenuVisibility(true);
            item.setUserVisibleHint(true);
            this.currentPrimaryItem = item;
        }
    }

    @Override
    public final void startUpdate(ViewGroup container) {
        // A container without an id (View.NO_ID, -1) is rejected, because the id is part of every
        // page tag and is passed when a new fragment is added.
        if (container.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }
}
