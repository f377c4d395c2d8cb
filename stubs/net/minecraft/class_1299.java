// Stand-in for the game's entity type.
package net.minecraft;

public class class_1299<T> {
    public static final class_1299<?> field_6093 = new class_1299<>();
}
