// Stand-in: Minecraft.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.*;

public class MutableComponent implements Component {
  private final String text;
  /**
   * Only records the formats in call order; Minecraft builds a Style.
   */
  public final List<ChatFormatting> style = new ArrayList<>();

  MutableComponent(String text) { this.text = text; }

  public MutableComponent m_130944_(ChatFormatting... formats) {
    style.addAll(List.of(formats));
    return this;
  }

  public MutableComponent m_130940_(ChatFormatting format) { return m_130944_(format); }

  public String getString() { return text; }
}
