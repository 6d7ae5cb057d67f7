/*
 * Passes each value given to f on to the held a_4 object through its l call.
 */
package bl;

public final class z_2 implements al.i_2 {
    public final zk.w_2 a_4;

    public z_2(zk.t_2 channel) {
        this.a_4 = channel;
    }

    @Override
    public final Object f(Object value, bk.f_2 continuation) {
        Object result = a_4.l(continuation, value);
        // The suspension marker is returned unchanged so the caller suspends as well.
        if (result == ck.a.COROUTINE_SUSPENDED) {
            return result;
        }
        return xj.z_2.a;
    }
}
