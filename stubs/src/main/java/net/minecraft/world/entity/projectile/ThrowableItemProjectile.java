// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** A thrown projectile that shows an item (a snowball, an egg, a capsule). */
public abstract class ThrowableItemProjectile extends ThrowableProjectile {
    private ItemStack item = ItemStack.f_41583_;

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) {
        super(type, level);
    }

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, double x, double y, double z, Level level) {
        super(type, x, y, z, level);
    }

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity shooter, Level level) {
        super(type, shooter, level);
    }

    /** getDefaultItem: shown when no item was set. */
    protected abstract Item m_7881_();

    /** setItem: keeps one of the stack's item. */
    public void m_37446_(ItemStack stack) {
        this.item = new ItemStack(stack.m_41720_(), 1);
    }

    /** getItem: the item set, else the default item. */
    public ItemStack m_7846_() {
        return item.m_41619_() ? new ItemStack(m_7881_(), 1) : item;
    }
}
