/*
 * Hooks merchant deaths so a killed adult merchant drops part of its inventory and items from its
 * trade offers, all driven by Config. The constructor registers one LIVING_DEATH listener. The
 * handler runs a chain of guards: a world rule, the enable switch, the killer check, the merchant
 * type and the adult check. It then spawns item entities one block above the body. Inventory drops
 * run first and add to the same drops counter as trade drops, so they can use up the trade
 * allowance.
 */
package net.pridenor.tradeloot.event;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.common.EntityEvent;

import net.pridenor.tradeloot.Tradeloot;
import net.pridenor.tradeloot.config.Config;
import net.minecraft.class_1277;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1914;
import net.minecraft.class_1916;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_3988;

public class VillagerDeathEvent {
    public VillagerDeathEvent() {
        // Runs on every living death; the handler filters down to grown merchants and returns
        // pass so later listeners and the normal death handling still run.
        EntityEvent.LIVING_DEATH.register((entity, source) -> {
            class_1937 level = entity.method_37908();
            if (level.method_8450().method_8355(class_1928.field_19391)) {
                if (Config.enableVillagerDrops) {
                    // Null when the source has no attacking entity. With requirePlayer off, a null
                    // killer still passes the next check and lootinglevel stays 0.
                    class_1309 killer = (class_1309) source.method_5529();
                    if (killer instanceof class_1657 || !Config.requirePlayer) {
                        if (entity instanceof class_3988) {
                            if (!entity.method_6109()) {
                                class_3988 villager = (class_3988) entity;
                                class_1916 offers = villager.method_8264();
                                // These defaults hold for merchants that are not class_1646: the
                                // cap multiplier stays 1 and no inventory is read.
                                int villagerlevel = 1;
                                int drops = 0;
                                int lootinglevel = 0;
                                if (killer != null) {
                                    // Enchantment level read from the killer's item. It raises the
                                    // per-offer drop chance below.
                                    lootinglevel = class_1890.method_8225(class_1893.field_9110, killer.method_6047());
                                }
                                class_1277 villagerinventory = null;
                                if (villager instanceof class_1646 realvillager) {
                                    // The villager's level multiplies the drop cap, so
                                    // higher-level villagers may drop more trade items.
                                    villagerlevel = realvillager.method_7231().method_16925();
                                    villagerinventory = realvillager.method_35199();
                                    // A chance of 0 or less skips the inventory entirely. For a
                                    // stack of 10 at chance 0.3, about 3 items drop on average.
                                    if (Config.invDropsChance > 0) {
                                        for (class_1799 stack : villagerinventory.method_24514()) {
                                            // Each item of the stack is kept with probability invDropsChance
                                            int invCount = stack.method_7947();
                                            int amount = 0;
                                            for (int i = 0; i < invCount; i++) {
                                                if (level.field_9229.method_43058() < Config.invDropsChance) {
                                                    amount += 1;
                                                }
                                            }
                                            // The stack's count is replaced with the kept amount
                                            // before it is spawned.
                                            stack.method_7939(amount);
                                            if (amount > 0) {
                                                class_1542 itemEntity = new class_1542(level, entity.method_23317(), entity.method_23318() + 1, entity.method_23321(), stack);
                                                level.method_8649(itemEntity);
                                                // One stack adds one to drops whatever its size, and
                                                // this counts toward the trade cap below.
                                                drops += 1;
                                            }
                                        }
                                    }
                                }
                                for (class_1914 offer : offers) {
                                    // Offers for which this flag is set are skipped and never
                                    // drop.
                                    if (!offer.method_8255()) {
                                        // The per-offer chance is dropsChance plus lootingBonus
                                        // per looting level, capped at 1. With 0.2, 0.1 and
                                        // looting 3 it is 0.5.
                                        if (level.field_9229.method_43058() < Math.min((Config.dropsChance + lootinglevel * Config.lootingBonus), 1)) {
                                            // A dropsNumber of 0 removes the cap. Otherwise at
                                            // most villagerlevel times dropsNumber stacks drop in
                                            // total, counting inventory drops already made: level
                                            // 3 and 2 give 6.
                                            if (Config.dropsNumber == 0 || drops < (villagerlevel * Config.dropsNumber)) {
                                                class_1799 itemStack = offer.method_8250().method_7972();
                                                // Items in the NOTRADELOOT tag are skipped and do
                                                // not use up the cap.
                                                if (!itemStack.method_31573(Tradeloot.NOTRADELOOT)) {
                                                    class_1542 itemEntity = new class_1542(level, entity.method_23317(), entity.method_23318() + 1, entity.method_23321(), itemStack);
                                                    level.method_8649(itemEntity);
                                                    drops += 1;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Always passes, so the death goes on whatever dropped.
            return EventResult.pass();
        });
    }
}
