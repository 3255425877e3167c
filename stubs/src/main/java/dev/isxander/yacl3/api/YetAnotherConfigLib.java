// Stand-in: YACL v3.
package dev.isxander.yacl3.api;

import dev.isxander.yacl3.gui.*;
import java.util.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.network.chat.*;

public record YetAnotherConfigLib(Component title, List<ConfigCategory> categories, Runnable saveFunction) {
  public static Builder createBuilder() { return new Builder(); }

  public Screen generateScreen(Screen parent) { return new YACLScreen(this, parent); }

  public static class Builder {
    private Component title;
    private final List<ConfigCategory> categories = new ArrayList<>();
    private Runnable saveFunction;

    public Builder title(Component title) { this.title = title; return this; }

    public Builder category(ConfigCategory category) { categories.add(category); return this; }

    public Builder save(Runnable saveFunction) { this.saveFunction = saveFunction; return this; }

    /**
     * No checks on build here; YACL requires a title and at least one category.
     */
    public YetAnotherConfigLib build() { return new YetAnotherConfigLib(title, List.copyOf(categories), saveFunction); }
  }
}
