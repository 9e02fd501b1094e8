// Stand-in for Forge's Configuration: a settings file of `category.key=value` lines, lists comma-separated, each with its comment above.
package net.minecraftforge.common.config;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.*;

public class Configuration {
	final Map<String, Property> props = new LinkedHashMap<>();
	private final Map<String, String> read = new HashMap<>();
	private final File file;
	private boolean changed;

	public Configuration(File file) {
		this.file = file;
		try {
			for (String line : file.exists() ? Files.readAllLines(file.toPath()) : Collections.<String>emptyList()) {
				int i = line.indexOf('=');
				if (!line.startsWith("#") && i > 0) {
					read.put(line.substring(0, i), line.substring(i + 1));
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public Property get(String category, String key, int defaultValue, String comment) {
		return get(category, key, new String[] {String.valueOf(defaultValue)}, comment, false);
	}

	public Property get(String category, String key, String[] defaultValues, String comment) {
		return get(category, key, defaultValues, comment, true);
	}

	private Property get(String category, String key, String[] defaults, String comment, boolean list) {
		return props.computeIfAbsent(category + "." + key, k -> {
			String value = read.get(k);
			changed |= value == null;
			return new Property(key, value == null ? defaults : list ? value.split(",") : new String[] {value}, list, comment);
		});
	}

	/**
	 * Only reports keys that were missing from the file, while Forge's Configuration also reports
	 * values changed through its properties.
	 */
	public boolean hasChanged() {
		return changed;
	}

	public void save() {
		StringBuilder text = new StringBuilder();
		props.forEach((key, prop) -> text.append("# ").append(prop.comment).append('\n').append(key).append('=').append(String.join(",", prop.getStringList())).append('\n'));
		try {
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		changed = false;
	}
}
