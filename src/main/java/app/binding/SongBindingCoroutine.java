/*
 * Runs one of seven small coroutine bodies, picked by mode, that keep a song row's views in step
 * with values collected elsewhere. Modes 0, 3 and 6 recolor the title and artist by whether the
 * row's song matches the song passed in. Modes 1 and 4 show or hide the progress views from a map
 * of download states. Modes 2 and 5 launch two SongItemBinder children in the given scope. The
 * coroutine machinery calls invoke, which calls create to clone this instance with the incoming
 * value stored in result, and then runs invokeSuspend on the clone.
 */
package app.binding;

import android.graphics.Color;
import android.view.View;

import app.polling.AppState;

import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ItemSongBinding;

import java.util.Map;


import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class SongBindingCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  /**
   * Chooses the body that create, invoke and invokeSuspend run; create copies it into each clone,
   * so a clone always runs the same body as the instance it came from.
   */
  public final int mode;
  public final ItemSongBinding binding;
  public final SongEntity song;
  /**
   * Holds the value passed to create (a SongEntity, a Map or a CoroutineScope, depending on mode),
   * which invokeSuspend reads back and casts.
   */
  public Object result;

  /**
   * Takes the binding first; create uses this form for modes 1 and 4. It fills the same fields as
   * the other constructor, and the order of arguments only tells the two signatures apart.
   */
  public SongBindingCoroutine(ItemSongBinding itemSongBinding, SongEntity songEntity, kotlin.coroutines.Continuation continuation, int i) {
    super(2, continuation);
    this.mode = i;
    this.binding = itemSongBinding;
    this.song = songEntity;
  }

  /**
   * Takes the song first; create uses this form for modes 0, 2, 3, 5 and 6.
   */
  public SongBindingCoroutine(SongEntity songEntity, ItemSongBinding itemSongBinding, kotlin.coroutines.Continuation continuation, int i) {
    super(2, continuation);
    this.mode = i;
    this.song = songEntity;
    this.binding = itemSongBinding;
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
    switch (this.mode) {
      case 0:
        ItemSongBinding itemSongBinding = this.binding;
        SongBindingCoroutine songBindingCoroutine = new SongBindingCoroutine(this.song, itemSongBinding, continuation, 0);
        songBindingCoroutine.result = obj;
        return songBindingCoroutine;
      case 1:
        SongEntity songEntity = this.song;
        SongBindingCoroutine songBindingCoroutine2 = new SongBindingCoroutine(this.binding, songEntity, continuation, 1);
        songBindingCoroutine2.result = obj;
        return songBindingCoroutine2;
      case 2:
        ItemSongBinding itemSongBinding2 = this.binding;
        SongBindingCoroutine songBindingCoroutine3 = new SongBindingCoroutine(this.song, itemSongBinding2, continuation, 2);
        songBindingCoroutine3.result = obj;
        return songBindingCoroutine3;
      case 3:
        ItemSongBinding itemSongBinding3 = this.binding;
        SongBindingCoroutine songBindingCoroutine4 = new SongBindingCoroutine(this.song, itemSongBinding3, continuation, 3);
        songBindingCoroutine4.result = obj;
        return songBindingCoroutine4;
      case 4:
        SongEntity songEntity2 = this.song;
        SongBindingCoroutine songBindingCoroutine5 = new SongBindingCoroutine(this.binding, songEntity2, continuation, 4);
        songBindingCoroutine5.result = obj;
        return songBindingCoroutine5;
      case 5:
        ItemSongBinding itemSongBinding4 = this.binding;
        SongBindingCoroutine songBindingCoroutine6 = new SongBindingCoroutine(this.song, itemSongBinding4, continuation, 5);
        songBindingCoroutine6.result = obj;
        return songBindingCoroutine6;
      default:
        // Any mode above 5 reaches this branch and is cloned as mode 6, which invokeSuspend
        // handles in its default branch.
        ItemSongBinding itemSongBinding5 = this.binding;
        SongBindingCoroutine songBindingCoroutine7 = new SongBindingCoroutine(this.song, itemSongBinding5, continuation, 6);
        songBindingCoroutine7.result = obj;
        return songBindingCoroutine7;
    }
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.mode) {
      case 0:
        return ((SongBindingCoroutine) create((SongEntity) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
      case 1:
        // Modes 1 and 4 receive the map of download states.
        return ((SongBindingCoroutine) create((Map) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
      case 2:
        // Modes 2 and 5 receive the scope their children are launched in.
        return ((SongBindingCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
      case 3:
        return ((SongBindingCoroutine) create((SongEntity) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
      case 4:
        return ((SongBindingCoroutine) create((Map) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
      case 5:
        return ((SongBindingCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
      default:
        return ((SongBindingCoroutine) create((SongEntity) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    String str = "#FFFFFF";
    ItemSongBinding itemSongBinding;
    SongEntity songEntity;
    switch (this.mode) {
      case 0:
        // Highlights the row while its song is the one playing.
        Object currentResult = this.result;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value is a failed Result, its exception is rethrown here, before any view
        // changes.
        kotlin.ResultKt.throwOnFailure(obj);
        SongEntity playingSong = (SongEntity) currentResult;
        itemSongBinding = this.binding;
        songEntity = this.song;
        // Matches on media IDs, not on the objects themselves. When nothing is playing, the right
        // side is null, so the row stays plain unless its own media ID is also null.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(songEntity.getMediaId(), playingSong != null ? playingSong.getMediaId() : null)) {
          // This gray is used only for the artist line; the title goes back to white.
          int color = Color.parseColor("#666666");
          itemSongBinding.tvTitle.setTextColor(Color.parseColor("#FFFFFF"));
          itemSongBinding.tvArtist.setTextColor(color);
          itemSongBinding.tvTitle.setSelected(false);
        } else {
          // The highlight color depends on AppState.shouldForceAds() at the moment of the call, so
          // both title and artist change color whenever that flag flips and the song is emitted
          // again.
          int parseColor = Color.parseColor(!AppState.shouldForceAds() ? "#E928BE" : "#8065F6");
          itemSongBinding.tvTitle.setTextColor(parseColor);
          itemSongBinding.tvArtist.setTextColor(parseColor);
          // Selected state on the title is set together with the color, so it is true only while
          // the row matches.
          itemSongBinding.tvTitle.setSelected(true);
        }
        return unit;
      case 1:
        // Progress bar and shelter are only shown while a download is running.
        Object downloadResult = this.result;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendedMarker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Map downloadStates = (Map) downloadResult;

        itemSongBinding = this.binding;
        songEntity = this.song;
        // The download view works out this row's progress from the song and the state map. Any
        // nonzero value counts as active: for example, 0.35 shows both views with the bar at 0.35,
        // while 0.0 hides both.
        float f = itemSongBinding.downloadView.getDownloadProgress(songEntity, downloadStates);
        View progressbar = itemSongBinding.progressbar;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressbar, "progressbar");

        int i2;
        if (f != 0.0f) {
            // 0 is View.VISIBLE and 8 is View.GONE.
            i2 = 0;
        } else {
            i2 = 8;
        }
        progressbar.setVisibility(i2);

        View shelter = itemSongBinding.shelter;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shelter, "shelter");

        int i;
        if (f != 0.0f) {
            i = 0;
        } else {
            i = 8;
        }

        shelter.setVisibility(i);

        // The progress is written even when the bar has just been hidden, so a later show starts
        // from the latest value.
        itemSongBinding.progressbar.setProgress(f);
        return unit;
      case 2:
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.result;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons3 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Both children inherit the given scope's context, since EmptyCoroutineContext adds
        // nothing, and start at once; mode 0 is built song-first and mode 1 binding-first.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SongItemBinder(this.song, this.binding, null, 0));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SongItemBinder(this.binding, this.song, null, 1));
        return unit;
      case 3:
        Object songResult = this.result;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons4 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        SongEntity songEntity2 = (SongEntity) songResult;
        ItemSongBinding itemSongBinding2 = this.binding;
        SongEntity songEntity3 = this.song;
        // Works like mode 0, but the highlight color is fixed and does not depend on AppState.
        if (kotlin.jvm.internal.Intrinsics.areEqual(songEntity3.getMediaId(), songEntity2 != null ? songEntity2.getMediaId() : null)) {
          int parseColor2 = Color.parseColor("#E928BE");
          itemSongBinding2.tvTitle.setTextColor(parseColor2);
          itemSongBinding2.tvArtist.setTextColor(parseColor2);
          itemSongBinding2.tvTitle.setSelected(true);
        } else {
          // str holds the white set at the top of the method, and this is its only use.
          itemSongBinding2.tvTitle.setTextColor(Color.parseColor(str));
          // Unlike modes 0 and 6, the artist line here uses a color with its own alpha channel
          // rather than the opaque gray.
          itemSongBinding2.tvArtist.setTextColor(Color.parseColor("#66FFFFFF"));
          itemSongBinding2.tvTitle.setSelected(false);
        }
        return unit;
      case 4:
        Object downloadResult2 = this.result;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons5 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Map downloadStates2 = (Map) downloadResult2;

        ItemSongBinding itemSongBinding3 = this.binding;
        SongEntity songEntity4 = this.song;

        // Same visibility rule as mode 1: a nonzero progress shows the bar and the shelter, and
        // zero hides both.
        float progress = itemSongBinding3.downloadView.getDownloadProgress(songEntity4, downloadStates2);
        View progressbar1 = itemSongBinding3.progressbar;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressbar1, "progressbar");
        int progressVisibility;
        if (progress != 0.0f) {
            progressVisibility = 0;
        } else {
            progressVisibility = 8;
        }
        progressbar1.setVisibility(progressVisibility);
        View shelter1 = itemSongBinding3.shelter;


        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shelter1, "shelter");
        int shelterVisibility;
        if (progress != 0.0f) {
            shelterVisibility = 0;
        } else {
            shelterVisibility = 8;
        }

        shelter1.setVisibility(shelterVisibility);

        itemSongBinding3.progressbar.setProgress(progress);

        return unit;
      case 5:
        kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) this.result;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons6 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Launches the SongItemBinder modes 2 and 3, in the same constructor order as mode 2 uses
        // for 0 and 1.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope2, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SongItemBinder(this.song, this.binding, null, 2));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope2, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SongItemBinder(this.binding, this.song, null, 3));
        return unit;
      default:
        // Does the same as mode 0, including the check of AppState.shouldForceAds().
        Object currentResult2 = this.result;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons7 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        SongEntity playingSong2 = (SongEntity) currentResult2;
        itemSongBinding = this.binding;
        songEntity = this.song;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(songEntity.getMediaId(), playingSong2 != null ? playingSong2.getMediaId() : null)) {
          int color = Color.parseColor("#666666");
          itemSongBinding.tvTitle.setTextColor(Color.parseColor("#FFFFFF"));
          itemSongBinding.tvArtist.setTextColor(color);
          itemSongBinding.tvTitle.setSelected(false);
        } else {
          int parseColor3 = Color.parseColor(!AppState.shouldForceAds() ? "#E928BE" : "#8065F6");
          itemSongBinding.tvTitle.setTextColor(parseColor3);
          itemSongBinding.tvArtist.setTextColor(parseColor3);
          itemSongBinding.tvTitle.setSelected(true);
        }
        return unit;
    }
  }
}
