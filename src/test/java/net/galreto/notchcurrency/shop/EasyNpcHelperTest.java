/*
 * Tests the helper against stub game classes that share static state: the helper's nullable static
 * isEasyNpcLoaded field, the loader's singleton mod set and the registry map. Before each test,
 * resetGame clears that field by reflection, makes easy_npc the only loaded mod and empties the
 * registry, so tests may change these freely. The tests cover mod detection, type lookup, the
 * entity check, and the exact chat texts and colours.
 */
package net.galreto.notchcurrency.shop;

import static org.junit.jupiter.api.Assertions.*;

import de.markusbordihn.easynpc.entity.easynpc.EasyNPC;
import java.lang.reflect.Field;
import java.util.List;
import net.fabricmc.loader.api.FabricLoader;
import net.galreto.notchcurrency.NotchCurrency;
import net.minecraft.class_124;
import net.minecraft.class_1299;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class EasyNpcHelperTest {
    private final FabricLoader loader = FabricLoader.getInstance();

    @BeforeEach
    void resetGame() throws Exception {
        // Nulling the static field makes the next check ask the loader again; otherwise an answer
        // stored by an earlier test would carry over.
        Field cached = EasyNpcHelper.class.getDeclaredField("isEasyNpcLoaded");
        cached.setAccessible(true);
        cached.set(null, null);
        loader.loadedMods.clear();
        loader.loadedMods.add("easy_npc");
        class_7923.field_41177.entries.clear();
    }

    @Test
    void startDetectsEasyNpcOnceAndKeepsTheAnswer() {
        new NotchCurrency().onInitialize();
        // Emptying the mod set after startup proves the helper answers from the value stored at
        // initialization, not from the loader.
        loader.loadedMods.clear();
        assertTrue(EasyNpcHelper.isEasyNpcInstalled());
    }

    @Test
    void findsTheHumanoidTypeAndNotTheDefault() {
        // An empty registry yields the stub's default type, which the helper must report as null
        // instead of returning.
        assertNull(EasyNpcHelper.getHumanoidEntityType());
        class_1299<?> humanoid = new class_1299<>();
        class_7923.field_41177.entries.put(new class_2960("easy_npc", "humanoid"), humanoid);
        assertSame(humanoid, EasyNpcHelper.getHumanoidEntityType());
    }

    @Test
    void onlyAnEasyNpcIsAnEasyNpc() {
        assertTrue(EasyNpcHelper.isEasyNpcHumanoid(new EasyNPC()));
        assertFalse(EasyNpcHelper.isEasyNpcHumanoid(new class_3222()));
        assertFalse(EasyNpcHelper.isEasyNpcHumanoid(null));
    }

    @Test
    void nothingCountsWithoutEasyNpc() {
        class_7923.field_41177.entries.put(new class_2960("easy_npc", "humanoid"), new class_1299<>());
        loader.loadedMods.clear();
        assertNull(EasyNpcHelper.getHumanoidEntityType());
        assertFalse(EasyNpcHelper.isEasyNpcHumanoid(new EasyNPC()));
    }

    @Test
    void sendsTheNotInstalledError() {
        class_3222 player = new class_3222();
        EasyNpcHelper.sendEasyNpcNotInstalledError(player);
        assertEquals(List.of(
                new class_2561("⚠ EasyNPC mod is required for shopkeepers!", class_124.field_1061),
                new class_2561("Download it from CurseForge or Modrinth.", class_124.field_1080)), player.messages);
    }

    @Test
    void sendsTheLimitedFeaturesWarning() {
        class_3222 player = new class_3222();
        EasyNpcHelper.sendLimitedFeaturesWarning(player);
        assertEquals(List.of(new class_2561("⚠ Some shopkeeper features are unavailable without EasyNPC.",
                class_124.field_1054)), player.messages);
    }

    @Test
    void givesTheErrorText() {
        assertEquals("Could not find the NPC. It may have been removed or unloaded.",
                EasyNpcHelper.getErrorMessage(EasyNpcHelper.EasyNpcError.ENTITY_NOT_FOUND));
        assertThrows(NullPointerException.class, () -> EasyNpcHelper.getErrorMessage(null));
    }
}
