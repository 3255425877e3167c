package com.calronex.util;

/**
 * The kick level and kick animation that PlayerEntityMixin gives every player.
 */
public interface KickLevelAccessor {
    int getKickLevel();

    void setKickLevel(int level);

    void triggerKickAnimation();

    int getKickAnimationTicks();

    void tickKickAnimation();
}
