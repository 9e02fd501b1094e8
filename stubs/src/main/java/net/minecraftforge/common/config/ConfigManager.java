// Stand-in for Forge's ConfigManager: syncs each @Config class of a mod with config/<name or modid>.cfg in the game folder.
package net.minecraftforge.common.config;

import java.io.File;
import java.lang.reflect.Field;
import java.util.*;
import standin.Loader;

public class ConfigManager {
	public static final Map<String, Set<Class<?>>> MOD_CONFIG_CLASSES = new HashMap<>();
	private static final Map<String, Configuration> CONFIGS = new HashMap<>();

	static Configuration getConfiguration(String modid, String name) {
		File file = new File(Loader.gameDir, "config/" + (name.isEmpty() ? modid : name) + ".cfg");
		return CONFIGS.computeIfAbsent(file.getAbsolutePath(), path -> new Configuration(file));
	}

	public static void load(String modid, Config.Type type) {
		for (Class<?> configClass : MOD_CONFIG_CLASSES.getOrDefault(modid, Collections.emptySet())) {
			Config config = configClass.getAnnotation(Config.class);
			Configuration cfg = getConfiguration(modid, config.name());
			try {
				for (Field field : configClass.getFields()) {
					Config.Name name = field.getAnnotation(Config.Name.class);
					Config.Comment comment = field.getAnnotation(Config.Comment.class);
					String key = name == null ? field.getName() : name.value();
					String text = comment == null ? "" : String.join("\n# ", comment.value());
					// Only int fields are read as numbers, and every other field is treated as a
					// string array; Forge's ConfigManager also handles booleans, doubles, strings,
					// enums, maps and nested classes.
					if (field.getType() == int.class) {
						field.set(null, cfg.get(config.category(), key, field.getInt(null), text).getInt());
					} else {
						field.set(null, cfg.get(config.category(), key, (String[]) field.get(null), text).getStringList());
					}
				}
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
			cfg.save();
		}
	}
}
