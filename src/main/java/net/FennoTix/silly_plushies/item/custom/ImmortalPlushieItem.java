/*
 * Plain item whose dropped entity never despawns, takes no damage and has fire cleared on every
 * tick; unlike the block variant it records no owner and does no rescue from below the world.
 */
package net.FennoTix.silly_plushies.item.custom;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ImmortalPlushieItem extends Item {

    public ImmortalPlushieItem(Item.Properties properties){

        super(properties);

    }

    // Change the lifespan of dropped items to maximum integer value (essentially infinity)
    @Override
    public int getEntityLifespan(ItemStack itemStack, Level level) {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean onEntityItemUpdate(ItemStack stack, ItemEntity entity){
        
        entity.setUnlimitedLifetime();
        entity.setInvulnerable(true);
        entity.clearFire();

        // False keeps the normal item-entity tick running.
        return false;

    }

}
