/*
 * Runs after a villager rewards trade experience. When addInventory is set, it puts the offer's
 * CostA stack into the villager's inventory, where the death handler's inventory drops can later
 * pick it up.
 */
package net.pridenor.tradeloot.mixin;

import net.pridenor.tradeloot.config.Config;
import net.minecraft.class_1277;
import net.minecraft.class_1646;
import net.minecraft.class_1799;
import net.minecraft.class_1914;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1646.class)
public class VillagerMixin {
    /**
     * A TAIL injection runs after the original method body, once for each rewarded trade.
     */
    @Inject(method = "rewardTradeXp", at = @At("TAIL"))
    protected void AfterTrade(class_1914 offer, CallbackInfo ci) {
        if (Config.addInventory) {
            class_1799 CostA = offer.method_19272();
            class_1277 villagerinventory = ((class_1646) (Object) this).method_35199();
            // The stack is added only when this inventory check passes; otherwise the payment is
            // not stored.
            if (villagerinventory.method_27070(CostA)) {
                villagerinventory.method_5491(CostA);
            }
        }
    }
}
