/*
 * Routes many callback interfaces through one object whose constructor stores an integer kind and
 * two payload objects. Methods that serve several call sites switch on kind, and each branch casts
 * first and second to the types it expects. The branches forward media-session commands, remap
 * queue overrides and swap video surfaces. Others load persisted events with their metadata from
 * SQLite, delete or record dropped upload events, filter codec candidates and resolve components.
 * The largest branch turns player state changes into playback metrics events. The instance holds
 * only its three final fields, so all mutation lands on the objects passed in, and a kind paired
 * with the wrong payload types fails at the first cast.
 */
package app.dispatch;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.DeniedByServerException;
import android.media.MediaCodec;
import android.media.MediaDrm;
import android.media.MediaDrmResetException;
import android.media.NotProvisionedException;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.os.Trace;
import android.system.ErrnoException;
import android.system.OsConstants;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Surface;

import androidx.activity.result.ActivityResult;
import androidx.media3.common.DrmInitData;
import androidx.media3.session.legacy.MediaDescriptionCompat;

import activity.Completion;
import activity.ResultCallback;

import analytics.ConfigHolder;
import analytics.Entry;
import analytics.EventTask;
import analytics.MediaState;
import analytics.MediaTracker;
import analytics.MetricsEvents;
import analytics.MetricsHelper;
import analytics.MetricsListener;
import app.media.PlaybackConfig;
import analytics.Tracker;

import audio.ResourceFailure;
import audio.ResourceWriteFailure;

import codec.Candidate;
import codec.CodecSelector;
import codec.ParseFailureException;
import codec.ParserFailure;
import codec.ScoreProvider;

import collect.ItemIterator;
import collect.ItemList;
import collect.ItemSet;

import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzbm;
import com.google.android.gms.internal.consent_sdk.zzbn;
import com.google.android.gms.internal.consent_sdk.zzbo;
import com.google.android.gms.internal.consent_sdk.zzcs;
import com.google.android.gms.internal.consent_sdk.zzj;
import com.google.firebase.FirebaseCommonRegistrar;
import com.raldeza.player.ui.act.LaunchActivity;

import common.ContentException;
import common.DrmSchemes;
import common.EventFlags;
import common.ItemEntry;
import common.ItemKey;
import common.ItemSetBuilder;
import common.ItemTypeInfo;
import common.MediaEntry;
import common.PlaybackError;
import common.PlayerState;
import common.QueueState;
import common.SessionRepository;
import common.Sink;
import common.SpeedSettings;
import common.TimelineRecord;
import common.TrackGroup;
import common.TrackSelection;
import common.WindowRecord;

import component.InstanceFactory;
import component.Resolver;

import concurrent.CompleterResolver;
import concurrent.Future;
import concurrent.Task;

import app.ui.callbacks.ConsentDialogListener;

import consentinfo.ConsentUpdateListener;

import datasource.ContentFailure;
import datasource.FileDataException;
import datasource.HttpResponseException;
import datasource.HttpStatusException;
import datasource.NetworkException;
import datasource.StateEvents;

import direct.CompletionListener;
import direct.Direct;

import download.FileReadyCallback;

import drm.DrmFailure;
import drm.DrmKeyFailure;
import drm.DrmSessionFailure;

import dropped.DropReason;

import fn.Function0Holder;

import futures.PendingResult;

import futureutil.Results;

import guard.GuardedWork;

import kt.ActionHolder;
import kt.Checks;
import kt.PendingHolder;

import lang.Unit;

import pending.Event;

import playback.HttpError;

import priority.Priority;

import registry.ComponentLookup;

import app.ads.IndexedResultHandler;

import session.CommandHandler;
import session.ConnectionRecord;
import session.ControllerStub;
import session.ControllerTask;
import session.ErrorCode;
import session.ItemHolder;
import session.ItemMapper;
import session.ItemRef;
import session.ItemSetRecord;
import session.ItemSource;
import session.Mapper;
import app.media.MediaDispatcher;
import session.Options;
import session.PlaybackRecord;
import session.PlaybackTracker;
import session.PlayerCommand;
import session.PlayerCommandHolder;
import session.PlayerOperation;
import session.RemoteTask;
import session.ServiceCallback;
import session.SessionHolder;
import session.SessionRecord;
import session.SessionTask;
import session.SurfaceHolderImpl;

import signal.CancelListener;

import source.Selection;
import source.Source;

import app.scheduler.DatabaseHolder;
import store.EventStoreBase;
import app.coldstart.EventStoreConfig;
import store.EventStoreRetry;
import store.MetadataEntry;
import app.coldstart.PersistedEvent;
import store.RetryTarget;
import store.StoreFunction;

import tasks.Cancellable;

import transport.EventBuilder;
import transport.TokenSource;
import transport.TransportEvent;

import upload.UploadWorker;

import util.ItemConsumer;
import util.IterationListener;
import util.ListenerEvent;
import util.Logger;
import util.Network;
import util.PlaybackHelper;

import version.VersionEntry;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shared callback object; {@code kind} selects the behaviour of the methods that serve several call sites.
 */
