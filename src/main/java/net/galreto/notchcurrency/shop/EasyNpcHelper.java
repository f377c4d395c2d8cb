package net.galreto.notchcurrency.shop;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EasyNpcHelper {

    private static final Logger LOGGER = LoggerFactory.getLogger("NotchCurrency");

    private static final String EASYNPC_MOD_ID = "easy_npc";
    private static final class_2960 HUMANOID_NPC_ID = new class_2960(EASYNPC_MOD_ID, "humanoid");

    private static Boolean isEasyNpcLoaded = null;

    /**
     * Check if EasyNPC mod is installed
     *
     * @return true if EasyNPC is loaded
     */
    public static boolean isEasyNpcInstalled() {
        // A null value means the loader has not been asked yet. The check and its log line happen
        // only on the first call, and later calls return the cached result.
        if (isEasyNpcLoaded == null) {
            isEasyNpcLoaded = FabricLoader.getInstance().isModLoaded(EASYNPC_MOD_ID);

            if (isEasyNpcLoaded) {
                LOGGER.info("EasyNPC mod detected - shopkeeper features enabled");
            } else {
                LOGGER.warn("EasyNPC mod not found - shopkeeper features will be limited");
            }
        }

        return isEasyNpcLoaded;
    }

    /**
     * Get the humanoid entity type from EasyNPC
     *
     * @return EntityType for humanoid NPC, or null if not available
     */
    public static class_1299<?> getHumanoidEntityType() {
        // Callers must handle null both when the mod is absent and when the humanoid type is
        // unregistered.
        if (!isEasyNpcInstalled()) {
            return null;
        }

        class_1299<?> humanoid = class_7923.field_41177.method_10223(HUMANOID_NPC_ID);
        // An unregistered ID does not come back as null from this registry lookup but as the
        // registry's default entry, so that default is mapped to null here.
        return humanoid != class_1299.field_6093 ? humanoid : null; // Check it's not default pig
    }

    /**
     * Check if an entity is an EasyNPC humanoid
     *
     * @param entity The entity to check
     * @return true if it's an EasyNPC humanoid
     */
    public static boolean isEasyNpcHumanoid(class_1297 entity) {
        // A null entity returns false, and so does a missing mod, which skips the reflective
        // lookup.
        if (!isEasyNpcInstalled() || entity == null) {
            return false;
        }

        // Look up the EasyNPC base class by name and check the entity against it
        try {
            // Looking the class up by name keeps this class free of any compile-time link to
            // EasyNPC. The lookup runs on every call. If the class is missing even though the mod
            // is loaded, the entity counts as non-EasyNPC.
            Class<?> easyNpcClass = Class.forName("de.markusbordihn.easynpc.entity.easynpc.EasyNPC");
            return easyNpcClass.isInstance(entity);
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * Send error message to player about missing EasyNPC
     *
     * @param player The player to message
     */
    public static void sendEasyNpcNotInstalledError(class_3222 player) {
        player.method_7353(class_2561.method_43470("⚠ EasyNPC mod is required for shopkeepers!")
                .method_27692(class_124.field_1061), false);
        player.method_7353(class_2561.method_43470("Download it from CurseForge or Modrinth.")
                .method_27692(class_124.field_1080), false);
    }

    /**
     * Send warning about limited functionality
     *
     * @param player The player to message
     */
    public static void sendLimitedFeaturesWarning(class_3222 player) {
        player.method_7353(class_2561.method_43470("⚠ Some shopkeeper features are unavailable without EasyNPC.")
                .method_27692(class_124.field_1054), false);
    }

    public static String getErrorMessage(EasyNpcError error) {
        // This switch expression must cover every EasyNpcError constant, so adding one without a
        // case will not compile. A null error throws NullPointerException.
        return switch (error) {
            case MOD_NOT_INSTALLED -> "EasyNPC mod is not installed. Shopkeeper features require EasyNPC.";
            case ENTITY_NOT_FOUND -> "Could not find the NPC. It may have been removed or unloaded.";
            case NOT_EASYNPC_ENTITY -> "This entity is not a valid EasyNPC. Only EasyNPC humanoids can be shopkeepers.";
            case SKIN_APPLY_FAILED -> "Failed to apply skin. The skin file may be invalid or corrupted.";
            case NPC_SPAWN_FAILED -> "Failed to spawn NPC. Check that the location is valid and not obstructed.";
            case REFLECTION_ERROR -> "Internal error communicating with EasyNPC. Mod versions may be incompatible.";
        };
    }

    /**
     * EasyNPC integration error types
     */
    public enum EasyNpcError {
        MOD_NOT_INSTALLED,
        ENTITY_NOT_FOUND,
        NOT_EASYNPC_ENTITY,
        SKIN_APPLY_FAILED,
        NPC_SPAWN_FAILED,
        REFLECTION_ERROR
    }
}
