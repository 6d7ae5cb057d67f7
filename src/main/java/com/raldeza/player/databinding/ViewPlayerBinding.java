/*
 * Binds the view tree inflated from R.layout.view_player to one object holding a typed, final
 * reference for each of thirty-eight required descendant views, plus the CoordinatorLayout root.
 * Callers either call one of the two inflate overloads, which inflate the layout and pass the
 * result to bind, or call bind directly on a tree they already hold. bind looks up each id in a
 * fixed order and casts each result to its field's type. It builds the binding only when every
 * lookup finds a view; the first id that finds nothing becomes the resource name in a
 * NullPointerException.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.angcyo.tablayout.DslTabLayout;
import com.raldeza.player.ui.view.DownloadView;
import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ViewPlayerBinding implements ViewBinding {
    /**
     * Found by R.id.bottomBar and cast to ProgressBar; if the layout gives that id to another
     * class, bind fails with ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final ProgressBar bottomBar;
    /**
     * bottomDownload and fullDownload share the DownloadView type but come from separate ids, so
     * each holds its own view instance.
     */
    @NonNull
    public final DownloadView bottomDownload;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ConstraintLayout bottomSheetLayout;
    @NonNull
    public final CardView cardView;
    /**
     * Comes from R.id.cd and is a different view from ivCd, which comes from R.id.iv_cd.
     */
    @NonNull
    public final ImageView cd;
    @NonNull
    public final TextView download;
    /**
     * Typed as plain View, so bind stores whatever carries R.id.downloadView with no cast, and any
     * view class is accepted under that id.
     */
    @NonNull
    public final View downloadView;
    /**
     * Cast to SeekBar, while bottomBar is only a ProgressBar, so the layout must declare a SeekBar
     * (or a subclass) under R.id.fullBar.
     */
    @NonNull
    public final SeekBar fullBar;
    @NonNull
    public final DownloadView fullDownload;
    @NonNull
    public final ConstraintLayout fullLayout;
    /**
     * Taken from R.id.iv_cd. Most iv- and tv-prefixed fields use snake_case ids, as do
     * recySongTitle, rotateLayout and tabLayout. The other fields match their ids exactly, ivCover
     * included, so renaming an id in the layout needs the matching change in bind.
     */
    @NonNull
    public final ImageView ivCd;
    @NonNull
    public final ImageView ivClose;
    /**
     * ImageFilterView from R.id.ivCover, the only iv-prefixed field whose id is camelCase;
     * ivCoverBig, from R.id.iv_cover_big, is the other ImageFilterView.
     */
    @NonNull
    public final ImageFilterView ivCover;
    @NonNull
    public final ImageView ivCoverBg;
    @NonNull
    public final ImageFilterView ivCoverBig;
    @NonNull
    public final ImageView ivCycle;
    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivNext;
    @NonNull
    public final ImageView ivPrev;
    @NonNull
    public final ImageView ivShuffle;
    @NonNull
    public final ImageView ivStatusBottom;
    /**
     * LottieAnimationView, unlike ivStatusBottom, which is cast only to ImageView; the layout must
     * declare that class (or a subclass) under R.id.iv_status_full, or the cast in bind throws.
     */
    @NonNull
    public final LottieAnimationView ivStatusFull;
    /**
     * Like downloadView, a plain View stored without a cast.
     */
    @NonNull
    public final View likeView;
    /**
     * Media3 PlayerView found under R.id.playerView.
     */
    @NonNull
    public final PlayerView playerView;
    /**
     * RecyclerView found under R.id.recy_song_title.
     */
    @NonNull
    public final RecyclerView recySongTitle;
    @NonNull
    public final ConstraintLayout rotateLayout;
    @NonNull
    public final TextView saveView;
    /**
     * DslTabLayout found under R.id.tab_layout.
     */
    @NonNull
    public final DslTabLayout tabLayout;
    @NonNull
    public final TextView tvArtist;
    @NonNull
    public final TextView tvLike;
    @NonNull
    public final TextView tvLyrics;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvPlayingTime;
    @NonNull
    public final TextView tvRelated;
    @NonNull
    public final TextView tvTitleFull;
    @NonNull
    public final TextView tvTotalTime;
    /**
     * Private and exposed through getRoot. bind casts the passed view to CoordinatorLayout only
     * after every child lookup has succeeded, so a root of another class fails last, with
     * ClassCastException.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Stores the arguments as given with no checks, relying on bind to have rejected nulls. Many
     * neighbouring parameters share a type: eleven ImageViews and ten TextViews. Swapping two of
     * them in bind's call would still compile but wire the wrong views, so parameter order must
     * stay in step with that call.
     */
    private ViewPlayerBinding(@NonNull CoordinatorLayout rootView, @NonNull ProgressBar bottomBar,
                              @NonNull DownloadView bottomDownload, @NonNull ConstraintLayout bottomLayout,
                              @NonNull ConstraintLayout bottomSheetLayout, @NonNull CardView cardView, @NonNull ImageView cd,
                              @NonNull TextView download, @NonNull View downloadView, @NonNull SeekBar fullBar,
                              @NonNull DownloadView fullDownload, @NonNull ConstraintLayout fullLayout, @NonNull ImageView ivCd,
                              @NonNull ImageView ivClose, @NonNull ImageFilterView ivCover, @NonNull ImageView ivCoverBg,
                              @NonNull ImageFilterView ivCoverBig, @NonNull ImageView ivCycle, @NonNull ImageView ivLike,
                              @NonNull ImageView ivMore, @NonNull ImageView ivNext, @NonNull ImageView ivPrev,
                              @NonNull ImageView ivShuffle, @NonNull ImageView ivStatusBottom, @NonNull LottieAnimationView ivStatusFull,
                              @NonNull View likeView, @NonNull PlayerView playerView, @NonNull RecyclerView recySongTitle,
                              @NonNull ConstraintLayout rotateLayout, @NonNull TextView saveView, @NonNull DslTabLayout tabLayout,
                              @NonNull TextView tvArtist, @NonNull TextView tvLike, @NonNull TextView tvLyrics, @NonNull TextView tvNext,
                              @NonNull TextView tvPlayingTime, @NonNull TextView tvRelated, @NonNull TextView tvTitleFull,
                              @NonNull TextView tvTotalTime) {
        // Only references are stored, so the binding keeps the whole inflated tree reachable for
        // as long as the binding itself is reachable.
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.bottomDownload = bottomDownload;
        this.bottomLayout = bottomLayout;
        this.bottomSheetLayout = bottomSheetLayout;
        this.cardView = cardView;
        this.cd = cd;
        this.download = download;
        this.downloadView = downloadView;
        this.fullBar = fullBar;
        this.fullDownload = fullDownload;
        this.fullLayout = fullLayout;
        this.ivCd = ivCd;
        this.ivClose = ivClose;
        this.ivCover = ivCover;
        this.ivCoverBg = ivCoverBg;
        this.ivCoverBig = ivCoverBig;
        this.ivCycle = ivCycle;
        this.ivLike = ivLike;
        this.ivMore = ivMore;
        this.ivNext = ivNext;
        this.ivPrev = ivPrev;
        this.ivShuffle = ivShuffle;
        this.ivStatusBottom = ivStatusBottom;
        this.ivStatusFull = ivStatusFull;
        this.likeView = likeView;
        this.playerView = playerView;
        this.recySongTitle = recySongTitle;
        this.rotateLayout = rotateLayout;
        this.saveView = saveView;
        this.tabLayout = tabLayout;
        this.tvArtist = tvArtist;
        this.tvLike = tvLike;
        this.tvLyrics = tvLyrics;
        this.tvNext = tvNext;
        this.tvPlayingTime = tvPlayingTime;
        this.tvRelated = tvRelated;
        this.tvTitleFull = tvTitleFull;
        this.tvTotalTime = tvTotalTime;
    }

    /**
     * Returns the exact view bind received, already cast. A caller that inflated without attaching
     * adds this view to a parent or window itself.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // The field is private, so this accessor is the only way to reach the root.
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). The tree is built detached, and with no parent its
     * root gets no layout params from one, so the caller must place getRoot() in a hierarchy.
     */
    @NonNull
    public static ViewPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent is safe here only because attachToParent is false, so addView is never
        // reached.
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false. A non-null parent therefore only
     * supplies layout params for the root, and any attaching happens afterwards through addView.
     * Passing attachToParent true requires a non-null parent, since parent.addView is called
     * without a check.
     */
    @NonNull
    public static ViewPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, LayoutInflater returns the new root itself; with true and a
        // parent, it would return the parent, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.view_player, parent, false);
        // Attaching here, before bind, means the root already sits inside parent when bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // When attaching, a failed lookup throws while the view is already added to parent, so the
        // caller is left with an attached tree and no binding.
        return bind(root);
    }

    /**
     * Looks up each of the thirty-eight ids in field order, one nested if per id, and stops at the
     * first lookup that returns null. Example: if R.id.iv_like is absent, bottomBar through
     * ivCycle succeed, id then holds R.id.iv_like, the remaining ids are never searched, and the
     * exception names iv_like. It either returns a new binding or throws; it never returns null.
     */
    @NonNull
    public static ViewPlayerBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the exception below can name the missing view.
        int id;
        // Control leaves this block only when some lookup returned null, because the all-found
        // path returns from inside the innermost if. The label gives the break at the end a
        // target.
        missingId: {
            id = R.id.bottomBar;
            // ViewBindings.findChildViewById searches rootView's children and their subtrees and
            // returns null when none carries the id; if rootView is not a ViewGroup, it returns
            // null, so bind fails on this first id.
            ProgressBar bottomBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.bottomBar);
            if (bottomBar != null) {
                id = R.id.bottomDownload;
                DownloadView bottomDownload = (DownloadView) ViewBindings.findChildViewById(rootView, R.id.bottomDownload);
                if (bottomDownload != null) {
                    id = R.id.bottomLayout;
                    ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.bottomLayout);
                    if (bottomLayout != null) {
                        id = R.id.bottomSheetLayout;
                        ConstraintLayout bottomSheetLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.bottomSheetLayout);
                        if (bottomSheetLayout != null) {
                            id = R.id.cardView;
                            CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.cardView);
                            if (cardView != null) {
                                id = R.id.cd;
                                ImageView cd = (ImageView) ViewBindings.findChildViewById(rootView, R.id.cd);
                                if (cd != null) {
                                    id = R.id.download;
                                    TextView download = (TextView) ViewBindings.findChildViewById(rootView, R.id.download);
                                    if (download != null) {
                                        id = R.id.downloadView;
                                        // No cast here: whatever view carries R.id.downloadView
                                        // passes.
                                        View downloadView = ViewBindings.findChildViewById(rootView, R.id.downloadView);
                                        if (downloadView != null) {
                                            id = R.id.fullBar;
                                            SeekBar fullBar = (SeekBar) ViewBindings.findChildViewById(rootView, R.id.fullBar);
                                            if (fullBar != null) {
                                                id = R.id.fullDownload;
                                                DownloadView fullDownload = (DownloadView) ViewBindings.findChildViewById(rootView, R.id.fullDownload);
                                                if (fullDownload != null) {
                                                    id = R.id.fullLayout;
                                                    ConstraintLayout fullLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.fullLayout);
                                                    if (fullLayout != null) {
                                                        // From here on most ids are snake_case while the
                                                        // locals stay camelCase; ivCover below is the
                                                        // exception, looked up by R.id.ivCover.
                                                        id = R.id.iv_cd;
                                                        ImageView ivCd = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_cd);
                                                        if (ivCd != null) {
                                                            id = R.id.iv_close;
                                                            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_close);
                                                            if (ivClose != null) {
                                                                id = R.id.ivCover;
                                                                // First of two ImageFilterView casts; a plain
                                                                // ImageView under this id would throw
                                                                // ClassCastException here.
                                                                ImageFilterView ivCover = (ImageFilterView) ViewBindings.findChildViewById(rootView, R.id.ivCover);
                                                                if (ivCover != null) {
                                                                    id = R.id.iv_cover_bg;
                                                                    ImageView ivCoverBg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_cover_bg);
                                                                    if (ivCoverBg != null) {
                                                                        id = R.id.iv_cover_big;
                                                                        ImageFilterView ivCoverBig = (ImageFilterView) ViewBindings.findChildViewById(rootView, R.id.iv_cover_big);
                                                                        if (ivCoverBig != null) {
                                                                            id = R.id.iv_cycle;
                                                                            ImageView ivCycle = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_cycle);
                                                                            if (ivCycle != null) {
                                                                                id = R.id.iv_like;
                                                                                ImageView ivLike = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_like);
                                                                                if (ivLike != null) {
                                                                                    id = R.id.iv_more;
                                                                                    ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_more);
                                                                                    if (ivMore != null) {
                                                                                        id = R.id.iv_next;
                                                                                        ImageView ivNext = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_next);
                                                                                        if (ivNext != null) {
                                                                                            id = R.id.iv_prev;
                                                                                            ImageView ivPrev = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_prev);
                                                                                            if (ivPrev != null) {
                                                                                                id = R.id.iv_shuffle;
                                                                                                ImageView ivShuffle = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_shuffle);
                                                                                                if (ivShuffle != null) {
                                                                                                    id = R.id.iv_status_bottom;
                                                                                                    ImageView ivStatusBottom = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_status_bottom);
                                                                                                    if (ivStatusBottom != null) {
                                                                                                        id = R.id.iv_status_full;
                                                                                                        // The one LottieAnimationView cast; the lookup
                                                                                                        // before it accepts any ImageView.
                                                                                                        LottieAnimationView ivStatusFull = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.iv_status_full);
                                                                                                        if (ivStatusFull != null) {
                                                                                                            id = R.id.likeView;
                                                                                                            // Second uncast lookup, so likeView may be any View
                                                                                                            // class.
                                                                                                            View likeView = ViewBindings.findChildViewById(rootView, R.id.likeView);
                                                                                                            if (likeView != null) {
                                                                                                                id = R.id.playerView;
                                                                                                                PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, R.id.playerView);
                                                                                                                if (playerView != null) {
                                                                                                                    id = R.id.recy_song_title;
                                                                                                                    RecyclerView recySongTitle = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recy_song_title);
                                                                                                                    if (recySongTitle != null) {
                                                                                                                        id = R.id.rotate_layout;
                                                                                                                        ConstraintLayout rotateLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.rotate_layout);
                                                                                                                        if (rotateLayout != null) {
                                                                                                                            id = R.id.saveView;
                                                                                                                            TextView saveView = (TextView) ViewBindings.findChildViewById(rootView, R.id.saveView);
                                                                                                                            if (saveView != null) {
                                                                                                                                id = R.id.tab_layout;
                                                                                                                                DslTabLayout tabLayout = (DslTabLayout) ViewBindings.findChildViewById(rootView, R.id.tab_layout);
                                                                                                                                if (tabLayout != null) {
                                                                                                                                    id = R.id.tv_artist;
                                                                                                                                    TextView tvArtist = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_artist);
                                                                                                                                    if (tvArtist != null) {
                                                                                                                                        id = R.id.tv_like;
                                                                                                                                        TextView tvLike = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_like);
                                                                                                                                        if (tvLike != null) {
                                                                                                                                            id = R.id.tv_lyrics;
                                                                                                                                            TextView tvLyrics = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_lyrics);
                                                                                                                                            if (tvLyrics != null) {
                                                                                                                                                id = R.id.tv_next;
                                                                                                                                                TextView tvNext = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_next);
                                                                                                                                                if (tvNext != null) {
                                                                                                                                                    id = R.id.tv_playing_time;
                                                                                                                                                    TextView tvPlayingTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_playing_time);
                                                                                                                                                    if (tvPlayingTime != null) {
                                                                                                                                                        id = R.id.tv_related;
                                                                                                                                                        TextView tvRelated = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_related);
                                                                                                                                                        if (tvRelated != null) {
                                                                                                                                                            id = R.id.tv_title_full;
                                                                                                                                                            TextView tvTitleFull = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title_full);
                                                                                                                                                            if (tvTitleFull != null) {
                                                                                                                                                                id = R.id.tv_total_time;
                                                                                                                                                                TextView tvTotalTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_total_time);
                                                                                                                                                                // Last id in the chain; reaching this test means all
                                                                                                                                                                // thirty-seven earlier lookups found a view.
                                                                                                                                                                if (tvTotalTime != null) {
                                                                                                                                                                    // The root cast happens only here, after the
                                                                                                                                                                    // children. If rootView is not a CoordinatorLayout,
                                                                                                                                                                    // the failure is a ClassCastException at this point,
                                                                                                                                                                    // not the missing-view exception below.
                                                                                                                                                                    return new ViewPlayerBinding((CoordinatorLayout) rootView,
                                                                                                                                                                            bottomBar, bottomDownload, bottomLayout, bottomSheetLayout, cardView, cd,
                                                                                                                                                                            download, downloadView, fullBar, fullDownload, fullLayout, ivCd,
                                                                                                                                                                            ivClose, ivCover, ivCoverBg, ivCoverBig, ivCycle, ivLike, ivMore,
                                                                                                                                                                            ivNext, ivPrev, ivShuffle, ivStatusBottom, ivStatusFull, likeView,
                                                                                                                                                                            playerView, recySongTitle, rotateLayout, saveView, tabLayout, tvArtist,
                                                                                                                                                                            tvLike, tvLyrics, tvNext, tvPlayingTime, tvRelated, tvTitleFull,
                                                                                                                                                                            tvTotalTime);
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only by falling out of the nest after a failed test. id still holds the
            // failed id, because no later assignment ran once its if was false.
            break missingId;
        }
        // Turns the numeric id into its full resource name (package:type/entry) for the message.
        // The local String reuses the label's name, which Java allows because labels and variables
        // live in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, rather than returning a binding with a null field, keeps the @NonNull
        // contract on every field. The message tells the caller which required view the layout
        // lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
