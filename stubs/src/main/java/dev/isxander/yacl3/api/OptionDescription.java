// Stand-in: YACL v3.
package dev.isxander.yacl3.api;

import java.util.*;
import net.minecraft.network.chat.*;

/**
 * Holds text only; YACL's description also supports images.
 */
public record OptionDescription(List<Component> text) {
  public static OptionDescription of(Component... text) { return new OptionDescription(List.of(text)); }
}
