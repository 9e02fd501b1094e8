// Stand-in for Forge's mod loading: starts the mod in a jar or classes folder the way Forge does.
package standin;

import java.io.File;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.block.Block;
import net.minecraft.init.*;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.*;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Loader {
	public static final Map<Class<?>, Map<String, Object>> REGISTRIES = new HashMap<>();
	public static final Map<String, String> LANG = new HashMap<>();
	public static File gameDir = new File(".");
	public final ClassLoader classLoader;
	public Mod mod;

	public Loader(File modFile, File gameDir) throws Exception {
		Loader.gameDir = gameDir;
		classLoader = new URLClassLoader(new URL[] {modFile.toURI().toURL()}, Loader.class.getClassLoader());
		Path root = modFile.isDirectory() ? modFile.toPath() : FileSystems.newFileSystem(modFile.toPath(), (ClassLoader) null).getPath("/");
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (String name : files.map(p -> root.relativize(p).toString()).filter(n -> n.endsWith(".class")).collect(Collectors.toList())) {
				classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, classLoader));
			}
		}
		// No FML lifecycle events such as FMLPreInitializationEvent reach the mod, while Forge
		// sends them to its @Mod.EventHandler methods.
		for (Class<?> c : classes) {
			if (c.isAnnotationPresent(Mod.class)) {
				mod = c.getAnnotation(Mod.class);
				c.newInstance();
			}
		}
		for (Class<?> c : classes) {
			if (c.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
				MinecraftForge.EVENT_BUS.register(c);
			}
			if (c.isAnnotationPresent(Config.class)) {
				ConfigManager.MOD_CONFIG_CLASSES.computeIfAbsent(c.getAnnotation(Config.class).modid(), k -> new LinkedHashSet<>()).add(c);
			}
		}
		ConfigManager.load(mod.modid(), Config.Type.INSTANCE);
		// A missing en_us.lang file makes loading throw, while Forge loads a mod without one.
		for (String line : Files.readAllLines(root.resolve("assets/" + mod.modid() + "/lang/en_us.lang"))) {
			String[] entry = line.split("=", 2);
			if (entry.length == 2) {
				LANG.put(entry[0], entry[1]);
			}
		}
		register(Block.class, Blocks.field_150350_a);
		register(Item.class, Items.field_190931_a, Items.field_151061_bv, Items.field_151079_bi);
		post(Block.class);
		post(Item.class);
		post(SoundEvent.class);
	}

	private static void register(Class<?> type, IForgeRegistryEntry<?>... entries) {
		for (IForgeRegistryEntry<?> entry : entries) {
			REGISTRIES.computeIfAbsent(type, k -> new HashMap<>()).put(entry.getRegistryName().toString(), entry);
		}
	}

	private static <T extends IForgeRegistryEntry<T>> void post(Class<T> type) {
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<T>(type, entry -> register(type, entry)));
	}
}
