// Stand-in: YACL v3.
package dev.isxander.yacl3.gui;

import dev.isxander.yacl3.api.*;
import net.minecraft.client.gui.screens.*;

public class YACLScreen extends Screen {
  public final YetAnotherConfigLib config;
  public final Screen parent;

  public YACLScreen(YetAnotherConfigLib config, Screen parent) {
    super(config.title());
    this.config = config;
    this.parent = parent;
  }

  @SuppressWarnings("unchecked")
  public <T> Option<T> option(String name) {
    return (Option<T>) config.categories().stream().flatMap(category -> category.options().stream())
        .filter(option -> option.name().getString().equals(name)).findFirst().orElseThrow();
  }

  public void save() {
    config.categories().forEach(category -> category.options().forEach(Option::applyValue));
    config.saveFunction().run();
  }
}
