/*
 * Reads a string extra from the mood list activity's launching intent, and classId chooses which
 * extra.
 */
package app.ui.callbacks;

import com.raldeza.player.ui.act.MoodListActivity;

import kotlin.jvm.functions.Function0;

public final class IntentExtrasReader implements Function0 {
    // 0: reads the "params" extra, otherwise the "title" extra.
    public final int classId;
    public final MoodListActivity $it;

    public IntentExtrasReader(MoodListActivity moodListActivity, int classId) {
        this.classId = classId;
        if (classId != 1) {
            this.$it = moodListActivity;
        } else {
            this.$it = moodListActivity;
        }
    }

    @Override
    public final Object invoke() {
        int classId = this.classId;
        switch (classId) {
            case 0:
                String stringExtra = this.$it.getIntent().getStringExtra("params");
                // A missing params extra gives an empty string, while the title branch below
                // returns null when its extra is absent.
                return stringExtra == null ? "" : stringExtra;
            default:
                return this.$it.getIntent().getStringExtra("title");
        }
    }
}
