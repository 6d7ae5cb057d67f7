/*
 * Coroutine bodies that colour one offline song row depending on whether its song matches another,
 * in six variants picked by i. Even variants (0, 2, 4) take a SongEntity or null and compare media
 * ids with the row's song. A match gives #E928BE title and artist text and a selected title.
 * Anything else gives a white title, #666666 artist text and an unselected title. Odd variants (1,
 * 3, 5) take a CoroutineScope and launch a SongOfflineUpdateCoroutine in it, with variant 0, 1 or
 * 2, for the same song and binding. create copies the lambda with its variant and argument, and
 * invoke runs create and then invokeSuspend at once.
 */
package app.ui;

import android.graphics.Color;

import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ItemSongOfflineBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class OfflineSongHighlighter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create. It holds a SongEntity or null for even variants and a CoroutineScope for
     * odd ones, and invokeSuspend casts it to match.
     */
    public Object argument;
    /**
     * Variant selector from 0 to 5. create turns any value outside 0 to 4 into 5.
     */
    public final int i;
    public final ItemSongOfflineBinding binding;
    public final SongEntity song;

    public OfflineSongHighlighter(SongEntity songEntity, ItemSongOfflineBinding itemSongOfflineBinding, Continuation continuation2, int i) {
        // Arity 2 matches the (argument, continuation) pair that invoke and create pass.
        super(2, continuation2);
        this.i = i;
        this.song = songEntity;
        this.binding = itemSongOfflineBinding;
    }

    @Override // dk.i_2
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each call builds a fresh instance with the same song, binding and variant, so one lambda
        // can be started many times without the runs sharing an argument.
        switch (this.i) {
            case 0:
                OfflineSongHighlighter offlineSongHighlighter = new OfflineSongHighlighter(this.song, this.binding, continuation2, 0);
                offlineSongHighlighter.argument = obj;
                return offlineSongHighlighter;
            case 1:
                OfflineSongHighlighter offlineSongHighlighter2 = new OfflineSongHighlighter(this.song, this.binding, continuation2, 1);
                offlineSongHighlighter2.argument = obj;
                return offlineSongHighlighter2;
            case 2:
                OfflineSongHighlighter offlineSongHighlighter3 = new OfflineSongHighlighter(this.song, this.binding, continuation2, 2);
                offlineSongHighlighter3.argument = obj;
                return offlineSongHighlighter3;
            case 3:
                OfflineSongHighlighter offlineSongHighlighter4 = new OfflineSongHighlighter(this.song, this.binding, continuation2, 3);
                offlineSongHighlighter4.argument = obj;
                return offlineSongHighlighter4;
            case 4:
                OfflineSongHighlighter offlineSongHighlighter5 = new OfflineSongHighlighter(this.song, this.binding, continuation2, 4);
                offlineSongHighlighter5.argument = obj;
                return offlineSongHighlighter5;
            default:
                OfflineSongHighlighter offlineSongHighlighter6 = new OfflineSongHighlighter(this.song, this.binding, continuation2, 5);
                offlineSongHighlighter6.argument = obj;
                return offlineSongHighlighter6;
        }
    }

    @Override // lk.p_2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.i) {
            case 0:
                // These casts enforce the argument type per variant: a SongEntity for even
                // variants and a CoroutineScope for odd ones. A wrong type throws
                // ClassCastException.
                OfflineSongHighlighter offlineSongHighlighter = (OfflineSongHighlighter) create((SongEntity) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                // No branch of invokeSuspend suspends, so the work is done by the time invoke
                // returns Unit.
                offlineSongHighlighter.invokeSuspend(unit);
                return unit;
            case 1:
                OfflineSongHighlighter offlineSongHighlighter2 = (OfflineSongHighlighter) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                offlineSongHighlighter2.invokeSuspend(unit2);
                return unit2;
            case 2:
                OfflineSongHighlighter offlineSongHighlighter3 = (OfflineSongHighlighter) create((SongEntity) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                offlineSongHighlighter3.invokeSuspend(unit3);
                return unit3;
            case 3:
                OfflineSongHighlighter offlineSongHighlighter4 = (OfflineSongHighlighter) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit4 = Unit.INSTANCE;
                offlineSongHighlighter4.invokeSuspend(unit4);
                return unit4;
            case 4:
                OfflineSongHighlighter offlineSongHighlighter5 = (OfflineSongHighlighter) create((SongEntity) obj, (Continuation) obj2);
                Unit unit5 = Unit.INSTANCE;
                offlineSongHighlighter5.invokeSuspend(unit5);
                return unit5;
            default:
                OfflineSongHighlighter offlineSongHighlighter6 = (OfflineSongHighlighter) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit6 = Unit.INSTANCE;
                offlineSongHighlighter6.invokeSuspend(unit6);
                return unit6;
        }
    }

    @Override // dk.i_2
    public final Object invokeSuspend(Object obj) {
        // i = 1 is the SongOfflineUpdateCoroutine variant passed by case 3. continuation2 stays
        // null because launch supplies the continuation of each launched coroutine.
        int i = 1;
        Continuation continuation2 = null;
        int i3 = this.i;
        Unit unit = Unit.INSTANCE;
        final ItemSongOfflineBinding itemSongOfflineBinding = this.binding;
        SongEntity songEntity = this.song;
        switch (i3) {
            case 0:
                SongEntity songEntity2 = (SongEntity) this.argument;
                // Rethrows if the resume value is a failed Result. invoke passes Unit, which goes
                // straight through.
                ResultKt.throwOnFailure(obj);
                // A null argument compares the row's id with null, so the row stays white and grey
                // unless its own media id is also null. For example, a row with id "a" and a null
                // argument is not highlighted.
                if (Intrinsics.areEqual(songEntity.getMediaId(), songEntity2 != null ? songEntity2.getMediaId() : null)) {
                    itemSongOfflineBinding.tvTitle.setTextColor(Color.parseColor("#E928BE"));
                    itemSongOfflineBinding.tvArtist.setTextColor(Color.parseColor("#E928BE"));
                    // Both branches set colours and the title's selected state together, so each
                    // run leaves the row in one consistent state.
                    itemSongOfflineBinding.tvTitle.setSelected(true);
                } else {
                    itemSongOfflineBinding.tvTitle.setTextColor(Color.parseColor("#FFFFFF"));
                    itemSongOfflineBinding.tvArtist.setTextColor(Color.parseColor("#666666"));
                    itemSongOfflineBinding.tvTitle.setSelected(false);
                }
                return unit;
            case 1:
                ResultKt.throwOnFailure(obj);
                // Launches in the scope passed as the argument, with no extra context and the
                // default start, using SongOfflineUpdateCoroutine variant 0 for case 1.
                BuildersKt.launch((CoroutineScope) this.argument, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SongOfflineUpdateCoroutine(songEntity, itemSongOfflineBinding, continuation2, 0));
                return unit;
            case 2:
                SongEntity songEntity3 = (SongEntity) this.argument;
                ResultKt.throwOnFailure(obj);
                // Same media-id match and colouring as case 0, applied to this variant's argument.
                if (Intrinsics.areEqual(songEntity.getMediaId(), songEntity3 != null ? songEntity3.getMediaId() : null)) {
                    itemSongOfflineBinding.tvTitle.setTextColor(Color.parseColor("#E928BE"));
                    itemSongOfflineBinding.tvArtist.setTextColor(Color.parseColor("#E928BE"));
                    itemSongOfflineBinding.tvTitle.setSelected(true);
                } else {
                    itemSongOfflineBinding.tvTitle.setTextColor(Color.parseColor("#FFFFFF"));
                    itemSongOfflineBinding.tvArtist.setTextColor(Color.parseColor("#666666"));
                    itemSongOfflineBinding.tvTitle.setSelected(false);
                }
                return unit;
            case 3:
                ResultKt.throwOnFailure(obj);
                // Case 3 launches SongOfflineUpdateCoroutine variant 1 through the local i set at
                // the top.
                BuildersKt.launch((CoroutineScope) this.argument, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SongOfflineUpdateCoroutine(songEntity, itemSongOfflineBinding, continuation2, i));
                return unit;
            case 4:
                SongEntity songEntity4 = (SongEntity) this.argument;
                ResultKt.throwOnFailure(obj);
                // Same media-id match and colouring as case 0, applied to this variant's argument.
                if (Intrinsics.areEqual(songEntity.getMediaId(), songEntity4 != null ? songEntity4.getMediaId() : null)) {
                    itemSongOfflineBinding.tvTitle.setTextColor(Color.parseColor("#E928BE"));
                    itemSongOfflineBinding.tvArtist.setTextColor(Color.parseColor("#E928BE"));
                    itemSongOfflineBinding.tvTitle.setSelected(true);
                } else {
                    itemSongOfflineBinding.tvTitle.setTextColor(Color.parseColor("#FFFFFF"));
                    itemSongOfflineBinding.tvArtist.setTextColor(Color.parseColor("#666666"));
                    itemSongOfflineBinding.tvTitle.setSelected(false);
                }
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                // Variant 5, and any selector it absorbed in create, launches
                // SongOfflineUpdateCoroutine variant 2.
                BuildersKt.launch((CoroutineScope) this.argument, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SongOfflineUpdateCoroutine(songEntity, itemSongOfflineBinding, continuation2, 2));
                return unit;
        }
    }
}
