/*
 * Builds one text report that createMSG wraps in an IDomeMessage: an IDGenerator value followed by
 * one "!"-prefixed entry per loaded Forge mod and LiteLoader mod, then optional flag entries.
 * doTheScan drives the work. It appends the mod entries, then any result from checkForXenobyte,
 * then checkOfDLLsHacks, then the marker-file and LiteLoader checks, in that order. Each entry
 * joins three fields with "@", so the text splits on "!" and then on "@". No state is kept between
 * calls apart from the fixed marker file path.
 */
package br.com.quavifen.irondome.common.network;

import br.com.quavifen.irondome.common.network.packets.IDomeMessage;
import br.com.quavifen.irondome.common.proxy.ClientProxy;
import br.com.quavifen.irondome.common.util.HasherUtil;
import br.com.quavifen.irondome.common.util.JarFinder;

import com.mumfrey.liteloader.LiteMod;
import com.mumfrey.liteloader.core.LiteLoader;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.ModContainer;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ModularScanner {

    /**
     * Marker file in the user's home directory; doTheScan only tests whether it exists and appends
     * a fixed flag entry if it does.
     */
    public static final File guiltyCrown = new File(System.getProperty("user.home") + "/cfg.bin");

    /**
     * Returns "!cheat@" plus the first process-list line that matches a listed name, else a fixed
     * entry if a listed folder exists, else null; the process check wins because it returns first.
     */
    private static String checkOfDLLsHacks() {

        Process p = null;

        // The listing command is chosen by substring of the lowercased OS name; on any other OS p
        // stays null and only the folder check runs.
        final String OS = (System.getProperty("os.name")).toLowerCase();

        if (OS.contains("windows")) { // Windows

            try {
                p = Runtime.getRuntime().exec(System.getenv("windir") + "\\system32\\" + "tasklist.exe");
            } catch (Exception err) {
                err.printStackTrace();
            }

        } else if (OS.contains("mac")) { // Mac

            try {
                p = Runtime.getRuntime().exec("/bin/ps x");
            } catch (Exception err) {
                err.printStackTrace();
            }

        } else if (OS.contains("nix") || OS.contains("nux") || OS.contains("aix")) { //Linux

            try {
                p = Runtime.getRuntime().exec("/usr/bin/ps x");
            } catch (Exception err) {
                err.printStackTrace();
            }

        } else if (OS.contains("sunos")) { // Solaris

            try {
                p = Runtime.getRuntime().exec("/usr/ucb/ps auxww");
            } catch (Exception err) {
                err.printStackTrace();
            }
        }

        // p is null when no OS branch matched or exec threw; reading is then skipped.
        if (p != null) { // P pode ser null

            try {
                String s;
                BufferedReader stdInput = new BufferedReader(new InputStreamReader(p.getInputStream()));

                while ((s = stdInput.readLine()) != null) {
                    // Only the lowercased copy is used for matching, so the reported entry keeps
                    // the line in its original case.
                    String lowercaseLine = s.toLowerCase();

                    //Cheat engine
                    if (lowercaseLine.contains("cheat-engine"))                 return "!cheat@" + s;
                    //ProcessHacker
                    if (lowercaseLine.contains("processhacker"))                return "!cheat@" + s;
                    //ProcessHacker
                    if (lowercaseLine.contains("process-hacker"))               return "!cheat@" + s;
                    if (lowercaseLine.contains("extrexasd"))                    return "!cheat@" + s;

                }
                stdInput.close();

            } catch (Exception err) {
                err.printStackTrace();
            } finally {
                // Runs even when a match returns early from inside the loop, so the listing
                // process is always destroyed once started.
                p.destroy();
            }

        }

        boolean hasCheatEssentialsFolder = false;

        try {
            File cheatEssentialsDev1 = new File(ClientProxy.rootsFolder, "/Cheating Essentials");
            File cheatEssentialsDev2 = new File(ClientProxy.rootsFolder, "/Cheating-Essentials");
            File cheatEssentialsDev3 = new File(ClientProxy.rootsFolder, "/CheatingEssentials");
            // Any one of the three spellings existing as a directory sets the flag; a plain file
            // with that name does not.
            hasCheatEssentialsFolder = cheatEssentialsDev1.exists() && cheatEssentialsDev1.isDirectory()
                    || cheatEssentialsDev2.exists() && cheatEssentialsDev2.isDirectory()
                    || cheatEssentialsDev3.exists() && cheatEssentialsDev3.isDirectory();
        } catch (Exception err) {
            err.printStackTrace();
        }

        if (hasCheatEssentialsFolder) {
            return "!cheat@cheatessentials";
        }

        return null;

    }

    /**
     * Probes fixed class names with Class.forName and returns the entry paired with the first one
     * that loads; a missing class throws and falls through to the next probe.
     */
    public static  String checkForXenobyte(){

        //Xenobyte, obfuscated builds
        try{
            Class.forName("FMglePtHvqZK55Ym.FMglePtHvqZK55Ym.FMglePtHvqZK55Ym.EGvDAyBJ0GptIuIr.EGvDAyBJ0GptIuIr.bpE1c7UUxJHKRXdI");
            return "!xenobyte@hackedclient-x1058";
        }catch (Exception err){
        }

        try{
            Class.forName("cyInz4ZYxI44bCd6.cyInz4ZYxI44bCd6.cyInz4ZYxI44bCd6.W0bLtA2qhbGD5qpO.W0bLtA2qhbGD5qpO.YhNhdeD7u8cUW9JR");
            return "!xenobyte@hackedclient-x1072";
        }catch (Exception err){
        }

        try{
            Class.forName("DCVynoTvQwmdpl.DCVynoTvQwmdpl.DCVynoTvQwmdpl.SwpDudG9aHWIpEz7");
            return "!xenobyte@hackedclient-x1075";
        }catch (Exception err){
        }

        try{
            Class.forName("qeL8ldjimmt8nyzP.qeL8ldjimmt8nyzP.qeL8ldjimmt8nyzP.ggdROJxjOrIMEps9.GyOyRmm5KbBgHsJB");
            return "!xenobyte@hackedclient-x1084";
        }catch (Exception err){
        }

        //Xenobyte, unobfuscated build
        try{
            Class.forName("forgefuck.team.xenobyte.gui.swing.XenoJFrame");
            return "!xenobyte@hackedclient-unhashed";
        }catch (Exception err){
        }

        // The last probe checks a log file in the home directory: absence returns null, presence
        // returns a fixed entry, and an exception reaches the final null.
        try{
            File eloader = new File( System.getProperty("user.home") + File.separator + "eloader-log.txt");
            if (!eloader.exists()){
                return null;
            }
            return "!xenobyte@injector_history";
        }catch (Exception err){
        }

        return null;
    }

    private static String doTheScan(){
        StringBuilder stringBuilder = new StringBuilder();

        int emptyCounter = 0;
        for(Map.Entry<String, ModContainer> entry : Loader.instance().getIndexedModList().entrySet()){ //Scan all loaded mods


            ModContainer modContainer = entry.getValue();
            Object theMod = modContainer.getMod();

            // Containers without a mod instance are skipped, since both the class name and the jar
            // location come from that instance.
            if (theMod == null)
                continue;

            String modID = modContainer.getModId();

            // An empty id is replaced with one built from the mod class's simple name, so no entry
            // starts with "!@".
            if (modID.isEmpty()) {
                modID = "emptyModID[" + theMod.getClass().getSimpleName() +"]";
            }

            // Stays "N0N3" when locating or hashing the jar throws, so the entry still has three
            // fields.
            String hash = "N0N3";
            try {
                Class theModClass = modContainer.getMod().getClass();
                File modFile = JarFinder.urlToFile(JarFinder.getLocation(theModClass));
                hash = HasherUtil.hashFile(modFile);
            } catch (Exception hashingErro) {
                hashingErro.printStackTrace();
            }

            stringBuilder.append("!" + modID + "@" + theMod.getClass().getName() + "@" + hash);

        }

        String xenobyteChecker = checkForXenobyte();
        if (xenobyteChecker != null){
            // Flag entries get a fixed third field so they keep the same "!a@b@c" shape as mod
            // entries.
            stringBuilder.append(xenobyteChecker + "@D0NT_C4R3");
        }

        String dllsChecker = checkOfDLLsHacks();
        if (dllsChecker != null){
            stringBuilder.append(dllsChecker + "@D0NT_C4R3");
        }

        if (guiltyCrown.exists()){
            stringBuilder.append("!GuiltyCrown@GuiltyCrown@D0NT_C4R3");
        }

        // Class.forName throws when LiteLoader is absent; the empty catch then skips both the
        // LiteLoader marker and the LiteMod entries.
        try{
            Class.forName("com.mumfrey.liteloader.LiteMod");
            stringBuilder.append("!liteloader@liteloader@D0NT_C4R3");

            for (String aLiteModIdentifier : getAllLiteMods()) {
                stringBuilder.append(aLiteModIdentifier);
            }

        }catch (Exception err){}

        return stringBuilder.toString();
    }

    /**
     * Uses the same entry format as the Forge loop, with the LiteMod name as the id; null list
     * elements are skipped.
     */
    private static List<String> getAllLiteMods(){

        List<LiteMod> allLiteMods = LiteLoader.getInstance().getLoadedMods();

        List<String> liteModsIdentifiers = new ArrayList<>();

        for (LiteMod liteMod : allLiteMods) { //Scan all loaded LiteMods
            if (liteMod == null)
                continue;

            String modID = liteMod.getName();

            if (modID.isEmpty()) {
                modID = "emptyLiteModID[" + liteMod.getClass().getSimpleName() +"]";
            }

            String hash = "N0N3";
            try {
                Class theModClass = liteMod.getClass();
                File modFile = JarFinder.urlToFile(JarFinder.getLocation(theModClass));
                hash = HasherUtil.hashFile(modFile);
            } catch (Exception hashingErro) {
                hashingErro.printStackTrace();
            }

            liteModsIdentifiers.add("!" + modID + "@" + liteMod.getClass().getName() + "@" + hash);
        }

        return liteModsIdentifiers;
    }

    /**
     * Prepends the IDGenerator value directly to the scan text with no separator; each call reruns
     * the full scan.
     */
    public static IDomeMessage createMSG(){
        return new IDomeMessage(myMac() + doTheScan());
    }

    private static String myMac(){
        return IDGenerator.get();
    }
}
