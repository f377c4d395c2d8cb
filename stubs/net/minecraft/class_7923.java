// Stand-in for the game's entity-type registry.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_7923 {
    public static final class_7923 field_41177 = new class_7923();

    /**
     * Callers fill and clear this map directly; the game's registry is frozen after startup and
     * has no such open map.
     */
    public final Map<class_2960, class_1299<?>> entries = new HashMap<>();

    public class_1299<?> method_10223(class_2960 id) {
        return entries.getOrDefault(id, class_1299.field_6093);
    }
}