public final class Dispatcher
implements FileReadyCallback, GuardedWork, InstanceFactory, StoreFunction, ResultCallback, CancelListener, RemoteTask, ListenerEvent, ControllerTask, SessionTask, ItemConsumer, CommandHandler, IterationListener, ScoreProvider, CompleterResolver, ConsentUpdateListener
{
	/**
	 * Branch selector read by accept, runOnSession, dispatchToSession, execute,
	 * applyConnectionState, resolveValue, invoke and chainWithRetry; any value without its own
	 * case falls to that method's default branch. Methods without a switch ignore it.
	 */
	public final int kind;
	/**
	 * Payload whose expected type depends on the method called and, for switching methods, on
	 * kind; second follows the same rule.
	 */
	public final Object first;
	public final Object second;

	/**
	 * Nothing is checked here, so the caller must pair kind with payloads of the types the target
	 * branch casts to.
	 */
	public Dispatcher(int v, Object a, Object b) {
		kind = v;
		first = a;
		second = b;
	}

	/**
	 * Hands the activity result to the handler first and only then finishes the Completion held in
	 * the PendingHolder, so completion never runs before handling.
	 */
	@Override
	public final void onActivityResult(Object a) {
		IndexedResultHandler handler = (IndexedResultHandler) first;
		PendingHolder h = (PendingHolder) second;
		handler.invoke((ActivityResult) a);
		// h.value is read after invoke, so a completion stored in the holder during handling is
		// still finished; a null value is skipped.
		Completion c = (Completion) h.value;
		if (c != null) c.finish();
	}

	/**
	 * Applies a change to a player command target. Kind 17 remaps queue overrides onto the
	 * session's current track keys before applying the queue state, kind 19 notifies the session's
	 * controller, and any other kind swaps the video surface.
	 */
	@Override
	public final void accept(Object arg)
	{
		switch (kind)
		{
			case 17:
			{
				SessionHolder s = (SessionHolder) first;
				QueueState queueState = (QueueState) second;
				PlayerCommand c = (PlayerCommand) arg;
				ItemSet v = queueState.overrides;
				// An empty override set passes through unchanged; otherwise a builder with its
				// overrides cleared is refilled one entry at a time.
				if (!v.isEmpty()) {
					ItemSetBuilder t = queueState.toBuilder().clearOverrides();
					Iterator iterator = v.entries().iterator();
					while (iterator.hasNext()) {
						ItemEntry x = (ItemEntry) iterator.next();
						ItemKey oi = x.key;
						// Each override is looked up by id in the session's track map and replaced
						// with the mapped key only when the key types match; otherwise the
						// original entry is re-added, so the rebuilt set never loses an entry.
						ItemKey newItem = (ItemKey) s.tracks.byId.get(oi.id);
						if (newItem != null && x.key.type == newItem.type) t.add(new ItemEntry(newItem, x.value));
						else t.add(x);
					}
					queueState = t.build();
				}
				c.applyQueueState(queueState);
				break;
			}
			case 19:
			{
				SessionHolder s = (SessionHolder) first;
				ItemSetRecord record = (ItemSetRecord) second;
				PlayerCommand c = (PlayerCommand) arg;
				ItemSource session = (ItemSource) s.sessionRef.get();
				// A collected or released session receives no notification.
				if (session != null && !session.isReleased()) {
					session.notifyController(record, false);
				}
				break;
			}
			default:
			{
				SessionHolder sessionHolder = (SessionHolder) first;
				Surface surface = (Surface) second;
				PlayerCommand sessionPlayer = (PlayerCommand) arg;
				((ItemSource) sessionHolder.sessionRef.get()).getClass();
				// A null surface clears both the player's holder and the cached one; a non-null
				// surface is wrapped once, and that same wrapper is both cached and given to the
				// player.
				if (surface == null) {
					sessionPlayer.setVideoSurfaceHolder(null);
					sessionHolder.surfaceHolder = null;
				} else {
					SurfaceHolderImpl holder = new SurfaceHolderImpl(surface);
					sessionHolder.surfaceHolder = holder;
					sessionPlayer.setVideoSurfaceHolder(holder);
				}
			}
		}
	}

	/**
	 * Loads up to config.loadBatchSize persisted events, taking the source's own priority first,
	 * then attaches rows from event_metadata to the events that have any.
	 */
	@Override
	public final Object apply(Object arg)
	{
		DatabaseHolder databaseHolder = (DatabaseHolder) first;
		TokenSource source = (TokenSource) second;
		SQLiteDatabase database = (SQLiteDatabase) arg;
		EventStoreConfig config = databaseHolder.config;
		List<PersistedEvent> events = databaseHolder.loadEvents(database, source, config.loadBatchSize);
		// Other priorities are read in Priority.values() order, each capped at the room left. For
		// example, a batch size of 200 with 150 events at the own priority leaves 50 for the next
		// priority, and the loop stops once nothing remains.
		for (Priority priority : Priority.values()) {
			// The source's own priority was already loaded above, so it is skipped here.
			if (priority != source.priority) {
				int remaining = config.loadBatchSize - events.size();
				if (remaining <= 0) {
					break;
				}

				events.addAll(databaseHolder.loadEvents(database, source.withPriority(priority), remaining));
			}
		}

		HashMap<Long, Set<MetadataEntry>> metadataMap = new HashMap<>();
		// Builds an IN list from the loaded ids: ids 4, 7 and 9 give event_id IN (4,7,9), and with
		// no events the clause is event_id IN ().
		StringBuilder where = new StringBuilder("event_id IN (");
		for (int i = 0; i < events.size(); ++i) {
			where.append(events.get(i).id);
			if (i < events.size() - 1) {
				where.append(',');
			}
		}

		where.append(')');
		// Only event_id, name and value are selected; they are read back below by column index 0,
		// 1 and 2.
		Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, where.toString(), null, null, null, null);
		try {
			Cursor cursor1 = cursor;

			while (cursor1.moveToNext()) {
				long eventId = cursor1.getLong(0);
				Set<MetadataEntry> entries = metadataMap.get(eventId);
				// Rows are grouped per event id, creating each set on the first row seen for that
				// id.
				if (entries == null) {
					entries = new HashSet<>();
					metadataMap.put(eventId, entries);
				}

				entries.add(new MetadataEntry(cursor1.getString(1), cursor1.getString(2)));
			}
		} finally {
			// Closing in finally releases the cursor even when reading a row throws.
			cursor.close();
		}

		// Events without metadata are left as loaded. The others are rebuilt with every metadata
		// pair added and replaced in place through the list iterator, which keeps the list order.
		ListIterator<PersistedEvent> iterator = events.listIterator();
		while (iterator.hasNext()) {
			PersistedEvent persistedEvent = iterator.next();
			long eventId = persistedEvent.id;
			if (!metadataMap.containsKey(eventId)) {
				continue;
			}

			EventBuilder builder = persistedEvent.event.toBuilder();
			Iterator<MetadataEntry> entryIterator = metadataMap.get(eventId).iterator();

			while (entryIterator.hasNext()) {
				MetadataEntry entry = entryIterator.next();
				builder.addMetadata(entry.name, entry.value);
			}

			TokenSource context = persistedEvent.context;
			TransportEvent built = builder.build();
			// The event is rebuilt rather than modified, so a new PersistedEvent with the same id
			// and context takes its slot.
			iterator.set(new PersistedEvent(eventId, context, built));
		}

		return events;
	}

	/**
	 * Creates a fresh AtomicBoolean shared by a CompletionListener and an o_2 task. The listener
	 * is registered on the task's future to run directly, only when a future exists. The o_2 task,
	 * built from the flag, the task and the action, is posted to the executor. Always returns
	 * Unit.
	 */
	@Override
	public final Object attachCompleter(Task task)
	{
		Executor executor = (Executor) first;
		ActionHolder action = (ActionHolder) second;
		AtomicBoolean atomicBoolean = new AtomicBoolean(false);
		CompletionListener completionListener = new CompletionListener(atomicBoolean, 1);
		Future future = task.future;
		if (future != null) {
			future.addListener(completionListener, Direct.INSTANCE);
		}
		executor.execute(new com.vungle.ads.o_2(atomicBoolean, task, (Function0Holder) action));

		return Unit.INSTANCE;
	}

	/**
	 * Kind 15 runs the stored PlayerOperation against the session's player. Other kinds remove the
	 * queue item whose media id matches the stored description.
	 */
	@Override
	public final void runOnSession(ItemSetRecord what)
	{
		switch (kind)
		{
			case 15:
			{
				ControllerStub controllerStub = (ControllerStub) first;
				((PlayerOperation) second).run(controllerStub.session.player);
				break;
			}
			default:
			{
				ControllerStub manager = (ControllerStub) first;
				MediaDescriptionCompat description = (MediaDescriptionCompat) second;
				TimelineRecord timeline;
				WindowRecord window;
				int index;
				// A null or empty media id is logged and the removal is abandoned.
				String id = description.a;
				if (TextUtils.isEmpty(id)) {
					Logger.warn("MediaSessionLegacyStub", "onRemoveQueueItem(): Media ID shouldn't be null");
					break;
				}
				PlayerCommand player = manager.session.player;
				// Removal needs command 17, which the warning names as the timeline command;
				// without it nothing is removed.
				if (!player.isCommandAvailable(17)) {
					Logger.warn("MediaSessionLegacyStub", "Can't remove item by ID without COMMAND_GET_TIMELINE being available");
					break;
				}
				timeline = player.getCurrentTimeline();
				window = new WindowRecord();
				// Scans windows in order, reusing one WindowRecord, and removes only the first
				// window whose item id equals the media id. When no window matches, nothing is
				// removed.
				for (index = 0; index < timeline.windowCount(); ++index) {
					if (!TextUtils.equals(timeline.getWindow(index, window, 0L).item.id, id)) continue;
					player.removeItem(index);
					break;
				}
			}
		}
	}

	/**
	 * Stores the listener and the received file on the model entry before running its onReady
	 * callback, so the callback sees both values; a null callback is skipped.
	 */
	@Override
	public final void onFileReceived(File file) {
		ModelEntry modelEntry = (ModelEntry) first;
		Listener listener = (Listener) second;
		Checks.notNull(modelEntry, "$slave");
		Checks.notNull(file, "file");
		modelEntry.listener = listener;
		modelEntry.file = file;
		Runnable runnable = modelEntry.onReady;
		if (runnable != null) runnable.run();
	}

	/**
	 * Sends one piece of state to a controller callback, tagged with the dispatcher's token and
	 * the given index. Kind 7 sends queue state, 8 sends item info bundled for the session
	 * version, 9 sends speed and pitch, and any other kind sends the surface.
	 */
	@Override
	public final void dispatchToSession(ServiceCallback what, int index) throws RemoteException
	{
		switch (kind)
		{
			case 7:
			{
				MediaDispatcher mediaDispatcher = (MediaDispatcher) first;
				QueueState queueState = (QueueState) second;
				what.sendQueueState(mediaDispatcher.token, index, queueState.toBundle());
				break;
			}
			case 8:
			{
				MediaDispatcher mediaDispatcher = (MediaDispatcher) first;
				ItemTypeInfo itemTypeInfo = (ItemTypeInfo) second;
				what.sendItemInfo(mediaDispatcher.token, index, itemTypeInfo.toBundle(mediaDispatcher.sessionVersion()));
				break;
			}
			case 9:
			{
				MediaDispatcher mediaDispatcher = (MediaDispatcher) first;
				SpeedSettings speedSettings = (SpeedSettings) second;
				ItemRef token = mediaDispatcher.token;
				// Speed and pitch are packed into a new Bundle under the SpeedSettings keys
				// instead of coming from a toBundle call.
				Bundle bundle = new Bundle();
				bundle.putFloat(SpeedSettings.KEY_SPEED, speedSettings.speed);
				bundle.putFloat(SpeedSettings.KEY_PITCH, speedSettings.pitch);
				what.sendSpeed(token, index, bundle);
				break;
			}
			default:
			{
				MediaDispatcher mediaDispatcher = (MediaDispatcher) first;
				Surface surface = (Surface) second;
				what.sendSurface(mediaDispatcher.token, index, surface);
				break;
			}
		}
	}

	/**
	 * Returns 1 only when the candidate's MIME type equals the format's o or CodecSelector's
	 * alternate type for the format, and the candidate passes both canHandle (called with false)
	 * and acceptsFormat; otherwise returns 0.
	 */
	@Override
	public final int matchesFilter(Object what)
	{
		Context context = (Context) first;
		androidx.media3.common.b_2 format = (androidx.media3.common.b_2) second;
		Candidate item = (Candidate) what;
		String containerMimeType = item.mimeType;
		String sampleMimeType = format.o;
		// A MIME mismatch returns 0 without calling either capability check.
		if (!containerMimeType.equals(sampleMimeType) && !containerMimeType.equals(CodecSelector.alternateMimeType(format))) {
			return 0;
		}
		if (item.canHandle(context, format, false) && item.acceptsFormat(format)) return 1;
		return 0;
	}

	/**
	 * Kind 1 deletes uploaded event rows by id; any other kind records a drop for each entry of
	 * the attempts map. Both branches return null.
	 */
	@Override
	public final Object execute()
	{
		switch (kind)
		{
			case 1:
			{
				UploadWorker worker = (UploadWorker) first;
				Iterable ids = (Iterable) second;
				DatabaseHolder store = (DatabaseHolder) (EventStoreBase) worker.store;
				store.getClass();
				// An empty id collection skips the statement entirely, so no DELETE is compiled
				// for it.
				if (ids.iterator().hasNext()) {
					String sql = "DELETE FROM events WHERE _id in " + DatabaseHolder.toInClause(ids);
					store.getDatabase().compileStatement(sql).execute();
				}
				return null;
			}
			default:
			{
				UploadWorker holder = (UploadWorker) first;
				Map<String, Integer> attempts = (HashMap) second;
				// Each map value is widened to long as the drop count and recorded with its key
				// under DropReason.INVALID_PAYLOD.
				for (Map.Entry<String, Integer> attempt : attempts.entrySet()) {
					RetryTarget target = (RetryTarget) holder.dropRecorder;
					long count = attempt.getValue().intValue();
					String key = attempt.getKey();
					((DatabaseHolder) target).recordDrop(count, DropReason.INVALID_PAYLOD, key);
				}
				return null;
			}
		}
	}

	/**
	 * Kind 13 forwards the connection and playback records to applyState. Other kinds refresh
	 * command and item state on the observer, but only while it is connected.
	 */
	@Override
	public final void applyConnectionState(MediaDispatcher changeObserver)
	{
		switch (kind)
		{
			case 13:
			{
				changeObserver.applyState((ConnectionRecord) first, (PlaybackRecord) second);
				break;
			}
			default:
			{
				PlaybackTracker via = (PlaybackTracker) first;
				SessionRepository sharedContent = (SessionRepository) second;
				SessionRecord snapshotObserver = changeObserver.owner;
				// Work happens only when the session commands or the tracker state differ by
				// Objects.equals; if neither differs, nothing is touched.
				if (changeObserver.isConnected()) {
					boolean sharedContentChanged = !Objects.equals(changeObserver.sessionCommands, sharedContent);
					boolean viaChanged = !Objects.equals(changeObserver.trackerState, via);
					if (sharedContentChanged || viaChanged) {
						changeObserver.trackerState = via;
						boolean dataSourceChanged = false;
						if (sharedContentChanged) {
							changeObserver.sessionCommands = sharedContent;
							SessionRepository previousCommands = changeObserver.availableCommands;
							// Available commands become the intersection of the new session
							// commands with the player commands and count as changed only if that
							// result differs from before. For example, adding a session command
							// the player lacks leaves them unchanged.
							changeObserver.availableCommands = changeObserver.intersect(sharedContent, changeObserver.playerCommands);
							dataSourceChanged = !changeObserver.availableCommands.equals(previousCommands);
						}
						boolean globalDataChanged = false;
						boolean combinerChanged = false;
						// Items and extra items are rebuilt when the tracker state or available
						// commands changed. The extra items are derived from the freshly built
						// items, so items must be rebuilt first.
						if (viaChanged || dataSourceChanged) {
							ItemList globalData = changeObserver.items;
							ItemList combinedData = changeObserver.extraItems;
							changeObserver.items = MediaDispatcher.buildItems(changeObserver.layout, changeObserver.buttons, via, changeObserver.availableCommands, changeObserver.extraFlags);
							changeObserver.extraItems = MediaDispatcher.buildExtraItems(changeObserver.items, changeObserver.buttons, changeObserver.extraFlags, via, changeObserver.availableCommands, changeObserver.sessionVersion());
							globalDataChanged = !changeObserver.items.equals(globalData);
							combinerChanged = !changeObserver.extraItems.equals(combinedData);
						}
						// Listeners receive event 13 only when the available commands changed;
						// each owner callback below is guarded by its own change flag.
						if (dataSourceChanged) changeObserver.listeners.queueEvent(13, new PlayerCommandHolder(changeObserver, 1));
						if (viaChanged) {
							snapshotObserver.getClass();
							// Each owner callback is preceded by passing to b_2.o the result of
							// comparing the current looper with the owner's handler looper.
							android.support.v4.media.session.b_2.o(Looper.myLooper() == snapshotObserver.handler.getLooper());
							snapshotObserver.callback.onCommandsChanged();
						}
						if (combinerChanged) {
							snapshotObserver.getClass();
							android.support.v4.media.session.b_2.o(Looper.myLooper() == snapshotObserver.handler.getLooper());
							// For an extra-item change, only the owner and its callback are
							// dereferenced; no callback method is invoked.
							snapshotObserver.callback.getClass();
						}
						if (globalDataChanged) {
							snapshotObserver.getClass();
							android.support.v4.media.session.b_2.o(Looper.myLooper() == snapshotObserver.handler.getLooper());
							snapshotObserver.callback.onItemsChanged();
						}
					}
				}
			}
		}
	}

	/**
	 * Turns one batch of player events into metrics. It resolves a PlaybackConfig per event type
	 * and updates the tracked sessions. It then derives DRM type, errors, track formats, network
	 * type and playback state, sending each change as an event on the MediaState's executor.
	 */
	@Override
	public final void updatePlaybackState(Object state, EventFlags events)
	{
		MediaTracker workScheduler = (MediaTracker) first;
		PlayerState playerState = (PlayerState) second;
		MetricsListener listener = (MetricsListener) state;
		SparseArray configs = workScheduler.configs;
		// Every event type in the batch must have an entry in configs; a missing one throws before
		// any tracker is touched.
		SparseArray sparseArray = new SparseArray<>(events.flags.size());
		for (int i = 0; i < events.flags.size(); ++i) {
			int eventId = events.typeAt(i);
			PlaybackConfig config = (PlaybackConfig) configs.get(eventId);
			config.getClass();
			sparseArray.append(eventId, config);
		}

		MediaState mediaState = (MediaState) listener;
		mediaState.getClass();

		// An empty batch returns here, after the config mapping and the MediaState cast.
		if (events.flags.size() == 0) {
			return;
		}

		for (int i = 0; i < events.flags.size(); ++i) {
			int track = events.typeAt(i);
			PlaybackConfig config = (PlaybackConfig) sparseArray.get(track);
			config.getClass();

			Tracker tracker;
			// Type 0 replaces the tracker timeline and drops each session that cannot survive the
			// old-to-new timeline change or that ends with this config. Type 11 drops only
			// sessions ending with the config. Every other type just updates the tracker.
			if (track == 0) {
				tracker = mediaState.tracker;
				// The tracker is locked while its session map and current id change, as it is in
				// the other branches that modify sessions.
				synchronized (tracker) {
					tracker.listener.getClass();
					TimelineRecord oldTimeline = tracker.timeline;
					tracker.timeline = config.timeline;

					Iterator iterator = tracker.sessions.values().iterator();
					while (iterator.hasNext()) {
						Entry entry = (Entry) iterator.next();
						if (entry.survives(oldTimeline, tracker.timeline) && !entry.endsWith(config)) {
							continue;
						}
						iterator.remove();
						// A removed session that is the current one is closed first; only sessions
						// that had started report onSessionFinished.
						if (entry.id.equals(tracker.currentId)) {
							tracker.close(entry);
						}

						if (entry.started) {
							tracker.listener.onSessionFinished(config, entry.id);
						}
					}

					tracker.refresh(config);
				}
			} else if (track == 11) {
				tracker = mediaState.tracker;
				int reason = mediaState.discontinuityReason;
				synchronized (tracker) {
					tracker.listener.getClass();
					boolean userInitiated = reason == 0;
					Iterator iterator = tracker.sessions.values().iterator();

					while (iterator.hasNext()) {
						Entry entry = (Entry) iterator.next();
						if (entry.endsWith(config)) {
							iterator.remove();
							boolean wasCurrent = entry.id.equals(tracker.currentId);
							if (wasCurrent) {
								tracker.close(entry);
							}

							if (entry.started) {
								if (userInitiated && wasCurrent) {
									boolean ended = entry.ended;
								}

								tracker.listener.onSessionFinished(config, entry.id);
							}
						}
					}

					tracker.refresh(config);
				}
			} else {
				mediaState.tracker.update(config);
			}
		}

		long now = SystemClock.elapsedRealtime();
		// Flag 0 forwards the new timeline and source to onTimelineChanged, but only while a
		// metrics builder exists.
		if (events.flags.get(0)) {
			PlaybackConfig config = (PlaybackConfig) sparseArray.get(0);
			config.getClass();

			if (mediaState.metricsBuilder != null) {
				mediaState.onTimelineChanged(config.timeline, config.source);
			}
		}

		// Flag 2 searches every track group for the first selected format whose DrmInitData is
		// non-null; the labelled break stops the search at the first one found.
		if (events.flags.get(2) && mediaState.metricsBuilder != null) {
			ItemIterator groups = playerState.currentTracks().groups.listIterator(0);
			DrmInitData drmInitData = null;

			search:
			while (groups.hasNext()) {
				TrackGroup group = (TrackGroup) groups.next();

				for (int index = 0; index < group.length; ++index) {
					if (group.selected[index]) {
						drmInitData = group.group.formats[index].s;
						if (drmInitData != null) {
							break search;
						}
					}
				}
			}

			if (drmInitData != null) {
				PlaybackMetrics.Builder builder = mediaState.metricsBuilder;
				// drmType starts at 1 and takes the first recognised scheme UUID in order:
				// Widevine gives 3, PlayReady 2, ClearKey 6. For example, an unknown UUID followed
				// by a PlayReady one yields 2.
				int drmType = 1;

				for (int index = 0; index < drmInitData.d; ++index) {
					UUID uuid = drmInitData.a[index].b;
					if (uuid.equals(DrmSchemes.WIDEVINE_UUID)) {
						drmType = 3;
						break;
					}

					if (uuid.equals(DrmSchemes.PLAYREADY_UUID)) {
						drmType = 2;
						break;
					}

					if (uuid.equals(DrmSchemes.CLEARKEY_UUID)) {
						drmType = 6;
						break;
					}
				}

				MetricsHelper.setDrmType(builder, drmType);
			}
		}

		// Each batch carrying flag 1011 adds one to underrunCount.
		if (events.flags.get(1011)) {
			++mediaState.underrunCount;
		}

		// A pending error is classified into an a1_2 whose b and c become the error and sub-error
		// codes of a PlaybackErrorEvent. It is then cleared, so each error is sent once.
		PlaybackError playbackError = mediaState.pendingError;
		if (playbackError != null) {
			int errorCode = playbackError.errorCode;
			Context context = mediaState.context;
			boolean userSeeking = mediaState.stateReason == 4;
			androidx.recyclerview.widget.a1_2 codes;
			// Error code 1001 maps straight to 20 without inspecting the cause.
			if (errorCode == 1001) {
				codes = new androidx.recyclerview.widget.a1_2(20, 0, 2);
			}
			else
			{
				boolean rendererError;
				int formatSupport;
				if (playbackError instanceof HttpError) {
					HttpError httpError = (HttpError) playbackError;
					rendererError = httpError.type == 1;
					formatSupport = httpError.formatSupport;
				} else {
					rendererError = false;
					formatSupport = 0;
				}

				// The cause must be non-null. An IOException cause is classified first; otherwise
				// the error's renderer format support is checked, then specific cause types.
				Throwable throwable = playbackError.getCause();
				throwable.getClass();
				if (throwable instanceof IOException) {
					// An HTTP status exception keeps its response code as the sub code; for
					// example, response 404 yields codes 5 and 404.
					if (throwable instanceof HttpStatusException) {
						int responseCode = ((HttpStatusException) throwable).responseCode;
						codes = new androidx.recyclerview.widget.a1_2(5, responseCode, 2);
					} else if (!(throwable instanceof NetworkException) && !(throwable instanceof ContentException)) {
						boolean responseError = throwable instanceof HttpResponseException;
						// For IO causes that are neither response nor content failures, error code
						// 1002 gives 21; otherwise DRM causes, file-not-found causes and a
						// fallback of 9 are checked in turn.
						if (!responseError && !(throwable instanceof ContentFailure)) {
							if (errorCode == 1002) {
								codes = new androidx.recyclerview.widget.a1_2(21, 0, 2);
							} else if (throwable instanceof DrmFailure) {
								Throwable drmCause = throwable.getCause();
								drmCause.getClass();
								if (drmCause instanceof MediaDrm.MediaDrmStateException) {
									// The diagnostic info is parsed to a number whose category
									// 6002, 6003, 6004 or 6005 selects 24, 28, 25 or 26, and any
									// other category gives 27; the parsed number becomes the sub
									// code.
									int diagnosticCode = PlaybackHelper.parseErrorCode(((MediaDrm.MediaDrmStateException) drmCause).getDiagnosticInfo());
									int drmError;
									switch (PlaybackHelper.errorCategory(diagnosticCode)) {
										case 6002:
											drmError = 24;
											break;
										case 6003:
											drmError = 28;
											break;
										case 6004:
											drmError = 25;
											break;
										case 6005:
											drmError = 26;
											break;
										default:
											drmError = 27;
											break;
									}
									codes = new androidx.recyclerview.widget.a1_2(drmError, diagnosticCode, 2);
								} else if (drmCause instanceof MediaDrmResetException) {
									codes = new androidx.recyclerview.widget.a1_2(27, 0, 2);
								} else if (drmCause instanceof NotProvisionedException) {
									codes = new androidx.recyclerview.widget.a1_2(24, 0, 2);
								} else if (drmCause instanceof DeniedByServerException) {
									codes = new androidx.recyclerview.widget.a1_2(29, 0, 2);
								} else if (drmCause instanceof DrmKeyFailure) {
									codes = new androidx.recyclerview.widget.a1_2(23, 0, 2);
								} else if (drmCause instanceof DrmSessionFailure) {
									codes = new androidx.recyclerview.widget.a1_2(28, 0, 2);
								} else {
									codes = new androidx.recyclerview.widget.a1_2(30, 0, 2);
								}
							} else if (throwable instanceof FileDataException && throwable.getCause() instanceof FileNotFoundException) {
								Throwable fileCause = throwable.getCause();
								fileCause.getClass();
								Throwable errnoCause = fileCause.getCause();
								// A FileNotFoundException whose own cause is an ErrnoException
								// with EACCES gives 32; any other cause gives 31.
								if (errnoCause instanceof ErrnoException && ((ErrnoException) errnoCause).errno == OsConstants.EACCES) {
									codes = new androidx.recyclerview.widget.a1_2(32, 0, 2);
								} else {
									codes = new androidx.recyclerview.widget.a1_2(31, 0, 2);
								}
							} else {
								codes = new androidx.recyclerview.widget.a1_2(9, 0, 2);
							}
						} else if (Network.getInstance(context).getNetworkType() == 1) {
							codes = new androidx.recyclerview.widget.a1_2(3, 0, 2);
						} else {
							Throwable that = throwable.getCause();
							if (that instanceof UnknownHostException) {
								codes = new androidx.recyclerview.widget.a1_2(6, 0, 2);
							} else if (that instanceof SocketTimeoutException) {
								codes = new androidx.recyclerview.widget.a1_2(7, 0, 2);
							} else if (responseError && ((HttpResponseException) throwable).kind == 1) {
								codes = new androidx.recyclerview.widget.a1_2(4, 0, 2);
							} else {
								codes = new androidx.recyclerview.widget.a1_2(8, 0, 2);
							}
						}
					} else {
						// NetworkException and ContentException give 10 while stateReason is 4 and
						// 11 otherwise.
						codes = new androidx.recyclerview.widget.a1_2(userSeeking ? 10 : 11, 0, 2);
					}
				}
				else if (rendererError && (formatSupport == 0 || formatSupport == 1)) {
					codes = new androidx.recyclerview.widget.a1_2(35, 0, 2);
				}
				else if (rendererError && formatSupport == 3) {
					codes = new androidx.recyclerview.widget.a1_2(15, 0, 2);
				}
				else if (rendererError && formatSupport == 2) {
					codes = new androidx.recyclerview.widget.a1_2(23, 0, 2);
				}
				else if (throwable instanceof ParserFailure) {
					int parsedCode = PlaybackHelper.parseErrorCode(((ParserFailure) throwable).diagnosticInfo);
					codes = new androidx.recyclerview.widget.a1_2(13, parsedCode, 2);
				}
				else if (throwable instanceof ParseFailureException) {
					int statusCode = ((ParseFailureException) throwable).errorCode;
					codes = new androidx.recyclerview.widget.a1_2(14, statusCode, 2);
				}
				else if (throwable instanceof OutOfMemoryError) {
					codes = new androidx.recyclerview.widget.a1_2(14, 0, 2);
				}
				else if (throwable instanceof ResourceFailure) {
					codes = new androidx.recyclerview.widget.a1_2(17, 0, 2);
				}
				else if (throwable instanceof ResourceWriteFailure) {
					int writeCode = ((ResourceWriteFailure) throwable).errorCode;
					codes = new androidx.recyclerview.widget.a1_2(18, writeCode, 2);
				}
				else if (throwable instanceof MediaCodec.CryptoException) {
					int cryptoCode = ((MediaCodec.CryptoException) throwable).getErrorCode();
					int cryptoError;
					switch (PlaybackHelper.errorCategory(cryptoCode)) {
						case 6002:
							cryptoError = 24;
							break;
						case 6003:
							cryptoError = 28;
							break;
						case 6004:
							cryptoError = 25;
							break;
						case 6005:
							cryptoError = 26;
							break;
						default:
							cryptoError = 27;
							break;
					}
					codes = new androidx.recyclerview.widget.a1_2(cryptoError, cryptoCode, 2);
				}
				else {
					codes = new androidx.recyclerview.widget.a1_2(22, 0, 2);
				}
			}

			PlaybackErrorEvent event = MetricsEvents.errorEventBuilder().setTimeSinceCreatedMillis(now - mediaState.startedAt)
					.setErrorCode(codes.b).setSubErrorCode(codes.c).setException(playbackError).build();
			mediaState.executor.execute(new EventTask(mediaState, event));
			mediaState.reportPending = true;
			mediaState.pendingError = null;
		}

		// When flag 2 arrives and at least one of video, audio or text is present, each absent
		// type that still has a format is cleared and reported as a null change. If none of the
		// three is present, nothing is cleared.
		if (events.flags.get(2)) {
			TrackSelection trackSelection = playerState.currentTracks();
			boolean isVideo = trackSelection.containsType(2);
			boolean isAudio = trackSelection.containsType(1);
			boolean isText = trackSelection.containsType(3);
			if (isVideo || isAudio || isText) {
				if (!isVideo && !Objects.equals(mediaState.videoFormat, null)) {
					mediaState.videoFormat = null;
					mediaState.reportTrackChange(1, now, null);
				}

				if (!isAudio && !Objects.equals(mediaState.audioFormat, null)) {
					mediaState.audioFormat = null;
					mediaState.reportTrackChange(0, now, null);
				}

				if (!isText && !Objects.equals(mediaState.textFormat, null)) {
					mediaState.textFormat = null;
					mediaState.reportTrackChange(2, now, null);
				}
			}
		}

		// A ready pending video format is consumed only when its w is not -1; otherwise it stays
		// pending for a later batch. Ready audio and text are consumed unconditionally, and any
		// format is reported only if it differs from the current one.
		if (mediaState.isReady(mediaState.pendingVideo)) {
			androidx.media3.common.b_2 format = (androidx.media3.common.b_2) mediaState.pendingVideo.format;
			if (format.w != -1) {
				if (!Objects.equals(mediaState.videoFormat, format)) {
					mediaState.videoFormat = format;
					mediaState.reportTrackChange(1, now, format);
				}
				mediaState.pendingVideo = null;
			}
		}

		if (mediaState.isReady(mediaState.pendingAudio)) {
			androidx.media3.common.b_2 format = (androidx.media3.common.b_2) mediaState.pendingAudio.format;
			if (!Objects.equals(mediaState.audioFormat, format)) {
				mediaState.audioFormat = format;
				mediaState.reportTrackChange(0, now, format);
			}
			mediaState.pendingAudio = null;
		}

		if (mediaState.isReady(mediaState.pendingText)) {
			androidx.media3.common.b_2 format = (androidx.media3.common.b_2) mediaState.pendingText.format;
			if (!Objects.equals(mediaState.textFormat, format)) {
				mediaState.textFormat = format;
				mediaState.reportTrackChange(2, now, format);
			}
			mediaState.pendingText = null;
		}

		// The Network connection type is remapped to the metrics network type; for example, 1
		// becomes 9, and a value with no case, such as 6 or 8, becomes 1. An event is sent only
		// when the mapped value changes.
		int connectionType = Network.getInstance(mediaState.context).getNetworkType();
		int networkType;
		switch (connectionType) {
			case 0:
				networkType = 0;
				break;
			case 1:
				networkType = 9;
				break;
			case 2:
				networkType = 2;
				break;
			case 3:
				networkType = 4;
				break;
			case 4:
				networkType = 5;
				break;
			case 5:
				networkType = 6;
				break;
			case 7:
				networkType = 3;
				break;
			case 9:
				networkType = 8;
				break;
			case 10:
				networkType = 7;
				break;
			default:
				networkType = 1;
		}

		if (networkType != mediaState.networkType) {
			mediaState.networkType = networkType;
			NetworkEvent event = MetricsEvents.networkEventBuilder().setNetworkType(networkType).setTimeSinceCreatedMillis(now - mediaState.startedAt).build();
			mediaState.executor.execute(new EventTask(mediaState, event));
		}

		// seeking is cleared whenever playback state is not 2. failed is cleared whenever the
		// player has no error, and set only when flag 10 arrives while an error exists.
		if (playerState.getPlaybackState() != 2) {
			mediaState.seeking = false;
		}

		if (playerState.playerError() == null) {
			mediaState.failed = false;
		} else if (events.flags.get(10)) {
			mediaState.failed = true;
		}

		int playbackState = playerState.getPlaybackState();
		int nextState;
		// State precedence: seeking gives 5, then failed gives 13, then playback state 4 gives 11.
		// Otherwise the state is refined below, starting from 12.
		if (mediaState.seeking) {
			nextState = 5;
		}
		else if (mediaState.failed) {
			nextState = 13;
		}
		else if (playbackState == 4) {
			nextState = 11;
		}
		else {
			nextState = 12;
			if (playbackState == 2) {
				// In playback state 2, a previous state of 0, 2 or 12 gives 2. Any other previous
				// state gives 7 when not play-when-ready, otherwise 10 with a suppression reason
				// or 6 without.
				int currentState = mediaState.state;
				if (currentState != 0 && currentState != 2 && currentState != 12) {
					if (!playerState.getPlayWhenReady()) {
						nextState = 7;
					} else {
						nextState = playerState.suppressionReason() != 0 ? 10 : 6;
					}
				} else {
					nextState = 2;
				}
			}
			else if (playbackState == 3) {
				// Playback state 3 gives 4 when not play-when-ready, otherwise 9 with a
				// suppression reason or 3 without.
				if (!playerState.getPlayWhenReady()) {
					nextState = 4;
				} else {
					nextState = playerState.suppressionReason() != 0 ? 9 : 3;
				}
			}
			else if (playbackState != 1 || mediaState.state == 0) {
				nextState = mediaState.state;
			}
		}

		// A state event is sent and reportPending set only when the computed state differs from
		// the stored one.
		if (mediaState.state != nextState) {
			mediaState.state = nextState;
			mediaState.reportPending = true;
			PlaybackStateEvent event2 = StateEvents.stateEventBuilder().setState(mediaState.state).setTimeSinceCreatedMillis(now - mediaState.startedAt).build();
			EventTask task2 = new EventTask(4, mediaState, event2);
			mediaState.executor.execute(task2);
		}

		// Flag 1028 closes the current session, which must be in the map when a current id is set,
		// then removes every tracked session. Sessions that had started are reported only when a
		// listener exists.
		if (events.flags.get(1028)) {
			Tracker tracker = mediaState.tracker;
			PlaybackConfig config = (PlaybackConfig) sparseArray.get(1028);
			config.getClass();
			synchronized (tracker) {
				String currentId = tracker.currentId;
				if (currentId != null) {
					Entry entry = (Entry) tracker.sessions.get(currentId);
					entry.getClass();
					tracker.close(entry);
				}

				Iterator iterator = tracker.sessions.values().iterator();
				while (iterator.hasNext()) {
					Entry entry = (Entry) iterator.next();
					iterator.remove();
					if (entry.started) {
						MediaState sessionListener = tracker.listener;
						if (sessionListener != null) {
							sessionListener.onSessionFinished(config, entry.id);
						}
					}
				}
			}
		}
	}

	/**
	 * Kind 3 builds a VersionEntry from the stored name and a context-derived value. Other kinds
	 * resolve through the wrapped factory inside a trace section named by first.
	 */
	@Override
	public final Object resolveValue(ComponentLookup arg)
	{
		switch (kind)
		{
			case 3:
			{
				String name = (String) first;
				ConfigHolder configHolder = (ConfigHolder) second;
				Context context = (Context) arg.get(Context.class);
				String title;
				// Variants 26 and 27 give the target or minimum SDK as text. Variant 28 gives the
				// first matching device type among tv, watch, auto and embedded. Others give the
				// installer package passed through FirebaseCommonRegistrar.a. Whenever no value is
				// found, the title stays empty.
				switch (configHolder.variant) {
					case 26:
					{
						title = "";
						ApplicationInfo info = context.getApplicationInfo();
						if (info != null) {
							title = String.valueOf(info.targetSdkVersion);
						}
						break;
					}
					case 27:
					{
						title = "";
						ApplicationInfo info = context.getApplicationInfo();
						if (info != null) {
							title = String.valueOf(info.minSdkVersion);
						}
						break;
					}
					case 28:
						title = "";
						// Features are tested in this order, so a device reporting both television
						// and watch features is labelled tv.
						if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
							title = "tv";
						} else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
							title = "watch";
						} else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
							title = "auto";
						} else if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
							title = "embedded";
						}
						break;
					default:
					{
						title = "";
						String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
						if (installer != null) {
							title = FirebaseCommonRegistrar.a(installer);
						}
					}
				}
				return new VersionEntry(name, title);
			}
			default:
			{
				String name = (String) first;
				Resolver resolver = (Resolver) second;
				try {
					Trace.beginSection(name);
					return resolver.factory.resolveValue(arg);
				} finally {
					Trace.endSection();
				}
			}
		}
	}

	/**
	 * Kind 10 passes the stored entry and index to a Sink. Kind 12 reads the current entry from
	 * the lookup's target at call time. Other kinds record a pending format selection on the
	 * MediaState.
	 */
	@Override
	public final void invoke(Object arg)
	{
		switch (kind) {
			case 10:
			{
				MediaEntry entry = (MediaEntry) first;
				Integer index = (Integer) second;
				((Sink) arg).onEntryChanged(index, entry);
				break;
			}
			case 12:
			{
				ComponentLookup lookup = (ComponentLookup) first;
				Integer index = (Integer) second;
				Sink mediaCallback = (Sink) arg;
				MediaEntry result = ((ConnectionRecord) lookup.target).currentEntry();
				mediaCallback.onEntryChanged(index, result);
				break;
			}
			default:
			{
				PlaybackConfig config = (PlaybackConfig) first;
				Selection selection = (Selection) second;
				MediaState state = (MediaState) (MetricsListener) arg;
				state.getClass();
				Source source = config.source;
				// Without a media source, nothing is recorded.
				if (source == null) break;
				androidx.media3.common.b_2 format = selection.format;
				format.getClass();
				Tracker tracker = state.tracker;
				TimelineRecord timeline = config.timeline;
				source.getClass();
				String entryKey = tracker.sessionIdFor(timeline, source);

				// Wraps the format and this timeline's session id in an Event tagged 8. Track
				// types 0 and 2 fill the video slot, 1 audio and 3 text, and any other type is
				// dropped. updatePlaybackState later reports each slot once isReady passes.
				Event event = new Event(8, format, entryKey);
				switch (selection.trackType) {
					case 0:
					case 2:
						state.pendingVideo = event;
						break;
					case 1:
						state.pendingAudio = event;
						break;
					case 3:
						state.pendingText = event;
						break;
				}
			}
		}
	}

	/**
	 * Kinds 18 and 21 call the session directly. Other kinds answer a released session with an
	 * immediate ErrorCode(-100); otherwise they transform the inner handler's result through
	 * EventStoreRetry with mode 6 for kind 22 or 7 for the rest.
	 */
	@Override
	public final Object chainWithRetry(ItemSource source, ItemSetRecord record, int retryCode)
	{
		switch (kind)
		{
			case 18:
			{
				return source.sendCustomCommand(record, (ItemHolder) first, (Bundle) second);
			}

			case 21:
			{
				return source.search(record, (String) first, (Options) second);
			}

			case 22:
			{
				CommandHandler handler = (CommandHandler) first;
				Mapper mapper = (Mapper) second;
				if (source.isReleased()) {
					return Results.immediate(new ErrorCode(-100));
				}
				// The inner handler receives the same source, record and retryCode, so dispatchers
				// of these kinds can be nested.
				return PlaybackHelper.transform((PendingResult) handler.chainWithRetry(source, record, retryCode),
					new EventStoreRetry(source, record, mapper, 6)
				);
			}
			default:
			{
				CommandHandler handler = (CommandHandler) first;
				ItemMapper mapper = (ItemMapper) second;
				if (source.isReleased()) {
					return Results.immediate(new ErrorCode(-100));
				}
				return PlaybackHelper.transform((PendingResult) handler.chainWithRetry(source, record, retryCode),
					new EventStoreRetry(source, record, mapper, 7)
				);
			}
		}
	}

	/**
	 * Cancels the stored work and then runs the c_2 runnable, in that order.
	 */
	@Override
	public final void onCancel()
	{
		Cancellable cancellable = (Cancellable) first;
		androidx.fragment.app.c_2 runnable = (androidx.fragment.app.c_2) second;
		cancellable.cancel();
		runnable.run();
	}

	/**
	 * Calls ConsentDialogListener.proceed straight away when canRequestAds reports true. Otherwise
	 * it calls zzcs.zza and hands zzbm and zzbn, both wrapping the same listener, to zzc.zzb.
	 */
	@Override
	public final void onConsentInfoUpdateSuccess()
	{
		final LaunchActivity activity = (LaunchActivity) first;
		final zzj consentInformation = (zzj) second;
		final ConsentDialogListener listener = new ConsentDialogListener(consentInformation, activity);
		if (zza.zza(activity).zzb().canRequestAds()) {
			listener.proceed();
			return;
		}
		final zzbo zzc = zza.zza(activity).zzc();
		zzcs.zza();
		final zzbm zzbm = new zzbm(activity, listener);
		final zzbn onConsentFormLoadFailureListener = new zzbn(listener);
		zzc.zzb(zzbm, onConsentFormLoadFailureListener);
	}

	/**
	 * Builds kind 28 with an executor and an action, the two payloads attachCompleter reads.
	 */
	public Dispatcher(Executor v, Function0Holder a) {
		kind = 28;
		first = v;
		second = (ActionHolder) a;
	}

	/**
	 * Builds kind 18 for chainWithRetry's custom-command branch; the boolean argument is not
	 * stored.
	 */
	public Dispatcher(boolean v, ItemHolder a, Bundle b) {
		kind = 18;
		first = a;
		second = b;
	}
}
