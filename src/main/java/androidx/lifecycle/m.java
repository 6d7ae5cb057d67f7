package androidx.lifecycle;

/**
 * Has no members of its own.
 */
public final class m implements w4.d_2 {}
