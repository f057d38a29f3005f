/*
 * Base armor piece that puts equipping, hand interaction and the feature-flag check behind
 * canUseAndEquipItem, which subclasses answer from preferences, and grants mob effects when the
 * four armor slots all hold its material. The constructor files the effect list under the item's
 * own material. On the server, onInventoryTick runs canPerformFullArmorEffects, then
 * hasFullSuitOfArmorOn, then evaluateArmorEffects, which checks hasCorrectArmorOn before
 * addStatusEffectForMaterial. The tooltip and the book check both call fillFilter, a hook through
 * which subclasses fill the enchantment list using addEnchantmentsFilter.
 */
package com.galvovia.buildhouse.item.armor;

import com.google.common.collect.ImmutableMap;
import com.galvovia.buildhouse.interfaces.IPreferenceItemDisable;
import com.galvovia.buildhouse.interfaces.IRecipeBuilder;
import com.galvovia.buildhouse.util.ModUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class CustomArmorItem extends ArmorItem implements IRecipeBuilder, IPreferenceItemDisable {
    /**
     * Shared by every subclass: the boots and chest bases each call m_41503_ on this same instance
     * with their durability before passing it up.
     */
    protected static final Properties properties = new Properties().m_41486_().m_41497_(Rarity.EPIC);
    /**
     * Filled only through addEnchantmentsFilter, which skips duplicates, so repeated fillFilter
     * calls keep one entry per enchantment; while empty, isBookEnchantable applies no filter.
     */
    private final List<Enchantment> enchantmentsFilter = new ArrayList<>();
    private final String description;
    private final String descriptionShift;
    /**
     * Caches the default that subclasses read on their first canUseAndEquipItem call; it stays
     * null until then.
     */
    protected Boolean activeDefaultByPref = null;
    /**
     * Holds at most one entry, keyed by this item's material, and stays null when no effects were
     * given, which turns the effect path off.
     */
    private Map<ArmorMaterial,List<MobEffectInstance>> effectsFromMaterial;

    public CustomArmorItem(ArmorMaterial pMaterial, Type pType, Properties pProperties,String description,String descriptionShift,List<MobEffectInstance> effectsFullArmorOn){
        super(pMaterial, pType, pProperties);
        this.description = description;
        this.descriptionShift=descriptionShift;
        // A null or empty list leaves the map null rather than empty; for example, passing
        // List.of() means onInventoryTick never reaches evaluateArmorEffects.
        if((effectsFullArmorOn != null && !effectsFullArmorOn.isEmpty())) this.effectsFromMaterial = new ImmutableMap.Builder<ArmorMaterial, List<MobEffectInstance>>().put(pMaterial, effectsFullArmorOn).build();
    }

    /**
     * Receives null where no player is at hand (tooltip, feature check) and the acting player for
     * equip and hand actions.
     */
    public abstract boolean canUseAndEquipItem(@Nullable Player player);

    /**
     * Per-player switch, checked before the full-set test on each server-side inventory tick.
     */
    protected abstract boolean canPerformFullArmorEffects(ItemStack pStack, Level pLevel, Player pPlayer, int pSlotId, int pSelected) ;


    /**
     * A player must pass both canUseAndEquipItem and the inherited check, while any other entity
     * needs only the inherited check.
     */
    @Override public boolean canEquip(ItemStack stack, EquipmentSlot armorType, Entity entity) {
        // Players are gated on top of the vanilla equip rule; other entities keep that rule alone.
        if(entity instanceof Player player) return canUseAndEquipItem(player) && super.canEquip(stack, armorType, entity);
        else return super.canEquip(stack, armorType, entity);
    }
    /**
     * A refused player gets a holder wrapping the stack in that hand, built by m_19100_, in place
     * of the inherited behaviour.
     */
    @Override @NotNull public InteractionResultHolder<ItemStack> m_7203_(@NotNull Level level,@NotNull Player player,@NotNull InteractionHand interactionHand) {
        if(!canUseAndEquipItem(player)) return InteractionResultHolder.m_19100_(player.m_21120_(interactionHand));
        else return super.m_7203_(level, player, interactionHand);
    }

    /**
     * Both the inherited flag check and the null-player default must pass, so a default of false
     * makes this return false even when the flags match.
     */
    @Override public boolean m_245993_(@NotNull FeatureFlagSet featureFlagSet) {
        return super.m_245993_(featureFlagSet) && canUseAndEquipItem(null);
    }
    /**
     * Runs the effect path only when m_5776_ is false, and then needs the subclass switch, a
     * non-null effect map and four non-empty slots, in that order.
     */
    public void onInventoryTick(ItemStack pStack, Level pLevel, Player pPlayer, int pSlotId, int pSelected) {
        if(!pLevel.m_5776_()) { // On server side
            if (canPerformFullArmorEffects(pStack, pLevel, pPlayer, pSlotId, pSelected)) {
                if (effectsFromMaterial != null && hasFullSuitOfArmorOn(pPlayer)) {
                    evaluateArmorEffects(pPlayer);
                }
            }
        }
    }
    /**
     * fillFilter runs on every tooltip build. The enchantment block appears only when
     * Screen.m_96638_() holds and the filter has entries. A refused default appends the ModUtils
     * collectable message before the inherited lines.
     */
    @Override public void m_7373_(@NotNull ItemStack itemStack, @Nullable Level level, @NotNull List<Component> components, @NotNull TooltipFlag flag) {
        this.fillFilter();
        components.add(Component.m_237115_(description).m_130940_(ChatFormatting.BLUE));
        if (Screen.m_96638_() && !this.enchantmentsFilter.isEmpty()) {
            components.add(Component.m_237113_(""));
            if (this.descriptionShift != null) {
                components.add(Component.m_237115_(this.descriptionShift).m_130940_(ChatFormatting.AQUA));
            }
            for(Enchantment enchantment : this.enchantmentsFilter) {
                components.add(Component.m_237113_("- ").m_7220_(Component.m_237115_(enchantment.m_44704_()).m_130940_(ChatFormatting.AQUA)));
            }
        }
        if(!canUseAndEquipItem(null)) ModUtils.addMessageCollectableToItemHoverText(components);
        super.m_7373_(itemStack, level, components, flag);
    }
    @Override
    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
        // With an empty filter, the first call fills it but still returns the inherited answer.
        // From the next call on, that answer and the filled list go to
        // ModUtils.validateEnchantments.
        if(this.enchantmentsFilter.isEmpty()) {
            this.fillFilter();
            return super.isBookEnchantable(stack, book);
        }
        return ModUtils.validateEnchantments(book, super.isBookEnchantable(stack, book), this.enchantmentsFilter);
    }
    /**
     * No-op hook; subclasses add entries here through addEnchantmentsFilter.
     */
    protected void fillFilter() {}
    protected void addEnchantmentsFilter(Enchantment enchantment) {
        if(this.enchantmentsFilter.contains(enchantment)) return;
        this.enchantmentsFilter.add(enchantment);
    }


    /**
     * Only checks that slots 0 to 3, named boots to helmet here, are not m_41619_; the material is
     * tested later in hasCorrectArmorOn.
     */
    private boolean hasFullSuitOfArmorOn(Player player) {
        ItemStack boots = player.m_150109_().m_36052_(0);
        ItemStack leggings = player.m_150109_().m_36052_(1);
        ItemStack chestplate = player.m_150109_().m_36052_(2);
        ItemStack helmet = player.m_150109_().m_36052_(3);
        return (!helmet.m_41619_() && !leggings.m_41619_() && !chestplate.m_41619_() && !boots.m_41619_());
    }
    private void evaluateArmorEffects(Player player) {
        if(this.effectsFromMaterial == null) return;
        for(Map.Entry<ArmorMaterial, List<MobEffectInstance>> entry : effectsFromMaterial.entrySet()) {
            ArmorMaterial armorMaterial = entry.getKey();
            List<MobEffectInstance> mobEffects = entry.getValue();
            if(hasCorrectArmorOn(armorMaterial, player)) this.addStatusEffectForMaterial(player, armorMaterial, mobEffects);
        }
    }
    /**
     * Returns false as soon as any stack from m_6168_ holds something other than an ArmorItem, so
     * the casts below run only after that pass. All four slots must then report this material from
     * m_40401_.
     */
    private boolean hasCorrectArmorOn(ArmorMaterial armorMaterial, Player player) {
        for(ItemStack armorStack : player.m_6168_()) if(!(armorStack.m_41720_() instanceof ArmorItem)) return false;
        ArmorItem boots = ((ArmorItem)player.m_150109_().m_36052_(0).m_41720_());
        ArmorItem leggings = ((ArmorItem)player.m_150109_().m_36052_(1).m_41720_());
        ArmorItem chestplate = ((ArmorItem)player.m_150109_().m_36052_(2).m_41720_());
        ArmorItem helmet = ((ArmorItem)player.m_150109_().m_36052_(3).m_41720_());
        return boots.m_40401_() == armorMaterial && leggings.m_40401_() == armorMaterial && chestplate.m_40401_() == armorMaterial && helmet.m_40401_() == armorMaterial;
    }
    /**
     * For each template, a new instance built from it is added only when m_21023_ is false for the
     * template's m_19544_, so an effect the player already has is left as it is.
     */
    private void addStatusEffectForMaterial(Player player, ArmorMaterial armorMaterial, List<MobEffectInstance> mobEffects) {
        for(MobEffectInstance mobEffectInstance : mobEffects) {
            boolean hasPlayerEffect = player.m_21023_(mobEffectInstance.m_19544_());
            if(hasCorrectArmorOn(armorMaterial, player) && !hasPlayerEffect) player.m_7292_(new MobEffectInstance(mobEffectInstance));
        }
    }
}
