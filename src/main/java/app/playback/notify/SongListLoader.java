package app.playback.notify;

import app.datastore.SwitchLambda;

import dk.i_2;

import app.room.SongDao;

import java.util.Collection;
import java.util.List;

import lk.p_2;

import q4.y_2;

import xj.z_2;

import xk.a0_2;

/**
 * One coroutine body that runs the same SongDao query in two modes. Mode 0 returns the query's
 * list as is, and mode 1 passes it through yj.j_2.j1 first.
 */
public final class SongListLoader extends i_2 implements p_2 {
    public final int mode;
    public final PlayerController controller;

    public SongListLoader(PlayerController playerController, bk.f_2 continuation, int i4) {
        super(2, continuation);
        this.mode = i4;
        this.controller = playerController;
    }

    @Override
    public final bk.f_2 create(Object obj, bk.f_2 continuation) {
        // Any mode other than 0 is recreated as 1, so a copy keeps to one of the two paths.
        switch (this.mode) {
            case 0:
                return new SongListLoader(this.controller, continuation, 0);
            default:
                return new SongListLoader(this.controller, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return ((SongListLoader) create((a0_2) obj, (bk.f_2) obj2)).invokeSuspend(z_2.a);
            default:
                return ((SongListLoader) create((a0_2) obj, (bk.f_2) obj2)).invokeSuspend(z_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PlayerController playerController = this.controller;
        switch (this.mode) {
            case 0:
                y_2.E(obj);
                return (List) nc.b_2.w(((SongDao) playerController.sessionLazy.getValue()).db, true, false, new SwitchLambda(24));
            default:
                y_2.E(obj);
                // Same query as mode 0; only the returned value differs.
                return yj.j_2.j1((Collection) (List) nc.b_2.w(((SongDao) playerController.sessionLazy.getValue()).db, true, false, new SwitchLambda(24)));
        }
    }
}
