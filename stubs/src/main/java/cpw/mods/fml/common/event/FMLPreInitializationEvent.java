// Stand-in for FML's FMLPreInitializationEvent, one of the three lifecycle events the Loader hands each mod.
package cpw.mods.fml.common.event;

public class FMLPreInitializationEvent {}
