// Stand-in for the game's server player.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3222 extends class_1297 {
    public final List<class_2561> messages = new ArrayList<>();

    /**
     * Stores the text and ignores overlay, which in the game shows it above the hotbar instead of
     * in chat.
     */
    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message);
    }
}
