// Stand-in for FML's Loader: builds each @Mod class, fills its @SidedProxy fields for the side and
// hands it preInit, init and postInit, as FML does at game start.
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Loader {
    private static final Loader INSTANCE = new Loader();
    private static final Logger log = LogManager.getLogger("FML");
    private final Map<String, ModContainer> mods = new LinkedHashMap<>();

    public static Loader instance() {
        return INSTANCE;
    }

    public Map<String, ModContainer> getIndexedModList() {
        return mods;
    }

    public void loadMods(Side side, String... modClasses) throws Exception {
        FMLCommonHandler.instance().side = side;
        for (String name : modClasses) {
            Class<?> modClass = Class.forName(name);
            for (Field field : modClass.getDeclaredFields()) {
                SidedProxy proxy = field.getAnnotation(SidedProxy.class);
                if (proxy != null) {
                    field.setAccessible(true);
                    field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
                }
            }
            String modId = modClass.getAnnotation(Mod.class).modid();
            mods.put(modId, new ModContainer(modId, modClass.newInstance()));
            log.info("Constructed mod {} ({})", modId, name);
        }
        // Only these three lifecycle events are sent here, while FML also sends others, such as
        // FMLConstructionEvent and FMLLoadCompleteEvent.
        for (Object event : new Object[]{new FMLPreInitializationEvent(), new FMLInitializationEvent(), new FMLPostInitializationEvent()}) {
            for (ModContainer container : mods.values()) {
                log.info("{}: {}", container.getModId(), event.getClass().getSimpleName());
                for (Method method : container.getMod().getClass().getMethods()) {
                    if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                        method.invoke(container.getMod(), event);
                    }
                }
            }
        }
    }
}
