/*
 * Runs the mod in the stubbed game after LaunchListener has woven its mixins: villager builds a
 * villager, die fires every death listener and returns what fell, and each test checks drops, the
 * trade hook or the settings screen under fixed Config values.
 */
package net.pridenor.tradeloot;

import static net.pridenor.tradeloot.config.Config.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.terraformersmc.modmenu.api.ModMenuApi;
import dev.architectury.event.EventResult;
import dev.architectury.event.events.common.EntityEvent;
import me.shedaniel.clothconfig2.api.*;
import net.fabricmc.loader.FabricLoader;
import net.minecraft.*;
import org.junit.jupiter.api.*;

// Chances of 0 and 1 keep every roll exact.
class TradelootTest {
    @BeforeEach
    void settings() {
        enableVillagerDrops = requirePlayer = addInventory = true;
        dropsChance = invDropsChance = 1;
        lootingBonus = dropsNumber = 0;
    }

    // 5 wheat in its inventory; offers: bread, a disabled bell, a tagged book, cake.
    static class_1646 villager(int level) {
        class_1646 villager = new class_1646();
        villager.level = level;
        villager.inventory.add(new class_1799("wheat", 5));
        for (String item : new String[] {"bread", "bell", "book", "cake"})
            villager.offers.add(new class_1914(new class_1799("emerald", 5), new class_1799(item, 5, item.equals("book") ? Tradeloot.NOTRADELOOT : null), item.equals("bell")));
        return villager;
    }

    // A looting of -1 is a death with no killer.
    static String die(class_1646 villager, int looting) {
        class_1657 player = new class_1657();
        // The looting level rides on the player's main-hand stack, where the enchantment lookup
        // reads it; with -1 the player is built but never becomes the attacker.
        player.mainHand.enchantments.put(class_1893.field_9110, looting);
        EntityEvent.LIVING_DEATH.forEach(listener -> assertEquals(EventResult.PASS, listener.die(villager, new class_1282(looting < 0 ? null : player))));
        // Each stubbed entity has its own world, so this list holds only this villager's drops.
        return villager.world.entities.toString();
    }

    @Test
    void deathDropsThinnedInventoryThenOffersButNotDisabledOrTagged() {
        assertEquals("[5 wheat, 5 bread, 5 cake]", die(villager(1), 0));
        invDropsChance = 0;
        assertEquals("[5 bread, 5 cake]", die(villager(1), 0));
    }

    @Test
    void dropRules() {
        dropsNumber = 1;
        assertEquals("[5 wheat, 5 bread]", die(villager(2), 0));
        class_1646 baby = villager(1), noMobLoot = villager(1);
        baby.baby = true;
        noMobLoot.world.rules.put(class_1928.field_19391, false);
        dropsNumber = 0;
        // Each die gives "[]" here: a baby, a world with doMobLoot off, and a death with no killer
        // while requirePlayer is on all drop nothing.
        assertEquals("[][][]", die(baby, 0) + die(noMobLoot, 0) + die(villager(1), -1));
        requirePlayer = false;
        assertEquals("[5 wheat, 5 bread, 5 cake]", die(villager(1), -1));
        dropsChance = invDropsChance = 0;
        lootingBonus = 0.5;
        // With both chances at 0, looting 3 still brings the offers but not the wheat, so the
        // bonus is expected to raise offer drops only.
        assertEquals("[][5 bread, 5 cake]", die(villager(1), 0) + die(villager(1), 3));
        enableVillagerDrops = false;
        assertEquals("[]", die(villager(1), 3));
    }

    @Test
    void tradeKeepsTheFirstCostWhenOnAndItFits() {
        class_1646 villager = villager(1);
        villager.rewardTradeXp(villager.offers.get(0));
        addInventory = false;
        villager.rewardTradeXp(villager.offers.get(0));
        assertEquals("[5 wheat, 5 emerald]", villager.inventory.toString());
        addInventory = true;
        // The inventory already holds 2 stacks and 7 more trades would make 9, but it holds 8, so
        // the last trade must add nothing.
        for (int i = 0; i < 7; i++) villager.rewardTradeXp(villager.offers.get(0));
        assertEquals(8, villager.inventory.size());
    }

    @Test
    void settingsScreenSavesIntoConfigAndTheFile() throws Exception {
        ConfigBuilder screen = (ConfigBuilder) ((ModMenuApi) FabricLoader.getEntrypoints("modmenu").get(0)).getModConfigScreenFactory().create(null);
        ((AbstractConfigListEntry) screen.entries.get(1)).value = false;
        ((AbstractConfigListEntry) screen.entries.get(4)).value = 5;
        screen.saveAll();
        // Reset so that only load, reading the file save wrote, can bring back false.
        requirePlayer = true;
        load();
        assertEquals("7 false 5", screen.entries.size() + " " + requirePlayer + " " + dropsNumber);
    }
}
