// Stand-in: Fabric Loader. Mixin's service, reading classes from the class path.
package net.fabricmc.loader.impl;

import java.io.*;
import java.net.*;
import java.util.*;
import java.util.concurrent.*;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class MixinService extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
  static IMixinTransformerFactory transformerFactory;
  private static final Map<IPropertyKey, Object> PROPERTIES = new ConcurrentHashMap<>();

  public String getName() { return "Fabric"; }
  public boolean isValid() { return true; }
  public IClassProvider getClassProvider() { return this; }
  public IClassBytecodeProvider getBytecodeProvider() { return this; }
  public ITransformerProvider getTransformerProvider() { return null; }
  public IClassTracker getClassTracker() { return null; }
  public IMixinAuditTrail getAuditTrail() { return null; }
  public Collection<String> getPlatformAgents() { return List.of(); }
  public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
  public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
  protected ILogger createLogger(String name) { return new LoggerAdapterConsole(name); }

  public void offer(IMixinInternal internal) {
    if (internal instanceof IMixinTransformerFactory factory) transformerFactory = factory;
    super.offer(internal);
  }

  public URL[] getClassPath() { return new URL[0]; }
  public Class<?> findClass(String name) throws ClassNotFoundException { return Class.forName(name); }
  public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException { return Class.forName(name, initialize, ClassLoader.getSystemClassLoader()); }
  public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException { return findClass(name, initialize); }

  public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true); }

  /**
   * runTransformers is ignored, so the node always comes from the class file's bytes on the system
   * class path, unlike Fabric Loader's service, which can return transformed bytes.
   */
  public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException {
    try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
      if (in == null) throw new ClassNotFoundException(name);
      ClassNode node = new ClassNode();
      new ClassReader(in).accept(node, ClassReader.EXPAND_FRAMES);
      return node;
    }
  }

  public IPropertyKey resolveKey(String name) { return new Key(name); }
  record Key(String name) implements IPropertyKey {}
  @SuppressWarnings("unchecked")
  public <T> T getProperty(IPropertyKey key) { return (T) PROPERTIES.get(key); }
  public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
  @SuppressWarnings("unchecked")
  public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) PROPERTIES.getOrDefault(key, defaultValue); }
  public String getPropertyString(IPropertyKey key, String defaultValue) { return String.valueOf(PROPERTIES.getOrDefault(key, defaultValue)); }
}
