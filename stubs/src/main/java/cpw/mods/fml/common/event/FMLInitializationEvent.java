// Stand-in for FML's FMLInitializationEvent, one of the three lifecycle events the Loader hands each mod.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {}
