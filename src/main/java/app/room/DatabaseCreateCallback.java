/*
 * Reacts to Room creating the database for the first time by launching a StartupJob in a new
 * coroutine scope on the IO dispatcher; onCreate returns at once and the job runs asynchronously.
 */
package app.room;

import app.polling.StartupJob;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class DatabaseCreateCallback extends RoomDatabase.Callback {
    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The scope is not stored, so nothing here can cancel or await the launched job.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupJob(2, null, 7));
    }
}
