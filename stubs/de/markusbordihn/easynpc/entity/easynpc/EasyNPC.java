// Stand-in for the EasyNPC mod's entity class.
package de.markusbordihn.easynpc.entity.easynpc;

import net.minecraft.class_1297;

public class EasyNPC extends class_1297 {
}
