/*
 * Runs the mod's startup and helper calls from the command line against the stub classes. Each
 * argument is marked as a loaded mod, and an easy_npc argument also registers the humanoid type.
 * It then prints the messages for a missing EasyNPC, the type lookup, both entity checks and every
 * error text.
 */
package net.galreto.notchcurrency;

import de.markusbordihn.easynpc.entity.easynpc.EasyNPC;
import java.util.List;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.galreto.notchcurrency.shop.EasyNpcHelper;
import net.galreto.notchcurrency.shop.EasyNpcHelper.EasyNpcError;
import net.minecraft.class_1299;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7923;

public class Example {
    public static void main(String[] args) throws Exception {
        FabricLoader.getInstance().loadedMods.addAll(List.of(args));
        if (List.of(args).contains("easy_npc")) {
            class_7923.field_41177.entries.put(new class_2960("easy_npc", "humanoid"), new class_1299<>());
        }
        // Greedy .* makes this pick the last key named main, skipping non-word characters such as
        // : [ before the entrypoint class. With no match the whole file remains and Class.forName
        // throws.
        String main = new String(Example.class.getResourceAsStream("/fabric.mod.json").readAllBytes())
                .replaceAll("(?s).*\"main\"\\W*\"([^\"]+)\".*", "$1");
        ((ModInitializer) Class.forName(main).getDeclaredConstructor().newInstance()).onInitialize();

        class_3222 player = new class_3222();
        if (!EasyNpcHelper.isEasyNpcInstalled()) {
            EasyNpcHelper.sendEasyNpcNotInstalledError(player);
            EasyNpcHelper.sendLimitedFeaturesWarning(player);
            player.messages.forEach(System.out::println);
        }
        System.out.println("humanoid type: " + EasyNpcHelper.getHumanoidEntityType());
        System.out.println("EasyNPC entity is an EasyNPC: " + EasyNpcHelper.isEasyNpcHumanoid(new EasyNPC()));
        System.out.println("player is an EasyNPC: " + EasyNpcHelper.isEasyNpcHumanoid(player));
        for (EasyNpcError error : EasyNpcError.values()) {
            System.out.println(error + ": " + EasyNpcHelper.getErrorMessage(error));
        }
    }
}
