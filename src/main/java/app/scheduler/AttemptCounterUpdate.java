/*
 * Increments the attempt counter of a batch of stored events, records and deletes those that
 * reached the retry cap, then writes the context's next scheduled time; alternatively it submits a
 * wrapped task to a ScheduledRunner's executor. The first constructor (kind 0) prepares the
 * database work done by execute, and the second supplies the runner, task, delay and TimeUnit used
 * by schedule. The fields are untyped because each path casts them to its own types.
 */
package app.scheduler;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.coldstart.EventStore;
import app.coldstart.StoreBase;
import app.coldstart.TransportContextUpdater;
import app.concurrent.CallableWrapper;
import app.future.ResultCompleter;
import app.guard.CriticalSection;
import app.metrics.DropReason;
import app.task2.FutureFactory;
import app.task2.RunnableWrapper;
import app.task2.ScheduledRunner;
import app.time.Clock;
import app.transport.TransportContext;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class AttemptCounterUpdate implements CriticalSection, FutureFactory {
  public final int kind;
  public final Object target;
  public final Object task;
  public final Object unit;
  public final long delay;

  /**
   * Holds the holder, events and context for execute; delay is later added to the clock's current
   * time.
   */
  public AttemptCounterUpdate(DatabaseHolder holder, Iterable events, TransportContext contextKey, long delay) {
    this.kind = 0;
    this.target = holder;
    this.task = events;
    this.unit = contextKey;
    this.delay = delay;
  }

  public AttemptCounterUpdate(ScheduledRunner target, Object task, long delay, TimeUnit unit, int kind) {
    this.kind = kind;
    this.target = target;
    this.task = task;
    this.delay = delay;
    this.unit = unit;
  }


  @Override
  public Object execute() {
    DatabaseHolder holder = (DatabaseHolder) target;
    Iterable events = (Iterable) task;
    TransportContext contextKey = (TransportContext) unit;
    EventStore eventStore = (EventStore) ((StoreBase) holder.store);
    eventStore.getClass();
    // With an empty batch the update, count and delete are all skipped, but the next scheduled
    // time below is still written.
    if (events.iterator().hasNext()) {
      String idList = EventStore.toIdList(events);
      StringBuilder updateQuery = new StringBuilder();
      updateQuery.append("UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in ");
      updateQuery.append(idList);
      String update = updateQuery.toString();
      SQLiteDatabase db = eventStore.getDatabase();
      db.beginTransaction();
      try {
        // The increment runs first so the following count includes events this attempt pushed to
        // the limit; counting before the delete keeps recorded drop totals equal to the rows
        // removed, and the shared transaction rolls back all three if any fails.
        db.compileStatement(update).execute();
        // Events that reached the retry limit are counted as dropped and then removed.
        String countQuery = "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name";
        String[] selectionArgs = null;
        Cursor cursor = db.rawQuery(countQuery, selectionArgs);
        try {
          while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String transport = cursor.getString(1);
            DropReason reason = DropReason.MAX_RETRIES_REACHED;
            eventStore.recordDroppedEvents(count, reason, transport);
          }
        } finally {
          cursor.close();
        }
        db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    }

    Clock clock = (Clock) holder.clock;
    long now = clock.getTime();
    long delay = (long) this.delay;
    // For example, a clock time of 1000 and a delay of 30000 give 31000, in the clock's units.
    long nextScheduledAt = now + delay;

    TransportContextUpdater nextSchedule =
            new TransportContextUpdater(nextScheduledAt, contextKey);

    // This write runs in its own transaction after the one above has ended.
    eventStore.inTransaction(nextSchedule);
    return null;
  }

  @Override
  public ScheduledFuture schedule(ResultCompleter listener) {
    ScheduledFuture result;
    // Kind 1 treats task as a Runnable and any other kind as a Callable; both are wrapped with the
    // runner and listener and scheduled after delay in unit.
    switch (this.kind) {
      case 1:
        {
          ScheduledRunner runner = (ScheduledRunner) target;
          result = runner.executor.schedule(
                  new RunnableWrapper(runner, (Runnable) task, listener, 1), delay, (TimeUnit) unit);
          break;
        }

      default:
        {
          ScheduledRunner runner = (ScheduledRunner) target;
          result = runner.executor.schedule(
                  new CallableWrapper(runner, (Callable) task, listener, 1), delay, (TimeUnit) unit);
          break;
        }
    }
    return result;
  }
}
