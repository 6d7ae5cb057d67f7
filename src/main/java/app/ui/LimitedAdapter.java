/*
 * Caps the number of items the adapter shows at four, treating a null model list as empty. For
 * example, ten models show 4.
 */
package app.ui;

import java.util.List;
import com.drake.brv.BindingAdapter;

public final class LimitedAdapter extends com.drake.brv.BindingAdapter {
    @Override // r8.f_2
    public final int getItemCount() {
        List list = getModels();
        return Math.min(4, list != null ? list.size() : 0);
    }
}
