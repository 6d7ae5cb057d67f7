package app.crashreport;

public abstract class KindSwitchMap {

    public static final int[] $SwitchMap$fa$a;

    // Maps the enum's ordinals to the case labels of a switch over it.
    static {
        // Indexes not set here stay 0, which matches no case label.
        int[] map = new int[Kind.values().length];
        try {
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[5] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fa$a = map;
    }
}
