/*
 * Packs several small coroutine bodies into one suspend lambda class, with the variant field
 * choosing which body runs and the label field holding the object it acts on. A caller builds an
 * instance from a target and a variant. invoke then calls create to get a fresh instance over the
 * same target and runs invokeSuspend on it once with Unit. Most bodies finish a UI action: they
 * leave edit mode, dismiss a popup or show a toast. Variant 3 instead records a played song's
 * media id in stored id sets, and variant 4 releases the playback service.
 */
package app.playback.actions;

import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import app.bridge.CacheRepository;
import app.click.CustomPlaylistPopup;
import app.click.DeletePopup;
import app.click.NewPlaylistPopup;
import app.click.RenamePlaylistPopup;
import app.data.AppContainer;
import app.download.DownloadController;
import w5.EmojiCompatHolder;
import app.ui.DiscoveryFragment;
import app.ui.LocalListFragment;
import app.ui.OfflineAllFragment;

import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.data.room.MusicDatabase;
import com.raldeza.player.function.audio.PlaybackService;
import com.raldeza.player.ui.act.CustomPlaylistDetailActivity;
import com.raldeza.player.ui.act.LikedListActivity;
import com.wavemusicplayer.app.R;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;


import okio.Okio;

/**
 * One instance stands for one body. As a Function2 it can be passed where a two-argument suspend
 * block is expected, and each body shown returns in a single pass through invokeSuspend.
 */
