package animation;

import android.view.View;

/** Takes the taps on the launch screen's top area, so they reach nothing below it. */
public final class TopClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public TopClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
