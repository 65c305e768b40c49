// Stand-in: the game's part, run by the loader after its launch.
import com.terraformersmc.modmenu.api.ModMenuApi;
import dev.architectury.event.events.common.EntityEvent;
import me.shedaniel.clothconfig2.api.ConfigBuilder;
import net.fabricmc.loader.FabricLoader;
import net.minecraft.*;
import net.pridenor.tradeloot.Tradeloot;

/**
 * Kills a stocked villager through the LIVING_DEATH listeners with a Looting III player, then
 * prints the drops, the inventory after rewardTradeXp, and the config entries.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        class_1646 villager = new class_1646();
        villager.inventory.add(new class_1799("wheat", 20));
        for (String item : new String[] {"bread", "bell", "book"})
            villager.offers.add(new class_1914(new class_1799("emerald", 3), new class_1799(item, 6, item.equals("book") ? Tradeloot.NOTRADELOOT : null), item.equals("bell")));
        class_1657 player = new class_1657();
        player.mainHand = new class_1799("sword", 1);
        player.mainHand.enchantments.put(class_1893.field_9110, 3);
        EntityEvent.LIVING_DEATH.forEach(listener -> listener.die(villager, new class_1282(player)));
        System.out.println("dropped: " + villager.world.entities);
        villager.rewardTradeXp(villager.offers.get(0));
        System.out.println("inventory after a trade: " + villager.inventory);
        System.out.println("settings: " + ((ConfigBuilder) ((ModMenuApi) FabricLoader.getEntrypoints("modmenu").get(0)).getModConfigScreenFactory().create(null)).entries);
    }
}
