package api;

import app.bridge.CacheRepository;

import kotlin.jvm.functions.Function0;

import time.DurationFormatter;

/** Condition of push 1 in the push order (kind 29): it was not shown today. */
public final class ApiLambda implements Function0 {
    public final int kind;

    public ApiLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        CacheRepository repository = CacheRepository.INSTANCE;
        long shown = ((Number) CacheRepository.notifyH2ShowTime.getValue(repository, CacheRepository.PROPERTIES[64])).longValue();
        return !DurationFormatter.isToday(shown);
    }
}
