/*
 * Runs binding work for an ItemSongEditBinding row as Kotlin suspend lambdas, with caseIndex
 * choosing one of three jobs that repeat in index order. Indices 0, 3 and 6 color the row by
 * whether its song is the one given as playing. Indices 1, 4 and 7 show download progress from a
 * progress map, and 2, 5 and 8 launch two SongEditJob coroutines in a given scope. A call goes
 * from invoke to create to invokeSuspend. create copies entity, binding and caseIndex into a new
 * instance and stores the argument as receiver, and invokeSuspend reads receiver as the type its
 * case expects.
 */
package app.ui.callbacks;

import android.graphics.Color;
import android.view.View;

import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ItemSongEditBinding;

import app.polling.AppState;

import java.util.Map;

public final class SongItemBindCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Argument given to create and read by invokeSuspend. It is the playing SongEntity (possibly
     * null) for 0/3/6, the progress Map for 1/4/7, and a CoroutineScope for 2, 5, 8 and every
     * other index. Only instances made by create set it, so on the original instance it stays
     * null.
     */
    public Object receiver;

    /**
     * The position within each run of three decides the job. Index 8, and every index above 7 or
     * below 0, takes the launching branch.
     */
    public final int caseIndex;

    public final SongEntity entity;

    public final ItemSongEditBinding binding;

    /**
     * Both constructors set the same three fields, with entity and binding in either order; create
     * uses the second one for 1, 4 and 7. The 2 passed to the base is the arity, matching invoke's
     * value and continuation.
     */
    public SongItemBindCoroutine(SongEntity entity, ItemSongEditBinding binding, kotlin.coroutines.Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.entity = entity;
        this.binding = binding;
    }

    public SongItemBindCoroutine(ItemSongEditBinding binding, SongEntity entity, kotlin.coroutines.Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.binding = binding;
        this.entity = entity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        SongItemBindCoroutine wrapper;
        switch (this.caseIndex) {
            case 0: {
                wrapper = new SongItemBindCoroutine(this.entity, this.binding, completion, 0);
                wrapper.receiver = value;
                return wrapper;
            }
            case 1: {
                wrapper = new SongItemBindCoroutine(this.binding, this.entity, completion, 1);
                wrapper.receiver = value;
                return wrapper;
            }
            case 2: {
                wrapper = new SongItemBindCoroutine(this.entity, this.binding, completion, 2);
                wrapper.receiver = value;
                return wrapper;
            }
            case 3: {
                wrapper = new SongItemBindCoroutine(this.entity, this.binding, completion, 3);
                wrapper.receiver = value;
                return wrapper;
            }
            case 4: {
                wrapper = new SongItemBindCoroutine(this.binding, this.entity, completion, 4);
                wrapper.receiver = value;
                return wrapper;
            }
            case 5: {
                wrapper = new SongItemBindCoroutine(this.entity, this.binding, completion, 5);
                wrapper.receiver = value;
                return wrapper;
            }
            case 6: {
                wrapper = new SongItemBindCoroutine(this.entity, this.binding, completion, 6);
                wrapper.receiver = value;
                return wrapper;
            }
            case 7: {
                wrapper = new SongItemBindCoroutine(this.binding, this.entity, completion, 7);
                wrapper.receiver = value;
                return wrapper;
            }
            default: {
                wrapper = new SongItemBindCoroutine(this.entity, this.binding, completion, 8);
                wrapper.receiver = value;
                return wrapper;
            }
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        SongItemBindCoroutine coroutine;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The cast must match the case group: SongEntity for 0/3/6, Map for 1/4/7 and kotlinx.coroutines.CoroutineScope for
        // 2/5/8. A value of the wrong type throws ClassCastException before any view is touched.
        // The body runs in this call, and unit is always returned.
        switch (this.caseIndex) {
            case 0: {
                coroutine = (SongItemBindCoroutine) this.create((SongEntity) value, (kotlin.coroutines.Continuation) completion);
                // Passing Unit as the result means throwOnFailure in invokeSuspend finds no
                // failure, and no branch there suspends, so the row update or the launches are
                // issued before invoke returns.
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                coroutine = (SongItemBindCoroutine) this.create((Map) value, (kotlin.coroutines.Continuation) completion);
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                coroutine = (SongItemBindCoroutine) this.create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) completion);
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                coroutine = (SongItemBindCoroutine) this.create((SongEntity) value, (kotlin.coroutines.Continuation) completion);
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                coroutine = (SongItemBindCoroutine) this.create((Map) value, (kotlin.coroutines.Continuation) completion);
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                coroutine = (SongItemBindCoroutine) this.create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) completion);
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 6: {
                coroutine = (SongItemBindCoroutine) this.create((SongEntity) value, (kotlin.coroutines.Continuation) completion);
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 7: {
                coroutine = (SongItemBindCoroutine) this.create((Map) value, (kotlin.coroutines.Continuation) completion);
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                coroutine = (SongItemBindCoroutine) this.create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) completion);
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ItemSongEditBinding binding = this.binding;
        SongEntity entity = this.entity;
        switch (this.caseIndex) {
            case 0: {
                SongEntity playing = (SongEntity) this.receiver;
                kotlin.ResultKt.throwOnFailure(result);
                // areEqual compares the media IDs with null safety. A null receiver counts as no
                // song playing, so the row is not highlighted unless its own mediaId is also null,
                // in which case the two nulls match.
                if (kotlin.jvm.internal.Intrinsics.areEqual(entity.getMediaId(), playing != null ? playing.getMediaId() : null)) {
                    // A matching row gets one accent color on both title and artist, and its title
                    // is set selected. Other rows get separate fixed title and artist colors and
                    // lose the selected state, so a row that stops matching is reset.
                    int parseColor = Color.parseColor("#E928BE");
                    binding.tvTitle.setTextColor(parseColor);
                    binding.tvArtist.setTextColor(parseColor);
                    binding.tvTitle.setSelected(true);
                } else {
                    binding.tvTitle.setTextColor(Color.parseColor("#FFFFFF"));
                    binding.tvArtist.setTextColor(Color.parseColor("#666666"));
                    binding.tvTitle.setSelected(false);
                }
                return unit;
            }
            case 1: {
                Map progressMap = (Map) this.receiver;
                kotlin.ResultKt.throwOnFailure(result);
                // Progress comes from downloadView, looked up with this entity in the map. Exactly
                // 0.0 hides both progressbar and shelter (GONE, 8), and any other value shows
                // them: for example, 0.4 shows both, with the bar set to 0.4.
                float progress = binding.downloadView.getDownloadProgress(entity, progressMap);
                View progressbar = binding.progressbar;
                progressbar.setVisibility(progress != 0.0F ? 0 : 8);
                View shelter = binding.shelter;
                shelter.setVisibility(progress != 0.0F ? 0 : 8);
                binding.progressbar.setProgress(progress);
                return unit;
            }
            case 2: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.receiver;
                kotlin.ResultKt.throwOnFailure(result);
                // Both SongEditJob coroutines are launched in the received scope with no extra
                // context and default start. They run independently of each other, and this lambda
                // returns without waiting for them. Case 2 uses job indices 0 and 1, case 5 uses 2
                // and 3, and the default uses 4 and 5; the second job of each pair takes binding
                // first.
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SongEditJob(entity, binding, null, 0));
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SongEditJob(binding, entity, null, 1));
                return unit;
            }
            case 3: {
                SongEntity playing = (SongEntity) this.receiver;
                kotlin.ResultKt.throwOnFailure(result);
                if (kotlin.jvm.internal.Intrinsics.areEqual(entity.getMediaId(), playing != null ? playing.getMediaId() : null)) {
                    // Unlike case 0, the highlight color depends on AppState.shouldForceAds(): one
                    // color when it returns false and the other when it returns true. Case 6
                    // repeats this branch exactly.
                    int parseColor = Color.parseColor(!AppState.shouldForceAds() ? "#E928BE" : "#8065F6");
                    binding.tvTitle.setTextColor(parseColor);
                    binding.tvArtist.setTextColor(parseColor);
                    binding.tvTitle.setSelected(true);
                } else {
                    binding.tvTitle.setTextColor(Color.parseColor("#FFFFFF"));
                    binding.tvArtist.setTextColor(Color.parseColor("#666666"));
                    binding.tvTitle.setSelected(false);
                }
                return unit;
            }
            case 4: {
                Map progressMap = (Map) this.receiver;
                kotlin.ResultKt.throwOnFailure(result);
                // Same progress rule as case 1, and case 7 repeats it again.
                float progress = binding.downloadView.getDownloadProgress(entity, progressMap);
                View progressbar = binding.progressbar;
                progressbar.setVisibility(progress != 0.0F ? 0 : 8);
                View shelter = binding.shelter;
                shelter.setVisibility(progress != 0.0F ? 0 : 8);
                binding.progressbar.setProgress(progress);
                return unit;
            }
            case 5: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.receiver;
                kotlin.ResultKt.throwOnFailure(result);
                // Same as case 2, but with SongEditJob indices 2 and 3.
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SongEditJob(entity, binding, null, 2));
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SongEditJob(binding, entity, null, 3));
                return unit;
            }
            case 6: {
                SongEntity playing = (SongEntity) this.receiver;
                kotlin.ResultKt.throwOnFailure(result);
                if (kotlin.jvm.internal.Intrinsics.areEqual(entity.getMediaId(), playing != null ? playing.getMediaId() : null)) {
                    int parseColor = Color.parseColor(!AppState.shouldForceAds() ? "#E928BE" : "#8065F6");
                    binding.tvTitle.setTextColor(parseColor);
                    binding.tvArtist.setTextColor(parseColor);
                    binding.tvTitle.setSelected(true);
                } else {
                    binding.tvTitle.setTextColor(Color.parseColor("#FFFFFF"));
                    binding.tvArtist.setTextColor(Color.parseColor("#666666"));
                    binding.tvTitle.setSelected(false);
                }
                return unit;
            }
            case 7: {
                Map progressMap = (Map) this.receiver;
                kotlin.ResultKt.throwOnFailure(result);
                float progress = binding.downloadView.getDownloadProgress(entity, progressMap);
                View progressbar = binding.progressbar;
                progressbar.setVisibility(progress != 0.0F ? 0 : 8);
                View shelter = binding.shelter;
                shelter.setVisibility(progress != 0.0F ? 0 : 8);
                binding.progressbar.setProgress(progress);
                return unit;
            }
            default: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.receiver;
                kotlin.ResultKt.throwOnFailure(result);
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SongEditJob(entity, binding, null, 4));
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SongEditJob(binding, entity, null, 5));
                return unit;
            }
        }
    }
}