public final class ActionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

   /**
    * Selects the body in create, invoke and invokeSuspend. Values 3 to 11 each pair with one
    * target type, and any value not listed falls to the default branches, which treat it as 12.
    */
   public final int variant;
   /**
    * Target of the chosen body, stored as Object and cast back in each branch. The cast type must
    * match the variant, or the cast throws ClassCastException.
    */
   public final Object label;

   /**
    * The arity 2 passed to the superclass matches the two arguments of invoke.
    */
   public ActionContinuation(Object target, Continuation completion, int variant) {
      super(2, completion);
      this.variant = variant;
      this.label = target;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each branch builds a new instance over the same label, so the instance that invoke runs is
      // separate from the one the caller holds, and the incoming value is not kept. Any variant
      // not listed lands on default, which casts label to RenamePlaylistPopup and sets the variant
      // to 12.
      switch (this.variant) {
         // Variants 0 to 2 are library bodies (coil's disk cache trim, Firebase session configs, coil's view
         // request disposal) that R8 merged in; the app does not reach them, so they are kept as a comment.
         /*
         case 0:
            return new ActionContinuation((DiskCache) this.label, completion, 0);
         case 1:
            return new ActionContinuation((SessionConfigs) this.label, completion, 1);
         case 2:
            return new ActionContinuation((ObserverOwner) this.label, completion, 2);
         */
         case 3:
            return new ActionContinuation((SongEntity) this.label, completion, 3);
         case 4:
            return new ActionContinuation((PlaybackService) this.label, completion, 4);
         case 5:
            return new ActionContinuation((CustomPlaylistDetailActivity) this.label, completion, 5);
         case 6:
            return new ActionContinuation((LikedListActivity) this.label, completion, 6);
         case 7:
            return new ActionContinuation((DiscoveryFragment) this.label, completion, 7);
         case 8:
            return new ActionContinuation((OfflineAllFragment) this.label, completion, 8);
         case 9:
            return new ActionContinuation((LocalListFragment) this.label, completion, 9);
         case 10:
            return new ActionContinuation((NewPlaylistPopup) this.label, completion, 10);
         case 11:
            return new ActionContinuation((CustomPlaylistPopup) this.label, completion, 11);
         default:
            return new ActionContinuation((RenamePlaylistPopup) this.label, completion, 12);
      }
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // Outside variant 0, the result of invokeSuspend is thrown away and Unit is returned, so
      // callers never see the body's return value.
      switch (this.variant) {
         case 0:
            return ((ActionContinuation) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
         /*
         case 1:
            return ((ActionContinuation) this.create((SessionConfigs) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
         */
         case 4:
            {
               // The value is cast to CustomPlaylist only for this call; create does not keep it.
               ActionContinuation continuation = (ActionContinuation) this.create((CustomPlaylist) value, (Continuation) completion);
               Unit unit = Unit.INSTANCE;
               continuation.invokeSuspend(unit);
               return unit;
            }
         default:
            {
               ActionContinuation continuation = (ActionContinuation) this.create((CoroutineScope) value, (Continuation) completion);
               Unit unit = Unit.INSTANCE;
               continuation.invokeSuspend(unit);
               return unit;
            }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Every branch calls ResultKt.throwOnFailure before any side effect (variant 3 reads its
      // label first), so a failed resume result is rethrown instead of acted on.
      switch (this.variant) {
         /*
         case 0:
            {
               ResultKt.throwOnFailure(result);
               DiskCache cache = (DiskCache) this.label;
               synchronized (cache) {
                  if (!cache.initialized || cache.closed) {
                     return Unit.INSTANCE;
                  }
                  try {
                     cache.trimToSize();
                  } catch (IOException e) {
                     cache.trimFailed = true;
                  }
                  try {
                     // Rebuild the journal once enough operations have piled up.
                     if (cache.size >= 2000) {
                        cache.compact();
                     }
                  } catch (IOException e) {
                     // After a failed rebuild, later journal writes go to a sink that drops every
                     // byte, so they do not throw again.
                     cache.journalFailed = true;
                     cache.journalWriter = Okio.buffer(new BlackholeSink());
                  }
               }
               return Unit.INSTANCE;
            }
         case 1:
            ResultKt.throwOnFailure(result);
            return (SessionConfigs) this.label;
         // Cancels the job before removing the observers, then always clears the registration,
         // even when there was none.
         case 2:
            {
               ResultKt.throwOnFailure(result);
               ObserverOwner owner = (ObserverOwner) this.label;
               ObserverRegistration registration = owner.registration;
               if (registration != null) {
                  Lifecycle lifecycle = registration.lifecycle;
                  registration.job.cancel(null);
                  ObservedTarget target = registration.target;
                  if (target != null) {
                     lifecycle.removeObserver(target);
                  }
                  lifecycle.removeObserver(registration);
               }
               owner.registration = null;
               return Unit.INSTANCE;
            }
         */
         // Records the song's media id as played in up to two preference sets: downloaded songs
         // and liked songs. The two checks are independent, so one id can land in both.
         case 3:
            {
               SongEntity song = (SongEntity) this.label;
               ResultKt.throwOnFailure(result);
               // The download list may be null, in which case the downloaded check is skipped and
               // only the liked check runs.
               List downloaded = (List) DownloadController.downloadedSongs.getValue();
               checkDownloaded: {
                  if (downloaded != null) {
                     Iterable downloadedSongs = (Iterable) downloaded;
                     // An empty Collection skips the scan, while an iterable that is not a
                     // Collection is always scanned.
                     if (!(downloadedSongs instanceof Collection) || !((Collection) downloadedSongs).isEmpty()) {
                        Iterator iterator = downloadedSongs.iterator();
                        // Scans until a media id equals the song's, and running out of items
                        // breaks out of the labelled block with nothing written. For downloaded
                        // ids [a, b] and a song with id b, the second step matches and the loop
                        // falls through to the write.
                        do {
                           if (!iterator.hasNext()) {
                              break checkDownloaded;
                           }
                        } while (!Intrinsics.areEqual(((SongEntity) iterator.next()).getMediaId(), song.getMediaId()));
                        CacheRepository repository = CacheRepository.INSTANCE;
                        EmojiCompatHolder delegate = CacheRepository.downloadedPlayedIds;
                        KProperty[] properties = CacheRepository.PROPERTIES;
                        // The stored set is copied into a mutable set, extended and written back
                        // through the same delegate and property slot. Adding an id that is
                        // already present leaves the set unchanged, but it is still written back.
                        Set ids = CollectionsKt.toMutableSet((Set) delegate.getValue(repository, properties[69]));
                        ids.add(song.getMediaId());
                        delegate.setValue(repository, properties[69], ids);
                     }
                  }
               }
               Lazy databaseLazy = MusicDatabase.threadPool;
               // Liked songs are loaded again from the playlist DAO each time this variant runs.
               Iterable<SongEntity> songs = (Iterable) AppContainer.playlistDao().loadLikedPlaylist().getSongs();
               if (!(songs instanceof Collection) || !((Collection) songs).isEmpty()) {
                  Iterator<SongEntity> iterator = songs.iterator();
                  do {
                     if (!iterator.hasNext()) {
                        // With no liked match the body ends here and returns Unit.
                        return Unit.INSTANCE;
                     }
                  } while (!Intrinsics.areEqual(iterator.next().getMediaId(), song.getMediaId()));
                  CacheRepository repository = CacheRepository.INSTANCE;
                  EmojiCompatHolder delegate = CacheRepository.likedPlayedIds;
                  KProperty[] properties = CacheRepository.PROPERTIES;
                  // Same copy, add and write-back as the downloaded set, but on the liked-ids slot
                  // at property index 70.
                  Set ids = CollectionsKt.toMutableSet((Set) delegate.getValue(repository, properties[70]));
                  ids.add(song.getMediaId());
                  delegate.setValue(repository, properties[70], ids);
               }
               return Unit.INSTANCE;
            }
         case 4:
            ResultKt.throwOnFailure(result);
            // Passes the stored service to the static release method, which is all this variant
            // does.
            PlaybackService.release((PlaybackService) this.label);
            return Unit.INSTANCE;
         case 5:
            {
               ResultKt.throwOnFailure(result);
               CustomPlaylistDetailActivity activity = (CustomPlaylistDetailActivity) this.label;
               int mode = CustomPlaylistDetailActivity.SOURCE_NONE;
               // Leaves edit mode, then dismisses the delete popup held in the activity's lazy
               // field, in the same order as variant 6 for the liked list.
               activity.setEditMode(false);
               ((DeletePopup) activity.extraLazy.getValue()).dismiss();
               return Unit.INSTANCE;
            }
         case 6:
            {
               ResultKt.throwOnFailure(result);
               LikedListActivity activity = (LikedListActivity) this.label;
               int mode = LikedListActivity.MODE_NORMAL;
               activity.setEditMode(false);
               ((DeletePopup) activity.userKey.getValue()).dismiss();
               return Unit.INSTANCE;
            }
         case 7:
            {
               ResultKt.throwOnFailure(result);
               Fragment fragment = (DiscoveryFragment) this.label;
               // requireContext throws if the fragment is no longer attached when this body runs.
               Toast.makeText(fragment.requireContext(), fragment.getString(R.string.saved_to_library), Toast.LENGTH_SHORT).show();
               return Unit.INSTANCE;
            }
         case 8:
            {
               ResultKt.throwOnFailure(result);
               OfflineAllFragment fragment = (OfflineAllFragment) this.label;
               // Variants 8 and 9 take the same steps on two different fragments: leave edit mode,
               // dismiss the delete popup, then show the cache-cleared toast.
               fragment.setEditMode(false);
               ((DeletePopup) fragment.viewModel.getValue()).dismiss();
               Toast.makeText(fragment.requireContext(), fragment.getString(R.string.cache_cleared), Toast.LENGTH_SHORT).show();
               return Unit.INSTANCE;
            }
         case 9:
            {
               ResultKt.throwOnFailure(result);
               LocalListFragment fragment = (LocalListFragment) this.label;
               fragment.setEditMode(false);
               ((DeletePopup) fragment.deletePopup.getValue()).dismiss();
               Toast.makeText(fragment.requireContext(), fragment.getString(R.string.cache_cleared), Toast.LENGTH_SHORT).show();
               return Unit.INSTANCE;
            }
         case 10:
            {
               ResultKt.throwOnFailure(result);
               NewPlaylistPopup popup = (NewPlaylistPopup) this.label;
               // The toast is built from the popup's context before dismiss is called.
               Toast.makeText(popup.getContext(), popup.getContext().getString(R.string.created_successfully), Toast.LENGTH_SHORT).show();
               popup.dismiss();
               return Unit.INSTANCE;
            }
         case 11:
            {
               ResultKt.throwOnFailure(result);
               CustomPlaylistPopup popup = (CustomPlaylistPopup) this.label;
               // The inner delete popup is dismissed before the playlist popup that reaches it.
               CustomPlaylistPopup.accessDeletePopup(popup).dismiss();
               popup.dismiss();
               return Unit.INSTANCE;
            }
         default:
            {
               // Handles variant 12 and any other value not matched above.
               ResultKt.throwOnFailure(result);
               RenamePlaylistPopup popup = (RenamePlaylistPopup) this.label;
               // Runs the popup's confirm callback first, so it runs before the popup is
               // dismissed.
               popup.onConfirm.invoke();
               popup.dismiss();
               return Unit.INSTANCE;
            }
      }
   }
}
