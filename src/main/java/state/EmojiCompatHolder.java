package state;

/**
 * A mutable slot; BindingFragment keeps its view binding here between onCreateView and the end of
 * the view lifecycle.
 */
public final class EmojiCompatHolder {
    public Object value;

    /** kind is the merged-class id the caller passes (15); a slot needs nothing from it. */
    public EmojiCompatHolder(int kind) {
    }
}
