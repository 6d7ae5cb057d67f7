/*
 * Coroutine frame for NotificationHelper2.showAlbumNotification, holding its name, subtitle, album
 * model and song entity so the call can continue after each suspension.
 */
package app.notification;

import com.raldeza.player.data.model.AlbumModel;
import com.raldeza.player.data.model.SongEntity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SongDetailContinuation extends ContinuationImpl {
    public String name;
    public String subtitle;
    public AlbumModel album;
    public SongEntity song;
    public Object result;
    public int state;
    public final NotificationHelper2 helper;

    public SongDetailContinuation(NotificationHelper2 helper, Continuation continuation) {
        super(continuation);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit makes showAlbumNotification treat this as a resumed frame carrying
        // the value saved in result.
        this.state |= Integer.MIN_VALUE;
        return NotificationHelper2.showAlbumNotification(this.helper, this);
    }
}
