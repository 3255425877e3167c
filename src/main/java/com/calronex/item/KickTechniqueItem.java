/*
 * Raises a player's kick level to the Tier stored in the stack's tag when the item is used, and
 * shows that tier in its tooltip. The use handler and the tooltip read Tier the same way,
 * defaulting to 1 when the stack has no tag or no Tier key. The level itself lives on the player
 * through KickLevelAccessor, which the player object must implement for the cast at use time to
 * succeed.
 */
package com.calronex.item;

import com.calronex.util.KickLevelAccessor;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class KickTechniqueItem extends Item {

    public KickTechniqueItem(Properties settings) {
        super(settings);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player user, InteractionHand hand) {
        ItemStack stack = user.m_21120_(hand);

        // Read the Tier from the Book's data
        int bookTier = 1; // Default
        if (stack.m_41782_() && stack.m_41783_().m_128441_("Tier")) {
            bookTier = stack.m_41783_().m_128451_("Tier");
        }

        // The level change, sound, message and consumption happen only when world.f_46443_ is
        // false; otherwise the method goes straight to the last return.
        if (!world.f_46443_) {
            KickLevelAccessor accessor = (KickLevelAccessor) user;
            // Only a strictly higher tier upgrades. A Tier 2 scroll on a level 1 player sets level
            // 2, while a Tier 1 or Tier 2 scroll on a level 2 player is refused and not consumed.
            int currentLevel = accessor.getKickLevel();

            // Is this book better than what I have?
            if (bookTier > currentLevel) {
                // SUCCESS: Upgrade the player to this specific tier
                accessor.setKickLevel(bookTier);

                // Sound & Messages
                world.m_6263_(null, user.m_20185_(), user.m_20186_(), user.m_20189_(), SoundEvents.f_12275_, SoundSource.PLAYERS, 1.0F, 1.0F);
                user.m_5661_(Component.m_237113_("§6Technique Learned: §fKick Tier " + bookTier + "!"), true);

                // Consume Item
                if (!user.m_7500_()) {
                    // Skipped when user.m_7500_() is true, so the scroll is kept in that case.
                    stack.m_41774_(1);
                }
                return InteractionResultHolder.m_19090_(stack);
            } else {
                // FAIL: Book is weaker or same as current
                user.m_5661_(Component.m_237113_("§cYou already know this technique (or better)."), true);
                return InteractionResultHolder.m_19100_(stack);
            }
        }

        return InteractionResultHolder.m_19090_(stack);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag context) {
        // Display the Tier on the Tooltip
        int tier = 1;
        if (stack.m_41782_() && stack.m_41783_().m_128441_("Tier")) {
            tier = stack.m_41783_().m_128451_("Tier");
        }

        tooltip.add(Component.m_237113_("Ancient Technique Scroll").m_130944_(ChatFormatting.GOLD, ChatFormatting.BOLD));

        // Show specific name based on tier
        String tierName = switch(tier) {
            case 1 -> "I - Improved Reflexes";
            case 2 -> "II - Iron Soles";
            case 3 -> "III - Spartan Legend";
            // Any Tier other than 1, 2 or 3, including 0 or a negative value, shows as Unknown.
            // The use handler does not limit the value, so such a scroll still sets that level
            // when it is higher than the current one.
            default -> "Unknown";
        };

        tooltip.add(Component.m_237113_("Tier: " + tierName).m_130940_(ChatFormatting.AQUA));
        tooltip.add(Component.m_237113_("Reads: 'Put your back into it.'").m_130944_(ChatFormatting.GRAY, ChatFormatting.ITALIC));
        tooltip.add(Component.m_237113_("Right-click to learn.").m_130940_(ChatFormatting.DARK_GRAY));
    }
}
