// Stand-in for the game's entity type; field_6093 is the entity registry's default entry.
package net.minecraft;

public class class_1299<T> {
    public static final class_1299<?> field_6093 = new class_1299<>();
}
