/*
 * Checks that the two option keys TargetConfig exposes report the expected string ids and value
 * classes by comparing each key's getId and getValueClass with literals.
 */
package camerax.target;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TargetConfigTest {
    @Test
    public void optionKeysHaveTheirIdsAndValueClasses() {
        assertEquals("camerax.core.target.name", TargetConfig.TARGET_NAME.getId());
        assertEquals(String.class, TargetConfig.TARGET_NAME.getValueClass());
        assertEquals("camerax.core.target.class", TargetConfig.TARGET_CLASS.getId());
        assertEquals(Class.class, TargetConfig.TARGET_CLASS.getValueClass());
    }
}
