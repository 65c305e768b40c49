/*
 * Adds a villager's trade results, and for villagers a random share of their inventory, to the
 * drop list of a dying entity when config and a level game rule allow it. The trade stage runs
 * first and keeps a running drop count against a cap scaled by villager level. The inventory stage
 * then rolls per item and adds the surviving stacks.
 */
package net.pridenor.tradeloot.event;

import net.pridenor.tradeloot.Tradeloot;
import net.pridenor.tradeloot.config.Config;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class VillagerDropsHandler {
    /**
     * Every gate returns early, so the event's drops stay untouched unless all checks pass.
     */
    @SubscribeEvent
    public static void onMobDropsLoot(LivingDropsEvent event) {
        if (Config.enableVillagerDrops) {
            LivingEntity entity = event.getEntity();
            DamageSource source = event.getSource();
            Level level = entity.m_9236_();
            if (!level.m_46469_().m_46207_(GameRules.f_46137_)) return;
            Entity killer = source.m_7639_();
            // With requirePlayer on, only kills whose m_7639_ source is a Player get the extra
            // loot.
            if (!(killer instanceof Player) && Config.requirePlayer) return;
            if (entity instanceof AbstractVillager villager && !entity.m_6162_()) {
                MerchantOffers offers = villager.m_6616_();
                // Non-Villager merchants keep level 1 and no inventory, so their cap is just
                // dropsNumber.
                int villagerlevel = 1;
                SimpleContainer villagerinventory=null;
                if (villager instanceof Villager realvillager){
                    villagerlevel = realvillager.m_7141_().m_35576_();
                    villagerinventory = realvillager.m_35311_();
                }
                int drops = 0;
                for (MerchantOffer offer : offers) {
                    // The chance is clamped to 1. For example, dropsChance 0.25 with looting 2 and
                    // lootingBonus 0.1 gives 0.45. A dropsNumber of 0 removes the cap; otherwise
                    // level 3 with dropsNumber 2 allows 6 drops.
                    boolean flagdrop = !offer.m_45380_() &&
                            (level.f_46441_.m_188500_() < Math.min(Config.dropsChance + event.getLootingLevel() * Config.lootingBonus, 1D)) &&
                            (Config.dropsNumber == 0 || drops < villagerlevel * Config.dropsNumber);
                    if (flagdrop) {
                        ItemStack itemStack = offer.m_45368_().m_41777_();
                        // Stacks matching NOTRADELOOT are skipped and don't count toward the cap.
                        if (!itemStack.m_204117_(Tradeloot.NOTRADELOOT)) {
                            // Each drop is placed one block above the villager's m_20097_
                            // position.
                            event.getDrops().add(new ItemEntity(level, villager.m_20097_().m_123341_(), villager.m_20097_().m_123342_() + 1, villager.m_20097_().m_123343_(), itemStack));
                            drops++;
                        }
                    }
                }
                // The Villager check also guarantees villagerinventory was set, since it stays
                // null for other merchants.
                if (Config.invDropsChance > 0 && villager instanceof Villager) {
                    for(ItemStack inv : villagerinventory.m_19195_()){
                        int invCount = inv.m_41613_();
                        int amount = 0;
                        // each item in the stack rolls separately
                        for (int i = 0; i < invCount; i++){
                            if (level.f_46441_.m_188500_() < Config.invDropsChance) {
                                amount++;
                            }
                        }
                        // The tally replaces the stack's count before the same stack object is
                        // dropped.
                        inv.m_41764_(amount);
                        event.getDrops().add(new ItemEntity(level, villager.m_20097_().m_123341_(), villager.m_20097_().m_123342_() + 1, villager.m_20097_().m_123343_(), inv));
                    }
                }
            }
        }
    }
}
