package org.eldevex.generated.spartan_kick_uCwYZ;

import net.minecraftforge.fml.common.Mod;

/**
 * The mod id differs from the "calronex" packet namespace.
 */
@Mod("spartan_kick")
public class Entrypoint_spartan_kick {}
