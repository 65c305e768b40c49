/*
 * Holds the mod id and the notradeloot item tag, which the tests expect to keep items out of death
 * drops; register loads settings and init builds the death handler.
 */
package net.pridenor.tradeloot;

import net.minecraft.class_1792;
import net.minecraft.class_6862;
import net.pridenor.tradeloot.config.Config;
import net.pridenor.tradeloot.event.VillagerDeathEvent;

public class Tradeloot {
    public static final String MOD_ID = "tradeloot";
    public static final class_6862<class_1792> NOTRADELOOT = new class_6862<>(MOD_ID + ":notradeloot");

    public static void register() {
        Config.load();
    }

    public static void init() {
        new VillagerDeathEvent();
    }
}
