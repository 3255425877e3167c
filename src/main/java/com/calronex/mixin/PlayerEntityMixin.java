/*
 * Adds a per-player kick level and a kick animation countdown to Player, reached through
 * KickLevelAccessor. Setting the level on the server side also sends it to that player's client as
 * a packet holding one int. Triggering the animation loads the countdown from
 * KickMechanics.getDuration. The countdown then drops by one each time the hooked tick method
 * starts, and stops at zero. Only the level is written to and read back from the saved NBT; the
 * countdown is not.
 */
package com.calronex.mixin;

import com.calronex.networking.KickMechanics;
import com.calronex.networking.ModPackets;
import com.calronex.util.KickLevelAccessor;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Player.class)
public abstract class PlayerEntityMixin extends LivingEntity implements KickLevelAccessor {

    /**
     * Stored per player and saved to NBT under "CalroNexLevel"; starts at 0.
     */
    @Unique
    private int kickLevel = 0;
    /**
     * Ticks of kick animation left, where 0 means no animation. It is not saved, so a newly loaded
     * player starts at 0.
     */
    @Unique
    private int kickAnimTicks = 0;

    protected PlayerEntityMixin(EntityType<? extends LivingEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Override
    public int getKickLevel() { return this.kickLevel; }

    @Override
    public void setKickLevel(int level) {
        this.kickLevel = level;
        // The packet goes out only when the world flag f_46443_ is false and this object is a
        // ServerPlayer; otherwise only the field changes.
        if (!this.m_9236_().f_46443_ && (Object)this instanceof ServerPlayer serverPlayer) {
            FriendlyByteBuf buf = PacketByteBufs.create();
            buf.writeInt(level);
            ServerPlayNetworking.send(serverPlayer, ModPackets.SYNC_LEVEL_ID, buf);
        }
    }

    @Override
    public void triggerKickAnimation() {
        // Restarts the countdown from the full duration, even if an animation is already playing.
        kickAnimTicks = KickMechanics.getDuration((Player)(Object)this);
    }

    @Override
    public int getKickAnimationTicks() { return kickAnimTicks; }

    @Override
    public void tickKickAnimation() {
        if (kickAnimTicks > 0) kickAnimTicks--;
    }

    @Inject(method = "m_8119_", at = @At("HEAD"))
    private void onTick(CallbackInfo ci) {
        this.tickKickAnimation();
    }

    @Inject(method = "m_7380_", at = @At("TAIL"))
    public void onWriteNbt(CompoundTag nbt, CallbackInfo ci) {
        nbt.m_128405_("CalroNexLevel", this.kickLevel);
    }

    @Inject(method = "m_7378_", at = @At("TAIL"))
    public void onReadNbt(CompoundTag nbt, CallbackInfo ci) {
        // Assigns the field directly rather than through setKickLevel, so loading sends no sync
        // packet.
        this.kickLevel = nbt.m_128451_("CalroNexLevel");
    }
}
