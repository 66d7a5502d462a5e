/*
 * Declares two CameraX config option keys: one for a target's name string and one for its class.
 */
package camerax.target;

import androidx.camera.core.impl.Config;

public interface TargetConfig<T> {
    public static final Config.Option<String> TARGET_NAME = Config.Option.create("camerax.core.target.name", String.class);
    public static final Config.Option<Class<?>> TARGET_CLASS = Config.Option.create("camerax.core.target.class", Class.class);
}
