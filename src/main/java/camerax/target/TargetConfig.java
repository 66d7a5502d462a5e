package camerax.target;

import p.d_2;

/**
 * Option keys for a target's name and class, identified by these strings.
 */
public interface TargetConfig<T> {
    public static final d_2<String> TARGET_NAME = new p.a_2<>("camerax.core.target.name", String.class, null);
    public static final d_2<Class<?>> TARGET_CLASS = new p.a_2<>("camerax.core.target.class", Class.class, null);
}
