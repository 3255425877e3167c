// Stand-in: Fabric Loader. The Java agent that applies the mixins of every fabric.mod.json on the class path.
package net.fabricmc.loader.impl;

import com.google.gson.*;
import java.lang.instrument.*;
import java.lang.reflect.*;
import java.security.*;
import net.fabricmc.loader.api.*;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;

/**
 * Applies mixins through a Java agent's class file transformer; Fabric Loader transforms classes
 * in its own Knot class loader instead.
 */
public class MixinAgent {
  public static void premain(String args, Instrumentation instrumentation) throws ReflectiveOperationException {
    MixinBootstrap.init();
    for (JsonObject mod : FabricLoader.mods()) {
      if (mod.has("mixins")) for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
    }
    Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
    gotoPhase.setAccessible(true);
    gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
    gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
    MixinEnvironment.getCurrentEnvironment().setSide(MixinEnvironment.Side.CLIENT);
    IMixinTransformer transformer = MixinService.transformerFactory.createTransformer();
    instrumentation.addTransformer(new ClassFileTransformer() {
      public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        if (name == null || redefined != null || name.startsWith("org/spongepowered/") || name.startsWith("org/objectweb/asm/")) return null;
        return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
      }
    });
  }
}
