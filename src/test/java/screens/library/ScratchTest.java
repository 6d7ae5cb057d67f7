package screens.library;

import android.content.Intent;
import android.view.View;
import com.raldeza.player.ui.act.*;
import java.time.Duration;
import org.junit.*;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import start.ProgramRun;

@RunWith(RobolectricTestRunner.class)
public class ScratchTest {
    @ClassRule public static final ExternalResource SERVER = Screens.server();
    void probe(Class<?> c) { probe(c, 0); }
    void probe(Class<?> c, int n) {
        ProgramRun run = new ProgramRun(false, 0);
        run.open(new Intent(run.app, c).putExtra("notification", n));
        View root = run.screen().getWindow().getDecorView();
        run.run(Duration.ofSeconds(1));
        System.out.println("DBG " + c.getSimpleName() + " " + root.getWidth() + "x" + root.getHeight() + " attached " + root.isAttachedToWindow() + " finishing " + run.screen().isFinishing() + " parent " + root.getParent() + " vis " + root.getVisibility() + " layoutReq " + root.isLayoutRequested());
    }
    @Test public void a() { org.robolectric.shadows.ShadowLog.stream = System.out; probe(CustomPlaylistDetailActivity.class, 5); dump(); }
    static void dump() { try { android.os.MessageQueue q = android.os.Looper.getMainLooper().getQueue(); java.lang.reflect.Field f = android.os.MessageQueue.class.getDeclaredField("mMessages"); f.setAccessible(true); android.os.Message m = (android.os.Message) f.get(q); java.lang.reflect.Field nf = android.os.Message.class.getDeclaredField("next"); nf.setAccessible(true); System.out.println("DBG now " + android.os.SystemClock.uptimeMillis()); while (m != null) { System.out.println("DBG msg when=" + m.getWhen() + " target=" + m.getTarget() + " cb=" + m.getCallback() + " what=" + m.what + " async=" + m.isAsynchronous()); m = (android.os.Message) nf.get(m); } } catch (Exception e) { e.printStackTrace(); } }

}
