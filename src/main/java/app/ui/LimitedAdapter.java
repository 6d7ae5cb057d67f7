package app.ui;

import java.util.List;

public final class LimitedAdapter extends r8.f_2 {
    @Override // r8.f_2
    public final int getItemCount() {
        List list = this.q;
        // At most four rows are shown, and a null list counts as empty. Example: 10 models give 4
        // rows, 2 models give 2.
        return Math.min(4, list != null ? list.size() : 0);
    }
}
