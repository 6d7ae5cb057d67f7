package app.ads;

import android.util.Log;

import app.bridge.CacheRepository;
import com.raldeza.player.data.model.AdModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mk.k_2;
import q4.y_2;
import xj.z_2;

/**
 * Recomputes one ad's predicted eCPM from its show count and click flag and stores it per ad
 * category.
 */
public final class EcpmFormula extends dk.i_2 implements lk.p_2 {
    public final AdModel $it;
    public final boolean $flag;
    public final lk.a $callback;

    public EcpmFormula(AdModel model, boolean flag, lk.a callback, bk.f_2 completion) {
        super(2, completion);
        this.$it = model;
        this.$flag = flag;
        this.$callback = callback;
    }

    @Override
    public final bk.f_2 create(Object value, bk.f_2 completion) {
        return new EcpmFormula(this.$it, this.$flag, this.$callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        EcpmFormula formula = (EcpmFormula) create(scope, (bk.f_2) completion);
        z_2 unit = z_2.a;
        // The body never suspends, so it runs to completion here and always yields unit.
        formula.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int adShowTimes;
        ck.a coroutineSingletons = ck.a.COROUTINE_SUSPENDED;
        y_2.E(result);
        String zsSx = this.$it.getAdSource().getZs_sx();
        // With no zs_sx nothing is stored and the callback is not invoked.
        if (zsSx != null) {
            List<String> parts = uk.m.a0(uk.t_2.B(zsSx, "-", ",", false), new String[]{","}, 0, 6);
            List<Integer> arrayList = new ArrayList<>(yj.l_2.D0(parts, 10));
            for (String next : parts) {
                // Any non-numeric token makes parseInt throw NumberFormatException.
                arrayList.add(new Integer(Integer.parseInt(next)));
            }
            // Group the numbers into consecutive (start, end) pairs
            int size = arrayList.size();
            // Capacity is size/2 rounded up, one slot per pair.
            List<xj.j_2> pairList = new ArrayList<>(size / 2 + (size % 2 == 0 ? 0 : 1));
            yj.c_2 chunk = new yj.c_2(arrayList);
            int start = 0;
            while (start >= 0 && start < size) {
                int remaining = size - start;
                int chunkSize = 2 > remaining ? remaining : 2;
                int end = start + chunkSize;
                com.facebook.appevents.i_2.b(start, end, ((ArrayList) chunk.d).size());
                chunk.b = start;
                chunk.c = end - start;
                int first = ((Number) chunk.get(0)).intValue();
                int second = ((Number) chunk.get(1)).intValue();
                // For the values 0,3,3,10 this yields the pairs (0,3) and (3,10).
                pairList.add(new xj.j_2(first, second));
                start += 2;
            }
            // Category "ins" uses the int* cache fields; every other category uses the fnav*
            // fields.
            if (k_2.a(this.$it.getAdSource().getAdCate(), "ins")) {
                adShowTimes = ((Number) CacheRepository.intAdShowTimes$delegate.getValue(CacheRepository.INSTANCE, CacheRepository.delegatedProperties[74])).intValue();
            } else {
                adShowTimes = ((Number) CacheRepository.fnavAdShowTimes$delegate.getValue(CacheRepository.INSTANCE, CacheRepository.delegatedProperties[77])).intValue();
            }
            int pairIndex = 0;
            Iterator<xj.j_2> it = pairList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    // -1 means the show count falls in none of the ranges.
                    pairIndex = -1;
                    break;
                }
                xj.j_2 pair = it.next();
                // Start is inclusive and end exclusive: with (0,3),(3,10), three shows pick index
                // 1.
                if (((Number) pair.a).intValue() <= adShowTimes && adShowTimes < ((Number) pair.b).intValue()) {
                    break;
                }
                pairIndex++;
            }
            String str = null;
            List<String> group = null;
            String function = this.$it.getAdSource().getFuction();
            if (function != null) {
                // pairIndex selects the coefficient group whose position matches the show-count
                // range found above.
                str = (String) yj.j_2.Q0(pairIndex, uk.m.a0(function, new String[]{"+"}, 0, 6));
            }
            if (str != null) {
                group = uk.m.a0(str, new String[]{","}, 0, 6);
            }
            String cou = group != null ? (String) yj.j_2.Q0(0, group) : null;
            // Missing coefficients default to a=1 and b=c=d=0, which leaves ecpm unchanged.
            float fa = cou != null ? Float.parseFloat(cou) : 1.0f;
            String cou2 = group != null ? (String) yj.j_2.Q0(1, group) : null;
            float fb = cou2 != null ? Float.parseFloat(cou2) : 0.0f;
            String cou3 = group != null ? (String) yj.j_2.Q0(2, group) : null;
            float fc = cou3 != null ? Float.parseFloat(cou3) : 0.0f;
            String cou4 = group != null ? (String) yj.j_2.Q0(3, group) : null;
            float fd = cou4 != null ? Float.parseFloat(cou4) : 0.0f;
            // The base is read from the Ecpm2 getters, while the result goes to the separate
            // intAdEcpm or fnavAdEcpm property.
            float ecpm = k_2.a(this.$it.getAdSource().getAdCate(), "ins") ? CacheRepository.INSTANCE.getIntAdEcpm2() : CacheRepository.INSTANCE.getFnavAdEcpm2();
            int click = this.$flag ? 1 : 0;
            // Example: a=1.2, ecpm=10, showTimes=3, b=0.5, click=1, c=2, d=0.5 gives 12 - 1.5 - 2
            // + 0.5 = 9.0.
            float predictValue = ((fa * ecpm) - (((float) adShowTimes) * fb)) - (((float) click) * fc) + fd;
            // Only negatives are clamped, so the stored value stays positive; an exact 0 is kept
            // as is.
            if (predictValue < 0.0f) {
                predictValue = 1.0E-6f;
            }
            if (k_2.a(this.$it.getAdSource().getAdCate(), "ins")) {
                CacheRepository.intAdEcpm$delegate.setValue(CacheRepository.INSTANCE, CacheRepository.delegatedProperties[72], predictValue);
            } else {
                CacheRepository.fnavAdEcpm$delegate.setValue(CacheRepository.INSTANCE, CacheRepository.delegatedProperties[73], predictValue);
            }
            StringBuilder builder = new StringBuilder();
            builder.append("formula predict---type=");
            builder.append(this.$it.getAdSource().getAdCate());
            builder.append(", a=");
            builder.append(fa);
            builder.append(", b=");
            builder.append(fb);
            builder.append(", c=");
            builder.append(fc);
            builder.append(", d=");
            builder.append(fd);
            builder.append(", ecpm=");
            builder.append(ecpm);
            builder.append(", showTimes=");
            builder.append(adShowTimes);
            builder.append(", click=");
            builder.append(click);
            builder.append(", newEcpm=");
            builder.append(predictValue);
            Log.i("logEvent", builder.toString());
            // Runs only after the new value is stored.
            this.$callback.invoke();
        }
        return z_2.a;
    }
}
