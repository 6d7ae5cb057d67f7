package app.notification;

import kotlin.jvm.functions.Function0;

/** One candidate push: the condition under which it may be shown, and the suspend action that shows it. */
public final class NotificationRule {
    public final Function0 condition;
    public final Object target;

    public NotificationRule(Function0 condition, Object target) {
        this.condition = condition;
        this.target = target;
    }
}
