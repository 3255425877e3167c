// Stand-in: YACL v3.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.*;

public interface BooleanControllerBuilder extends ControllerBuilder<Boolean> {
  /**
   * No formatter options here, unlike YACL's builder.
   */
  static BooleanControllerBuilder create(Option<Boolean> option) { return new BooleanControllerBuilder() {}; }
}
