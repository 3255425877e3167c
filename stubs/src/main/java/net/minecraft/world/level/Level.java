// Stand-in: Minecraft. What is not set is air.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class Level {
  private static final BlockState AIR = new Block(true).m_49966_();
  public final boolean f_46443_;
  public final List<Entity> entities = new ArrayList<>();
  private final Map<BlockPos, BlockState> blocks = new HashMap<>();
  private final DamageSources damageSources = new DamageSources();
  public long gameTime;
  public final List<Sound> sounds = new ArrayList<>();

  public record Sound(SoundEvent event, SoundSource source, float volume, float pitch) {}

  public Level(boolean clientSide) { f_46443_ = clientSide; }

  public long m_46467_() { return gameTime; }
  public DamageSources m_269111_() { return damageSources; }
  public boolean m_7967_(Entity entity) { return entities.add(entity); }
  public List<Player> m_6907_() { return entities.stream().filter(Player.class::isInstance).map(Player.class::cast).toList(); }
  public Entity m_6815_(int id) { return entities.stream().filter(entity -> entity.m_19879_() == id).findFirst().orElse(null); }

  public List<Entity> m_45933_(Entity except, AABB box) {
    return entities.stream().filter(entity -> entity != except && entity.m_20191_().m_82381_(box)).toList();
  }

  public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, AIR); }

  public boolean m_7731_(BlockPos pos, BlockState state, int flags) { return blocks.put(pos, state) != state; }

  /**
   * Only records the sound; the position and the player to leave out are ignored.
   */
  public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(new Sound(sound, source, volume, pitch)); }

  public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(new Sound(sound, source, volume, pitch)); }

  /**
   * Tests 101 evenly spaced points along the segment rather than every block it crosses, so a
   * block only clipped at a corner can be missed.
   */
  public BlockHitResult m_45547_(ClipContext context) {
    Vec3 segment = context.to().m_82546_(context.from());
    for (int step = 0; step <= 100; step++) {
      Vec3 at = context.from().m_82549_(segment.m_82490_(step / 100.0));
      BlockPos pos = BlockPos.m_274446_(at.x(), at.y(), at.z());
      if (!m_8055_(pos).m_60795_()) return new BlockHitResult(HitResult.Type.BLOCK, pos);
    }
    Vec3 to = context.to();
    return new BlockHitResult(HitResult.Type.MISS, BlockPos.m_274446_(to.x(), to.y(), to.z()));
  }
}
