/*
 * Recomputes and stores a predicted eCPM for one ad, as a coroutine body. invoke builds a fresh
 * copy through create and runs invokeSuspend on it. That step reads the ad source's zs_sx ranges
 * and finds which range holds the cached show count for the ad's category. It takes the matching
 * coefficient group from the source's fuction string, applies a linear formula to the cached eCPM
 * and click flag, writes the result back to CacheRepository, logs it and calls the callback.
 * Category "ins" uses the int entries; every other category uses the fnav entries.
 */
package app.ads;

import android.util.Log;

import app.bridge.CacheRepository;
import com.raldeza.player.data.model.AdModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;

public final class EcpmFormula extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AdModel $it;
    /**
     * True counts as one click in the formula, false as none.
     */
    public final boolean $flag;
    /**
     * Runs only after the new value is stored, and never runs when zs_sx is null.
     */
    public final kotlin.jvm.functions.Function0 $callback;

    public EcpmFormula(AdModel model, boolean flag, kotlin.jvm.functions.Function0 callback, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$it = model;
        this.$flag = flag;
        this.$callback = callback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new EcpmFormula(this.$it, this.$flag, this.$callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Works on a new instance built by create, not on this one. invokeSuspend here always
        // returns Unit and never suspends.
        EcpmFormula formula = (EcpmFormula) create(scope, (kotlin.coroutines.Continuation) completion);
        Unit unit = Unit.INSTANCE;
        formula.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int adShowTimes;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String zsSx = this.$it.getAdSource().getZs_sx();
        if (zsSx != null) {
            // Dashes become commas before the split, so "0-3,3-10" yields [0,3,3,10].
            // Integer.parseInt throws NumberFormatException on any piece that is not a whole
            // number, including an empty one.
            List<String> parts = kotlin.text.StringsKt.split(kotlin.text.StringsKt.replace(zsSx, "-", ",", false), new String[]{","}, false, 0);
            List<Integer> arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(parts, 10));
            for (String next : parts) {
                arrayList.add(new Integer(Integer.parseInt(next)));
            }
            // Group the numbers into consecutive (start, end) pairs
            int size = arrayList.size();
            // The capacity is half the count, rounded up.
            List<kotlin.Pair> pairList = new ArrayList<>(size / 2 + (size % 2 == 0 ? 0 : 1));
            List<Integer> chunk;
            int start = 0;
            // Walks in steps of two, so [0,3,3,10] becomes (0,3) and (3,10).
            while (start >= 0 && start < size) {
                int remaining = size - start;
                int chunkSize = 2 > remaining ? remaining : 2;
                int end = start + chunkSize;
                chunk = arrayList.subList(start, end);
                int first = ((Number) chunk.get(0)).intValue();
                int second = ((Number) chunk.get(1)).intValue();
                pairList.add(new kotlin.Pair(first, second));
                start += 2;
            }
            if (Intrinsics.areEqual(this.$it.getAdSource().getAdCate(), "ins")) {
                adShowTimes = ((Number) CacheRepository.intAdShowTimes.getValue(CacheRepository.INSTANCE, CacheRepository.PROPERTIES[74])).intValue();
            } else {
                adShowTimes = ((Number) CacheRepository.fnavAdShowTimes.getValue(CacheRepository.INSTANCE, CacheRepository.PROPERTIES[77])).intValue();
            }
            // Finds the first pair whose half-open range, first <= showTimes < second, holds the
            // show count. With (0,3),(3,10), a count of 5 gives index 1, while 10 matches nothing
            // and gives -1.
            int pairIndex = 0;
            Iterator<kotlin.Pair> it = pairList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    pairIndex = -1;
                    break;
                }
                kotlin.Pair pair = it.next();
                if (((Number) pair.getFirst()).intValue() <= adShowTimes && adShowTimes < ((Number) pair.getSecond()).intValue()) {
                    break;
                }
                pairIndex++;
            }
            String str = null;
            List<String> group = null;
            String function = this.$it.getAdSource().getFuction();
            if (function != null) {
                // The fuction string holds one comma-separated group per range, joined by "+".
                // getOrNull returns null for index -1 or past the end, which leaves group null.
                str = (String) kotlin.collections.CollectionsKt.getOrNull(kotlin.text.StringsKt.split(function, new String[]{"+"}, false, 0), pairIndex);
            }
            if (str != null) {
                group = kotlin.text.StringsKt.split(str, new String[]{","}, false, 0);
            }
            String cou = group != null ? (String) kotlin.collections.CollectionsKt.getOrNull(group, 0) : null;
            // Missing coefficients default to a=1 and b=c=d=0. With all defaults the formula
            // returns the cached eCPM unchanged.
            float fa = cou != null ? Float.parseFloat(cou) : 1.0f;
            String cou2 = group != null ? (String) kotlin.collections.CollectionsKt.getOrNull(group, 1) : null;
            float fb = cou2 != null ? Float.parseFloat(cou2) : 0.0f;
            String cou3 = group != null ? (String) kotlin.collections.CollectionsKt.getOrNull(group, 2) : null;
            float fc = cou3 != null ? Float.parseFloat(cou3) : 0.0f;
            String cou4 = group != null ? (String) kotlin.collections.CollectionsKt.getOrNull(group, 3) : null;
            float fd = cou4 != null ? Float.parseFloat(cou4) : 0.0f;
            float ecpm = Intrinsics.areEqual(this.$it.getAdSource().getAdCate(), "ins") ? CacheRepository.INSTANCE.getIntAdEcpm() : CacheRepository.INSTANCE.getFnavAdEcpm();
            int click = this.$flag ? 1 : 0;
            // newEcpm = a*ecpm - showTimes*b - click*c + d. For example, a=1, ecpm=2.0,
            // showTimes=5, b=0.1, click=1, c=0.2, d=0 gives 2.0 - 0.5 - 0.2 = 1.3.
            float predictValue = ((fa * ecpm) - (((float) adShowTimes) * fb)) - (((float) click) * fc) + fd;
            // Negative results are raised to 1e-6 so the stored value stays positive. An exact 0
            // is kept as is.
            if (predictValue < 0.0f) {
                predictValue = 1.0E-6f;
            }
            // Writes to the same category's entry whose show count was read above.
            if (Intrinsics.areEqual(this.$it.getAdSource().getAdCate(), "ins")) {
                CacheRepository.intAdEcpm.setValue(CacheRepository.INSTANCE, CacheRepository.PROPERTIES[72], predictValue);
            } else {
                CacheRepository.fnavAdEcpm.setValue(CacheRepository.INSTANCE, CacheRepository.PROPERTIES[73], predictValue);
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
            this.$callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
