/*
 * Runs one of two store queries for a transport context, chosen by kind: kind 0 reports whether
 * any event exists for the context, and every other kind returns the Iterable produced by running
 * a Dispatcher built with code 4 on the store inside a transaction.
 */
package app.scheduler;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.coldstart.EventStore;
import app.coldstart.StoreBase;
import app.dispatch.Dispatcher;
import app.guard.CriticalSection;
import app.transport.TransportContext;

public final class ContextEventCheck implements CriticalSection {
  public final int kind;
  public final DatabaseHolder holder;
  public final TransportContext contextKey;

  public ContextEventCheck(DatabaseHolder holder, TransportContext contextKey, int kind) {
    this.kind = kind;
    this.holder = holder;
    this.contextKey = contextKey;
  }

  @Override
  public final Object execute() {
    switch (this.kind) {
      case 0:
        {
          // Reports whether at least one event is stored for the context.
          EventStore eventStore = (EventStore) ((StoreBase) holder.store);
          SQLiteDatabase db = eventStore.getDatabase();
          db.beginTransaction();
          Boolean hasEvents;
          try {
            Long contextId = EventStore.getTransportContextId(db, contextKey);
            // A context with no stored id yields false without querying the events table.
            if (contextId == null) {
              hasEvents = Boolean.FALSE;
            } else {
              Cursor cursor = eventStore.getDatabase()
                      .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                      new String[]{contextId.toString()});
              try {
                // LIMIT 1 lets the query stop at the first match; moveToNext is true exactly when
                // a row came back.
                hasEvents = cursor.moveToNext();
              } finally {
                cursor.close();
              }
            }
            db.setTransactionSuccessful();
          } finally {
            db.endTransaction();
          }
          return hasEvents;
        }
      default:
        {
          EventStore eventStore = (EventStore) ((StoreBase) holder.store);
          eventStore.getClass();
          return (Iterable) eventStore.inTransaction(new Dispatcher(4, eventStore, contextKey));
        }
    }
  }
}
