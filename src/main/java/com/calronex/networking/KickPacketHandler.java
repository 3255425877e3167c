/*
 * Runs the server side of a kick. receive checks the cooldown, plays the animation and sound, and
 * queues the player in pendingKicks with a wind-up count. onServerTick counts that down and calls
 * executeKick, which hits qualifying living entities or, if none qualifies, tries
 * attemptDoorBreach. Both maps are static state shared by these methods, and the disconnect hook
 * clears a player's entries. register must run for any of the tick, join, copy or disconnect hooks
 * to be installed.
 */
package com.calronex.networking;

import com.calronex.util.KickLevelAccessor;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class KickPacketHandler {
  /**
   * Last accepted kick time per player UUID. A missing entry reads as 0, so a player's first kick
   * passes once now is at least the cooldown.
   */
  private static final Map<UUID, Long> cooldowns = new HashMap<>();
  /**
   * Keyed by the ServerPlayer object, not its UUID. The value is the number of wind-up ticks left
   * before executeKick runs.
   */
  private static final Map<ServerPlayer, Integer> pendingKicks = new HashMap<>();
  
  public static void register() {
    ServerTickEvents.END_SERVER_TICK.register(KickPacketHandler::onServerTick);
    
    ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
      syncKickLevel(handler.f_9743_);
    });
    
    // Copies the level onto the new player object and re-syncs it, so the client keeps the same
    // level after the copy.
    ServerPlayerEvents.COPY_FROM.register((oldPlayer, newPlayer, alive) -> {
      int level = ((KickLevelAccessor) oldPlayer).getKickLevel();
      ((KickLevelAccessor) newPlayer).setKickLevel(level);
      syncKickLevel(newPlayer);
    });

    // Without this cleanup, both maps would keep entries for players who have left.
    ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> {
      cooldowns.remove(handler.f_9743_.m_20148_());
      pendingKicks.remove(handler.f_9743_);
    });
  }
  
  /**
   * The payload is one int, so the client handler for SYNC_LEVEL_ID must read exactly one int.
   */
  private static void syncKickLevel(ServerPlayer player) {
    int level = ((KickLevelAccessor) player).getKickLevel();
    FriendlyByteBuf buf = PacketByteBufs.create();
    buf.writeInt(level);
    ServerPlayNetworking.send(player, ModPackets.SYNC_LEVEL_ID, buf);
  }
  
  public static void receive(MinecraftServer server, ServerPlayer player, ServerGamePacketListenerImpl handler, FriendlyByteBuf buf, PacketSender responseSender) {
    // Defers the work to the server thread, so the plain HashMaps are only touched on the thread
    // that also runs onServerTick.
    server.execute(() -> {
      if (!player.m_6084_()) return;
      
      long now = player.m_9236_().m_46467_();
      long lastKick = cooldowns.getOrDefault(player.m_20148_(), 0L);
      
      // A rejected request is dropped silently. For example, with a cooldown of 56, a last kick at
      // 100 and a request at 150, 50 < 56, so nothing happens.
      if (now - lastKick < KickMechanics.getCooldown(player)) return;
      
      // The time is stored before the impact, so the cooldown is measured from the request, not
      // from the hit.
      cooldowns.put(player.m_20148_(), now);
      
      ((KickLevelAccessor) player).triggerKickAnimation();
      
      FriendlyByteBuf animBuf = PacketByteBufs.create();
      // The payload is the kicker's entity id, so receiving clients know which entity to animate.
      // The kicker gets its own send below, after the loop over PlayerLookup.tracking.
      animBuf.writeInt(player.m_19879_());
      for (ServerPlayer trackingPlayer : PlayerLookup.tracking(player)) {
        ServerPlayNetworking.send(trackingPlayer, ModPackets.BROADCAST_KICK_ID, animBuf);
      }
      ServerPlayNetworking.send(player, ModPackets.BROADCAST_KICK_ID, animBuf);
      
      // At level 2 the pitch factor is 1.2, so the sound plays at 0.5 × 1.2 = 0.6.
      float pitch = 1.0f + (((KickLevelAccessor) player).getKickLevel() * 0.1f);
      player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12317_, SoundSource.PLAYERS, 1.0f, 0.5f * pitch);
      
      // The hit lands after a short wind-up, handled in onServerTick
      pendingKicks.put(player, KickMechanics.getImpactDelay(player));
    });
  }
  
  private static void onServerTick(MinecraftServer server) {
    if (pendingKicks.isEmpty()) return;
    
    // An explicit iterator lets entries be removed during the loop without a
    // ConcurrentModificationException.
    Iterator<Map.Entry<ServerPlayer, Integer>> iterator = pendingKicks.entrySet().iterator();
    while (iterator.hasNext()) {
      Map.Entry<ServerPlayer, Integer> entry = iterator.next();
      ServerPlayer player = entry.getKey();
      int ticksLeft = entry.getValue();
      
      // The queued kick is discarded without effect when m_9232_ is true or m_6084_ is false.
      if (player.m_9232_() || !player.m_6084_()) {
        iterator.remove();
        continue;
      }
      
      // A stored count of 4 is decremented on four ticks, down to 0, and the kick fires on the
      // fifth server tick after queuing.
      if (ticksLeft <= 0) {
        executeKick(player);
        iterator.remove();
      } else {
        entry.setValue(ticksLeft - 1);
      }
    }
  }
  
  private static void executeKick(ServerPlayer player) {
    Level world = player.m_9236_();
    Vec3 lookDir = player.m_20252_(1.0F);
    double range = 2.5;
    
    // range is the multiplier applied to lookDir when building kickZone. m_45933_ then collects
    // the candidate entities, excluding the player.
    AABB kickZone = player.m_20191_().m_82369_(lookDir.m_82490_(range)).m_82377_(1.0, 0.5, 1.0);
    List<Entity> targets = world.m_45933_(player, kickZone); 
    boolean hitSomeone = false;
    
    for (Entity entity : targets) {
      if (entity instanceof LivingEntity target) {
        Vec3 targetCenter = target.m_20191_().m_82399_();
        Vec3 toTarget = targetCenter.m_82546_(player.m_146892_()).m_82541_();
        
        // Either test alone qualifies a target: the m_82526_ value above 0.4, or an m_20270_
        // distance under 1.8.
        boolean inFront = lookDir.m_82526_(toTarget) > 0.4;
        boolean isClose = player.m_20270_(target) < 1.8;
        
        if (inFront || isClose) {
          // Damage, knockback and lift are read from KickMechanics separately for each target, so
          // every hit in one kick uses the same level.
          target.m_6469_(player.m_269291_().m_269075_(player), KickMechanics.getDamage(player));
          target.m_147240_(KickMechanics.getKnockback(player), player.m_20185_() - target.m_20185_(), player.m_20189_() - target.m_20189_());
          
          target.m_5997_(0.0, KickMechanics.getLift(player), 0.0);
          target.f_19864_ = true; 
          
          if (entity instanceof Creeper creeper) {
            int level = ((KickLevelAccessor) player).getKickLevel();
            // m_32312_ is only called on creepers that met the hit test, and only for kick level 1
            // or higher.
            if (level >= 1) {
              creeper.m_32312_();
            }
          }
          
          hitSomeone = true;
        }
      }
    }
    
    // Doors are tried only when no living entity met the test, so a kick that lands on anything
    // never opens a door.
    if (hitSomeone) {
      world.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12599_, SoundSource.PLAYERS, 0.5f, 1.5f);
    } else {
      attemptDoorBreach(player, world);
    }
  }
  
  private static void attemptDoorBreach(ServerPlayer player, Level world) {
    Vec3 start = player.m_146892_();
    Vec3 end = start.m_82549_(player.m_20252_(1.0F).m_82490_(3.0));
    // The ray reaches 3.0 along the look direction from m_146892_ and ignores fluids. Only a BLOCK
    // result is handled.
    BlockHitResult result = world.m_45547_(new ClipContext(start, end, ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, player));
    
    if (result.m_6662_() == HitResult.Type.BLOCK) {
      BlockPos pos = result.m_82425_();
      BlockState state = world.m_8055_(pos);
      
      boolean opened = forceOpenDoor(world, pos, state);
      
      // Also open an adjacent door of the same type (double doors)
      if (opened && state.m_60734_() instanceof DoorBlock) {
         BlockPos[] neighbors = { pos.m_122012_(), pos.m_122019_(), pos.m_122029_(), pos.m_122024_() };
         for (BlockPos p : neighbors) {
           BlockState s = world.m_8055_(p);
           if (s.m_60713_(state.m_60734_())) {
             forceOpenDoor(world, p, s);
           }
         }
      }
    }
  }
  
  /**
   * Returns true only when it actually switched the block's f_61446_ property from false to true.
   * Blocks that are neither doors nor fence gates, doors rejected by the m_278711_ check, and
   * blocks without the property or already open all return false.
   */
  private static boolean forceOpenDoor(Level world, BlockPos pos, BlockState state) {
    Block block = state.m_60734_();
    if (block instanceof DoorBlock || block instanceof FenceGateBlock) {
      if (block instanceof DoorBlock d && !d.m_278711_().f_278463_()) return false;
      
      if (state.m_61138_(BlockStateProperties.f_61446_) && !state.m_61143_(BlockStateProperties.f_61446_)) {
        
        if (block instanceof DoorBlock) {
           DoubleBlockHalf half = state.m_61143_(DoorBlock.f_52730_);
           BlockPos otherPos = half == DoubleBlockHalf.LOWER ? pos.m_7494_() : pos.m_7495_();
           BlockState otherState = world.m_8055_(otherPos);
           // The other half is updated only if it is the same block with the opposite half value,
           // so an unrelated block at that position is left unchanged.
           if (otherState.m_60713_(block) && otherState.m_61143_(DoorBlock.f_52730_) != half) {
             world.m_7731_(otherPos, otherState.m_61124_(BlockStateProperties.f_61446_, true), 3);
           }
        }

        world.m_7731_(pos, state.m_61124_(BlockStateProperties.f_61446_, true), 3);
        world.m_5594_(null, pos, SoundEvents.f_12601_, SoundSource.BLOCKS, 1.0f, 1.2f);
        return true;
      }
    }
    return false;
  }
}
