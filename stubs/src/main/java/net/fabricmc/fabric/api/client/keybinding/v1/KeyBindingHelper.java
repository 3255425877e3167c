// Stand-in: Fabric API.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.client.*;

public final class KeyBindingHelper {
  /**
   * Only hands the binding back; Fabric's helper also registers it.
   */
  public static KeyMapping registerKeyBinding(KeyMapping keyBinding) { return keyBinding; }
}
