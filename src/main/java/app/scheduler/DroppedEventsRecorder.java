/*
 * Serves several callback interfaces with one class whose three fields change role per path. apply
 * upserts the dropped-event total for a log source and reason into log_event_dropped; execute
 * writes a context's next scheduled time as the clock's current time plus count; deliver sends a
 * media entry's bundle through a remote session; store passes the fields to a SessionComponent's
 * prepareSession.
 */
package app.scheduler;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;

import app.component.SessionComponent;
import app.session.SessionData;

import app.dispatch3.ControllerImpl;
import app.dispatch3.RemoteSession;
import app.dispatch3.DataError;

import app.media.MediaEntry;

import app.coldstart.ResultMapper;
import app.coldstart.TransportContextUpdater;
import app.coldstart.EventStore;
import app.coldstart.StoreBase;
import app.deferred.InstanceProvider;
import app.deferred.ProviderCallback;
import app.guard.CriticalSection;
import app.metrics.DropReason;
import app.text.StringUtil;
import app.time.Clock;
import app.transport.TransportContext;

public final class DroppedEventsRecorder
    implements 
    CriticalSection,
    ResultMapper,
    DataError, ProviderCallback {
  public final Object source;
  public final Object reason;
  public final long count;

  public DroppedEventsRecorder(long count, Object source, Object reason) {
    this.source = source;
    this.reason = reason;
    this.count = count;
  }

  @Override
  public Object apply(Object input) {
    String[] args = new String[2];
    args[0] = (String) source;
    args[1] = Integer.toString(((DropReason) this.reason).code);
    Cursor cursor = ((SQLiteDatabase) input).rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args);

    boolean isDropped;
    try {
      // Only existence matters: any matching row makes this an increment rather than an insert.
      isDropped = cursor.getCount() > 0;
    } finally {
      cursor.close();
    }
    long count = this.count;
    // For a new pair the row starts at count; if a row already holds 5 and count is 3, the update
    // leaves 8.
    if (!isDropped) {
      ContentValues values = new ContentValues();
      values.put("log_source", (String) this.source);
      values.put("reason", Integer.valueOf(((DropReason) this.reason).code));
      values.put("events_dropped_count", Long.valueOf(count));
      ((SQLiteDatabase) input).insert("log_event_dropped", null, values);
    } else {
      SQLiteDatabase db = (SQLiteDatabase) input;
      String originalSql = "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ";
      // The count is written into the SQL text while source and reason code stay bound parameters;
      // reason is stored as its DropReason code, not the enum.
      String sql = StringUtil.concat(count, originalSql, " WHERE log_source = ? AND reason = ?");
      String[] bindArgs = new String[] {
        (String) this.source, 
        Integer.toString(((DropReason) this.reason).code)
      };
      
      db.execSQL(sql, bindArgs);

    }
    return null;
  }


  @Override
  public void deliver(RemoteSession session, int i) throws RemoteException {
    ControllerImpl controller = (ControllerImpl) this.source;
    MediaEntry entry = (MediaEntry) this.reason;
    // The bundle is built from the entry for the controller's version, and count travels as the
    // final argument of send.
    session.send(controller.stub, i, entry.toBundle(controller.getVersion(), true), this.count);
  }

  @Override
  public Object execute() {
    DatabaseHolder holder = (DatabaseHolder) this.source;
    TransportContext contextKey = (TransportContext) this.reason;
    
    StoreBase storeBase = (StoreBase) holder.store;

    Clock clock = (Clock) holder.clock;

    long now = clock.getTime();
    long delay = this.count;
    // With a clock time of 2000 and count 500, the next scheduled time is 2500.
    long nextScheduledAt = now + delay;
    
    TransportContextUpdater nextCounterSchedule = new TransportContextUpdater(nextScheduledAt, contextKey);
    
    EventStore storeInstance = (EventStore) storeBase;
    storeInstance.getClass();
    storeInstance.inTransaction(nextCounterSchedule);
        
    return null;
  }

  @Override
  public void store(InstanceProvider counters) {
    ((SessionComponent) counters.get()).prepareSession((String) source, count, (SessionData) reason);

  }
  

  /**
   * Builds the instance used by store, holding the session data in the reason field.
   */
  public DroppedEventsRecorder(String source, long count, SessionData sessionData) {
    this.source = source;
    this.count = count;
    this.reason = sessionData;
  }
}
