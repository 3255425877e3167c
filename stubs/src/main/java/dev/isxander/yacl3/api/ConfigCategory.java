// Stand-in: YACL v3.
package dev.isxander.yacl3.api;

import java.util.*;
import net.minecraft.network.chat.*;

public record ConfigCategory(Component name, List<Option<?>> options) {
  public static Builder createBuilder() { return new Builder(); }

  public static class Builder {
    private Component name;
    /**
     * A flat option list here; YACL sorts options into groups.
     */
    private final List<Option<?>> options = new ArrayList<>();

    public Builder name(Component name) { this.name = name; return this; }

    public Builder option(Option<?> option) { options.add(option); return this; }

    public ConfigCategory build() { return new ConfigCategory(name, List.copyOf(options)); }
  }
}
