// Stand-in: YACL v3.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.*;

/**
 * No value formatter here, unlike YACL's builder.
 */
public class IntegerSliderControllerBuilder implements ControllerBuilder<Integer> {
  private int min, max, step = 1;

  public static IntegerSliderControllerBuilder create(Option<Integer> option) { return new IntegerSliderControllerBuilder(); }

  public IntegerSliderControllerBuilder range(Integer min, Integer max) { this.min = min; this.max = max; return this; }

  public IntegerSliderControllerBuilder step(Integer step) { this.step = step; return this; }

  public Integer fit(Integer value) { return Math.max(min, Math.min(max, min + step * Math.round((value - min) / (float) step))); }
}
